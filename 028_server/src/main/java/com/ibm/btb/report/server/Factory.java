/*
 * Connects the report server to its entity beans (criteria, reports, report sections) and to four
 * session beans (monitor connection, storage location manager, policy editor server, policy
 * deployment server), and converts their data into report API value objects. Each home is looked
 * up lazily by its JNDI name through one shared InitialContext and then cached on the instance
 * under double-checked locking. Session beans are created lazily from those homes and are removed
 * again by releaseReferences. Public methods check keys, call the beans, and turn checked bean
 * exceptions into RS* exceptions or wrap them in EJBException. clone shares the cached homes but
 * not the session beans, so startReportProcessing can hand report processing a factory whose
 * sessions are its own.
 */
package com.ibm.btb.report.server;

import com.ibm.btb.cms.data.HistoricalMonitorVO;
import com.ibm.btb.cms.data.HistoricalStorageLocationVO;
import com.ibm.btb.cms.session.MonitorConnection;
import com.ibm.btb.cms.session.MonitorConnectionHome;
import com.ibm.btb.cms.session.StorageLocationManager;
import com.ibm.btb.cms.session.StorageLocationManagerHome;
import com.ibm.btb.common.MonitorInfo4Server;
import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.common.cmsException;
import com.ibm.btb.deploy.server.exceptions.PDSParameterException;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServerHome;
import com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO;
import com.ibm.btb.global.Defines;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.facade.PEServer;
import com.ibm.btb.pe.facade.PEServerHome;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESParameterException;
import com.ibm.btb.pe.facade.exceptions.PIITypeParameterException;
import com.ibm.btb.pe.facade.p3p.PIITypeLiteVO;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import com.ibm.btb.pe.facade.p3p.PolicyVO;
import com.ibm.btb.report.api.constants.IReportStatus;
import com.ibm.btb.report.api.criteria.GroupMappingCriteria;
import com.ibm.btb.report.api.criteria.MonitorCriteria;
import com.ibm.btb.report.api.criteria.PIITypeCriteria;
import com.ibm.btb.report.api.criteria.PrivacyPolicyCriteria;
import com.ibm.btb.report.api.criteria.SelectionCriteria;
import com.ibm.btb.report.api.exceptions.RSConcurrencyException;
import com.ibm.btb.report.api.exceptions.RSExistenceException;
import com.ibm.btb.report.api.exceptions.RSInternalException;
import com.ibm.btb.report.api.exceptions.RSParameterException;
import com.ibm.btb.report.api.exceptions.RSProhibitedException;
import com.ibm.btb.report.api.exceptions.RSUniquenessException;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.api.valueobjs.MonitorVo;
import com.ibm.btb.report.api.valueobjs.PIITypeVo;
import com.ibm.btb.report.api.valueobjs.PrivacyPolicyVo;
import com.ibm.btb.report.api.valueobjs.ReportContentsVo;
import com.ibm.btb.report.api.valueobjs.ReportVo;
import com.ibm.btb.report.api.valueobjs.StorageLocationVo;
import com.ibm.btb.report.api.valueobjs.UserIdentifierVo;
import com.ibm.btb.report.server.beans.Criteria;
import com.ibm.btb.report.server.beans.CriteriaHome;
import com.ibm.btb.report.server.beans.CriteriaPK;
import com.ibm.btb.report.server.beans.InvalidIDStrException;
import com.ibm.btb.report.server.beans.Report;
import com.ibm.btb.report.server.beans.ReportHome;
import com.ibm.btb.report.server.beans.ReportPK;
import com.ibm.btb.report.server.beans.ReportSection;
import com.ibm.btb.report.server.beans.ReportSectionHome;
import com.ibm.btb.report.server.beans.ReportSectionPK;
import com.ibm.btb.utils.UniversalOIDManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Holds no static mutable state apart from the class caches. All lookups and session beans belong
 * to one instance, and one instance serves one caller's sequence of calls until releaseReferences
 * removes its sessions.
 */
public class Factory {

  // cached Class objects of the bean interfaces, loaded on first use
  static Class criteriaClass;
  /**
   * Static fields are initialized in the order they appear. These caches are therefore still null
   * when the constants below are evaluated, so each ternary always calls loadClass once during
   * class initialization. A missing interface makes class initialization fail with
   * NoClassDefFoundError.
   */
  static Class criteriaHomeClass;
  static Class reportClass;
  static Class reportHomeClass;
  static Class reportSectionClass;
  static Class reportSectionHomeClass;
  static Class monitorHomeClass;
  static Class slocManagerHomeClass;
  static Class peServerHomeClass;
  static Class pdServerHomeClass;
    
  ///////////////////////////////////////////////////////////////////////////
  // constants
  ///////////////////////////////////////////////////////////////////////////

  static final Class BEAN_CLASS_CRITERIA_REMOTE =
    criteriaClass == null ?
      (criteriaClass = loadClass("com.ibm.btb.report.server.beans.Criteria")) :
      criteriaClass;
  /**
   * Names under java:comp/env are component-local references resolved through the deployment
   * descriptor. Changing one of these strings requires a matching ejb-ref entry, or the lookup in
   * the getters throws NamingException.
   */
  static final String BEAN_NAME_CRITERIA_HOME =
    "java:comp/env/ejb/CriteriaHome";
  static final Class BEAN_CLASS_CRITERIA_HOME =
    criteriaHomeClass == null ?
      (criteriaHomeClass = loadClass("com.ibm.btb.report.server.beans.CriteriaHome")) :
      criteriaHomeClass;

  static final Class BEAN_CLASS_REPORT_REMOTE =
    reportClass == null ?
      (reportClass = loadClass("com.ibm.btb.report.server.beans.Report")) :
      reportClass;
  static final String BEAN_NAME_REPORT_HOME =
    "java:comp/env/ejb/ReportHome";
  static final Class BEAN_CLASS_REPORT_HOME =
    reportHomeClass == null ?
      (reportHomeClass = loadClass("com.ibm.btb.report.server.beans.ReportHome")) :
      reportHomeClass;

  static final Class BEAN_CLASS_REPORT_SECTION_REMOTE =
    reportSectionClass == null ?
      (reportSectionClass = loadClass("com.ibm.btb.report.server.beans.ReportSection")) :
      reportSectionClass;
  static final String BEAN_NAME_REPORT_SECTION_HOME =
    "java:comp/env/ejb/ReportSectionHome";
  static final Class BEAN_CLASS_REPORT_SECTION_HOME =
    reportSectionHomeClass == null ?
      (reportSectionHomeClass = loadClass("com.ibm.btb.report.server.beans.ReportSectionHome")) :
      reportSectionHomeClass;

  static final String BEAN_NAME_MONITOR =
    "java:comp/env/ejb/MonitorConnectionHome";
  static final Class BEAN_CLASS_MONITOR =
    monitorHomeClass == null ?
      (monitorHomeClass = loadClass("com.ibm.btb.cms.session.MonitorConnectionHome")) :
      monitorHomeClass;

  static final String BEAN_NAME_SLOC_MANAGER =
    "java:comp/env/ejb/StorageLocationManagerHome";
  static final Class BEAN_CLASS_SLOC_MANAGER =
    slocManagerHomeClass == null ?
      (slocManagerHomeClass = loadClass("com.ibm.btb.cms.session.StorageLocationManagerHome")) :
      slocManagerHomeClass;

  static final String BEAN_NAME_POLICY_EDITOR =
    "java:comp/env/ejb/PEServer";
  static final Class BEAN_CLASS_POLICY_EDITOR =
    peServerHomeClass == null ?
      (peServerHomeClass = loadClass("com.ibm.btb.pe.facade.PEServerHome")) :
      peServerHomeClass;

  static final String BEAN_NAME_POLICY_DEPLOYMENT =
    "java:comp/env/ejb/PolicyDeploymentServerHome";
  static final Class BEAN_CLASS_POLICY_DEPLOYMENT =
    pdServerHomeClass == null ?
      (pdServerHomeClass = loadClass("com.ibm.btb.deploy.server.session.PolicyDeploymentServerHome")) :
      pdServerHomeClass;

  /**
   * JNDI name of the JDBC data source in the same component environment. It is public so that code
   * outside this class can resolve the same database reference.
   */
  public static final String PRIVACY_DATABASE =
    "java:comp/env/jdbc/PrivacyDatabase";

  ///////////////////////////////////////////////////////////////////////////
  // variables
  ///////////////////////////////////////////////////////////////////////////

  InitialContext ctx = null;

  /**
   * The homes are stateless lookups and are shared with clones. The four session bean references
   * are per instance, are created on first use by their getters, and are the only references that
   * releaseReferences removes.
   */
  CriteriaHome criteriaHome = null;
  ReportHome reportHome = null;
  ReportSectionHome reportSectionHome = null;
  MonitorConnectionHome monitorConnectionHome = null;
  MonitorConnection monitorConnection = null;
  StorageLocationManagerHome slocManagerHome = null;
  StorageLocationManager slocManager = null;
  PEServerHome peServerHome = null;
  PEServer peServer = null;
  PolicyDeploymentServerHome pdServerHome = null;
  PolicyDeploymentServer pdServer = null;

  ///////////////////////////////////////////////////////////////////////////
  // static definitions
  ///////////////////////////////////////////////////////////////////////////

  // licensed materials property notice
  private static final String CR =
    "Licensed Materials - Property of Northwind Systems " +"5724-C07 " +
    "(c) Copyright Northwind Systems  2001, 2003 All Rights Reserved US Government " +
    "Users Restricted Rights - Use, duplication or disclosure restricted by " +
    "GSA ADP Schedule Contract with Northwind Systems. ";

  // build information
  private static final String BI =
    "$Revision: @"+"(#)59 "+"1.45 "+"pm/code/rpt_impl/src/com/ibm/btb/report/server/Factory.java, TUG_AUDIT, pm_1.2.3, 051018d "+"04/01/09 "+"12:14:16 $";

  ///////////////////////////////////////////////////////////////////////////
  // instance methods
  ///////////////////////////////////////////////////////////////////////////

  public void releaseReferences () {
    // Removes only the four session beans. The criteria, report and report-section homes are left
    // cached because a home holds no conversational state.
    if (ReportManager.log.isTracing())
      ReportManager.log.entry(this, "releaseReferences", "ENTER_METHOD");

    // Each call goes through releaseReference, which skips null references and logs removal
    // failures. A failure on one bean therefore does not stop the remaining beans from being
    // released.
    releaseReference(monitorConnection);
    releaseReference(slocManager);
    releaseReference(peServer);
    releaseReference(pdServer);

    if (ReportManager.log.isTracing())
      ReportManager.log.exit(this, "releaseReferences", "EXIT_METHOD");
  }

  // Clones the factory, but instead of copying references to all the member
  // session beans, copy references to the various home interfaces and
  // null out the references to the session beans.
  public Object clone () {
    // Builds a new instance with the constructor instead of Object.clone, so the class does not
    // need to implement Cloneable. The copy starts with only the shared homes and the naming
    // context.
    Factory newFactory = new Factory();
    newFactory.ctx = ctx;
    newFactory.criteriaHome = criteriaHome;
    newFactory.reportHome = reportHome;
    newFactory.reportSectionHome = reportSectionHome;
    newFactory.monitorConnectionHome = monitorConnectionHome;
    newFactory.slocManagerHome = slocManagerHome;
    newFactory.peServerHome = peServerHome;
    newFactory.pdServerHome = pdServerHome;
    // These fields are already null in a new instance. Setting them explicitly shows that a clone
    // must create its own session beans through the lazy getters instead of reusing the caller's.
    newFactory.monitorConnection = null;
    newFactory.slocManager = null;
    newFactory.peServer = null;
    newFactory.pdServer = null;
    return newFactory;
  }

  private void releaseReference (EJBObject remoteObject) {
    if (ReportManager.log.isTracing()) {
      Object[] args = {remoteObject};
      ReportManager.log.entry(this, "releaseReference", "ENTER_METHOD", args);
    }

    // Remove exceptions are logged and not rethrown, so a failed removal leaves the bean to the
    // container while the caller carries on.
    if (remoteObject != null) {
      try {
        remoteObject.remove();
      } catch (RemoteException e) {
        ReportManager.log.exception(this, "releaseReference", e);
      } catch (RemoveException e) {
        ReportManager.log.exception(this, "releaseReference", e);
      }
    }

    if (ReportManager.log.isTracing()) {
      ReportManager.log.exit(this, "releaseReference", "EXIT_METHOD");
    }
  }

  public ArrayList listPrivacyPolicies(boolean includeDraft, boolean includeArchive) {
    if (ReportManager.log.isTracing()) {
      // Only includeDraft is passed to the entry trace. includeArchive still takes part in the
      // query below.
      Object[] args = {new Boolean(includeDraft)};
      ReportManager.log.entry(this, "listPrivacyPolicies", "ENTER_METHOD", args);
    }

    // Fetches lightweight policies from the policy editor session bean, filtered by state, and
    // then maps each one to a PrivacyPolicyVo whose key is the policy's primary key as a string.
    ArrayList pp = findPrivacyPolicies(includeDraft, includeArchive);
    ArrayList voAL = convertLitePolicies(pp);

    if (ReportManager.log.isTracing()) {
      Object[] args = {voAL};
      ReportManager.log.exit(this, "listPrivacyPolicies", "EXIT_METHOD", args);
    }
    return voAL;
  }

  public ArrayList listPIITypes() {
    if (ReportManager.log.isTracing()) {
      ReportManager.log.entry(this, "listPIITypes", "ENTER_METHOD");
    }

    // Builds the union of PII types assigned in every current monitor, with each policy and type
    // pair appearing once. Converting each type makes one more remote policy lookup.
    ArrayList litePTAL = findAllLitePIITypes();
    ArrayList voAL = convertLitePIIType(litePTAL);

    if (ReportManager.log.isTracing()) {
      Object[] args = {voAL};
      ReportManager.log.exit(this, "listPIITypes", "EXIT_METHOD", args);
    }

    return voAL;
  }

  public ArrayList listPIITypes(PrivacyPolicyVo policy) {
    if (ReportManager.log.isTracing()) {
      Object[] args = {policy};
      ReportManager.log.entry(this, "listPIITypes", "ENTER_METHOD", args);
    }

    // The policy's system ID is parsed into a PolicyPK, and the policy editor returns that
    // policy's lightweight PII types. A missing policy or bad ID surfaces as EJBException.
    ArrayList litePTAL = findLitePIITypesByPolicy(policy.getSystemID());
    ArrayList voAL = convertLitePIIType(litePTAL);

    if (ReportManager.log.isTracing()) {
      Object[] args = {voAL};
      ReportManager.log.exit(this, "listPIITypes", "EXIT_METHOD", args);
    }

    return voAL;
  }

  public ArrayList listMonitors() {

    if (ReportManager.log.isTracing()) {
      ReportManager.log.entry(this, "listMonitors", "ENTER_METHOD");
    }

      // A failure to get the monitor connection or the monitor list is wrapped in EJBException, so
      // this method declares no checked exceptions.
      ArrayList mil = findMonitors();
    ArrayList mvo = convertMonitorInfo4AL(mil);

    if (ReportManager.log.isTracing()) {
      Object[] args = {mvo};
      ReportManager.log.exit(this, "listMonitors", "EXIT_METHOD", args);
    }

    return mvo;
  }
  
  /**
   * Lists the historical monitors that have a master key storage location.
   */ 
  public ArrayList listHistoricalMonitors() {

	    if (ReportManager.log.isTracing()) {
	      ReportManager.log.entry(this, "listHistoricalMonitors", "ENTER_METHOD");
	    }

	      // Only historical monitors with a master key storage location UID survive the
	      // conversion. For monitors that are not deleted, the accessor attributes are copied from
	      // the current monitor.
	      ArrayList hml = findHistoricalMonitors();
	    ArrayList mvo = convertHistoricalMonitor4AL(hml);

	    if (ReportManager.log.isTracing()) {
	      Object[] args = {mvo};
	      ReportManager.log.exit(this, "listHistoricalMonitors", "EXIT_METHOD", args);
	    }

	    return mvo;
	  }

  /**
   * Looks up a monitor by user provided name.
   * @param monitorName the monitor name
   * @return A monitor vo.
   * @throws RSExistenceException If the monitor does not exist.
   * @throws RSInternalException If an internal exception occurs.
   */
  public MonitorVo findMonitor(String monitorName)
    throws RSExistenceException, RSInternalException
  {
    if (ReportManager.log.isTracing()) {
      Object[] args = {monitorName};
      ReportManager.log.entry(this, "findMonitor", "ENTER_METHOD", args);
    }

    // getMonitorConnection reports a naming or creation failure as RSParameterException. Here that
    // is wrapped in EJBException because the method's contract allows only existence and internal
    // errors.
    MonitorConnection mc = null;
    try {
      mc = getMonitorConnection();
    } catch(RSParameterException e) {
      ReportManager.log.exception(this, "findMonitor", e);
      throw new EJBException(e);
    }
    MonitorVo mvo = null;
    MonitorInfo4Server mi4s = null;
    try {
      mi4s = mc.getMonitorInfo(monitorName);
    } catch(cmsException e) {
      // Any cmsException code other than 3 becomes RSInternalException after being logged. Code 3
      // is logged only when tracing is on, because a missing monitor is an expected result.
      int ec = e.getErrorCode();
      // error code 3: the monitor was not found
      if(ec == 3) {
        if (ReportManager.log.isTracing()) {
          ReportManager.log.exception(this, "findMonitor", e);
        }
        throw new RSExistenceException();
      }
      if(ec != 3) {
        ReportManager.log.exception(this, "findMonitor", e);
        throw new RSInternalException();
      }
    } catch(RemoteException e) {
      ReportManager.log.exception(this, "findMonitor", e);
      throw new EJBException(e);
    }
    // If the connection returns null without throwing, the method returns null instead of a vo.
    // Callers such as updateReportCriteriaXML rely on that null to keep the monitor they already
    // had.
    if(mi4s != null) {
      mvo = convertMonitorInfo4(mi4s);
    }

    if (ReportManager.log.isTracing()) {
      Object[] args = {mvo};
      ReportManager.log.exit(this, "findMonitor", "EXIT_METHOD", args);
    }

    return mvo;
  }

  public ArrayList listPIITypes(MonitorVo monitor) {
    if (ReportManager.log.isTracing()) {
      Object[] args = {monitor};
      ReportManager.log.entry(this, "listPIITypes", "ENTER_METHOD", args);
    }

    // Only the monitor's name is used. The shared de-duplication happens inside the three-argument
    // findLitePIITypesByMonitor, with a table that is fresh for this call.
    ArrayList litePTAL = findLitePIITypesByMonitor(monitor.getName());
    ArrayList voAL = convertLitePIIType(litePTAL);

    if (ReportManager.log.isTracing()) {
      Object[] args = {voAL};
      ReportManager.log.exit(this, "listPIITypes", "EXIT_METHOD", args);
    }

    return voAL;
  }

  public ArrayList listStorageLocations(MonitorVo monitor) {
    if (ReportManager.log.isTracing()) {
      Object[] args = {monitor};
      ReportManager.log.entry(this, "listStorageLocations", "ENTER_METHOD", args);
    }

    // The monitor name and 0L are passed to the storage location manager. Every resulting
    // StorageLocationVo refers back to the same monitor vo passed in, not a reloaded one.
    ArrayList sil = getStorageLocationByMonitor(monitor.getName());
    ArrayList svo = convertSLocInfo4AL(sil, monitor);

    return svo;

  }

    public ArrayList listUserIdentifiers() {
      if (ReportManager.log.isTracing()) {
        ReportManager.log.entry(this, "listUserIdentifiers", "ENTER_METHOD");
      }
      // Collects one identifier per historical monitor that has a master key. The monitors come
      // from listHistoricalMonitors, which has already dropped monitors without a master key
      // storage location UID.
      ArrayList uidVOAL = new ArrayList();
      // Get all Monitor entries, for each get the master key
      ArrayList miAL = listHistoricalMonitors();
      for(int i = 0; i < miAL.size(); i++) {
        MonitorVo monVO = (MonitorVo)miAL.get(i);
        // Each per-monitor list holds at most one entry. It is empty when the monitor vo reports
        // no master key UID.
        ArrayList tempUIDVOAL = listUserIdentifiers(monVO);
        uidVOAL.addAll(tempUIDVOAL);
      }
      if (ReportManager.log.isTracing()) {
        Object[] args = {uidVOAL};
        ReportManager.log.exit(this, "listUserIdentifiers", "EXIT_METHOD", args);
      }
      
      return uidVOAL;
    }

    /**
     * Returns the user identifiers of a monitor, built from its master key
     * storage location.
     * 
     * @param monitor the monitor
     * @return a list of UserIdentifierVo
     */
    public ArrayList listUserIdentifiers(MonitorVo monitor) {
        if (ReportManager.log.isTracing()) {
          Object[] args = {monitor};
          ReportManager.log.entry(this, "listUserIdentifiers(MonitorVo monitor)", "ENTER_METHOD", args);
        }

        ArrayList userIdList = new ArrayList();
        
        // need to get the Historical Storage Location in 
        //               order to get its name.

      // Get monitor's master key and add it to the list of accessors.
      String masterKeyUID = monitor.getMasterKeyUID();
      // Monitors without a master key UID produce an empty list. When the historical storage
      // location lookup returns null, convertHistoricalStorageLocation4 returns null and the
      // identifier is still added, holding a null storage location.
      if( masterKeyUID != null ) {
        HistoricalStorageLocationVO hsVO = getHistoricalStorageLocationUID(masterKeyUID);
        // The storage location's name and UID come from the historical record. Its description
        // comes from the monitor vo's masterKeyDesc field.
        StorageLocationVo slVo =
          convertHistoricalStorageLocation4(monitor, hsVO);
        UserIdentifierVo uidVo = new UserIdentifierVo(slVo, null);
        userIdList.add(uidVo);
      }

      if (ReportManager.log.isTracing()) {
        Object[] args = {userIdList};
        ReportManager.log.exit(this, "listUserIdentifiers(MonitorVo monitor)", "EXIT_METHOD", args);
      }

      return userIdList;
    }

  public ArrayList listReportCriteria(String owner) throws RSInternalException {
    if (ReportManager.log.isTracing()) {
      Object[] args = {owner};
      ReportManager.log.entry(this, "listReportCriteria", "ENTER_METHOD", args);
    }

    CriteriaHome home = null;
    // A naming failure in getCriteriaHome surfaces as EJBException, not as the declared
    // RSInternalException.
    home = getCriteriaHome();

    Enumeration enumeration = null;
    try {
      // gets an enumeration of Criteria objects
      enumeration = home.findByOwner(owner);
    } catch (FinderException e) {
      ReportManager.log.exception(this, "listReportCriteria", e);
      throw new RSInternalException(e);
    } catch (RemoteException e) {
      ReportManager.log.exception(this, "listReportCriteria", e);
      throw new EJBException(e);
    }

    // An owner with no criteria gives an empty enumeration and so an empty list. A FinderException
    // becomes RSInternalException instead.
    ArrayList al = new ArrayList();
    while (enumeration.hasMoreElements()) {
      Object obj = enumeration.nextElement();

      // narrowing of bean's remote interface
      Criteria c = (Criteria)PortableRemoteObject.narrow(obj, BEAN_CLASS_CRITERIA_REMOTE);
      // Each conversion makes five remote getter calls on the criteria bean. A long list therefore
      // costs five round trips per entry.
      CriteriaVo cVo = convertBeanToVo(c);
      al.add(cVo);
    }

    if (ReportManager.log.isTracing()) {
      Object[] args = {al};
      ReportManager.log.exit(this, "listReportCriteria", "EXIT_METHOD", args);
    }

    return al;
  }

  public CriteriaVo createReportCriteria(CriteriaVo newCriteria, String owner)
    throws RSParameterException, RSUniquenessException {

    if (ReportManager.log.isTracing()) {
      Object[] args = {newCriteria, owner};
      ReportManager.log.entry(this, "createReportCriteria", "ENTER_METHOD", args);
    }

    CriteriaHome home = getCriteriaHome();

    Enumeration enumeration = null;
    try {
      // A FinderException is treated the same as finding nothing, so a failing uniqueness query
      // lets creation go ahead.
      enumeration = home.findByNameAndOwner(newCriteria.getName(), owner);
    } catch (FinderException e) {
      enumeration = null;
    } catch (RemoteException e) {
      ReportManager.log.exception(this, "createReportCriteria", e);
      throw new EJBException(e);
    }

    // Names must be unique per owner only. Two owners may each have a criteria object with the
    // same name, while a second one with the same name and owner is refused before any bean is
    // created.
    if (enumeration != null && enumeration.hasMoreElements()) {
      // dup name for this owner
      RSUniquenessException e = new RSUniquenessException();
      ReportManager.log.exception(this, "createReportCriteria", "Duplicate name by owner found", e);
      throw(e);
    }

    // The bean is created with only its owner, and update with force set to true then copies the
    // vo's contents into it. A concurrency failure on that first update is treated as unexpected
    // and wrapped.
    Criteria criteria = createCriteria(owner);
    try {
      criteria.update(newCriteria, true);
    } catch (RemoteException e) {
      ReportManager.log.exception(this, "createReportCriteria", e);
      throw new EJBException(e);
    } catch (RSConcurrencyException e) {
      ReportManager.log.exception(this, "createReportCriteria", e);
      throw new EJBException(e);
    }

    // The returned vo is read back from the bean, so its key and last-modified time are the values
    // the bean assigned, not those in newCriteria.
    CriteriaVo cVo = convertBeanToVo(criteria);

    if (ReportManager.log.isTracing()) {
      Object[] args = {cVo};
      ReportManager.log.exit(this, "createReportCriteria", "EXIT_METHOD", args);
    }

    return cVo;
  }

  public CriteriaVo findReportCriteria(String key) throws RSParameterException, RSExistenceException {
    if (ReportManager.log.isTracing()) {
      Object[] args = {key};
      ReportManager.log.entry(this, "findReportCriteria", "ENTER_METHOD", args);
    }

    // A new OID is generated only to learn how long a valid key string is. Any key that is null or
    // of a different length is rejected as RSParameterException before the primary key is parsed.
    String referenceId = UniversalOIDManager.singleton().createStringOID();
    if (key == null || key.length() != referenceId.length()) {
      ReportManager.log.debug(this, "findReportCriteria",
        "Invalid criteria key " +key);
      throw new RSParameterException();
    }

    CriteriaPK pk = null;
    try {
      // A key with the right length but a malformed body is reported differently: makeCriteriaPK's
      // RSParameterException is wrapped in EJBException instead of being passed on.
      pk = makeCriteriaPK(key);
    } catch (RSParameterException e) {
      ReportManager.log.exception(this, "findReportCriteria", e);
      throw new EJBException(e);
    }

    CriteriaVo cVo = findReportCriteria(pk);

    if (ReportManager.log.isTracing()) {
      Object[] args = {cVo};
      ReportManager.log.exit(this, "findReportCriteria", "EXIT_METHOD", args);
    }

    return cVo;
  }
    
  /**
   * Used by the string-key overload and by refresh. A missing bean becomes RSExistenceException
   * through findCriteriaByPk.
   */
  CriteriaVo findReportCriteria(CriteriaPK key) throws RSExistenceException {
    Criteria criteria = findCriteriaByPk(key);
    return convertBeanToVo(criteria);
  }

  CriteriaVo convertBeanToVo(Criteria criteria) {
    long lm;
    String key = null;
    String name = null;
    int type;
    SelectionCriteria sc = null;
    CriteriaVo cVo = null;
    try {
      // All five reads are remote calls on the bean's remote interface. Any RemoteException among
      // them is wrapped in EJBException so the conversion declares no checked exceptions.
      lm = criteria.getLastModified();
      key = criteria.getPrimaryKey().toString();
      name = criteria.getName();
      type = criteria.getReportType();
      sc = criteria.getSelectionCriteria();
    } catch (RemoteException e) {
      ReportManager.log.exception(this, "convertBeanToVo", e);
      throw new EJBException(e);
    }
    
    cVo = new CriteriaVo(lm, key, name, type, sc);

    return cVo;
  }

  public ReportVo findReportVo(String key)
    throws RSExistenceException, RSParameterException
  {
    if (ReportManager.log.isTracing()) {
      Object[] args = {key};
      ReportManager.log.entry(this, "findReportVo", "ENTER_METHOD", args);
    }

    // Same length check as findReportCriteria. The expected length is taken from a newly generated
    // OID, and a key of any other length is a parameter error.
    String referenceId = UniversalOIDManager.singleton().createStringOID();
    if (key == null || key.length() != referenceId.length()) {
      ReportManager.log.debug(this, "findReportVo",
        "Invalid report key " +key);
      throw new RSParameterException();
    }

    ReportPK pk = null;
    try {
      // A well-sized but unparsable key ends as EJBException here, while a wrong length ends as
      // RSParameterException above.
      pk = makeReportPK(key);
    } catch (RSParameterException e) {
      ReportManager.log.exception(this, "findReportVo", e);
      throw new EJBException(e);
    }

    ReportVo rVo = findReportVo(pk);

    if (ReportManager.log.isTracing()) {
      Object[] args = {rVo};
      ReportManager.log.exit(this, "findReportVo", "EXIT_METHOD", args);
    }

    return rVo;
  }

  ReportVo findReportVo(ReportPK key)
    throws RSExistenceException, RSParameterException
  {
    // RSExistenceException from findReportByPk passes through. RSParameterException can come from
    // createReportVo when the report type is derived from the selection criteria.
    Report report = findReportByPk(key);
    ReportVo reportVo = null;
    try {
      reportVo = createReportVo(report);
    } catch (RemoteException e) {
      ReportManager.log.exception(this, "findReportVo", e);
      throw new EJBException(e);
    }
    return reportVo;
  }

  public CriteriaVo updateReportCriteria(CriteriaVo revisedView, boolean force)
    throws RSParameterException, RSConcurrencyException, RSExistenceException {
    if (ReportManager.log.isTracing()) {
      Object[] args = {revisedView, new Boolean(force)};
      ReportManager.log.entry(this, "updateReportCriteria", "ENTER_METHOD", args);
    }

    // Unlike findReportCriteria, no length check is made here. makeCriteriaPK alone decides
    // whether the key is well formed.
    String key = revisedView.getKey();
    Criteria criteria = findCriteriaByPk(makeCriteriaPK(key));
    try {
      // The force flag is passed to the bean, which may throw RSConcurrencyException to the
      // caller. A RemoteException is reported as RSParameterException without the cause.
      criteria.update(revisedView,force);
    } catch (RemoteException e) {
      ReportManager.log.exception(this, "updateReportCriteria", e);
      throw new RSParameterException();
    }
    CriteriaVo cVo = convertBeanToVo(criteria);
    
    if (ReportManager.log.isTracing()) {
      Object[] args = {cVo};
      ReportManager.log.exit(this, "updateReportCriteria", "EXIT_METHOD", args);
    }

    return cVo;
  }

  public void deleteReportCriteria(CriteriaVo criteriaVo) throws RSParameterException, RSExistenceException {
    if (ReportManager.log.isTracing()) {
      Object[] args = {criteriaVo};
      ReportManager.log.entry(this, "deleteReportCriteria", "ENTER_METHOD", args);
    }

    String key = criteriaVo.getKey();
    Criteria criteria = findCriteriaByPk(makeCriteriaPK(key));
    try {
      // Both a communication failure and a refused removal are reported as RSParameterException,
      // and neither is logged.
      criteria.remove();
    } catch (RemoteException e) {
      throw new RSParameterException();
    } catch (RemoveException e) {
      throw new RSParameterException();
    }

    if (ReportManager.log.isTracing()) {
      ReportManager.log.exit(this, "deleteReportCriteria", "EXIT_METHOD");
    }
  }

  public ReportVo startReportProcessing(
    ReportVo reportInfo,
    boolean restrictedAccess)
    throws RSExistenceException, RSParameterException, RemoteException
  {
    if (ReportManager.log.isTracing()) {
      Object[] args = {reportInfo, new Boolean(restrictedAccess)};
      ReportManager.log.entry(this, "startReportProcessing", "ENTER_METHOD", args);
    }

//  get the report bean
    String key = reportInfo.getKey();
    // A malformed key gives RSParameterException. A key with no report behind it gives
    // RSExistenceException.
    Report report = findReportByPk(makeReportPK(key));

    //  the factory is cloned so that the report processing gets its own
    //  session bean instances
    Factory cloneFactory = (Factory)clone();
    try {
      // The report section home is resolved on this factory before the call, so the section home
      // is looked up even if the clone has not yet used it.
      ReportManager.startReport(
        report,
        cloneFactory,
        getReportSectionHome(),
        restrictedAccess);
    } catch (RSInternalException e) {
      ReportManager.log.exception(this, "startReportProcessing", e);

      // Status code 1 is stored on the report before rethrowing. setReportFailed catches its own
      // exceptions, so the EJBException raised next always wraps the original RSInternalException.
      setReportFailed(report, 1);

      // rethrow as a runtime exception
      throw new EJBException(e);
    }
    ReportVo rVo = null;
    try {
      // The vo is built after startReport returns, so its status and percent complete reflect the
      // report as it stands when processing has been handed off.
      rVo = createReportVo(report);
    } catch (RemoteException e) {
      ReportManager.log.exception(this, "startReportProcessing", e);
      throw new EJBException(e);
    } catch (RSParameterException e) {
      ReportManager.log.exception(this, "startReportProcessing", e);
      throw new EJBException(e);
    }

    if (ReportManager.log.isTracing()) {
      Object[] args = {rVo};
      ReportManager.log.exit(this, "startReportProcessing", "EXIT_METHOD", args);
    }

    return rVo;
  }

  public ArrayList listReports(String owner) throws RSInternalException {
    if (ReportManager.log.isTracing()) {
      Object[] args = {owner};
      ReportManager.log.entry(this, "listReports", "ENTER_METHOD", args);
    }

    // A naming failure in getReportHome surfaces as EJBException.
    ReportHome home = getReportHome();

    Enumeration enumeration = null;
    try {
      // gets an enumeration of Report objects
      enumeration = home.findByOwner(owner);
    } catch (javax.ejb.FinderException e) {
      ReportManager.log.exception(this, "listReports", e);
      throw new RSInternalException(e);
    } catch (java.rmi.RemoteException e) {
      ReportManager.log.exception(this, "listReports", e);
      throw new EJBException(e);
    }

    ArrayList al = new ArrayList();
    // Each report is narrowed and converted one at a time. The first conversion failure aborts the
    // whole listing with EJBException instead of skipping that report.
    while (enumeration.hasMoreElements()) {
      Object obj = enumeration.nextElement();

      // narrowing of bean's remote interface
      Report report =
        (Report)PortableRemoteObject.narrow(obj, BEAN_CLASS_REPORT_REMOTE);
      ReportVo rVo = null;
      try {
        rVo = createReportVo(report);
      } catch (RemoteException e) {
        ReportManager.log.exception(this, "listReports", e);
        throw new EJBException(e);
      } catch (RSParameterException e) {
        ReportManager.log.exception(this, "listReports", e);
        throw new EJBException(e);
      }
      al.add(rVo);
    }

    if (ReportManager.log.isTracing()) {
      Object[] args = {al};
      ReportManager.log.exit(this, "listReports", "EXIT_METHOD", args);
    }

    return al;
  }

  public ReportVo createReport(CriteriaVo criteriaInfo, String owner)
    throws RSParameterException {
    if (ReportManager.log.isTracing()) {
      Object[] args = {criteriaInfo, owner};
      ReportManager.log.entry(this, "createReport", "ENTER_METHOD", args);
    }

    // Creation failures, whether CreateException or RemoteException, come back from
    // createReportBean as RSParameterException.
    Report report = createReportBean(criteriaInfo, owner);
    ReportVo reportVo = null;
    try {
      // The vo is read before updateReportCriteriaXML refreshes the policy or monitor objects in
      // the selection criteria and stores the regenerated criteria XML on the bean. The boolean
      // that update returns is not used here.
      reportVo = createReportVo(report);
      updateReportCriteriaXML(report);
    } catch (RemoteException e) {
      ReportManager.log.exception(this, "createReport", e);
      throw new EJBException(e);
    }

    if (ReportManager.log.isTracing()) {
      Object[] args = {reportVo};
      ReportManager.log.exit(this, "createReport", "EXIT_METHOD", args);
    }

    return reportVo;
  }

  public ReportContentsVo getReportContents(ReportVo reportHandle)
    throws RSProhibitedException, RSExistenceException, RSParameterException, RemoteException
  {
    if (ReportManager.log.isTracing()) {
      Object[] args = {reportHandle};
      ReportManager.log.entry(this, "getReportContents", "ENTER_METHOD", args);
    }

    String key = reportHandle.getKey();

    Report report = findReportByPk(makeReportPK(key));

    // Sections are found by the report's primary key string. A FinderException there becomes
    // RSParameterException.
    Collection c = findAllReportSections(report);
    StringBuffer sb = new StringBuffer();
    Iterator i = c.iterator();
    // Section contents are appended in the order the finder's collection returns them. No status
    // check is made, so an unfinished report yields whatever sections exist so far.
    while (i.hasNext()) {
      ReportSection sectioni = (ReportSection)i.next();
      sb.append(sectioni.getContents());
    }

    ReportContentsVo rcVo = null;
    SelectionCriteria sc = report.getSelectionCriteria();
    // The report type is derived from the selection criteria, not stored on the report. A criteria
    // object the manager cannot classify surfaces as RSParameterException.
    int rt = ReportManager.reportType(sc);
    rcVo = new ReportContentsVo(key, report.getCreationTime(), rt, sb.toString());

    if (ReportManager.log.isTracing()) {
      Object[] args = {rcVo};
      ReportManager.log.exit(this, "getReportContents", "EXIT_METHOD", args);
    }

    return rcVo;
  }

  public ReportContentsVo getReportContents(ReportVo reportHandle, int section)
    throws RSProhibitedException, RSExistenceException, RSParameterException, RemoteException
  {
    if (ReportManager.log.isTracing()) {
      Object[] args = {reportHandle, new Integer(section)};
      ReportManager.log.entry(this, "getReportContents", "ENTER_METHOD", args);
    }

    String key = reportHandle.getKey();
    Report report = findReportByPk(makeReportPK(key));
    // The section index is zero-based. With three sections, indexes 0 to 2 are accepted and 3 or
    // -1 give RSParameterException. The range is checked before the status check.
    if (section < 0 || section >= report.getNumSections()) {
      throw new RSParameterException();
    }
    // single sections may only be read once the report is completed
    if (report.getReportStatus() != IReportStatus.COMPLETED) {
      throw new RSProhibitedException();
    }

    // The section is found by a primary key built from the report key and the index. A missing row
    // becomes RSParameterException, not RSExistenceException.
    ReportSection rs = findReportSection(report, section);
    ReportContentsVo rcVo = null;
    SelectionCriteria sc = report.getSelectionCriteria();
    int rt = ReportManager.reportType(sc);
    rcVo = new ReportContentsVo(key, report.getCreationTime(), rt, rs.getContents());

    if (ReportManager.log.isTracing()) {
      Object[] args = {rcVo};
      ReportManager.log.exit(this, "getReportContents", "EXIT_METHOD", args);
    }
    return rcVo;
  }

/**
 * Deletes the report.
 *
 * @param reportVo  the report to delete.
 * @exception       RSExistenceException  The report doesn't exist. The report with
 *                                        the handle has already been deleted.
 * @exception       RSParameterException  The report vo handle is malformed.
 *
 */
  public void deleteReport(ReportVo reportVo)
    throws RSExistenceException, RSParameterException, RemoteException,
  RSInternalException
  {
    if (ReportManager.log.isTracing()) {
      Object[] args = {reportVo};
      ReportManager.log.entry(this, "deleteReport", "ENTER_METHOD", args);
    }

    // Delegate to Manager

    String key = reportVo.getKey();

    // ReportManager.deleteReport returns true when it removed the report itself. A RemoveException
    // from it is reported as the report no longer existing.
    boolean deleted = false;
    try {
      deleted = ReportManager.deleteReport(key);
    } catch (RemoveException e) {
      throw new RSExistenceException();
    }

    // When the manager did not handle the deletion, the report bean and its saved sections are
    // removed here directly.
    if (!deleted) {
      // Delete report bean
      ReportHome home = getReportHome();
      ReportPK pk = makeReportPK(key);
      try {
        Report report = home.findByPrimaryKey(pk);
        // The sections are collected while the report still exists because the finder needs the
        // report's primary key. Once the report is removed, calls on its remote reference fail.
        Collection sections = findAllReportSections(report);
        removeBean(report);            
        // Now remove any sections that were saved
        Iterator i = sections.iterator();
        while (i.hasNext()) {
          // Sections are removed one by one after the report. A RemoveException part way through
          // becomes RSInternalException and leaves the remaining sections in place.
          removeBean((EJBObject)i.next());
        }
      } catch (FinderException e) {
        throw new RSExistenceException();
      } catch (RemoveException e) {
        throw new RSInternalException(e);
      }
    }

    if (ReportManager.log.isTracing()) {
      ReportManager.log.exit(this, "deleteReport", "EXIT_METHOD");
    }
  }

  public CriteriaVo refresh(CriteriaVo criteria)
    throws RSParameterException, RSExistenceException
  {
    if (ReportManager.log.isTracing()) {
      Object[] args = {criteria};
      ReportManager.log.entry(this, "refresh", "ENTER_METHOD", args);
    }

    CriteriaVo cVo = null;

    // Reloads the criteria from its bean by key. The passed vo's other fields are ignored, and a
    // removed criteria object gives RSExistenceException.
    cVo = findReportCriteria(makeCriteriaPK(criteria.getKey()));

    if (ReportManager.log.isTracing()) {
      Object[] args = {cVo};
      ReportManager.log.exit(this, "refresh", "EXIT_METHOD", args);
    }

    return cVo;
  }

  /**
   * Static because it needs only the bean. Each field is a separate remote getter call, and the
   * report type is derived from the selection criteria through ReportManager.reportType.
   */
  static ReportVo createReportVo(Report report) throws RSParameterException, RemoteException {
    String key = report.getPrimaryKey().toString();
    SelectionCriteria sc = report.getSelectionCriteria();
    int reportType = ReportManager.reportType(sc);
    String criteriaName = report.getCriteriaName();
    String criteriaXML = report.getCriteriaXML();
    ReportVo reportVo = new ReportVo(key, report.getCreationTime(),
      criteriaName, reportType, report.getReportStatus(),
      report.getPercentComplete(), sc, criteriaXML, report.getNumSections());
    return reportVo;
  }

  static void removeBean(EJBObject ejbObj)
    throws RemoveException, RemoteException
  {
    // Declares both removal exceptions so that deleteReport can tell a communication failure from
    // a refused removal.
    ejbObj.remove();
  }

///////////////////////////////////////////////////////////////////////////
// helper routines to access DB

  private InitialContext getContext() {
      // Double-checked creation so that concurrent callers on one instance create at most one
      // InitialContext. A NamingException is wrapped in EJBException because the callers declare
      // no naming exceptions.
      if (ctx == null) {
          synchronized (this) {
            if (ctx == null) {
              try {
                ctx = new InitialContext();
              } catch (NamingException e) {
                throw new EJBException(e);
              }
            } else if (ctx != null) {
            }
          }
      }
      return ctx;
  }

  private CriteriaHome getCriteriaHome() {
    Object myObj = null;

    // Same double-checked pattern as getContext. The first call pays for the JNDI lookup and later
    // calls return the cached home. A naming failure is logged and wrapped in EJBException.
    if (criteriaHome == null) {
        synchronized (this) {
          if (criteriaHome == null) {
            try {
              InitialContext ctx = getContext();
              myObj = ctx.lookup(BEAN_NAME_CRITERIA_HOME);
            } catch (NamingException e) {
              ReportManager.log.exception(this, "getCriteriaHome", e);
              throw new EJBException(e);
            }

            // The object from JNDI may be an RMI-IIOP stub, so it must be narrowed to the home
            // interface instead of cast. A bound object of another type fails here with
            // ClassCastException.
            criteriaHome =
              (CriteriaHome)PortableRemoteObject.narrow(myObj, BEAN_CLASS_CRITERIA_HOME);
          } else if (criteriaHome != null) {
          }
        }
    }
    return criteriaHome;
  }

  private ReportHome getReportHome() {
    Object myObj = null;

    // Cached like getCriteriaHome and shared with clones through clone().
    if (reportHome == null) {
        synchronized (this) {
          if (reportHome == null) {

            try {
              InitialContext ctx = getContext();
              myObj = ctx.lookup(BEAN_NAME_REPORT_HOME);
            } catch (NamingException e) {
              ReportManager.log.exception(this, "getReportHome", e);
              throw new EJBException(e);
            }

            reportHome =
              (ReportHome)PortableRemoteObject.narrow(myObj, BEAN_CLASS_REPORT_HOME);
          } else if (reportHome != null) {
          }
        }
    }
    return reportHome;
  }

  private ReportSectionHome getReportSectionHome() {
    Object myObj = null;

    // Cached like the other homes. startReportProcessing passes the result to ReportManager, so
    // processing reaches the section beans through this factory's lookup.
    if (reportSectionHome == null) {
        synchronized (this) {
          if (reportSectionHome == null) {
            try {
              InitialContext ctx = getContext();
              myObj = ctx.lookup(BEAN_NAME_REPORT_SECTION_HOME);
            } catch (NamingException e) {
              ReportManager.log.exception(this, "getReportSectionHome", e);
              throw new EJBException(e);
            }

            reportSectionHome =
              (ReportSectionHome)PortableRemoteObject.narrow(myObj, BEAN_CLASS_REPORT_SECTION_HOME);
          } else if (reportSectionHome != null) {
          }
        }
    }
    return reportSectionHome;
  }

  Report createReportBean(CriteriaVo criteriaVo, String owner) throws RSParameterException {
    Report report = null;
    ReportHome home = getReportHome();
    try {
      // The home's create takes the owner and the criteria vo. Both CreateException and
      // RemoteException are logged and reported as RSParameterException.
      report = home.create(owner, criteriaVo);
    } catch (CreateException e) {
      ReportManager.log.exception(this, "createReportBean", e);
      throw new RSParameterException();
    } catch (RemoteException e) {
      ReportManager.log.exception(this, "createReportBean", e);
      throw new RSParameterException();
    }
    return report;
  }

  private MonitorConnectionHome getMonitorHome()
    throws RSParameterException
  {
    Object myObj = null;

    // Unlike the criteria and report homes, a naming failure for the session bean homes is
    // reported as the checked RSParameterException. Callers then either wrap it in EJBException or
    // pass it on.
    if (monitorConnectionHome == null) {
        synchronized (this) {
          if (monitorConnectionHome == null) {
            try {
              InitialContext ctx = getContext();
              myObj = ctx.lookup(BEAN_NAME_MONITOR);
            } catch (NamingException e) {
              ReportManager.log.exception(this, "getMonitorHome", e);
              throw new RSParameterException();
            }
            monitorConnectionHome =
              (MonitorConnectionHome)PortableRemoteObject.narrow(myObj, BEAN_CLASS_MONITOR);
          } else if (monitorConnectionHome != null) {
          }
        }
    }
    return monitorConnectionHome;
  }

  public MonitorConnection getMonitorConnection()
    throws RSParameterException
  {
    // The home is resolved first. After the first successful call both fields are set, so later
    // calls return the existing connection without any remote work.
    MonitorConnectionHome home = getMonitorHome();

    if (monitorConnection == null) {
        synchronized (this) {
          if (monitorConnection == null) {
            try {
              // One stateful connection is created per factory instance and reused by every
              // monitor query on it. It lives until releaseReferences removes it.
              monitorConnection = home.create();
            } catch (CreateException e) {
              ReportManager.log.exception(this, "getMonitorConnection", e);
              throw new RSParameterException();
            } catch (RemoteException e) {
              ReportManager.log.exception(this, "getMonitorConnection", e);
              throw new RSParameterException();
            }
        } else if (monitorConnection != null) {
          }
        }
    }
    return monitorConnection;
  }

  private ArrayList convertMonitorInfo4AL(ArrayList info4AL)
  {
    MonitorInfo4Server mi4 = null;
    MonitorVo monitorVo = null;
    ArrayList monitorVoAL = new ArrayList();

    // A null list gives an empty list, not null, so callers can iterate without checking.
    if(info4AL != null) {
      if(info4AL != null) {
        int j = info4AL.size();
        for(int i = 0; i < j; i++) {
          mi4 = (MonitorInfo4Server)info4AL.get(i);
          monitorVo = convertMonitorInfo4(mi4);
          monitorVoAL.add(monitorVo);
        }
      }
    }
    return monitorVoAL;
  }

  private MonitorVo convertMonitorInfo4(MonitorInfo4Server mi4)
  {
    MonitorVo monitorVo = null;
    // The six-argument form carries the current monitor's deployment status, enforcement flag and
    // accessor attribute names, but no creation date or master key fields.
    monitorVo =
      new MonitorVo(
        mi4.getName(),
        mi4.getDescription(),
        mi4.getDeploymentStatus(),
        mi4.getRealTimeEnforcementEnabled(),
        mi4.getMonitorUID(),
        mi4.getAccessorAttrNameList());
    return monitorVo;
  }
  
   private ArrayList convertHistoricalMonitor4AL(ArrayList hm4AL) {
	   HistoricalMonitorVO hm4 = null;
	   MonitorVo histMonitorVo = null;
	   MonitorVo monitorVo = null;
	   ArrayList monitorVoAL = new ArrayList();

	   if(hm4AL != null) {
	      if(hm4AL != null) {
	        int j = hm4AL.size();
	        for(int i = 0; i < j; i++) {
	          hm4 = (HistoricalMonitorVO)hm4AL.get(i);          
	          // Entries without a master key storage location UID are dropped. For example, three
	          // historical monitors of which one lacks the UID produce a list of two vos.
	          if(hm4.getMKSlocUID() != null) {
	            histMonitorVo = convertHistoricalMonitor4(hm4);
	            try{
	            // For monitors not deleted, the current monitor is looked up to copy its
	            // accessor attributes. If that lookup fails, the historical vo is still added,
	            // just without those attributes.
	            if(histMonitorVo.getDeploymentStatus() != Defines.MONITOR_DELETED){
	            	monitorVo = findMonitor(histMonitorVo.getName());
	            	//Manually copy in the accessor attributes list since the HistoricalStorageLocationVO doesn't have this mapping.
	    	        histMonitorVo.setAccessorAttrs(monitorVo.getAccessorAttrs());
	            }
	            monitorVoAL.add(histMonitorVo);	            
	            }
	            catch (RSExistenceException e){
	            	// Only existence and internal errors from findMonitor are caught. A runtime
	            	// failure, such as EJBException when the connection cannot be made, still
	            	// aborts the whole conversion.
	            	ReportManager.log.exception(this,"convertHistoricalMonitor4AL ... ignore exception",e);
	            	monitorVoAL.add(histMonitorVo);
	            }
	            catch (RSInternalException e){
	            	ReportManager.log.exception(this,"convertHistoricalMonitor4AL ... ignore exception",e);
	            	monitorVoAL.add(histMonitorVo);
	            }
	            
	          }
	        }
	      }
	    }
	    return monitorVoAL;
    
  }
   
    private MonitorVo convertHistoricalMonitor4(HistoricalMonitorVO hm4) {
    	MonitorVo monitorVo = null;
    	// Uses the constructor with creation date and master key UID and description. Accessor
    	// attributes are not available from the historical record and are filled in later by
    	// convertHistoricalMonitor4AL.
    	monitorVo =
    	      new MonitorVo(
    	    		  hm4.getMonitorName(),
    	    		  hm4.getDescription(),
    	        hm4.getDeploymentStatus(),
    	        hm4.getMonitorUID(),
    	        hm4.getCreationDate(),
    	        hm4.getMKSlocUID(),
    	        hm4.getMKSlocDesc());
    	    return monitorVo;
    }

  private ArrayList findMonitors()
  {
    MonitorConnection mc = null;
    try {
      mc = getMonitorConnection();
    } catch(RSParameterException e) {
      ReportManager.log.exception(this, "findMonitors", e);
      throw new EJBException(e);
    }
    ArrayList mil = null;
    try {
      // Both CMS errors and remote errors are wrapped in EJBException, so listMonitors and
      // findAllLitePIITypes never see a checked exception from this query.
      mil = mc.getMonitorInfoList();
    } catch(cmsException e) {
      ReportManager.log.exception(this, "findMonitors", e);
      throw new EJBException(e);
    } catch(RemoteException e) {
      ReportManager.log.exception(this, "findMonitors", e);
      throw new EJBException(e);
    }

    return mil;
  }

  /* This method creates a MonitorConnection and uses it to find all Historical Monitors. */
  private ArrayList findHistoricalMonitors() {
    MonitorConnection mc = null;
    try {
      mc = getMonitorConnection();
    } catch(RSParameterException e) {
      ReportManager.log.exception(this, "findHistoricalMonitors", e);
      throw new EJBException(e);
    }
    ArrayList hml = null;
    try {
      // Deleted monitors are included in the returned list. convertHistoricalMonitor4AL only skips
      // the current-monitor lookup for them.
      hml = mc.getAllHistoricalMonitorVOs();
    } catch(cmsException e) {
      ReportManager.log.exception(this, "findHistoricalMonitors", e);
      throw new EJBException(e);
    } catch(RemoteException e) {
      ReportManager.log.exception(this, "findHistoricalMonitors", e);
      throw new EJBException(e);
    }

    return hml;
  }

  private StorageLocationManagerHome getSLOCManagerHome()
    throws RSParameterException
  {
    Object myObj = null;

    // Same double-checked lookup as getMonitorHome. A naming failure becomes RSParameterException.
    if (slocManagerHome == null) {
        synchronized (this) {
          if (slocManagerHome == null) {
            try {
              InitialContext ctx = getContext();
              myObj = ctx.lookup(BEAN_NAME_SLOC_MANAGER);
            } catch (NamingException e) {
              ReportManager.log.exception(this, "getSLOCManagerHome", e);
              throw new RSParameterException();
            }
            slocManagerHome =
              (StorageLocationManagerHome)PortableRemoteObject.narrow(myObj, BEAN_CLASS_SLOC_MANAGER);
          } else if (slocManagerHome != null)  {
          }
        }
    }
    return slocManagerHome;
  }

  public StorageLocationManager getSLocManager()
    throws RSParameterException {
    StorageLocationManagerHome home = getSLOCManagerHome();
    
    // Created once per factory and reused by the storage location queries. It is removed by
    // releaseReferences.
    if (slocManager == null) {
        synchronized (this) {
            if (slocManager == null) {
              try {
                slocManager = home.create();
              } catch (CreateException e) {
                ReportManager.log.exception(this, "getSLOCManager", e);
                throw new RSParameterException();
              } catch (RemoteException e) {
                ReportManager.log.exception(this, "getSLOCManager", e);
                throw new RSParameterException();
              }
        } else if (slocManager != null) {
          }
        }
    }
    return slocManager;
}

  private ArrayList getStorageLocationByMonitor(String monitorName) {
    ArrayList slocAL = null;
    StorageLocationManager slocManger = null;

    try {
      // The result is stored into the slocManager field, which getSLocManager has already set to
      // the same reference, and that field is what the query below uses.
      slocManager = getSLocManager();
    } catch(RSParameterException e) {
      ReportManager.log.exception(this, "getStorageLocationByMonitor", e);
      throw new EJBException(e);
    }

    try {
      // CMS and remote failures are both logged and wrapped in EJBException, so
      // listStorageLocations declares no checked exceptions.
      slocAL = slocManager.getSLocList(monitorName, 0L);
    } catch (cmsException e) {
        ReportManager.log.exception(this, "getStorageLocationByMonitor", e);
        throw new EJBException(e);  
    } catch (RemoteException e) {
        ReportManager.log.exception(this, "getStorageLocationByMonitor", e);
        throw new EJBException(e);
    }
        

    return slocAL;
  }
  
  private HistoricalStorageLocationVO getHistoricalStorageLocationUID(String slocUID) 
  {
    HistoricalStorageLocationVO hsVO = null;
    MonitorConnection mc = null;

    try {
      mc = getMonitorConnection();
    } catch(RSParameterException e) {
      ReportManager.log.exception(this, "getHistoricalStorageLocationUID", e);
      throw new EJBException(e);
    }

    try {
      // The record is looked up by storage location UID through the monitor connection, not the
      // storage location manager. Failures are wrapped in EJBException.
      hsVO = mc.getHistoricalStorageLocationVO(slocUID);
    } catch(cmsException e) {
        ReportManager.log.exception(this, "getHistoricalStorageLocationUID", e);
        throw new EJBException(e);
    } catch(RemoteException e) {
        ReportManager.log.exception(this, "getHistoricalStorageLocationUID", e);
        throw new EJBException(e);
    }

    return hsVO;
  }

  private ArrayList getStorageLocationUserIDByMonitor(String monitorName) {
    ArrayList slocAL = null;
    StorageLocationManager slocManger = null;

    try {
      slocManager = getSLocManager();
    } catch(RSParameterException e) {
      ReportManager.log.exception(this, "getStorageLocationUserIDByMonitor", e);
      throw new EJBException(e);
    }

    try {
      // Like getStorageLocationByMonitor, this works through the slocManager field and wraps every
      // failure in EJBException.
      slocAL = slocManager.findUserIDSLocList(monitorName);
    } catch (cmsException e) {
        ReportManager.log.exception(this, "getStorageLocationUserIDByMonitor", e);
        throw new EJBException(e);  
    } catch (RemoteException e) {
        ReportManager.log.exception(this, "getStorageLocationUserIDByMonitor", e);
        throw new EJBException(e);
    }
    return slocAL;
  }


  private ArrayList convertSLocInfo4AL(ArrayList info4AL, MonitorVo monitorVo)
  {
    SLocInfo4Server si4 = null;
    StorageLocationVo slocVo = null;
    ArrayList slocVoAL = new ArrayList();
    String slocDesc = null;

    if(info4AL != null) {
      if(info4AL != null) {
        int j = info4AL.size();
        for(int i = 0; i < j; i++) {
          si4 = (SLocInfo4Server)info4AL.get(i);
          // The description is the "DESCRIPTION" entry of the server attribute list, cast to
          // String. The flags for user key, master key and user ID are copied as they come.
          if (si4.getServerAttrList() != null)
            slocDesc = (String)si4.getServerAttrList().get("DESCRIPTION");
          slocVo =
            new StorageLocationVo(
              si4.getSLocName(),
              slocDesc,
              monitorVo,
              si4.getIsUserKey(),
              si4.getIsMasterKey(),
              si4.getIsUserID(),
              si4.getSLocUID());
          slocVoAL.add(slocVo);
        }
      }
    }
    return slocVoAL;
  }

  private StorageLocationVo convertHistoricalStorageLocation4(
          MonitorVo monitorVo,
          HistoricalStorageLocationVO hsVO) {

      StorageLocationVo slocVo = null;
      // A null historical record gives a null vo. listUserIdentifiers still wraps that null in a
      // UserIdentifierVo.
      if(hsVO != null) {
          slocVo = new StorageLocationVo(
                  hsVO.getSLocName(),
                  monitorVo.masterKeyDesc,
                  monitorVo,
                  hsVO.getSLocUID());
      }
      return slocVo;
  }


  // converts SLocationVO to the UserIdentifierVO
  private ArrayList convertSLVOtoUIDVO(ArrayList slVOAL) {
    // Each storage location becomes one identifier with a null second argument, keeping the
    // input's order. A null input gives an empty list.
    ArrayList uidVOAL = new ArrayList();
    if(slVOAL != null) {
      if(slVOAL != null) {
        int j = slVOAL.size();
        for(int i = 0; i < j; i++) {
          StorageLocationVo slocVo = (StorageLocationVo)slVOAL.get(i);
          UserIdentifierVo uidVO = new UserIdentifierVo(slocVo, null);
          uidVOAL.add(uidVO);
        }
      }
    }
    return uidVOAL;
  }

  private PEServerHome getPEServerHome()
    throws RSParameterException {
    Object myObj = null;

    // Same double-checked lookup as the other session homes. A naming failure becomes
    // RSParameterException.
    if (peServerHome == null) {
        synchronized (this) {
          if (peServerHome == null) {
            try {
              InitialContext ctx = getContext();
              myObj = ctx.lookup(BEAN_NAME_POLICY_EDITOR);
            } catch (NamingException e) {
              ReportManager.log.exception(this, "getPEServerHome", e);
              throw new RSParameterException();
            }
            peServerHome =
              (PEServerHome)PortableRemoteObject.narrow(myObj, BEAN_CLASS_POLICY_EDITOR);
          } else if (peServerHome != null)  {
          }
        }
    }
    return peServerHome;
  }

  public PEServer getPEServer()
    throws RSParameterException {
    PEServerHome home = getPEServerHome();
    
    // Caches the policy editor session on the peServer field. The three-argument
    // findLitePIITypesByMonitor reads that field directly after calling this method.
    if (peServer == null) {
        synchronized (this) {
          if (peServer == null) {
            try {
              peServer = home.create();
            } catch (CreateException e) {
              ReportManager.log.exception(this, "getPEServer", e);
              throw new RSParameterException();
            } catch (RemoteException e) {
              ReportManager.log.exception(this, "getPEServer", e);
              throw new RSParameterException();
            }
        } else if (peServer != null) {
          }
        }
    }
    return peServer;
}
   
    private PolicyDeploymentServerHome getPolicyDeploymentServerHome()
      throws RSParameterException {
      Object myObj = null;

      // Same double-checked lookup and RSParameterException mapping as the other session homes.
      if (pdServerHome == null) {
        synchronized (this) {
          if (pdServerHome == null) {
            try {
              InitialContext ctx = getContext();
              myObj = ctx.lookup(BEAN_NAME_POLICY_DEPLOYMENT);
            } catch (NamingException e) {
              ReportManager.log.exception(this, "getPolicyDeploymentServerHome", e);
              throw new RSParameterException();
            }
            pdServerHome =
              (PolicyDeploymentServerHome)PortableRemoteObject.narrow(myObj, BEAN_CLASS_POLICY_DEPLOYMENT);
          } else if (pdServerHome != null)  {
          }
        }
      }
      return pdServerHome;
    }

    public PolicyDeploymentServer getPolicyDeploymentServer()
      throws RSParameterException {
      PolicyDeploymentServerHome home = getPolicyDeploymentServerHome();
    
      // Created once per factory. getAssignedPIITypesByMonitor calls on it go through this cached
      // session until releaseReferences removes it.
      if (pdServer == null) {
          synchronized (this) {
              if (pdServer == null) {
                try {
                        pdServer = home.create();
                } catch (CreateException e) {
                        ReportManager.log.exception(this, "getPolicyDeploymentServer", e);
                        throw new RSParameterException();
                } catch (RemoteException e) {
                        ReportManager.log.exception(this, "getPolicyDeploymentServer", e);
                        throw new RSParameterException();
                }
          } else if (pdServer != null) {
          }
        }
      }
      return pdServer;
    }

    private ArrayList findPrivacyPolicies(boolean includeDraft, boolean includeArchive) {
      PEServer ps = null;
      try {
        ps = getPEServer();
      } catch (RSParameterException e) {
        ReportManager.log.exception(this, "findPrivacyPolicies", e);
        throw new EJBException(e);
      }
      ArrayList lp = null;
      try {
        // With both flags set, the unfiltered call returns policies in every state. Otherwise an
        // explicit state array is built.
        if (includeDraft && includeArchive) {
          lp = ps.getLitePolicies();
        } else {
          // policy states 1 and 2 are always included, 0 with drafts, 3 with archived
          ArrayList sa = new ArrayList();
          sa.add(new Integer(1));
          sa.add(new Integer(2));
          if (includeDraft)
            sa.add(new Integer(0));
          if (includeArchive)
            sa.add(new Integer(3));
          // The list is copied into an int array for the remote call. For example, includeDraft
          // true and includeArchive false gives states {1, 2, 0}.
          int noOfStates = sa.size();
          int states[] = new int[noOfStates];
          for (int i = 0;  i < noOfStates; i++)
            states[i] = ((Integer)sa.get(i)).intValue();
          lp = ps.getLitePolicies(states);
        }
      } catch (PESExistenceException e) {
        ReportManager.log.exception(this, "findPrivacyPolicies", e);
        throw new EJBException(e);
      } catch (PESParameterException e) {
        ReportManager.log.exception(this, "findPrivacyPolicies", e);
        throw new EJBException(e);
      } catch (RemoteException e) {
        ReportManager.log.exception(this, "findPrivacyPolicies", e);
        throw new EJBException(e);
      }

      return lp;
    }

  private PolicyVO findPrivacyPolicyByPK(PolicyPK pk) {
    PEServer ps = null;
    try {
      ps = getPEServer();
    } catch (RSParameterException e) {
      ReportManager.log.exception(this, "findPrivacyPolicies 100", e);
      throw new EJBException(e);
    }

    PolicyVO pePPVO = null;
    try {
      // A policy that does not exist is logged and null is returned, and convertPolicy passes that
      // null on. Parameter and remote errors are wrapped in EJBException.
      pePPVO = ps.getPolicy(pk);
    } catch (PESExistenceException e) {
      ReportManager.log.exception(this, "findPrivacyPolicies 200 ", e);
    } catch (PESParameterException e) {
      ReportManager.log.exception(this, "findPrivacyPolicies 300", e);
      throw new EJBException(e);
    } catch (RemoteException e) {
      ReportManager.log.exception(this, "findPrivacyPolicies 400", e);
      throw new EJBException(e);
    }

    return pePPVO;
  }
  
  // collects the distinct PII types assigned in all current monitors
  private ArrayList findAllLitePIITypes() {

    // One Hashtable is shared across all monitors, so a PII type assigned in several monitors is
    // added once, at its first occurrence.
    ArrayList peptlVOAL = new ArrayList();
    Hashtable uniquePIIT = new Hashtable();
    
    ArrayList mil = findMonitors();
    for (int i=0; i<mil.size(); i++) {
      MonitorInfo4Server mi4 = (MonitorInfo4Server)mil.get(i);
      String monitorName = mi4.getName();

      // The same list is passed in and returned, so entries keep monitor order and then assignment
      // order.
      peptlVOAL = findLitePIITypesByMonitor(monitorName, uniquePIIT, peptlVOAL);
    }
    uniquePIIT.clear();
    return peptlVOAL;    
  }  

  private ArrayList findLitePIITypesByMonitor(String monitorName) {
    ArrayList peptlVOAL = new ArrayList();
    Hashtable uniquePIIT = new Hashtable();
    // A fresh table and list per call give de-duplication within the one monitor only.
    peptlVOAL = findLitePIITypesByMonitor(monitorName, uniquePIIT, peptlVOAL);
    uniquePIIT.clear();
    return peptlVOAL;
  }

  
  
  private ArrayList findLitePIITypesByMonitor(
    String monitorName,
    Hashtable uniquePIIT,
    ArrayList addToMe) {
     String key = null;
     String ptUID = null;
     String polUID = null;
  
    // Need to get list of assigned PII types given the Monitor name
    PolicyDeploymentServer pdServer = null;
    PEServer ps = null;
    try {
      // Both session beans are obtained before any query. A failure to create either one aborts
      // with EJBException.
      pdServer = getPolicyDeploymentServer();
    } catch (RSParameterException e) {
      ReportManager.log.exception(this, "findLitePIITypesByMonitor 100", e);
      throw new EJBException(e);
    }
  
    try {
      ps = getPEServer();
    } catch (RSParameterException e) {
      ReportManager.log.exception(this, "findLitePIITypesByMonitor 200", e);
      throw new EJBException(e);
    }
  

    ArrayList ptaAL = null;
    try {
      // Returns the assignments of PII types to the named monitor. Each assignment carries a
      // policy UID and a PII type UID.
      ptaAL = pdServer.getAssignedPIITypesByMonitor(monitorName);
    } catch (PDSParameterException e) {
      ReportManager.log.exception(this, "findLitePIITypesByMonitor 300", e);
      throw new EJBException(e);
    } catch (RemoteException e) {
      ReportManager.log.exception(this, "findLitePIITypesByMonitor 400", e);
      throw new EJBException(e);
    }
    
    PIITypeAssignmentVO pdPTAVO = null;
    for (int i=0; i<ptaAL.size(); i++) {
      pdPTAVO = (PIITypeAssignmentVO)ptaAL.get(i);
      polUID = pdPTAVO.getPolicyUID();
      ptUID = pdPTAVO.getPIITypeUID();
      // The key combines the type UID and the policy UID. The same type UID under two different
      // policies therefore counts as two distinct entries.
      PIITypePK ptPK = new PIITypePK(ptUID, polUID);

      // Get the Policy Editor type lite vo
      PIITypeLiteVO pePTLVO = null;
      try {
        // The call goes through the peServer field, which getPEServer set above. The local ps
        // holds the same reference.
        pePTLVO = peServer.getLitePIIType(ptPK);
      } catch (PESExistenceException e) {
        // A type that no longer exists in the policy editor is logged and skipped, since pePTLVO
        // stays null.
        ReportManager.log.exception(this, "findLitePIITypesByMonitor 500", e);
      } catch (PIITypeParameterException e) {
        ReportManager.log.exception(this, "findLitePIITypesByMonitor 600", e);
        throw new EJBException(e);
      } catch (RemoteException e) {
        ReportManager.log.exception(this, "findLitePIITypesByMonitor 700", e);
        throw new EJBException(e);
      }
      if(pePTLVO != null) {
        key = ptPK.toString();
        // Hashtable.contains searches values, not keys. The key is stored as both key and value,
        // so the check acts as a key lookup. Replacing put's value with something else would break
        // de-duplication.
        if(uniquePIIT.contains(key) == false) {
          uniquePIIT.put(key, key);
          addToMe.add(pePTLVO);
        }
      }
    
    }
    return addToMe;
  }
    
  private ArrayList convertLitePolicies(ArrayList liteP)
  {
    PolicyLiteVO pl = null;
    PrivacyPolicyVo ppVo = null;
    ArrayList ppVoAL = new ArrayList();

    if(liteP != null) {
      if(liteP != null) {
        int j = liteP.size();
        for(int i = 0; i < j; i++) {
          // The report key is the lightweight policy's primary key as a string. getPrivacyPolicy
          // later parses that value back as a system ID.
          pl = (PolicyLiteVO)liteP.get(i);
          ppVo =
            new PrivacyPolicyVo(
              pl.getName(),
              pl.getDescription(),
              pl.getVersion(),
              pl.getState(),
              pl.getPK().toString());
          ppVoAL.add(ppVo);
        }
      }
    }
    return ppVoAL;
  }
  
  private PrivacyPolicyVo convertPolicy(PolicyVO pePPVO)
  {
    PrivacyPolicyVo rptPPVO = null;
    String name;
    String version;
    String description;
    int state;
    PolicyPK pk;
    String key;
    // A null policy, as returned for a missing one, gives a null vo.
    if(pePPVO != null) {
      if(pePPVO != null) {
        name = pePPVO.getName();
        version = pePPVO.getVersion();
        description = pePPVO.getDescription();
        state = pePPVO.getState();
        pk = pePPVO.getPK();
        key = pk.toString();
        rptPPVO =
        new PrivacyPolicyVo(name, description, version, state ,key);
      }
    }
    return rptPPVO;
  }

  private ArrayList findLitePIITypesByPolicy(String policyID)
  {
    PEServer ps = null;
    try {
      ps = getPEServer();
    } catch (RSParameterException e) {
      ReportManager.log.exception(this, "findLitePIITypesByPolicy 100", e);
      throw new EJBException(e);
    }
    ArrayList lp = null;
    try {
      // The system ID string is turned into a policy primary key. true is passed through to
      // getLitePIITypes unchanged.
      PolicyPK pk = new PolicyPK(policyID);
      lp = ps.getLitePIITypes(pk, true);
    } catch(PESExistenceException e) {
      ReportManager.log.exception(this, "findLitePIITypesByPolicy 200", e);
      throw new EJBException(e);
    } catch(PESParameterException e) {
      ReportManager.log.exception(this, "findLitePIITypesByPolicy 300", e);
      throw new EJBException(e);
    } catch(RemoteException e) {
      ReportManager.log.exception(this, "findLitePIITypesByPolicy 400", e);
      throw new EJBException(e);
    }
    return lp;
  }
  
  private ArrayList convertLitePIIType(ArrayList litePT)
  {
    PIITypeLiteVO pePLVO = null;
    PIITypeVo rptPTVO = null;
    PolicyVO pePPVO = null;
    PrivacyPolicyVo rptPPVO = null;
    String name;
    String description;
    String key;
    ArrayList rptPTVOAL = new ArrayList();
  
  if(litePT != null) {
    if(litePT != null) {
        int j = litePT.size();
        for(int i = 0; i < j; i++) {
          pePLVO = (PIITypeLiteVO)litePT.get(i);
          name = pePLVO.getName();
          description = pePLVO.getDescription();
          // The type's primary key holds its policy's key, which is used to fetch the full policy.
          PIITypePK piiTypePK = pePLVO.getPK();
          PolicyPK policyPK = piiTypePK.getPolicyPK();
          key = piiTypePK.toString();
          // One remote policy lookup is made per type, with no caching. Ten types from one policy
          // cause ten identical lookups. A missing policy leaves the PIITypeVo with a null policy.
          pePPVO = findPrivacyPolicyByPK(policyPK);
          rptPPVO = convertPolicy(pePPVO);
          rptPTVO = new PIITypeVo(name, description, rptPPVO, key);
          rptPTVOAL.add(rptPTVO);
        }
      }    
    }
    return rptPTVOAL;    
  }
    
//////////////////////////////////////////////////////////////////////////
//entity bean pk helpers
    
private Criteria createCriteria(String owner)
    throws RSParameterException {
  // A CreateException is a parameter error for the caller. A RemoteException is wrapped in
  // EJBException. Neither is logged here.
  CriteriaHome home = getCriteriaHome();
  Criteria criteria = null;
  try {
    criteria = home.create(owner);
  } catch (CreateException e) {
    throw new RSParameterException();
  } catch (RemoteException e) {
    throw new EJBException(e);
  }

  return criteria;
}

  CriteriaPK makeCriteriaPK(String key) throws RSParameterException {
    CriteriaPK pk = null;
    try {
      // The CriteriaPK constructor validates the key string. InvalidIDStrException becomes
      // RSParameterException.
      pk = new CriteriaPK(key);
    } catch (InvalidIDStrException e) {
      throw new RSParameterException();
    }
    return pk;
  }

  Criteria findCriteriaByPk(CriteriaPK pk) throws RSExistenceException {
    CriteriaHome home = getCriteriaHome();
    Criteria criteria = null;
    try {
      // A missing bean becomes RSExistenceException and a remote failure becomes EJBException,
      // both without logging.
      criteria = home.findByPrimaryKey(pk);
    } catch (FinderException e) {
      throw new RSExistenceException();
    } catch (RemoteException e) {
      throw new EJBException(e);
    }
    return criteria;
  }

  ReportPK makeReportPK(String key) throws RSParameterException {
    ReportPK pk = null;
    try {
      // Same validation as makeCriteriaPK, applied to report keys.
      pk = new ReportPK(key);
    } catch (InvalidIDStrException e) {
      throw new RSParameterException();
    }
    return pk;
  }

  Report findReportByPk(ReportPK pk) throws RSExistenceException {
    ReportHome home = getReportHome();
    Report report = null;
    try {
      // Unlike findCriteriaByPk, both failures are logged before they are mapped.
      report = home.findByPrimaryKey(pk);
    } catch (FinderException e) {
        ReportManager.log.exception(this, "findReportByPk", e);
      throw new RSExistenceException();
    } catch (RemoteException e) {
        ReportManager.log.exception(this, "findReportByPk", e);
      throw new EJBException(e);
    }
    return report;
  }

  Collection findAllReportSections(Report report)
    throws RSParameterException, RemoteException
  {
    ReportSectionHome sectionHome = null;
    Collection c = null;
    try {
      sectionHome = getReportSectionHome();
      // Sections are found by the report's primary key string, so this must be called while the
      // report bean still exists.
      c = sectionHome.findByReport(report.getPrimaryKey().toString());
    } catch (FinderException e) {
      throw new RSParameterException();
    } catch (RemoteException e) {
      throw new EJBException(e);
    }

      return c;
  }

  ReportSection findReportSection(Report report, int sectionNum)
    throws RSParameterException, RemoteException
  {
    ReportSectionHome sectionHome = null;
    ReportSection section = null;
    try {
      sectionHome = getReportSectionHome();
      // ReportSectionPK combines the report key string with the section number. Its constructor
      // can reject the key string with InvalidIDStrException, which is reported as a parameter
      // error like a missing section.
      section = sectionHome.findByPrimaryKey(new ReportSectionPK(report.getPrimaryKey().toString(), sectionNum));
    } catch (FinderException e) {
      throw new RSParameterException();
    } catch (InvalidIDStrException e) {
      throw new RSParameterException();
    } catch (RemoteException e) {
      throw new EJBException(e);
    }

      return section;
  }

  private void setReportFailed(Report report, int statusCode) {
    if (ReportManager.log.isTracing()) {
        Object[] argArray = {new Integer(statusCode)};
        ReportManager.log.entry(this, "setReportFailed", "ENTER_METHOD", argArray);
    }

    // Every exception is caught so that failing to record the error code can never replace the
    // exception the caller is about to throw.
    try {
        report.setReportError(statusCode);
    } catch (Exception e) {
        ReportManager.log.exception(this, "setReportFailed", e);
    }    
    
    if (ReportManager.log.isTracing()) {
        ReportManager.log.exit(this, "setReportFailed", "EXIT_METHOD");
    }
  }

  boolean updateReportCriteriaXML(Report report) throws RemoteException, RSParameterException {
    boolean update = false;
    // The selection criteria are read once. Any vo replaced on this object below ends up in the
    // regenerated XML.
    SelectionCriteria sc = report.getSelectionCriteria();
    if (ReportManager.log.isTracing()) {
      Object[] args = {sc};
      ReportManager.log.entry(this, "updateReportCriteriaXML", "ENTER_METHOD", args);
    }
    
    // The stored policy is looked up again by system ID. If the policy no longer exists the lookup
    // returns null, and the criteria keep the policy they already hold.
    if (sc instanceof PrivacyPolicyCriteria) {
      PrivacyPolicyCriteria ppc = (PrivacyPolicyCriteria)sc;
      PrivacyPolicyVo ppVO = ppc.getPolicy();
      ppVO = getPrivacyPolicy(ppVO);
      if (ppVO != null) {
        ppc.setPolicy(ppVO);
        update = true;
      }
    } else if (sc instanceof MonitorCriteria) {
      MonitorCriteria mc = (MonitorCriteria)sc;
      MonitorVo mVo = mc.getMonitor();
      String monitorName = mVo.getName();
      try {
        // Replaces the stored monitor with the current one. If findMonitor returns null without
        // throwing, mVo becomes null and the criteria keep their existing monitor.
        mVo = findMonitor(monitorName);
      } catch (RSExistenceException e) {
        //if monitor does not exist, set its status to 3
        if(mVo.getCreationDate() == 0){
           // A zero creation date selects the constructor with enforcement flag and accessor
           // attributes. Otherwise the constructor with creation date and master key fields is
           // used, so the fields the stored vo carries are kept.
           mVo =
            new MonitorVo(mVo.getName(), mVo.getDescription(), 3,
              mVo.getEnforcementStarted(), mVo.getUID(), mVo.getAccessorAttrs());
        }
        else{
           mVo =
            new MonitorVo(mVo.getName(), mVo.getDescription(), 3,
                          mVo.getUID(), mVo.getCreationDate(),mVo.getMasterKeyUID(), mVo.getMasterKeyDesc());
        }
      } catch (com.ibm.btb.report.api.exceptions.ReportServerException e) {
         // other errors keep the monitor as given in the criteria
      }
      if (mVo != null) {
        mc.setMonitor(mVo);
        update = true;
      }
    } else if (sc instanceof PIITypeCriteria) {
      PIITypeCriteria pc = (PIITypeCriteria)sc;
      PrivacyPolicyVo ppVO = pc.getPolicy();
      // Both the policy and the monitor are optional for this criteria type. Each one is refreshed
      // only when it is present.
      if ((ppVO != null) && (ppVO != null)) {
        ppVO = getPrivacyPolicy(ppVO);
        if (ppVO != null) {
          pc.setPolicy(ppVO);
          update = true;
        }
      }
      MonitorVo mVo = pc.getMonitor();
      if ((mVo != null) && (mVo != null)) {
        String monitorName = mVo.getName();  
        try {
          mVo = findMonitor(monitorName);
        } catch (RSExistenceException e) {
          // Same constructor choice as for MonitorCriteria: a zero creation date keeps the
          // accessor-attribute form, otherwise the historical form is kept.
          if(mVo.getCreationDate() == 0){
             mVo =
              new MonitorVo(mVo.getName(), mVo.getDescription(), 3,
                mVo.getEnforcementStarted(), mVo.getUID(), mVo.getAccessorAttrs());
          } else {
           mVo =
              new MonitorVo(mVo.getName(), mVo.getDescription(), 3,
                            mVo.getUID(), mVo.getCreationDate(),mVo.getMasterKeyUID(), mVo.getMasterKeyDesc());
          }
        } catch (com.ibm.btb.report.api.exceptions.ReportServerException e) {
           // other errors keep the monitor as given in the criteria
        }
        if (mVo != null) {
          pc.setMonitor(mVo);
          update = true;
        }
      }
    } else if (sc instanceof GroupMappingCriteria) {
      GroupMappingCriteria gmc = (GroupMappingCriteria)sc;
      PrivacyPolicyVo ppVO = gmc.getPolicy();
      // The group mapping policy is refreshed the same way, and only replaced when it is still
      // found.
      ppVO = getPrivacyPolicy(ppVO);
      if (ppVO != null) {
        gmc.setPolicy(ppVO);
        update = true;
      }  
    }
    
    // The XML is always regenerated and stored, even when nothing was refreshed. The return value
    // only tells whether some vo inside the criteria was replaced.
    String key = report.getPrimaryKey().toString();
    String criteria = XMLCriteriaFactory.getXMLCriteria(key, sc);
    report.setCriteriaXML(criteria);
    if (ReportManager.log.isTracing()) {
      Object[] args = {new Boolean(update)};
      ReportManager.log.exit(this, "updateReportCriteriaXML", "EXIT_METHOD", args);
    }
    return update;
  }
  
  // look up the current privacy policy, else return null
  private PrivacyPolicyVo getPrivacyPolicy(PrivacyPolicyVo rptPPVO) {
    PrivacyPolicyVo ppVO = null;
    // The report vo's system ID is the policy key string produced by convertLitePolicies and
    // convertPolicy.
    PolicyPK pk = new PolicyPK(rptPPVO.getSystemID());
    ppVO = getPrivacyPolicy(pk);
    return ppVO;
  }
  
  private PrivacyPolicyVo getPrivacyPolicy(PolicyPK policyPK) {
    PolicyVO pePPVO = null;
    PrivacyPolicyVo rptPPVO = null;
    // A missing policy leads to a null vo, which the callers in updateReportCriteriaXML treat as
    // "keep the existing policy".
    pePPVO = findPrivacyPolicyByPK(policyPK);
    rptPPVO = convertPolicy(pePPVO);
    return rptPPVO;
  }



  static Class loadClass(String className) {
    try {
      // ClassNotFoundException is turned into NoClassDefFoundError, an unchecked Error, so the
      // method can be used in static field initializers, which cannot throw checked exceptions.
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
