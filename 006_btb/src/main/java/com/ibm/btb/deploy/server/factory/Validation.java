/*
 * Validates deployment inputs before they are stored or deployed. Simple checks reject null or
 * empty names, keys and fields, each with its own numbered error code. Existence and readiness
 * checks call remote services taken from EJBClient.getInstance() and turn their failures into this
 * package's exceptions. Composite checks reuse the simple ones: validateMonitorInfo runs its field
 * checks and then, for a monitor in test or deployed status, validateReadyToDeploy;
 * validateEvalRuleList runs validateEvalRule on each rule, which calls validateSLocName and
 * validateSLocExistence. The only shared state is the static trace wrapper, and trace output is
 * written only when log.isTracing() is true.
 */
package com.ibm.btb.deploy.server.factory;

import com.ibm.btb.beancounter.BeanCounter;
import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.cms.session.MonitorConnection;
import com.ibm.btb.cms.session.StorageLocationManager;
import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.common.MonitorInfo4Server;
import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.common.cmsException;
import com.ibm.btb.deploy.server.entity.GroupMappingHome;
import com.ibm.btb.deploy.server.entity.PIITypeAssignmentHome;
import com.ibm.btb.deploy.server.exceptions.ConditionRulePkParameterException;
import com.ibm.btb.deploy.server.exceptions.DeleteMonitorException;
import com.ibm.btb.deploy.server.exceptions.DeployMonitorException;
import com.ibm.btb.deploy.server.exceptions.DeployPolicyException;
import com.ibm.btb.deploy.server.exceptions.DeploymentMappingProhibitedPolicyStateException;
import com.ibm.btb.deploy.server.exceptions.EvalRuleParameterException;
import com.ibm.btb.deploy.server.exceptions.GroupExistenceException;
import com.ibm.btb.deploy.server.exceptions.GroupMappingParameterException;
import com.ibm.btb.deploy.server.exceptions.GroupPkParameterException;
import com.ibm.btb.deploy.server.exceptions.MonitorExistenceException;
import com.ibm.btb.deploy.server.exceptions.MonitorParameterException;
import com.ibm.btb.deploy.server.exceptions.PIITypeAssignParameterException;
import com.ibm.btb.deploy.server.exceptions.PIITypeExistenceException;
import com.ibm.btb.deploy.server.exceptions.PIITypePkParameterException;
import com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException;
import com.ibm.btb.deploy.server.exceptions.SLocExistenceException;
import com.ibm.btb.deploy.server.exceptions.SLocParameterException;
import com.ibm.btb.deploy.server.valueobjs.EvaluationRuleVO;
import com.ibm.btb.deploy.server.valueobjs.GroupMappingEntry;
import com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO;
import com.ibm.btb.deploy.server.valueobjs.SLocFilter;
import com.ibm.btb.global.Routines;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.ConditionRulePK;
import com.ibm.btb.pe.data.p3p.GroupPK;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.facade.PEServer;
import com.ibm.btb.pe.facade.exceptions.GroupParameterException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESParameterException;
import com.ibm.btb.pe.facade.exceptions.PIITypeParameterException;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.FinderException;

/**
 * This class contains method that provide parameter validation.
 * 
 */
public class Validation
{
//--- Members --------------------------------------------------//

  private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");

  private static final String CR = 
    "Licensed Materials - Property of Example Corp. 5724-C07 " +
    "(c) Copyright Example Corp.  2001, 2004 All Rights Reserved " +
    "US Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Corp. ";

  private static final String BI = 
    "$Revision: @(#)66 1.21 " +
    "pm/code/deploy_impl/src/com/ibm/btb/deploy/server/factory/Validation.java, " +
    "TUG_DEPLOY, pm_1.2.3, 051018d 04/02/19 15:16:54 $";

//--- Public Methods -------------------------------------------//

//--- MonitorInfo related methods ----//

  /**
   * Checks that a monitor name is present
   * @param monitorName the name of the monitor
   */
  public void validateMonitorName(String monitorName) throws MonitorParameterException
  {
    // The method name string and argument array are built only for the trace calls below. Each
    // trace call is guarded by isTracing, so with tracing off the method does nothing but the
    // check.
    String methodName = new String("validateMonitorName(monitorName)");
    Object[] args = new Object[1];
    args[0] = monitorName;
    if (log.isTracing()) log.entry(this, methodName, "Entry", args);
    // Null and empty are both rejected with code 1. Only the length is tested, so a name made of a
    // single space passes. validateMonitorInfo, validateMasterKey and validateSLocInfo all run
    // this check first, so a bad name fails before any of their other checks.
    if ((monitorName == null) || (monitorName.length() == 0))
    {
      int errorCode = 1;
      MonitorParameterException e = new MonitorParameterException(errorCode);
      if (log.isTracing()) log.exception(this, methodName, "monitor name is null",e);
      throw e;
    }
    if (log.isTracing()) log.eventexit(this, methodName, "Exit", args);
  }

  /**
   * Checks that an SLocName is present
   * @param slocName the name of the slocName
   */
  public void validateSLocName(String slocName) throws SLocParameterException
  {
    String methodName = new String("validateSLocName(slocName)");
    Object[] args = new Object[1];
    args[0] = slocName;
    if (log.isTracing()) log.entry(this, methodName, "Entry", args);
    // Same rule as the monitor name check: null or zero length gives SLocParameterException code
    // 1. validateEvalRule catches this exception and reports it as EvalRuleParameterException code
    // 2 for the left side or code 6 for the right side.
    if ((slocName == null) || (slocName.length() == 0))
    {
      int errorCode = 1;
      SLocParameterException e = new SLocParameterException(errorCode);
      if (log.isTracing()) log.exception(this, methodName, "sloc name is null",e);
      throw e;
    }
    if (log.isTracing()) log.eventexit(this, methodName, "Exit", args);
  }

  /**
   * Checks that the specified MonitorVO contains valid and consistent
   * data.
   * 
   * This means name is not null, the description is not too long, pollingInterval 
   * is non-negative, monitorSupportsRTEFlag should be true or rteEnabled is false
   * and the deployment status is valid.
   * 
   * Deployment considerations:
   * If a monitor is being deployed then the system will check 
   * if the deployment tasks can be performed. For example, to deploy 
   * a monitor, at least one sloc must be defined.
   * 
   * @param monitorInfo the monitor to validate
   */
  public void validateMonitorInfo(MonitorInfo4Server monitorInfo) 
    throws MonitorParameterException,
    DeployMonitorException
  {
    String methodName = new String("validateMonitorInfo(monitorInfo)");
    Object[] args = new Object[1];
    args[0] = monitorInfo;
    if (log.isTracing()) log.entry(this, methodName, "Entry", args);

    // The checks run in a fixed order and the first failure is thrown. A VO with both an empty
    // name and a negative polling interval therefore reports code 1, not code 3. A null
    // monitorInfo fails on this first getter.
    validateMonitorName(monitorInfo.getName());
    validateMonitorDescription(monitorInfo.getDescription());
    validateMonitorPollingInterval(monitorInfo.getPollingInterval());
    validateMonitorRTE(monitorInfo.getMonitorSupportsRTEFlag(),
      monitorInfo.getRealTimeEnforcementEnabled());
    // The status is checked before isMonitorBeingDeployed is consulted. That call therefore only
    // ever sees NOT_DEPLOYED, IN_TEST or DEPLOYED, because any other value has already been
    // rejected with code 4.
    validateMonitorDeploymentStatus(monitorInfo.getDeploymentStatus());

    if (isMonitorBeingDeployed(monitorInfo.getDeploymentStatus()))
    {
      // Only an IN_TEST or DEPLOYED monitor reaches this remote readiness check, which uses just
      // the name. It can throw DeployMonitorException codes 1 to 4, or an EJBException for
      // infrastructure failures. A NOT_DEPLOYED monitor skips it and needs no remote calls.
      validateReadyToDeploy(monitorInfo.getName());
    }

    if (log.isTracing()) log.eventexit(this, methodName, "Exit", null);
  }

  /**
   * Checks that the specified masterKey exits on CMS.
   * 
   * @param monitorName the name of the monitor
   * @param masterKey the name of the sloc that represents the master key
   */
  public void validateMasterKey(String monitorName, String masterKey) 
    throws MonitorParameterException, 
    MonitorExistenceException, 
    SLocExistenceException, 
    EJBException
  {
    String methodName = new String("validateMasterKey(monitorName,masterKey)");
    Object[] args = new Object[2];
    args[0] = monitorName;
    args[1] = masterKey;
    if (log.isTracing()) log.entry(this, methodName, "Entry", args);

    // The name is checked even when no master key is given, so an empty monitor name fails with
    // MonitorParameterException code 1 before the key is looked at.
    validateMonitorName(monitorName);

    // A null or empty master key is accepted. It only produces a debug trace and no CMS lookup.
    if ((masterKey != null) && (masterKey.length() != 0))
    {
      try
      {
        validateSLocExistence(monitorName, masterKey);
      } 
      catch (SLocExistenceException e)
      {
        // The caught exception object itself is re-coded from 1 to 2 and rethrown. Callers can
        // then tell a missing master key apart from the plain sloc-not-found case.
        // MonitorExistenceException and EJBException from the lookup are not caught here and reach
        // the caller unchanged.
        int errorCode = 2;
        e.setErrorCode(errorCode);
        if (log.isTracing()) log.exception(this, methodName, "master key not found",e);
        throw e;
      }
    }
    else
    {
      if (log.isTracing()) log.debug(this, methodName, "master key not set");
    }
    if (log.isTracing()) log.eventexit(this, methodName, "Exit", args);
  }

//--- SLocInfo validation methods ----//

  /**
   * Checks that the specified SLocVO contains valid and 
   * consisten data. 
   * 
   * This means name monitor name are not null , and piiClassification is a valid value 
   * 
   * @param slocInfo the slocVO that we want to validate
   */
  public void validateSLocInfo(SLocInfo4Server slocInfo)
    throws MonitorParameterException, SLocParameterException
  {
    String methodName = new String("validateSLocInfo(slocInfo)");
    Object[] args = new Object[1];
    args[0] = slocInfo;
    if (log.isTracing()) log.entry(this, methodName, "Entry", args);
    // Monitor name, then sloc name, then classification; the first failure wins. Both name checks
    // reject null or empty strings, and the classification check accepts only 0, 1, 2 and -1.
    validateMonitorName(slocInfo.getMonitorName());
    validateSLocName(slocInfo.getSLocName());
    validatePIIClassification(slocInfo.getPIIClassification());
    if (log.isTracing()) log.eventexit(this, methodName, "Exit", null);
  }

  /**
   * Checks that the specified slocName exist in the CMS
   * 
   * @param monitorName the name of the monitor
   * @param slocName the name of the sloc
   */
  public void validateSLocExistence(String monitorName, String slocName) 
    throws MonitorExistenceException, 
    SLocExistenceException,
    EJBException
  {
      String methodName = new String("validateSLocExistence(monitorName,slocName)");
      Object[] args = new Object[2];
      args[0] = monitorName;
      args[1] = slocName;
      if (log.isTracing()) log.entry(this, methodName, "Entry", args);

      StorageLocationManager slm = null;
      // A fresh handle is taken from the EJBClient instance on every call. Nothing is cached in
      // this class.
      EJBClient client = EJBClient.getInstance();
      slm = client.getStorageLocationManager();

      try
      {
        // The returned sloc info is discarded. The call matters only for whether it throws, so
        // success means the monitor and the sloc were both found.
        slm.getSLocInfo(monitorName, slocName);
      } 
      catch (cmsException e)
      {
        int errorCode = e.getErrorCode();
        // 3: the monitor itself was not found
        if (errorCode == 3)
        {
          MonitorExistenceException mee = new MonitorExistenceException();
          if (log.isTracing()) log.exception(this, methodName, "monitor not found",e);
          throw mee;
        }
        // sloc problem
        SLocExistenceException see = new SLocExistenceException(1);
        if (log.isTracing()) log.exception(this, methodName, "sloc not found",e);
        throw see;
      }
      catch (EJBException e)
      {
          // Infrastructure failures are wrapped in a new EJBException that nests the original. The
          // RemoteException branch below does the same, so callers see only the unchecked
          // EJBException for anything that is not a validation outcome.
          EJBException ejb = new EJBException(e);
          StringBuffer sb = new StringBuffer();
          sb.append("Unexpected EJBException has occurred.");
          sb.append("EJBException will be created with a nested exception and thrown.");
          if (log.isTracing()) log.exception(this, methodName, sb.toString(), e);
          throw ejb;
      }
      catch (RemoteException e)
      {
          EJBException ejb = new EJBException(e);
          StringBuffer sb = new StringBuffer();
          sb.append("Unexpected RemoteException has occurred.");
          sb.append("EJBException will be created with a nested exception and thrown.");
          if (log.isTracing()) log.exception(this, methodName, sb.toString(), e);
          throw ejb;
      }

      if (log.isTracing()) log.eventexit(this, methodName, "Exit", args);
  }

//--- SLocFilter methods -------------//

  /**
   * Validate filter paramters:
   * 
   * Throws an exception if:
   * <ul>
   * <li> monitotrName is null
   * <li> PIIClassification in badrange. Only 0, 1, 2 and -1 are allowed.
   * </ul>
   * 
   * @param filter
   */
  public void validateSLocFilter(SLocFilter filter)
    throws MonitorParameterException, SLocParameterException
  {
    String methodName = new String("validateSLocFilter(filter)");
    Object[] args = new Object[1];
    args[0] = filter;
    if (log.isTracing()) log.entry(this, methodName, "Entry", args);
    validateMonitorName(filter.getMonitorName());
    // A classification of -1 skips the range check. Any other value must be 0, 1 or 2, or
    // SLocParameterException code 2 is thrown.
    if (filter.getPIIClassification() != -1)
    {
      validatePIIClassification(filter.getPIIClassification());
    }
    if (log.isTracing()) log.eventexit(this, methodName, "Exit", args);
  }
//--- PIIType methods -------------//

  /**
   * Checks that the specified PIITypePK contains valid and consistent
   * data. 
   * 
   * This means that the uid and the policyUID are not null
   * 
   * @param key the PIITypePK to be validated
   */
  public void validatePIITypePkParameter(PIITypePK key) 
    throws PIITypePkParameterException
  {
    String methodName = new String("validatePIIType(key)");
    Object[] args = new Object[1];
    args[0] = key;
    if (log.isTracing()) log.entry(this, methodName, "Entry", args);
    // The checks return codes in order: null key is 1, null UID is 2, null policy UID is 3. Only
    // null is tested, so empty strings pass. Unlike most other checks here, no exception trace is
    // written before throwing.
    if (key == null)
    {
      int errorCode = 1;
      PIITypePkParameterException e = new PIITypePkParameterException(errorCode);
      throw e;
    }
    if (key.getUID() == null)
    {
      int errorCode = 2;
      PIITypePkParameterException e = new PIITypePkParameterException(errorCode);
      throw e;
      
    }
    if (key.getPolicyUID() == null)
    {
      int errorCode = 3;
      PIITypePkParameterException e = new PIITypePkParameterException(errorCode);
      throw e;
    }

    if (log.isTracing()) log.eventexit(this, methodName, "Exit", args);
  }


  /**
   * Verifies that the piitypePK exists.
   * 
   * @param key the piiTypePK that we want to check
   */
  public void validatePIITypeExistence(PIITypePK key) 
    throws PIITypePkParameterException, 
    PIITypeExistenceException,
    EJBException
  {
      String methodName = new String("validatePIITypeExistence(key)");
      Object[] args = new Object[1];
      args[0] = key;
      if (log.isTracing()) log.entry(this, methodName, "Entry", args);
      PEServer pes = null;
      EJBClient client = EJBClient.getInstance();
      // No local check is made on the key. A null or incomplete key goes straight to the PE
      // server, and any PIITypeParameterException it raises is reported as
      // PIITypePkParameterException code 2, whatever part of the key was at fault.
      pes = client.getPEServer();
      try
      {
        // The lite lookup result is discarded; only whether it throws matters.
        pes.getLitePIIType(key);
      } 
      catch (PESExistenceException e)
      {
          PIITypeExistenceException pe = new PIITypeExistenceException();
          if (log.isTracing()) log.exception(this, methodName, "piiType not found",pe);
          throw pe;
      }
      catch (PIITypeParameterException e)
      {
        int errorCode = 2;
        PIITypePkParameterException pke = new PIITypePkParameterException(errorCode);
        if (log.isTracing()) log.exception(this, methodName, "piiTypepk parameter exception",e);
        throw pke;
      }
      catch (EJBException e)
      {
          EJBException ejb = new EJBException(e);
          StringBuffer sb = new StringBuffer();
          sb.append("Unexpected EJBException has occurred.");
          sb.append("EJBException will be created with a nested exception and thrown.");
          if (log.isTracing()) log.exception(this, methodName, sb.toString(), e);
          throw ejb;
      }
      catch (RemoteException e)
      {
          EJBException ejb = new EJBException(e);
          StringBuffer sb = new StringBuffer();
          sb.append("Unexpected RemoteException has occurred.");
          sb.append("EJBException will be created with a nested exception and thrown.");
          if (log.isTracing()) log.exception(this, methodName, sb.toString(), e);
          throw ejb;
      }
      if (log.isTracing()) log.eventexit(this, methodName, "Exit", args);
  }

  /**
   * Checks that the policy of the specified PIIType exists and is not
   * in the archived state; otherwise an exception will be thrown. 
   * 
   * @param key, the piiTypePK. 
   */
  public void validatePolicyState(PIITypePK key)
   throws PIITypePkParameterException, 
   PIITypeExistenceException, 
   DeploymentMappingProhibitedPolicyStateException, 
   EJBException
  {
      String methodName = new String("validatePolicyState(key)");
      Object[] args = new Object[1];
      args[0] = key;
      if (log.isTracing()) log.entry(this, methodName, "Entry", args);

      //Check to see if the policy exists
      PEServer pes = null;
      EJBClient client = EJBClient.getInstance();
      // The policy key is taken from the PIIType key. The key must therefore be non-null here,
      // since it is used before any check.
      PolicyPK policyKey = key.getPolicyPK();
      pes = client.getPEServer();
      // -1 is only a starting value. Every catch below throws, so the archived-state test is
      // reached only after getLitePolicy returned and policyState holds the real state.
      int policyState = -1;

      try
      {
        PolicyLiteVO policyVO = pes.getLitePolicy(policyKey);
        policyState = policyVO.getState();
      } 
      catch (PESExistenceException e)
      {
          // A missing policy is reported as PIITypeExistenceException, the same exception a
          // missing PIIType gives elsewhere. Callers cannot tell the two cases apart by type.
          PIITypeExistenceException pe = new PIITypeExistenceException();
          if (log.isTracing()) log.exception(this, methodName, "policy not found",pe);
          throw pe;
      }
      catch (PESParameterException e)
      {
        // Any PE parameter failure on the policy key becomes PIITypePkParameterException code 2,
        // the same code validatePIITypeExistence uses for a bad PIIType key.
        int errorCode = 2;
        PIITypePkParameterException pke = new PIITypePkParameterException(errorCode);
        if (log.isTracing()) log.exception(this, methodName, "policy parameter exception",e);
        throw pke;
      }
      catch (EJBException e)
      {
          EJBException ejb = new EJBException(e);
          StringBuffer sb = new StringBuffer();
          sb.append("Unexpected EJBException has occurred.");
          sb.append("EJBException will be created with a nested exception and thrown.");
          if (log.isTracing()) log.exception(this, methodName, sb.toString(), e);
          throw ejb;
      }
      catch (RemoteException e)
      {
          EJBException ejb = new EJBException(e);
          StringBuffer sb = new StringBuffer();
          sb.append("Unexpected RemoteException has occurred.");
          sb.append("EJBException will be created with a nested exception and thrown.");
          if (log.isTracing()) log.exception(this, methodName, sb.toString(), e);
          throw ejb;
      }

      //Verify that the state is not archived (state 3)
      if (policyState == 3)
      {
          DeploymentMappingProhibitedPolicyStateException ppse =
              new DeploymentMappingProhibitedPolicyStateException(1);
          if (log.isTracing()) log.exception(this, methodName, "policy is in archive state which is not valid",ppse);
          throw ppse;
      }

      if (log.isTracing()) log.eventexit(this, methodName, "Exit", args);

  }

//--- PIITypeAssignment validation methods ----//

  /**
   * Checks that the specified PIITypeAssignmentVO contains enough information
   * to be persisted.  This means that the monitor name, sloc name,
   * policy uid and pii type uid must not be null or empty.
   * 
   * 
   * @param piiTypeAssign the piiTypeAssignmentVO that we want to validate
   */
  public void validatePIITypeAssignParameter(PIITypeAssignmentVO piiTypeAssign)
  throws PIITypeAssignParameterException
  {
      String methodName = new String("validatePIITypeAssignParameter(piiTypeAssign)");
      Object[] args = new Object[1];
      args[0] = piiTypeAssign;
      if (log.isTracing()) log.entry(this, methodName, "Entry", args);

      // The checks return codes in order: null VO is 1, then monitor name 2, sloc name 3, policy
      // UID 4, PII type UID 5. Unlike the PK checks, each string field must be both non-null and
      // non-empty; only the first failing field is reported.
      if (piiTypeAssign == null)
      {
          PIITypeAssignParameterException pam = 
              new PIITypeAssignParameterException(1);
          if (log.isTracing()) log.exception(this, methodName, "piiTypeAssign is null",pam);
          throw pam;
      }

//--- check monitor name -----//

      if ((piiTypeAssign.getMonitorName() == null)||(piiTypeAssign.getMonitorName().length() == 0))
      {
          PIITypeAssignParameterException pam = 
              new PIITypeAssignParameterException(2);
          if (log.isTracing()) log.exception(this, methodName, "monitorName is null",pam);
          throw pam;
      }

//--- check slocName -------//

      if ((piiTypeAssign.getSLocName() == null)||(piiTypeAssign.getSLocName().length() == 0))
      {
          PIITypeAssignParameterException pam = 
              new PIITypeAssignParameterException(3);
          if (log.isTracing()) log.exception(this, methodName, "slocName is null",pam);
          throw pam;
      }

//--- check policyUID -----//

      if ((piiTypeAssign.getPolicyUID() == null)||(piiTypeAssign.getPolicyUID().length() == 0))
      {
          PIITypeAssignParameterException pam = 
              new PIITypeAssignParameterException(4);
          if (log.isTracing()) log.exception(this, methodName, "policyUID is null",pam);
          throw pam;
      }

//--- check piiTypeUID -----//

      if ((piiTypeAssign.getPIITypeUID() == null)||(piiTypeAssign.getPIITypeUID().length() == 0))
      {
          PIITypeAssignParameterException pam = 
              new PIITypeAssignParameterException(5);
          if (log.isTracing()) log.exception(this, methodName, "piiTypeUID is null",pam);
          throw pam;
      }
      if (log.isTracing()) log.eventexit(this, methodName, "Exit", args);
  }

  /**
   * Checks that the specified input ArrayList of EvaluationRuleVO's 
   * contain valid and consistent data. This means that all specified
   * Evaluation Rules (Boolean Expressions) are consistent and follow
   * standard evaluation rules as defined within the Deployment component.
   */
  public void validateEvalRuleList(ArrayList evalRules)
  throws EvalRuleParameterException
  {
    String methodName = new String("validatePIITypeAssignParameter(evalRules)");
    Object[] args = new Object[1];
    args[0] = evalRules;
    if (log.isTracing()) log.entry(this, methodName, "Entry", args);

    // iterate through all evaluation rules encountered and
    // validate each one
    for (int i=0;i<evalRules.size();i++)
    {
      EvaluationRuleVO evalRule = (EvaluationRuleVO)evalRules.get(i);
      validateEvalRule(evalRule, i);
    }
    if (log.isTracing()) log.eventexit(this, methodName, "Exit", args);
}

  /**
  * Validates the specified PolicyPK.
  *  
  *  We have to make sure that the pk is not null and the key is 
  *  not null
  */
  public void validatePolicyPkParameter(PolicyPK key) 
      throws PolicyPkParameterException
  {
      String methodName = new String("validatePolicyPkParameter(key)");
      Object[] args = new Object[1];
      args[0] = key;
      if (log.isTracing()) log.entry(this, methodName, "Entry", args);
      // A null key gives code 1 and a null UID gives code 2. An empty UID string passes, because
      // only null is tested.
      if (key == null)
      {
          PolicyPkParameterException e = new PolicyPkParameterException(1);
          throw e;
      }

      if (key.getUID() == null)
      {
          PolicyPkParameterException e = new PolicyPkParameterException(2);
          throw e;
      }

      if (log.isTracing()) log.eventexit(this, methodName, "Exit", args);
  }

//--- GroupMapping methods --------------//

/**
 *  Validates the input parameter by checking that the following
 *  items are not null:
 *  
 *  groupMapping - must not be null.
 *  groupMapping.getPoicyGroupPK() - must not be null.
 *  groupMapping.getPoicyGroupPK().getPolicyUID() - must not be null.
 *  groupMapping.getPoicyGroupPK().getUID() - must not be null.
 *  groupMapping.getAuthSvcName() - must not be null.
 *  
 */
  public void validateGroupMappingParameter(GroupMappingEntry groupMapping)
      throws GroupMappingParameterException
  {
      String methodName = new String("validateGroupMappingParameter(key)");
      Object[] args = new Object[1];
      args[0] = groupMapping;
      if (log.isTracing()) log.entry(this, methodName, "Entry", args);

      // Codes follow the order of the checks: null entry 1, null group PK 2, null policy UID 3,
      // null group UID 4, null auth service name 5. Only null is tested, so empty strings pass,
      // and no exception trace is written.
      if (groupMapping == null)
      {
          GroupMappingParameterException e = new GroupMappingParameterException(1);
          throw e;
      }

      if (groupMapping.getPolicyGroupPK() == null)
      {
          GroupMappingParameterException e = new GroupMappingParameterException(2);
          throw e;
      }

      if (groupMapping.getPolicyGroupPK().getPolicyUID() == null)
      {
          GroupMappingParameterException e = new GroupMappingParameterException(3);
          throw e;
      }

      if (groupMapping.getPolicyGroupPK().getUID() == null)
      {
          GroupMappingParameterException e = new GroupMappingParameterException(4);
          throw e;
      }

      if (groupMapping.getAuthSvcName() == null)
      {
          GroupMappingParameterException e = new GroupMappingParameterException(5);
          throw e;
      }
  }
/**
 * Verifies that the group exists.  
 * 
 * @param key the groupPK of the group to be verifed
 * @throws GroupPkParameterException if the parameter is rejected
 * @throws GroupExistenceException if the group does not exist
 */

  public void validateGroupExistence(GroupPK key) 
      throws GroupPkParameterException, 
      GroupExistenceException,
      EJBException
  {
      String methodName = new String("validateGroupExistence(key)");
      Object[] args = new Object[1];
      args[0] = key;
      if (log.isTracing()) log.entry(this, methodName, "Entry", args);
      
      PEServer pes = null;
      EJBClient client = EJBClient.getInstance();
      // The group is confirmed by a lite lookup whose result is discarded. A PESExistenceException
      // becomes GroupExistenceException, and a GroupParameterException becomes
      // GroupPkParameterException with code 0. The group key is not checked locally first.
      pes = client.getPEServer();
      try
      {
        pes.getLiteGroup(key);
      } 
      catch (PESExistenceException e)
      {
          GroupExistenceException ge = new GroupExistenceException();
          if (log.isTracing()) log.exception(this, methodName, "group not found",e);
          throw ge;
      }
      catch (GroupParameterException e)
      {
        int errorCode = 0;
        GroupPkParameterException gke = new GroupPkParameterException(errorCode);
        if (log.isTracing()) log.exception(this, methodName, "Group parameter exception",e);
        throw gke;
      }
      catch (EJBException e)
      {
          EJBException ejb = new EJBException(e);
          StringBuffer sb = new StringBuffer();
          sb.append("Unexpected EJBException has occurred.");
          sb.append("EJBException will be created with a nested exception and thrown.");
          if (log.isTracing()) log.exception(this, methodName, sb.toString(), e);
          throw ejb;
      }
      catch (RemoteException e)
      {
          EJBException ejb = new EJBException(e);
          StringBuffer sb = new StringBuffer();
          sb.append("Unexpected RemoteException has occurred.");
          sb.append("EJBException will be created with a nested exception and thrown.");
          if (log.isTracing()) log.exception(this, methodName, sb.toString(), e);
          throw ejb;
      }
      if (log.isTracing()) log.eventexit(this, methodName, "Exit", args);

  }

//--- ConditionRule methods ------------//

  public void validateConditionRulePk(ConditionRulePK key) 
    throws ConditionRulePkParameterException
  {
    String methodName = new String("validateConditionRulePk(key)");
    Object[] args = new Object[1];
    args[0] = key;
    if (log.isTracing()) log.entry(this, methodName, "Entry", args);

    // Null key gives code 1 and null UID gives code 2. Nothing is looked up remotely, so an
    // existing rule is not confirmed here.
    if (key == null)
    {
      ConditionRulePkParameterException e = 
        new ConditionRulePkParameterException
        (1);
      throw e;
    }

    if (key.getUID() == null)
    {
      ConditionRulePkParameterException e = 
        new ConditionRulePkParameterException
        (2);
      throw e;
    }

    if (log.isTracing()) log.eventexit(this, methodName, "Exit", args);
 }

//--- Deployment Validation Methods --//

   /**
    * Validates that a Monitor is ready to be deployed.
    * If the monitor is unable to be deployed for some
    * reason, a DeployMonitorException is thrown
    * 
    * @param monitorName the name of the monitor.
    */
   public void validateReadyToDeploy(String monitorName)
       throws DeployMonitorException, EJBException
   {
       String methodName = new String("validateReadyToDeploy(monitorName)");
       Object[] args = new Object[1];
       args[0] = monitorName;
       MonitorConnection mc = null;
       BeanCounter bc = null;
       PIITypeAssignmentHome ptaHome = null;
       Collection col = null;

       if (log.isTracing()) log.entry(this, methodName, "Entry", args);
     
       // Four prerequisites are checked in a fixed order: auth-id mapping rules, purpose mapping
       // rules, classified slocs, PII type assignments. Each is reached only if the one before
       // passed, so the DeployMonitorException code (1 to 4) names the first missing prerequisite.
       EJBClient client = EJBClient.getInstance();
       mc = client.getMonitorConnection();
       bc = client.getBeanCounter();
       ptaHome = client.getPIITypeAssignmentHome();

       //Does the monitor have authid mapping rules?
       MappingData authIDRules = null;
       try
       {
           authIDRules = mc.getAuthIDMappingRules(monitorName);
       }
       catch (cmsException e)
       {
           int errorCode = e.getErrorCode();
           // Error code 3 is the code validateSLocExistence and validateReadyToDelete treat as
           // monitor-not-found. Here it is swallowed, which leaves authIDRules null. The method
           // then ends in DeployMonitorException code 1 rather than an EJBException.
           if (errorCode != 3)
           {
               EJBException ejb = new EJBException(e);
               StringBuffer sb = new StringBuffer();
               sb.append("Unexpected cmsException has occurred for mc.getAuthIDMappingRules(monitorName).");
               sb.append("EJBException will be created with a nested exception and thrown.");
               if (log.isTracing()) log.exception(this, methodName, sb.toString(), e);
               throw ejb;
           }
           else
           {
               if (log.isTracing())
               {
                   log.exception(this, methodName, "ignoring exception for mc.getAuthIDMappingRules(monitorName)", e);
               }
           }
       }
       catch (EJBException e)
       {
           EJBException ejb = new EJBException(e);
           StringBuffer sb = new StringBuffer();
           sb.append("Unexpected EJBException has occurred for mc.getAuthIDMappingRules(monitorName).");
           sb.append("EJBException will be created with a nested exception and thrown.");
           if (log.isTracing()) log.exception(this, methodName, sb.toString(), e);
           throw ejb;
       }
       catch (RemoteException e)
       {
           EJBException ejb = new EJBException(e);
           StringBuffer sb = new StringBuffer();
           sb.append("Unexpected RemoteException has occurred for mc.getAuthIDMappingRules(monitorName).");
           sb.append("EJBException will be created with a nested exception and thrown.");
           if (log.isTracing()) log.exception(this, methodName, sb.toString(), e);
           throw ejb;
       }
       // Null data, a null list and an empty list all count as having no rules. For example, a
       // MappingData whose mappingList has zero entries gives code 1, the same as a monitor the
       // CMS reported with code 3.
       if ((authIDRules == null)||(authIDRules.mappingList == null)||(authIDRules.mappingList.size() == 0))
       {
           throw new DeployMonitorException(1);
       }
       else
       {
           //Does the monitor have purpose mapping rules?
           MappingData purposeRules = null;
           try
           {
               purposeRules = mc.getPurposeMappingRules(monitorName);
           }
           catch (cmsException e)
           {
               int errorCode = e.getErrorCode();
               // The same handling as the auth-id lookup: code 3 is ignored and leaves
               // purposeRules null, so that case ends in DeployMonitorException code 2. Any other
               // CMS code is wrapped in an EJBException.
               if (errorCode != 3)
               {
                   EJBException ejb = new EJBException(e);
                   StringBuffer sb = new StringBuffer();
                   sb.append("Unexpected cmsException has occurred for mc.getPurposeMappingRules(monitorName).");
                   sb.append("EJBException will be created with a nested exception and thrown.");
                   if (log.isTracing()) log.exception(this, methodName, sb.toString(), e);
                   throw ejb;
               }
               else
               {
                   if (log.isTracing()) 
                   {
                       log.exception(this, methodName, "ignoring exception for mc.getPurposeMappingRules(monitorName)", e);
                    }
               }
           }
           catch (EJBException e)
           {
               EJBException ejb = new EJBException(e);
               StringBuffer sb = new StringBuffer();
               sb.append("Unexpected EJBException has occurred for mc.getPurposeMappingRules(monitorName).");
               sb.append("EJBException will be created with a nested exception and thrown.");
               if (log.isTracing()) log.exception(this, methodName, sb.toString(), e);
               throw ejb;
           }
           catch (RemoteException e)
           {
               EJBException ejb = new EJBException(e);
               StringBuffer sb = new StringBuffer();
               sb.append("Unexpected RemoteException has occurred for mc.getPurposeMappingRules(monitorName).");
               sb.append("EJBException will be created with a nested exception and thrown.");
               if (log.isTracing()) log.exception(this, methodName, sb.toString(), e);
               throw ejb;
           }
           if ((purposeRules == null)||(purposeRules.mappingList == null)||(purposeRules.mappingList.size() == 0))
           {
               throw new DeployMonitorException(2);
           }
           else
           {
               //Does the monitor have slocs?
               int piiClassified = 0;
               try
               {
                   // The bean counter is asked for a count with "%" and 2 as its filter arguments.
                   // A count of zero blocks deployment with code 3; any positive count lets the
                   // check continue.
                   piiClassified = bc.countSLocListByFilter(monitorName,"%",2);
               }
               catch (SQLException e)
               {
                   EJBException ejb = new EJBException(e);
                   StringBuffer sb = new StringBuffer();
                   sb.append("Unexpected SQLException has occurred for bc.countSLocListByFilter.");
                   sb.append("EJBException will be created with a nested exception and thrown.");
                   if (log.isTracing()) log.exception(this, methodName, sb.toString(), e);
                   throw ejb;
               }
               catch (EJBException e)
               {
                   EJBException ejb = new EJBException(e);
                   StringBuffer sb = new StringBuffer();
                   sb.append("Unexpected EJBException has occurred for bc.countSLocListByFilter.");
                   sb.append("EJBException will be created with a nested exception and thrown.");
                   if (log.isTracing()) log.exception(this, methodName, sb.toString(), e);
                   throw ejb;
               }
               catch (RemoteException e)
               {
                   EJBException ejb = new EJBException(e);
                   StringBuffer sb = new StringBuffer();
                   sb.append("Unexpected RemoteException has occurred for bc.countSLocListByFilter");
                   sb.append("EJBException will be created with a nested exception and thrown.");
                   if (log.isTracing()) log.exception(this, methodName, sb.toString(), e);
                   throw ejb;
               }
               if (piiClassified == 0)
               {
                   throw new DeployMonitorException(3);
               }
               else
               {
                   //Does the monitor have pii type assignments?
                   try
                   {
                       // A FinderException is wrapped as an EJBException instead of being read as
                       // having no assignments. Only an empty collection from a successful lookup
                       // produces code 4.
                       col = ptaHome.findByMonitor(monitorName);
                   }
                   catch (RemoteException e)
                   {
                       EJBException ejb = new EJBException(e);
                       StringBuffer sb = new StringBuffer();
                       sb.append("Unexpected RemoteException has occurred for ptaHome.findByMonitor(monitorName).");
                       sb.append("EJBException will be created with a nested exception and thrown.");
                       if (log.isTracing()) log.exception(this, methodName, sb.toString(), e);
                       throw ejb;
                   }
                   catch (FinderException e)
                   {
                       EJBException ejb = new EJBException(e);
                       StringBuffer sb = new StringBuffer();
                       sb.append("Unexpected FinderException has occurred for ptaHome.findByMonitor(monitorName).");
                       sb.append("EJBException will be created with a nested exception and thrown.");
                       if (log.isTracing()) log.exception(this, methodName, sb.toString(), e);
                       throw ejb;
                   }
                   if (col.size() == 0)
                   {
                       throw new DeployMonitorException(4);
                   }
                   else
                   {
                       //Everything is OK
                       if (log.isTracing()) log.eventexit(this, methodName, "Exit", args);
                       // This is the single success path. It is the only place in this method
                       // where the exit trace is written.
                       return;
                   }

               }
           }
       }
   }


   /**
    * Validates that a Policy is ready to be deployed.
    * If the Policy is unable to be deployed for some
    * reason, a DeployPolicyException is thrown
    * 
    * @param key the key of the policy.
    */
   public void validateReadyToDeploy(PolicyPK key)
       throws PolicyPkParameterException, DeployPolicyException, EJBException
   {
       String methodName = new String("validateReadyToDeploy(key)");
       Object[] args = new Object[1];
       args[0] = key;
       GroupMappingHome gmHome = null;
       PIITypeAssignmentHome ptaHome = null;
       Collection col = null;

       if (log.isTracing()) log.entry(this, methodName, "Entry", args);
     
       // The key is checked locally first, so a null key or null UID fails with
       // PolicyPkParameterException before any remote lookup.
       validatePolicyPkParameter(key);

       EJBClient client = EJBClient.getInstance();
       gmHome = client.getGroupMappingHome();
       ptaHome = client.getPIITypeAssignmentHome();

       //Does the policy have any GroupMappings?
       try
       {
           // Group mappings are looked up by the policy UID string, not the full key. An empty
           // result blocks deployment with code 1.
           col = gmHome.findByPolicy(key.getUID());
           if (col.size() == 0)
           {
               if (log.isTracing()) log.debug(this, methodName, "Policy cannot be deployed because none of the policy's groups have been mapped");
               // This DeployPolicyException is raised inside the try, but the catch clauses below
               // handle only RemoteException and FinderException. It therefore reaches the caller
               // directly instead of being wrapped.
               throw new DeployPolicyException(1);
           }

       }
       catch (RemoteException e)
       {
           EJBException ejb = new EJBException(e);
           StringBuffer sb = new StringBuffer();
           sb.append("Unexpected RemoteException has occurred for gmHome.findByPolicy(key.getUID()).");
           sb.append("EJBException will be created with a nested exception and thrown.");
           if (log.isTracing()) log.exception(this, methodName, sb.toString(), e);
           throw ejb;
       }
       catch (FinderException e)
       {
           EJBException ejb = new EJBException(e);
           StringBuffer sb = new StringBuffer();
           sb.append("Unexpected FinderException has occurred for gmHome.findByPolicy(key.getUID()).");
           sb.append("EJBException will be created with a nested exception and thrown.");
           if (log.isTracing()) log.exception(this, methodName, sb.toString(), e);
           throw ejb;
       }
       try
       {
           // PII type assignments are checked only after group mappings passed. A policy lacking
           // both therefore reports code 1; code 2 means mappings exist but no assignments do.
           col = ptaHome.findByPolicy(key.getUID());
           if (col.size() == 0)
           {
               if (log.isTracing()) log.debug(this, methodName, "Policy cannot be deployed because none of the policy's PIITypes have been assigned");
               throw new DeployPolicyException(2);
           }

       }
       catch (RemoteException e)
       {
           EJBException ejb = new EJBException(e);
           StringBuffer sb = new StringBuffer();
           sb.append("Unexpected RemoteException has occurred for ptaHome.findByPolicy(key.getUID()).");
           sb.append("EJBException will be created with a nested exception and thrown.");
           if (log.isTracing()) log.exception(this, methodName, sb.toString(), e);
           throw ejb;
       }
       catch (FinderException e)
       {
           EJBException ejb = new EJBException(e);
           StringBuffer sb = new StringBuffer();
           sb.append("Unexpected FinderException has occurred for gmHome.findByPolicy(key.getUID()).");
           sb.append("EJBException will be created with a nested exception and thrown.");
           if (log.isTracing()) log.exception(this, methodName, sb.toString(), e);
           throw ejb;
       }
       if (log.isTracing()) log.eventexit(this, methodName, "Exit", args);
   }


   /**
    * Validate that the Monitor is ready to be Deleted.
    *   
    * @param monitorName the name of the monitor
    */
   public void validateReadyToDelete(String monitorName)
   throws DeleteMonitorException, MonitorExistenceException, EJBException
   {
       String methodName = new String("validateReadyToDelete(monitorName)");
       Object[] args = new Object[1];
       args[0] = monitorName;
       MonitorConnection mc = null;
       if (log.isTracing()) log.entry(this, methodName, "Entry", args);

      //Get the monitor connection.
       EJBClient client = EJBClient.getInstance();
       mc = client.getMonitorConnection();

       MonitorInfo4Server monitor = null;
       try
       {
           // The monitor is loaded to read its deployment status. CMS code 3 becomes
           // MonitorExistenceException, and every other failure is trapped and turned into an
           // EJBException.
           monitor = mc.getMonitorInfo(monitorName);
       }
       catch (cmsException ce)
       {
	   int errorCode = ce.getErrorCode();
	   if(errorCode == 3)
	   {
	       MonitorExistenceException mee = new MonitorExistenceException();
	       if (log.isTracing()) log.exception(this, methodName, "monitor not found",ce);
	       throw mee;
	   }
	   // log.trap is called without the isTracing guard used elsewhere, so unexpected failures are
	   // recorded even with tracing off.
	   log.trap(this, methodName, ce);
	   throw new EJBException(ce);
       }
       catch(EJBException ejbe)
       {
	   // The EJBException is rethrown as the same object rather than wrapped in a new one, unlike
	   // the other methods in this class.
	   log.trap(this, methodName, ejbe);
	   throw ejbe;
       }
       catch(RemoteException re)
       {
	   log.trap(this, methodName, re);
	   throw new EJBException(re);
       }

       //Check the monitor state to make sure it is not deployed.
       int deploymentStatus = monitor.getDeploymentStatus();
       MonitorInfo4Server server = monitor;
       // IN_TEST and DEPLOYED, the ones isMonitorBeingDeployed treats as deploying, both block
       // deletion, as does any other value but NOT_DEPLOYED.
       if (deploymentStatus != MonitorInfo.NOT_DEPLOYED)
       {
           DeleteMonitorException dme = new DeleteMonitorException(1);
           if (log.isTracing()) log.exception(this, methodName, "invalid deployment status",dme);
           throw dme;
       }

       if (log.isTracing()) log.eventexit(this, methodName, "Exit", args);
   }


//--- Private Methods ------------------------------------------//

//--- MonitorInfo related methods ----//

  //We are not checking the following parameters:
  //deployDate modifyDate modifyBy accessDate
  private void validateMonitorDescription(String description)
      throws MonitorParameterException
  {
      String methodName = new String("validateMonitorDescription(description)");
      Object[] args = new Object[1];
      args[0] = description;
      if (log.isTracing()) log.entry(this, methodName, "Entry", args);
      // A null description is accepted without any length check.
      if (description != null)
      {
          int utf8_size = -1;
          try
          {
              // The limit is measured in UTF-8 bytes, not characters. For example, 130 characters
              // that each take two bytes come to 260 bytes, which fails a 250-byte limit even
              // though the character count is lower.
              utf8_size = description.getBytes("UTF-8").length;
          }
          catch (Exception e)
          {
              // If the byte conversion throws, the character count is used instead. For multi-byte
              // text this count is lower than the byte length.
              utf8_size = description.length();
          }
          // The limit comes from Routines.getEJBsize under the key MONITOR_DESCRIPTION with 250 as
          // the second argument. A value exactly equal to the limit passes; only larger sizes give
          // code 2.
          if (utf8_size > Routines.getEJBsize("MONITOR_DESCRIPTION",250))
          {
              int errorCode = 2;
              MonitorParameterException e = new MonitorParameterException(errorCode);
              if (log.isTracing()) log.exception(this, methodName, "description exceeds max length",e);
              throw e;
          }
      }
      if (log.isTracing()) log.eventexit(this, methodName, "Exit", args);
  }

  private void validateMonitorPollingInterval(int interval)
      throws MonitorParameterException
  {
      String methodName = new String("validatePollingInterval(interval)");
      Object[] args = new Object[1];
      args[0] = new Integer(interval);
      
      if (log.isTracing()) log.entry(this, methodName, "Entry", args);
      // Zero is accepted; only negative intervals are rejected, with code 3. For example, -1 fails
      // and 0 passes.
      if (interval < 0)
      {
          int errorCode = 3;
          MonitorParameterException e = new MonitorParameterException(errorCode);
          if (log.isTracing()) log.exception(this, methodName, "invalid polling interval",e);
          throw e;
      }

      if (log.isTracing()) log.eventexit(this, methodName, "Exit", args);
  }


  private void validateMonitorRTE(boolean rteSupported, boolean rteEnabled)
      throws MonitorParameterException
  {
      String methodName = new String("validateMonitorRTE(rteSupported,rteEnabled)");
      Object[] args = new Object[2];
      args[0] = new Boolean(rteSupported);
      args[1] = new Boolean(rteEnabled);
      
      if (log.isTracing()) log.entry(this, methodName, "Entry", args);
      // Of the four flag combinations, only enabled-but-unsupported fails, with code 5. Supported
      // with enabled, supported without enabled, and neither set all pass.
      if ((rteEnabled == true)&&(rteSupported == false))
      {
          int errorCode = 5;
          MonitorParameterException e = new MonitorParameterException(errorCode);
          if (log.isTracing()) log.exception(this, methodName, "RTE not supported",e);
          throw e;
      }
      
      if (log.isTracing()) log.eventexit(this, methodName, "Exit", args);
  }

  private void validateMonitorDeploymentStatus(int status)
      throws MonitorParameterException
  {
      String methodName = new String("validateMonitorDeploymentStatus(status)");
      Object[] args = new Object[1];
      args[0] = new Integer(status);
      
      
      if (log.isTracing()) log.entry(this, methodName, "Entry", args);
      // Only NOT_DEPLOYED, IN_TEST and DEPLOYED are accepted; any other value gives code 4. The
      // success path returns without an exit trace.
      if (
          (status == MonitorInfo.NOT_DEPLOYED)||
          (status == MonitorInfo.IN_TEST)||
          (status == MonitorInfo.DEPLOYED))
      {
          return;
      }
      else
      {
          int errorCode = 4;
          MonitorParameterException e = new MonitorParameterException(errorCode);
          if (log.isTracing()) log.exception(this, methodName, "Invalid Deployment Status",e);
          throw e;
      }
  }

  //--- SLocVO Validation methods ------//
  //We are not verifying the following parameters:
  //lastPurposeScan, lastPUIScan, lastSampleDate, lastSITGTime, lastPITGTime
  private void validatePIIClassification(int classification)
      throws SLocParameterException
  {
      String methodName = new String("validatePIIClassification(classification)");
      Object[] args = new Object[1];
      args[0] = new Integer(classification);
      // This check writes no entry trace; only a rejection is traced. Any value outside 0, 1, 2
      // and -1 gives SLocParameterException code 2, so 3 or -2 both fail.
      if (
          (classification == 0)||
          (classification == 1)||
          (classification == 2)||
          (classification == -1))
          {
              return;
          }
      else
      {
          int errorCode = 2;
          SLocParameterException e = new SLocParameterException(errorCode);
          if (log.isTracing()) log.exception(this, methodName, "Invalid PII Classification",e);
          throw e;
      }
  }

  //--- deployment validation methods --//
  private boolean isMonitorBeingDeployed(int status)
  {
      String methodName = new String("isMonitorBeingDeployed(status)");
      Object[] args = new Object[1];
      args[0] = new Integer(status);
      // Starts false, so NOT_DEPLOYED and any value outside the named statuses return false.
      boolean deployed = false;
      if (log.isTracing()) log.entry(this, methodName, "Entry", args);
      // IN_TEST and DEPLOYED count as deploying, and NOT_DEPLOYED does not. No exit trace is written.
      if ((status == MonitorInfo.IN_TEST)||
      (status == MonitorInfo.DEPLOYED))
      {
          deployed = true;
      }
      return deployed;
  }

    private void validateEvalRule(EvaluationRuleVO evalRule, int index)
    throws EvalRuleParameterException
 {
     // local variables
     String methodName = new String("validateEvalRule(evalRule)");
     Object[] args = new Object[1];
     args[0] = evalRule;

     // log entry
     if (log.isTracing()) log.entry(this, methodName, "Entry", args);

     //--- Check LEFT SIDE SLOC NAME ---//

     try
     {
       // The left-side sloc must have a non-empty name and must exist on the CMS under the rule's
       // monitor. An EJBException from the existence lookup is not caught below and reaches the
       // caller unwrapped.
       validateSLocName(evalRule.getLeftSideSLocName());
       validateSLocExistence( evalRule.getMonitorName(), evalRule.getLeftSideSLocName());
     }
     catch(SLocParameterException e)
     {
       // The left-side failures map to rule codes as follows: name parameter error is 2, unknown
       // monitor is 1, missing sloc is 3. Each carries the rule's list index.
       EvalRuleParameterException er = new EvalRuleParameterException
         (2,index);
       if (log.isTracing()) log.exception(this, methodName, "LEFT_SIDE_SLOCNAME_IS_NULL", e);
       throw(er);
     }
     catch(MonitorExistenceException e1)
     {
       EvalRuleParameterException er = new EvalRuleParameterException
         (1,index);

       if (log.isTracing()) log.exception(this, methodName, "MONITOR_NOT_FOUND", e1);

       throw(er);
     }
     catch(SLocExistenceException e2)
     {
       EvalRuleParameterException er = new EvalRuleParameterException
         (3,index);

       if (log.isTracing()) log.exception(this, methodName, "LEFT_SIDE_SLOC_NOT_FOUND", e2);

       throw(er);
     }

     //--- ensure there are not two RHS values ---/

     // count valid RHS values
     int count = 0;

     // figure out which RHS values are specified
     boolean rhs_literal = ((evalRule.getRightSideLiteral() != null) && (evalRule.getRightSideLiteral().trim().length() > 0));
     // A string side counts as present only if it is non-blank after trimming, and the list side
     // only if it has at least one element. For example, a literal of "  " does not count, and
     // neither does an empty list.
     boolean rhs_sloc=((evalRule.getRightSideSLocName() != null) && (evalRule.getRightSideSLocName().trim().length() > 0));
     boolean rhs_list = ((evalRule.getRightSideLiteralList() != null) && (evalRule.getRightSideLiteralList().size() > 0));

     if(rhs_literal)
     count++;

     if(rhs_sloc)
     count++;

     if(rhs_list)
     count++;

     // Exactly one right-hand form is allowed. For example, a literal "x" plus a list of one entry
     // gives a count of 2 and code 4, while no right-hand form at all gives a count of 0 and code
     // 5.
     if(count > 1)
     {
       EvalRuleParameterException er = new EvalRuleParameterException
         (4,index);

       if (log.isTracing()) log.exception(this, methodName, "MUTUALLY_EXCLUSIVE_RHS", er);

       throw(er);
     }
     else if(count == 0)
     {
       EvalRuleParameterException er = new EvalRuleParameterException
         (5,index);

       if (log.isTracing()) log.exception(this, methodName, "RIGHT_SIDE_MUST_BE_SPECIFIED", er);

       throw(er);
     }

     // lhs must not equal rhs
     if(rhs_sloc)
     {
         String LHS = evalRule.getLeftSideSLocName();
         String RHS = evalRule.getRightSideSLocName();

         // The left name is known to be non-empty here because validateSLocName passed. The
         // comparison is exact and case-sensitive on the untrimmed names, so "A" against "A" gives
         // code 9.
         if(LHS.equals(RHS))
         {
           EvalRuleParameterException er = new EvalRuleParameterException
             (9,index);
           if (log.isTracing()) log.exception(this, methodName, "MUTUALLY_EXCLUSIVE_LHS_EQ_RHS",er);
           throw(er);
         }
     }

     //--- Check RIGHT SIDE SLOC NAME ---//

     if((evalRule.getRightSideSLocName() != null) && (evalRule.getRightSideSLocName().trim().length() > 0))
     {
       try
       {
         validateSLocName(evalRule.getRightSideSLocName());
         validateSLocExistence( evalRule.getMonitorName(), evalRule.getRightSideSLocName());
       }
       catch(SLocParameterException e1)
       {
         EvalRuleParameterException er = new EvalRuleParameterException
           (6,index);
       if (log.isTracing()) log.exception(this, methodName, "RIGHT_SIDE_SLOC_NAME_PARM_ERROR.", e1);
         throw(er);
       }
       catch(MonitorExistenceException e2)
       {
         EvalRuleParameterException er = new EvalRuleParameterException
           (1,index);
       if (log.isTracing()) log.exception(this, methodName, "MONITOR_NOT_FOUND", e2);
         throw(er);
       }
       catch(SLocExistenceException e3)
       {
         EvalRuleParameterException er = new EvalRuleParameterException
           (7,index);
       if (log.isTracing()) log.exception(this, methodName, "RIGHT_SIDE_SLOC_NOT_FOUND", e3);
         throw(er);
       }
     }

     //--- validate operator and right side literal list combination ---//

     // operators other than 0 and 1 require a literal list; 0 and 1 forbid it
     if ((evalRule.getOperator() != 1)&&
     (evalRule.getOperator() != 0))
     {
       // For an operator other than 0 or 1, a literal list must be present. For example, operator
       // 2 with a single-literal right side, which already passed the count check, fails with code
       // 10, while operator 2 with a non-empty list passes.
       if (!rhs_list)
       {
         EvalRuleParameterException er = new EvalRuleParameterException
         (10,index);
             if (log.isTracing()) log.exception(this, methodName, "MUTUALLY_EXCLUSIVE_OPERATOR", er);
         throw(er);
       }
       else
       {
         // if here, then everything is ok and we can return
       }
     }
     else
     {
       // For operator 0 or 1, the right side must be a single literal or a sloc. For example,
       // operator 0 with a list of two literals fails with code 10, the same code used for the
       // opposite case above.
       if (rhs_list)
       {
         EvalRuleParameterException er = new EvalRuleParameterException
         (10,index);
             if (log.isTracing()) log.exception(this, methodName, "MUTUALLY_EXCLUSIVE_OPERATOR", er);
         throw(er);
       }
       else
       {
         // if here, then everything is ok and we can return
       }
     }

     // log exit
     if (log.isTracing()) log.eventexit(this, methodName, "Exit", args);

  }


}
