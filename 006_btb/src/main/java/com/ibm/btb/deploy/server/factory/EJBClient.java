/*
 * Gives callers one shared object through which they reach remote EJBs, each found by a name under
 * java:comp/env and narrowed to its home type. All lookups go through locateEJB, which opens a new
 * InitialContext each time. The result is then passed to PortableRemoteObject.narrow with a Class
 * object that was loaded when the class initialized. Most getters keep the narrowed home, and for
 * several beans also the object from create(), in instance fields of the single instance from
 * getInstance, so every caller shares them. Naming, remote and create failures reach the caller as
 * an EJBException wrapping the cause, and are traced first only when tracing is on.
 */
package com.ibm.btb.deploy.server.factory;

import com.ibm.btb.audit.api.Audit;
import com.ibm.btb.audit.api.AuditHome;
import com.ibm.btb.auth.session.AuthorizationServiceServer;
import com.ibm.btb.auth.session.AuthorizationServiceServerHome;
import com.ibm.btb.beancounter.BeanCounter;
import com.ibm.btb.beancounter.BeanCounterClient;
import com.ibm.btb.cms.session.MonitorConnection;
import com.ibm.btb.cms.session.MonitorConnectionHome;
import com.ibm.btb.cms.session.StorageLocationManager;
import com.ibm.btb.cms.session.StorageLocationManagerHome;
import com.ibm.btb.deploy.server.entity.EvaluationRuleHome;
import com.ibm.btb.deploy.server.entity.GroupMappingHome;
import com.ibm.btb.deploy.server.entity.MultiPolicySettingsHome;
import com.ibm.btb.deploy.server.entity.PIITypeAssignmentHome;
import com.ibm.btb.pe.facade.PEServer;
import com.ibm.btb.pe.facade.PEServerHome;
import com.ibm.btb.server.conformance.ejb.ConformanceEngine;
import com.ibm.btb.server.conformance.ejb.ConformanceEngineHome;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * This is singleton class that acts a client to all
 * EJBs for the DEPLOY server.
 *
 */
public class EJBClient {

  /**
   * Shared trace logger. Every method tests isTracing() before each entry, exit or exception call,
   * so with tracing off nothing is written, not even for the failures that are then thrown.
   */
  private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");

  private static final String CR = "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp. ";
  private static final String BI = "$Revision: @(#)91 1.10 pm/code/deploy_impl/src/com/ibm/btb/deploy/server/factory/EJBClient.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/03/18 20:18:04 $";

  /**
   * Starts null and is set by the first getInstance call; every later call returns this same
   * object, so the homes and beans cached in its fields are shared by all callers.
   */
  private static EJBClient singleton = null;

  /**
   * Names under java:comp/env resolve in the calling component's own environment. Each of these
   * entries must therefore be declared as an EJB reference for the component running this code, or
   * locateEJB ends with an EJBException.
   */
  private static String MONITOR_CONNECTION_JNDI_CONTEXT = "java:comp/env/ejb/MonitorConnectionHome";
  /**
   * cachedMonitorConnectionHomeClass is declared further down with no initializer, so it still
   * holds its default null when this runs. loadClass is therefore called, and the Class is stored
   * in both fields. Each class constant below follows the same pattern, so a missing home class
   * stops EJBClient from initializing at all rather than failing at lookup time.
   */
  private static Class MONITOR_CONNECTION_CLASS_NAME = EJBClient.cachedMonitorConnectionHomeClass == null ? EJBClient.cachedMonitorConnectionHomeClass = loadClass("com.ibm.btb.cms.session.MonitorConnectionHome") : EJBClient.cachedMonitorConnectionHomeClass;
  private static String SLOC_MANAGER_JNDI_CONTEXT = "java:comp/env/ejb/StorageLocationManagerHome";
  private static Class SLOC_MANAGER_CLASS_NAME = EJBClient.cachedStorageLocationManagerHomeClass == null ? EJBClient.cachedStorageLocationManagerHomeClass = loadClass("com.ibm.btb.cms.session.StorageLocationManagerHome") : EJBClient.cachedStorageLocationManagerHomeClass;
  private static String PE_SERVER_JNDI_CONTEXT = "java:comp/env/ejb/PEServerHome";
  private static Class PE_SERVER_CLASS_NAME = EJBClient.cachedPEServerHomeClass == null ? EJBClient.cachedPEServerHomeClass = loadClass("com.ibm.btb.pe.facade.PEServerHome") : EJBClient.cachedPEServerHomeClass;
  private static String PIITYPE_ASSIGNMENT_JNDI_CONTEXT = "java:comp/env/ejb/PIITypeAssignmentHome";
  private static Class PIITYPE_ASSIGNMENT_CLASS_NAME = EJBClient.cachedPIITypeAssignmentHomeClass == null ? EJBClient.cachedPIITypeAssignmentHomeClass = loadClass("com.ibm.btb.deploy.server.entity.PIITypeAssignmentHome") : EJBClient.cachedPIITypeAssignmentHomeClass;
  private static String EVALUATION_RULE_JNDI_CONTEXT = "java:comp/env/ejb/EvaluationRuleHome";
  private static Class EVALUATION_RULE_CLASS_NAME = EJBClient.cachedEvaluationRuleHomeClass == null ? EJBClient.cachedEvaluationRuleHomeClass = loadClass("com.ibm.btb.deploy.server.entity.EvaluationRuleHome") : EJBClient.cachedEvaluationRuleHomeClass;
  private static String GROUP_MAPPING_JNDI_CONTEXT = "java:comp/env/ejb/GroupMappingHome";
  private static Class GROUP_MAPPING_CLASS_NAME = EJBClient.cachedGroupMappingHomeClass == null ? EJBClient.cachedGroupMappingHomeClass = loadClass("com.ibm.btb.deploy.server.entity.GroupMappingHome") : EJBClient.cachedGroupMappingHomeClass;
  private static String AUTH_SERVER_JNDI_CONTEXT = "java:comp/env/ejb/AuthorizationServiceServerHome";
  private static Class AUTH_SERVER_CLASS_NAME = EJBClient.cachedAuthorizationServiceServerHomeClass == null ? EJBClient.cachedAuthorizationServiceServerHomeClass = loadClass("com.ibm.btb.auth.session.AuthorizationServiceServerHome") : EJBClient.cachedAuthorizationServiceServerHomeClass;
  private static String AUDIT_JNDI_CONTEXT = "java:comp/env/ejb/AuditHome";
  private static Class AUDIT_CLASS_NAME = EJBClient.cachedAuditHomeClass == null ? EJBClient.cachedAuditHomeClass = loadClass("com.ibm.btb.audit.api.AuditHome") : EJBClient.cachedAuditHomeClass;
  private static String CONF_ENGINE_JNDI_CONTEXT = "java:comp/env/ejb/ConformanceEngineHome";
  private static Class CONF_CLASS_NAME = EJBClient.cachedConformanceEngineHomeClass == null ? EJBClient.cachedConformanceEngineHomeClass = loadClass("com.ibm.btb.server.conformance.ejb.ConformanceEngineHome") : EJBClient.cachedConformanceEngineHomeClass;
  private static String MULTI_POLICY_JNDI_CONTEXT = "java:comp/env/ejb/MultiPolicySettingsHome";
  private static Class MULTI_POLICY_CLASS_NAME = EJBClient.cachedMultiPolicySettingsHomeClass == null ? EJBClient.cachedMultiPolicySettingsHomeClass = loadClass("com.ibm.btb.deploy.server.entity.MultiPolicySettingsHome") : EJBClient.cachedMultiPolicySettingsHomeClass;

  // ==============================================================
  // Instance variables
  // ==============================================================
  private EvaluationRuleHome erHome = null;


  /**
   * Filled on the first getMultiPolicySettingsHome call and then reused; erHome just above is kept
   * the same way by getEvaluationRuleHome.
   */
  private MultiPolicySettingsHome mpHome = null;


  /**
   * Private, so the only instance is the one getInstance creates.
   */
  private EJBClient() {
  }

  /**
   * This is the main entry point to access the client.
   *
   */
  static public EJBClient getInstance() {

    // The first call creates the instance; later calls skip this branch and return it with
    // whatever homes and beans it has already cached.
    if (singleton == null) {
      singleton = new EJBClient();
    }

    return singleton;

  }


  /**
   * Resolves and narrows the evaluation-rule home on the first call only, then returns the cached
   * erHome. If locateEJB throws, erHome stays null and the next call retries the lookup. Creating
   * or finding entities is left to the caller.
   */
  public EvaluationRuleHome getEvaluationRuleHome()
  throws EJBException {

    String methodName = new String("getEvaluationRuleHome()");
    Object objContext = null;

    if (log.isTracing()) log.entry(this,
        methodName,
        "Entry",
        null);

    if (erHome == null) {

      objContext = locateEJB(EVALUATION_RULE_JNDI_CONTEXT);
      // narrow converts the looked-up object to the home type named by the Class constant. An
      // object of another type gives a ClassCastException, which is not wrapped in an
      // EJBException.
      erHome = (EvaluationRuleHome)
      PortableRemoteObject.narrow(objContext, EVALUATION_RULE_CLASS_NAME);

    }

    if (log.isTracing()) log.eventexit(this,
        methodName,
        "Exit",
        null);

    return erHome;

  }

  /**
   * Same lookup-once pattern for the group-mapping home, kept in gmHome, which is declared with
   * the other cache fields further down.
   */
  public GroupMappingHome getGroupMappingHome()
  throws EJBException {

    String methodName = new String("getGroupMappingHome()");
    Object objContext = null;

    if (log.isTracing()) log.entry(this,
        methodName,
        "Entry",
        null);

    if (gmHome == null) {

      objContext = locateEJB(GROUP_MAPPING_JNDI_CONTEXT);
      gmHome = (GroupMappingHome)
      PortableRemoteObject.narrow(objContext, GROUP_MAPPING_CLASS_NAME);

    }

    if (log.isTracing()) log.eventexit(this,
        methodName,
        "Exit",
        null);


    return gmHome;

  }

  /**
   * Same lookup-once pattern, kept in mpHome. Unlike its siblings, its exit trace calls exit() and
   * passes the returned home as the trace argument instead of null.
   */
  public MultiPolicySettingsHome getMultiPolicySettingsHome()
  throws EJBException {

    String methodName = new String("getMultiPolicySettingsHome()");
    Object objContext = null;

    // Tracing
    if (log.isTracing()) log.entry(this, methodName, "Entry", null);

    if (mpHome == null) {

      objContext = locateEJB(MULTI_POLICY_JNDI_CONTEXT);
      mpHome = (MultiPolicySettingsHome)
      PortableRemoteObject.narrow(objContext, MULTI_POLICY_CLASS_NAME);

    }

    // Tracing
    if (log.isTracing()) log.exit(this, methodName, "Exit", new Object[] {mpHome});

    return mpHome;

  }

  /**
   * Nothing is cached here. Each call asks BeanCounterClient.getBeanCounter for a bean counter and
   * maps its three checked failures (naming, remote, create) to an EJBException that carries the
   * cause.
   */
  public BeanCounter getBeanCounter()
  throws EJBException {

    String methodName = new String("getBeanCounter()");

    if (log.isTracing()) log.entry(this,
        methodName,
        "Entry",
        null);

    // Use the BeanCounterClient to access BeanCounter.

    BeanCounter counter = null;

    try {

      counter = BeanCounterClient.getBeanCounter();

    } catch (NamingException e) {

      // The EJBException is built from the cause alone. The text assembled next goes only to the
      // trace log, so with tracing off it is built and then dropped.
      EJBException ejb = new EJBException(e);
      StringBuffer sb = new StringBuffer();
      sb.append("Unexpected NamingException has occurred for while attempting to contact BeanCounter");
      sb.append("com.ibm.btb.beancounter.BeanCounterClient");
      sb.append(". EJBException will be created with a nested exception and thrown.");

      if (log.isTracing()) {
        log.exception(this,
            methodName,
            sb.toString(),
            e);
      }

      throw ejb;

    } catch (RemoteException e) {

      EJBException ejb = new EJBException(e);
      StringBuffer sb = new StringBuffer();
      sb.append("Unexpected RemoteException has occurred while attempting to create BeanCounter.");
      sb.append("EJBException will be created with a nested exception and thrown.");

      if (log.isTracing()) {
        log.exception(this,
            methodName,
            sb.toString(),
            e);
      }

      throw ejb;

    } catch (CreateException e) {

      // Every catch branch ends in a throw, so the exit trace and the return below run only when
      // BeanCounterClient returned normally.
      EJBException ejb = new EJBException(e);
      StringBuffer sb = new StringBuffer();
      sb.append("Unexpected CreateException has occurred while attempting to create BeanCounter.");
      sb.append("EJBException will be created with a nested exception and thrown.");

      if (log.isTracing()) {
        log.exception(this,
            methodName,
            sb.toString(),
            e);
      }

      throw ejb;

    }

    if (log.isTracing()) log.eventexit(this,
        methodName,
        "Exit",
        null);

    return counter;

  }

  /**
   * Unlike the other bean getters, nothing is kept. Each call looks up the home again and calls
   * create(), so every caller gets a newly created remote object.
   */
  public AuthorizationServiceServer getAuthorizationServiceServer()
  throws EJBException {

    String methodName = new String("getAuthorizationServiceServer()");
    if (log.isTracing()) {
      log.entry(this,
          methodName,
          "Entry",
          null);
    }

    // If the lookup fails, the EJBException from locateEJB propagates unchanged and create is
    // never attempted.
    AuthorizationServiceServerHome asHome = getAuthorizationServiceServerHome();
    AuthorizationServiceServer as = null;

    try {
      as = asHome.create();
    } catch (RemoteException e) {
      EJBException ejb = new EJBException(e);
      StringBuffer sb = new StringBuffer();
      sb.append("Unexpected RemoteException has occurred while attempting to create AuthorizationServiceServer.");
      sb.append("EJBException will be created with a nested exception and thrown.");
      if (log.isTracing()) {
        log.exception(this,
            methodName,
            sb.toString(),
            e);
      }
      throw ejb;
    } catch (CreateException e) {
      EJBException ejb = new EJBException(e);
      StringBuffer sb = new StringBuffer();
      sb.append("Unexpected CreateException has occurred while attempting to create AuthorizationServiceServer.");
      sb.append("EJBException will be created with a nested exception and thrown.");
      if (log.isTracing()) {
        log.exception(this,
            methodName,
            sb.toString(),
            e);
      }
      throw ejb;
    }

    if (log.isTracing()) {
      log.eventexit(this,
          methodName,
          "Exit",
          null);
    }

    return as;
  }

  /**
   * Private helper used only by getAuthorizationServiceServer. It has no cache field, so it
   * performs a JNDI lookup and narrow on every call.
   */
  private AuthorizationServiceServerHome getAuthorizationServiceServerHome()
  throws EJBException {

    String methodName = new String("getAuthorizationServiceServerHome()");
    Object objContext = null;

    if (log.isTracing()) {
      log.entry(this,
          methodName,
          "Entry",
          null);
    }

    AuthorizationServiceServerHome asHome = null;

    objContext = locateEJB(AUTH_SERVER_JNDI_CONTEXT);
    asHome = (AuthorizationServiceServerHome)
    PortableRemoteObject.narrow(objContext, AUTH_SERVER_CLASS_NAME);

    if (log.isTracing()) {
      log.eventexit(this,
          methodName,
          "Exit",
          null);
    }

    return asHome;

  }

  /**
   * Lookup shared by every home getter. It builds an InitialContext from the default environment,
   * looks up the given name, and returns the raw object for the caller to narrow. One argument
   * array serves both the entry and the exit trace.
   */
  private Object locateEJB(String jndiContext)
  throws EJBException {

    String methodName = new String("locateEJB(jndiContext)");
    Object[] args = new Object[1];
    args[0] = jndiContext;
    Object objContext = null;

    if (log.isTracing()) {
      log.entry(this,
          methodName,
          "Entry",
          args);
    }

    try {
      InitialContext ctx = new InitialContext();
      // A name with no binding throws NameNotFoundException, which is a NamingException and so is
      // handled below. Any other naming failure takes the same path.
      objContext = ctx.lookup(jndiContext);
    } catch (NamingException e) {
      EJBException ejb = new EJBException(e);
      StringBuffer sb = new StringBuffer();
      // For AUDIT_JNDI_CONTEXT the traced text reads "Unexpected NamingException has occurred for
      // java:comp/env/ejb/AuditHome. EJBException will be created with a nested exception and
      // thrown."
      sb.append("Unexpected NamingException has occurred for ");
      sb.append(jndiContext);
      sb.append(". EJBException will be created with a nested exception and thrown.");
      if (log.isTracing()) {
        log.exception(this,
            methodName,
            sb.toString(),
            e);
      }
      throw ejb;
    }

    if (log.isTracing()) {
      log.eventexit(this,
          methodName,
          "Exit",
          args);
    }

    return objContext;

  }

  /**
   * Creates the Audit bean once. The first call resolves the home, calls create() and keeps both;
   * later calls return au without touching JNDI. If create throws, au stays null but auHome stays
   * set, so the next call retries only the create.
   */
  public Audit getAudit()
  throws EJBException {

    String methodName = new String("getAudit()");
    if (log.isTracing()) {
      log.entry(this,
          methodName,
          "Entry",
          null);
    }

    if (au == null) {
      // getAuditHome has already stored the home in auHome; this assignment writes the same
      // reference back.
      auHome = getAuditHome();

      try {
        au = auHome.create();
      } catch (RemoteException e) {

        EJBException ejb = new EJBException(e);
        StringBuffer sb = new StringBuffer();
        sb.append("Unexpected RemoteException has occurred while attempting to create Audit.");
        sb.append("EJBException will be created with a nested exception and thrown.");

        if (log.isTracing()) {
          log.exception(this,
              methodName,
              sb.toString(),
              e);
        }
        throw ejb;

      } catch (CreateException e) {

        EJBException ejb = new EJBException(e);
        StringBuffer sb = new StringBuffer();
        sb.append("Unexpected CreateException has occurred while attempting to create Audit.");
        sb.append("EJBException will be created with a nested exception and thrown.");

        if (log.isTracing()) {
          log.exception(this,
              methodName,
              sb.toString(),
              e);
        }
        throw ejb;

      }
    }

    if (log.isTracing()) {
      log.eventexit(this,
          methodName,
          "Exit",
          null);
    }

    return au;

  }

  /**
   * Private and called only from getAudit. It looks up and narrows the audit home when auHome is
   * null and otherwise returns the cached one.
   */
  private AuditHome getAuditHome()
  throws EJBException {

    String methodName = new String("getAuditHome()");
    Object objContext = null;

    if (log.isTracing()) {
      log.entry(this,
          methodName,
          "Entry",
          null);
    }

    if (auHome == null) {

      objContext = locateEJB(AUDIT_JNDI_CONTEXT);

      auHome = (AuditHome)
      PortableRemoteObject.narrow(objContext, AUDIT_CLASS_NAME);

    }

    if (log.isTracing()) {
      log.eventexit(this,
          methodName,
          "Exit",
          null);
    }

    return auHome;

  }

  /**
   * Home and bean caches for the lazy getters. Each home is filled by its get...Home method and
   * each bean by its public getter, and no method here clears them, so a reference, once set, is
   * reused for the life of the singleton.
   */
  private MonitorConnectionHome mcHome = null;
  private MonitorConnection mc = null;
  private StorageLocationManagerHome slmHome = null;
  private StorageLocationManager slm = null;
  private PEServerHome pesHome = null;
  private PEServer pes = null;
  private PIITypeAssignmentHome ptaHome = null;
  private GroupMappingHome gmHome = null;
  private AuditHome auHome = null;
  private Audit au = null;
  private ConformanceEngineHome ceHome = null;
  private ConformanceEngine ce = null;


  /**
   * Same create-once pattern as getAudit, keeping the home in mcHome and the bean in mc.
   */
  public MonitorConnection getMonitorConnection() throws EJBException {

    String methodName = new String("getMonitorConnection()");

    if (log.isTracing()) {
      log.entry(this,
          methodName,
          "Entry",
          null);
    }

    // Only the first successful call reaches create(). A failed create leaves mc null and the
    // cached mcHome in place for the retry.
    if (mc == null) {
      mcHome = getMonitorConnectionHome();
      try {
        mc = mcHome.create();
      } catch (RemoteException e) {

        EJBException ejb = new EJBException(e);
        StringBuffer sb = new StringBuffer();
        sb.append("Unexpected RemoteException has occurred while attempting to create MonitorConnection.");
        sb.append("EJBException will be created with a nested exception and thrown.");

        if (log.isTracing()) {
          log.exception(this,
              methodName,
              sb.toString(),
              e);
        }
        throw ejb;

      } catch (CreateException e) {

        EJBException ejb = new EJBException(e);
        StringBuffer sb = new StringBuffer();
        sb.append("Unexpected CreateException has occurred while attempting to create MonitorConnection.");
        sb.append("EJBException will be created with a nested exception and thrown.");

        if (log.isTracing()) {
          log.exception(this,
              methodName,
              sb.toString(),
              e);
        }
        throw ejb;

      }
    }

    if (log.isTracing()) {
      log.eventexit(this,
          methodName,
          "Exit",
          null);
    }

    return mc;

  }

  /**
   * Private and called only from getMonitorConnection. It looks up MONITOR_CONNECTION_JNDI_CONTEXT
   * once and keeps the narrowed home in mcHome.
   */
  private MonitorConnectionHome getMonitorConnectionHome() throws EJBException {

    String methodName = new String("getMonitorConnectionHome()");
    Object objContext = null;

    if (log.isTracing()) {
      log.entry(this,
          methodName,
          "Entry",
          null);
    }

    if (mcHome == null) {
      objContext = locateEJB(MONITOR_CONNECTION_JNDI_CONTEXT);


      mcHome = (MonitorConnectionHome)
      PortableRemoteObject.narrow(objContext, MONITOR_CONNECTION_CLASS_NAME);


    }

    if (log.isTracing()) {
      log.eventexit(this,
          methodName,
          "Exit",
          null);
    }

    return mcHome;

  }


  /**
   * Same create-once pattern, keeping the home in slmHome and the bean in slm. Any failure
   * propagates as an EJBException and leaves slm null.
   */
  public StorageLocationManager getStorageLocationManager() throws EJBException {

    String methodName = new String("getStorageLocationManager()");

    if (log.isTracing()) {
      log.entry(this,
          methodName,
          "Entry",
          null);
    }

    if (slm == null) {
      slmHome = getStorageLocationManagerHome();
      try {
        slm = slmHome.create();
      } catch (RemoteException e) {

        EJBException ejb = new EJBException(e);
        StringBuffer sb = new StringBuffer();
        sb.append("Unexpected RemoteException has occurred while attempting to create StorageLocationManager.");
        sb.append("EJBException will be created with a nested exception and thrown.");

        if (log.isTracing()) {
          log.exception(this,
              methodName,
              sb.toString(),
              e);
        }
        throw ejb;

      } catch (CreateException e) {

        EJBException ejb = new EJBException(e);
        StringBuffer sb = new StringBuffer();
        sb.append("Unexpected CreateException has occurred while attempting to create StorageLocationManager");
        sb.append("EJBException will be created with a nested exception and thrown.");

        if (log.isTracing()) {
          log.exception(this,
              methodName,
              sb.toString(),
              e);
        }
        throw ejb;

      }
    }

    if (log.isTracing()) {
      log.eventexit(this,
          methodName,
          "Exit",
          null);
    }

    return slm;

  }

  /**
   * Private and called only from getStorageLocationManager. It looks up and narrows the home once,
   * then reuses slmHome.
   */
  private StorageLocationManagerHome getStorageLocationManagerHome() throws EJBException {

    String methodName = new String("getStorageLocationManagerHome()");
    Object objContext = null;

    if (log.isTracing()) {
      log.entry(this,
          methodName,
          "Entry",
          null);
    }

    if (slmHome == null) {

      objContext = locateEJB(SLOC_MANAGER_JNDI_CONTEXT);

      slmHome = (StorageLocationManagerHome)
      PortableRemoteObject.narrow(objContext, SLOC_MANAGER_CLASS_NAME);

    }

    if (log.isTracing()) {
      log.eventexit(this,
          methodName,
          "Exit",
          null);
    }

    return slmHome;

  }

  /**
   * Same create-once pattern, keeping the home in pesHome and the bean in pes. Later calls return
   * the same pes.
   */
  public PEServer getPEServer() throws EJBException {

    String methodName = new String("getPEServer()");

    if (log.isTracing()) {
      log.entry(this,
          methodName,
          "Entry",
          null);
    }

    if (pes == null) {
      pesHome = getPEServerHome();
      try {
        pes = pesHome.create();
      } catch (RemoteException e) {

        EJBException ejb = new EJBException(e);
        StringBuffer sb = new StringBuffer();
        sb.append("Unexpected RemoteException has occurred while attempting to create PEServer.");
        sb.append("EJBException will be created with a nested exception and thrown.");

        if (log.isTracing()) {
          log.exception(this,
              methodName,
              sb.toString(),
              e);
        }
        throw ejb;

      } catch (CreateException e) {

        EJBException ejb = new EJBException(e);
        StringBuffer sb = new StringBuffer();
        sb.append("Unexpected CreateException has occurred while attempting to create PEServer.");
        sb.append("EJBException will be created with a nested exception and thrown.");

        if (log.isTracing()) {
          log.exception(this,
              methodName,
              sb.toString(),
              e);
        }
        throw ejb;

      }
    }

    if (log.isTracing()) {
      log.eventexit(this,
          methodName,
          "Exit",
          null);
    }

    return pes;

  }

  /**
   * Private and called only from getPEServer. It resolves PE_SERVER_JNDI_CONTEXT once and reuses
   * pesHome afterwards.
   */
  private PEServerHome getPEServerHome() throws EJBException {

    String methodName = new String("getPEServerHome()");
    Object objContext = null;

    if (log.isTracing()) {
      log.entry(this,
          methodName,
          "Entry",
          null);
    }

    if (pesHome == null) {

      objContext = locateEJB(PE_SERVER_JNDI_CONTEXT);

      pesHome = (PEServerHome)
      PortableRemoteObject.narrow(objContext, PE_SERVER_CLASS_NAME);

    }

    if (log.isTracing()) {
      log.eventexit(this,
          methodName,
          "Exit",
          null);
    }

    return pesHome;

  }


  /**
   * Returns the cached home rather than a bean, so creating or finding entities is left to the
   * caller. The lookup happens only while ptaHome is null.
   */
  public PIITypeAssignmentHome getPIITypeAssignmentHome()
  throws EJBException {

    String methodName = new String("getPIITypeAssignmentHome()");
    Object objContext = null;

    if (log.isTracing()) log.entry(this,
        methodName,
        "Entry",
        null);

    if (ptaHome == null) {

      objContext = locateEJB(PIITYPE_ASSIGNMENT_JNDI_CONTEXT);
      ptaHome = (PIITypeAssignmentHome)
      PortableRemoteObject.narrow(objContext, PIITYPE_ASSIGNMENT_CLASS_NAME);

    }

    if (log.isTracing()) log.eventexit(this,
        methodName,
        "Exit",
        null);

    return ptaHome;

  }

  /**
   * Same create-once pattern as getAudit, but with a single catch over Exception, so runtime
   * exceptions from create() are wrapped as well.
   */
  public ConformanceEngine getConformanceEngine() throws EJBException {

    String methodName = new String("getConformanceEngine()");
    if (log.isTracing()) {
      log.entry(this,
          methodName,
          "Entry",
          null);
    }

    if (ce == null) {
      ceHome = getConformanceEngineHome();

      try {
        ce = ceHome.create();
      } catch (Exception toCatch) {

        // The instanceof tests choose the opening sentence. A RemoteException gives "Unexpected
        // RemoteException has occurred while attempting to create ConformanceEngine." followed by
        // the shared closing sentence. An exception of neither type gets only the closing
        // sentence.
        EJBException toThrow = new EJBException(toCatch);
        StringBuffer sb = new StringBuffer();

        if (toCatch instanceof RemoteException) {
          sb.append("Unexpected RemoteException has occurred while attempting to create ConformanceEngine.");
        }

        if (toCatch instanceof CreateException) {
          sb.append("Unexpected CreateException has occurred while attempting to create ConformanceEngine.");
        }

        sb.append("EJBException will be created with a nested exception and thrown.");
        if (log.isTracing()) {
          log.exception(this,
              methodName,
              sb.toString(),
              toCatch);
        }
        throw toThrow;

      }
    }

    if (log.isTracing()) {
      log.eventexit(this,
          methodName,
          "Exit",
          null);
    }

    return ce;

  }

  /**
   * Private and called only from getConformanceEngine. It looks up CONF_ENGINE_JNDI_CONTEXT once
   * and keeps the narrowed home in ceHome.
   */
  private ConformanceEngineHome getConformanceEngineHome() throws EJBException {

    String methodName = new String("getConformanceEngineHome()");
    Object objContext = null;

    if (log.isTracing()) {
      log.entry(this,
          methodName,
          "Entry",
          null);
    }

    if (ceHome == null) {

      objContext = locateEJB(CONF_ENGINE_JNDI_CONTEXT);

      ceHome = (ConformanceEngineHome)
      PortableRemoteObject.narrow(objContext, CONF_CLASS_NAME);

    }

    if (log.isTracing()) {
      log.eventexit(this,
          methodName,
          "Exit",
          null);
    }

    return ceHome;

  }


  /**
   * Filled by the class-constant initializers near the top. These fields have no initializer of
   * their own; adding "= null" would run after those lines and reset them, while the constants
   * would keep their loaded Class.
   */
  static Class cachedMonitorConnectionHomeClass;
  static Class cachedStorageLocationManagerHomeClass;
  static Class cachedPEServerHomeClass;
  static Class cachedPIITypeAssignmentHomeClass;
  static Class cachedEvaluationRuleHomeClass;
  static Class cachedGroupMappingHomeClass;
  static Class cachedAuthorizationServiceServerHomeClass;
  static Class cachedAuditHomeClass;
  static Class cachedConformanceEngineHomeClass;
  static Class cachedMultiPolicySettingsHomeClass;

  /**
   * Loads the named class; a missing class is reported as NoClassDefFoundError.
   */
  static Class loadClass(String className) {
    // Class.forName resolves the name through the class loader of EJBClient and initializes the
    // loaded class.
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // Turns the checked ClassNotFoundException into an Error so it can be thrown from a static
      // field initializer. Because it is an Error, it propagates as is, and EJBClient is then left
      // unusable.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
