package com.ibm.btb.audit;

import com.ibm.btb.audit.api.AuthIdRankHome;
import com.ibm.btb.audit.api.CollectConsentHome;
import com.ibm.btb.audit.api.DefaultRulingHome;
import com.ibm.btb.audit.api.PolicyConsentHome;
import com.ibm.btb.audit.api.PurposeRank;
import com.ibm.btb.audit.api.PurposeRankHome;
import com.ibm.btb.audit.api.PurposeRankMappings;
import com.ibm.btb.audit.api.PurposeRankMappingsHome;
import com.ibm.btb.audit.api.SlocType;
import com.ibm.btb.audit.api.SlocTypeBiz;
import com.ibm.btb.audit.api.SlocTypeHome;
import com.ibm.btb.cms.data.HistoricalMonitorVO;
import com.ibm.btb.cms.data.HistoricalStorageLocationVO;
import com.ibm.btb.cms.data.StorageLocationKey;
import com.ibm.btb.cms.entity.HistoricalMonitorBiz;
import com.ibm.btb.cms.entity.HistoricalMonitorHome;
import com.ibm.btb.cms.entity.HistoricalStorageLocationBiz;
import com.ibm.btb.cms.entity.HistoricalStorageLocationHome;
import com.ibm.btb.cms.entity.MonitorBiz;
import com.ibm.btb.cms.entity.MonitorHome;
import com.ibm.btb.cms.entity.MonitorPK;
import com.ibm.btb.cms.entity.StorageLocationBiz;
import com.ibm.btb.cms.entity.StorageLocationHome;
import com.ibm.btb.cms.entity.StorageLocationPK;
import com.ibm.btb.common.MonitorInfo4Server;
import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.deploy.server.entity.PIITypeAssignmentBiz;
import com.ibm.btb.deploy.server.entity.PIITypeAssignmentHome;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServerBiz;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServerHome;
import com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO;
import com.ibm.btb.global.Defines;
import com.ibm.btb.pe.data.GeneralPolicyBiz;
import com.ibm.btb.pe.data.GeneralPolicyHome;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.utils.CollectionWrapper;
import com.ibm.btb.utils.EnumerationWrapper;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.utils.UniversalOIDManager;

import java.rmi.RemoteException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * Helper for creating and querying historical audit records.
 */
public class AuditHelper {
  private final static String CLASS_NAME = "AuditHelper";
  public static final String UNMAPPED = Defines.UNMAPPED;
  /**
   * Maximum number of times to attempt duplicate key exception correction.
   */
  public static final int MAX_DUP_KEY_RETRY = 10;
  private static AuditHelper auditHelper;
  private static boolean refresh = false;
  private SessionContext mySessionCtx;
  private UniversalOIDManager generator;
  protected PolicyConsentHome policyConsentHome;
  protected SlocTypeHome slocTypeHome;
  protected DefaultRulingHome defaultRulingHome;
  protected CollectConsentHome collectConsentHome;
  protected PurposeRankHome purposeRankHome;
  protected PurposeRankMappingsHome purposeRankMappingsHome;
  protected AuthIdRankHome authIdRankHome;
  protected GeneralPolicyHome generalPolicyHome;
  protected PolicyDeploymentServerBiz deploy;
  protected PIITypeAssignmentHome piiTypeAssignmentHome;
  protected StorageLocationHome storageLocationHome;
  protected MonitorHome monitorHome;
  protected HistoricalStorageLocationHome historicalStorageLocationHome;
  protected HistoricalMonitorHome historicalMonitorHome;

  private static final String POLICY_CONSENT_JNDI = "java:comp/env/ejb/PolicyConsentHome";
  private static final String SLOC_TYPE_JNDI = "java:comp/env/ejb/SlocTypeHome";
  private static final String COLLECT_CONSENT_JNDI = "java:comp/env/ejb/CollectConsent";
  private static final String DEFAULT_RULING_JNDI = "java:comp/env/ejb/DefaultRuling";
  private static final String PURPOSE_RANK_JNDI = "java:comp/env/ejb/PurposeRank";
  private static final String PURPOSE_RANK_MAPPINGS_JNDI = "java:comp/env/ejb/PurposeRankMappings";
  private static final String AUTHID_RANK_JNDI = "java:comp/env/ejb/AuthIdRank";
  private static final String GENERAL_POLICY_JNDI = "java:comp/env/ejb/GeneralPolicyHome";
  private static final String DEPLOY_JNDI = "java:comp/env/ejb/PolicyDeploymentServerHome";
  private static final String PII_TYPE_ASSIGNMENT_JNDI = "java:comp/env/ejb/PIITypeAssignmentHome";
  private static final String MONITOR_JNDI = "java:comp/env/ejb/MonitorHome";
  private static final String STORAGE_LOCATION_JNDI = "java:comp/env/ejb/StorageLocationHome";
  private static final String HISTORICAL_STORAGE_LOCATION_JNDI = "java:comp/env/ejb/HistoricalStorageLocationHome";
  private static final String HISTORICAL_MONITOR_JNDI = "java:comp/env/ejb/HistoricalMonitorHome";


  protected static LogTraceWrapper log = new LogTraceWrapper("HistoricalAudit");

  /**
   * Referenced nowhere in the class; it only holds notice text.
   */
  private static final String CR = "Licensed Materials - Property of Example Vendor "
      + "5724-C07"
      + " (c) Copyright Example Vendor Corp.  2001, 2002"
      + " All Rights Reserved"
      + " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp. ";


  protected static final String BI = "$Revision: @(#)28 1.18 pm/code/audit_impl/src/com/ibm/btb/audit/AuditHelper.java, TUG_HISTAUDIT, pm_1.2.3, 051018d 03/05/25 17:27:20 $";

  protected AuditHelper() {
    final String METHOD_NAME = CLASS_NAME + "()";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Creating New AuditHelper");
    }
    generator = UniversalOIDManager.singleton();
    loadBeanReferences();
    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Finished Creating New AuditHelper");
    }
  }

  /**
   * returns the singleton instance of the AuditHelper class.
   * 
   * @return com.ibm.btb.audit.AuditHelper
   *         com.ibm.btb.audit.AuditHelper
   */
  public static synchronized AuditHelper getInstance() {
    final String METHOD_NAME = "getInstance";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", null);
    }
    // The instance is rebuilt after any method has set refresh, typically after a RemoteException.
    // Callers that keep a reference to an old instance are not switched over.
    if (auditHelper == null || refresh) {
      if (log.isTracing()) {
        log.debug(CLASS_NAME, METHOD_NAME,
            "Creating New Instance of AuditHelper");
      }
      auditHelper = new AuditHelper();
      // The flag is cleared only after construction succeeds. If loadBeanReferences throws,
      // refresh stays set and the next call tries again.
      setRefresh(false);
    }
    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, auditHelper);
    }
    return auditHelper;
  }

  /**
   * Ask if a policy is in the deployed state.
   * 
   * @param policyPK
   *          The primary key of the policy.
   * @return A boolean flag indicating whether the specified policy is
   *         deployed.
   */
  public boolean isPolicyDeployed(PolicyPK policyPK) {
    final String METHOD_NAME = "isPolicyDeployed";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] { policyPK });
    }
    try {
      GeneralPolicyBiz generalPolicy = findGeneralPolicyByPrimaryKey(policyPK);
      // Deployed means getState returns exactly 2. A policy that is not found surfaces as an
      // AuditException from the finder, not as false.
      boolean isDeployed = generalPolicy.getState() == 2;
      if (log.isTracing()) {
        log.exit(CLASS_NAME, METHOD_NAME, new Boolean(isDeployed));
      }
      return isDeployed;
    } catch (RemoteException re) {
      if (log.isTracing()) {
        log
            .exception(
                CLASS_NAME,
                METHOD_NAME,
                "Unable to successfully communicate with General Policy entity bean.",
                re);
      }
      setRefresh(true);
      throw new AuditException(re);
    }
  }

  /**
   * creates a new SlocType entity bean
   * 
   * @param slocUID
   *          the uid of the storage location
   * @param piiTypeUID
   *          the uid of the PII type
   * @param policyUID
   *          the uid of the policy
   * @param timestamp
   *          the time of the snapshot
   */
  public void createSlocTypeRecord(String slocUID, String piiTypeUID,
      String policyUID, long timestamp) {
    final String METHOD_NAME = "createSlocTypeRecord";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] { slocUID,
          piiTypeUID, policyUID, new Long(timestamp) });
    }
    // This retry loop is repeated in every create...Record and set... method. A duplicate key only
    // causes a new OID to be generated. The loop ends on success, on a remote or create failure,
    // or on the 11th duplicate in a row: retry counts 0 through 9 allow ten new attempts, and at
    // 10 the exception is thrown.
    int retry = 0;
    String pk = "";
    while (true) {
      try {
        pk = generator.createStringOID();
        if (log.isTracing()) {
          log.debug(CLASS_NAME, METHOD_NAME,
              "Attempt to create sloc-type mapping with pk:" + pk);
        }
        createSlocType(pk, slocUID, piiTypeUID, policyUID, timestamp);
        if (log.isTracing()) {
          log.exit(CLASS_NAME, METHOD_NAME,
              "Successfully created sloc-type mapping with pk:" + pk);
        }
        break;
      } catch (DuplicateKeyException dke) {
        if (retry < MAX_DUP_KEY_RETRY) {
          if (log.isTracing()) {
            log.debug(CLASS_NAME, METHOD_NAME,
                "UID Collission for pk:" + pk + " on try " + retry + "/"
                    + MAX_DUP_KEY_RETRY);
          }
          retry++;
        } else {
          if (log.isTracing()) {
            log
                .exception(
                    CLASS_NAME,
                    METHOD_NAME,
                    "Unable to generate a unique id before reaching the max number of retries("
                        + MAX_DUP_KEY_RETRY + ").", dke);
          }
          throw new AuditException(dke);
        }
      } catch (RemoteException re) {
        if (log.isTracing()) {
          log
              .exception(CLASS_NAME, METHOD_NAME,
                  "Unable to successfully communicate with SlocType entity bean.",
                  re);
        }
        // Any remote failure marks the singleton stale, so the next getInstance call builds a new
        // helper with fresh home references.
        setRefresh(true);
        throw new AuditException(re);
      } catch (CreateException ce) {
        if (log.isTracing()) {
          log.exception(CLASS_NAME, METHOD_NAME,
              "Unable to create SlocType entity bean.", ce);
        }
        throw new AuditException(ce);
      }
    }
  }

  /**
   * creates a new AuthIdRank entity bean
   * 
   * @param strMonitorUID
   *          the uid of the monitor at the time
   * @param iRank
   *          the rank of the row
   * @param strAuthIdHomeRepos
   *          the value of the auth-id-home-repos
   * @param lTimeStamp
   *          the time of the snapshot
   * @param caseInsensitive
   *          flag indicating whether case is case-insensitive
   * @param subRegExp
   *          the sub regular expresion
   */
  public void createAuthIdRankRecord(String strMonitorUID, short iRank,
      String strAuthIdHomeRepos, long lTimeStamp, boolean caseInsensitive,
      String subRegExp) {
    final String METHOD_NAME = "createAuthIdRankRecord";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] { strMonitorUID,
          new Short(iRank), strAuthIdHomeRepos, new Long(lTimeStamp),
          new Boolean(caseInsensitive), subRegExp });
    }
    int retry = 0;
    String pk = "";
    while (true) {
      try {
        pk = generator.createStringOID();
        if (log.isTracing()) {
          log.debug(CLASS_NAME, METHOD_NAME,
              "Attempt to create authIdRank with pk:" + pk);
        }
        createAuthIdRank(pk, iRank, lTimeStamp, strMonitorUID, strAuthIdHomeRepos,
            caseInsensitive, subRegExp);
        if (log.isTracing()) {
          log.exit(CLASS_NAME, METHOD_NAME,
              "Successfully created authIdRank with pk:" + pk);
        }
        break;
      } catch (DuplicateKeyException dke) {
        if (retry < MAX_DUP_KEY_RETRY) {
          if (log.isTracing()) {
            log.debug(CLASS_NAME, METHOD_NAME,
                "UID Collission for pk:" + pk + " on try " + retry + "/"
                    + MAX_DUP_KEY_RETRY);
          }
          retry++;
        } else {
          if (log.isTracing()) {
            log
                .exception(
                    CLASS_NAME,
                    METHOD_NAME,
                    "Unable to generate a unique id before reaching the max number of retries("
                        + MAX_DUP_KEY_RETRY + ").", dke);
          }
          throw new AuditException(dke);
        }
      } catch (RemoteException re) {
        if (log.isTracing()) {
          log
              .exception(CLASS_NAME, METHOD_NAME,
                  "Unable to successfully communicate with AuthIdRank entity bean.",
                  re);
        }
        setRefresh(true);
        throw new AuditException(re);
      } catch (CreateException ce) {
        if (log.isTracing()) {
          log.exception(CLASS_NAME, METHOD_NAME,
              "Unable to create AuthIdRank entity bean.", ce);
        }
        throw new AuditException(ce);
      }
    }
  }

  /**
   * creates a new PurposeRank entity bean
   * 
   * @param strRuleUID
   *          ignored; the generated primary key is used as the rule uid
   * @param iRank
   *          the rank of the row
   * @param lTimeStamp
   *          the time of the snapshot
   * @param strMonitorUID
   *          the uid of the monitor at the time
   * @returns String the uid of the purpose rank bean
   */
  public String createPurposeRankRecord(String strRuleUID, short iRank,
      long lTimeStamp, String strMonitorUID) {
    final String METHOD_NAME = "createPurposeRankRecord";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] { strRuleUID,
          new Short(iRank), new Long(lTimeStamp), strMonitorUID });
    }
    int retry = 0;
    String pk = "";
    while (true) {
      try {
        pk = generator.createStringOID();
        // The argument passed in is discarded. The rule UID is always the freshly generated
        // primary key, so on a retry it changes together with the key. For example, a collision on
        // the first key followed by success on the second returns the second key.
        strRuleUID = pk;
        if (log.isTracing()) {
          log.debug(CLASS_NAME, METHOD_NAME,
              "Attempt to create purposeRank with pk:" + pk);
        }
        createPurposeRank(pk, strRuleUID, iRank, lTimeStamp, strMonitorUID);
        if (log.isTracing()) {
          log.exit(CLASS_NAME, METHOD_NAME,
              "Successfully created purposeRank with pk:" + pk);
        }
        break;
      } catch (DuplicateKeyException dke) {
        if (retry < MAX_DUP_KEY_RETRY) {
          if (log.isTracing()) {
            log.debug(CLASS_NAME, METHOD_NAME,
                "UID Collission for pk:" + pk + " on try " + retry + "/"
                    + MAX_DUP_KEY_RETRY);
          }
          retry++;
        } else {
          if (log.isTracing()) {
            log
                .exception(
                    CLASS_NAME,
                    METHOD_NAME,
                    "Unable to generate a unique id before reaching the max number of retries("
                        + MAX_DUP_KEY_RETRY + ").", dke);
          }
          throw new AuditException(dke);
        }
      } catch (RemoteException re) {
        if (log.isTracing()) {
          log
              .exception(CLASS_NAME, METHOD_NAME,
                  "Unable to successfully communicate with PurposeRank entity bean.",
                  re);
        }
        setRefresh(true);
        throw new AuditException(re);
      } catch (CreateException ce) {
        if (log.isTracing()) {
          log.exception(CLASS_NAME, METHOD_NAME,
              "Unable to create PurposeRank entity bean.", ce);
        }
        throw new AuditException(ce);
      }
    }
    // Callers use this return value as the new rule UID, which is the only way to learn it.
    return strRuleUID;
  }

  /**
   * creates a new PurposeRankMappings entity bean
   * 
   * @param strRuleUID
   *          the uid of the rule
   * @param strPurposeUID
   *          the uid of the purpose
   * @param strQualifyingPolicyUID
   *          the uid of the qualifying policy
   */
  public void createPurposeRankMappingsRecord(String strRuleUID,
      String strPurposeUID, String strQualifyingPolicyUID) {
    final String METHOD_NAME = "createPurposeRankMappingsRecord";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] { strRuleUID,
          strPurposeUID, strQualifyingPolicyUID });
    }
    int retry = 0;
    String pk = "";
    while (true) {
      try {
        pk = generator.createStringOID();
        if (log.isTracing()) {
          log.debug(CLASS_NAME, METHOD_NAME,
              "Attempt to create purposeRankMappings with pk:" + pk);
        }
        createPurposeRankMappings(pk, strRuleUID, strPurposeUID,
            strQualifyingPolicyUID);
        if (log.isTracing()) {
          log.exit(CLASS_NAME, METHOD_NAME,
              "Successfully created purposeRankMappings with pk:" + pk);
        }
        break;
      } catch (DuplicateKeyException dke) {
        if (retry < MAX_DUP_KEY_RETRY) {
          if (log.isTracing()) {
            log.debug(CLASS_NAME, METHOD_NAME,
                "UID Collission for pk:" + pk + " on try " + retry + "/"
                    + MAX_DUP_KEY_RETRY);
          }
          retry++;
        } else {
          if (log.isTracing()) {
            log
                .exception(
                    CLASS_NAME,
                    METHOD_NAME,
                    "Unable to generate a unique id before reaching the max number of retries("
                        + MAX_DUP_KEY_RETRY + ").", dke);
          }
          throw new AuditException(dke);
        }
      } catch (RemoteException re) {
        if (log.isTracing()) {
          log
              .exception(CLASS_NAME, METHOD_NAME,
                  "Unable to successfully communicate with PurposeRankMappings entity bean.",
                  re);
        }
        setRefresh(true);
        throw new AuditException(re);
      } catch (CreateException ce) {
        if (log.isTracing()) {
          log.exception(CLASS_NAME, METHOD_NAME,
              "Unable to create PurposeRankMappings entity bean.", ce);
        }
        throw new AuditException(ce);
      }
    }
  }

  /**
   * removes the SlocType entity beans matching the given values
   * 
   * @param slocUID
   *          the uid of the storage location
   * @param typeUID
   *          the uid of the PII type
   * @param policyUID
   *          the uid of the policy
   * @param timestamp
   *          the time of the snapshot
   */
  public void deleteSlocTypeRecord(String slocUID, String typeUID,
      String policyUID, long timestamp) {
    final String METHOD_NAME = "deleteSlocTypeRecord";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] { slocUID, typeUID,
          policyUID, new Long(timestamp) });
    }
    try {
      // All matching rows are removed. No match removes nothing, unless the finder reports that as
      // a FinderException, which becomes an AuditException.
      Enumeration enumeration = findBySlocTypePolicyTimestamp(slocUID, typeUID, policyUID, timestamp);
      while (enumeration.hasMoreElements()) {
        ((SlocType)enumeration.nextElement()).remove();
      }
      if (log.isTracing()) {
        log.exit(CLASS_NAME, METHOD_NAME, "Success.");
      }
    } catch (RemoteException re) {
      if (log.isTracing()) {
        log
            .exception(CLASS_NAME, METHOD_NAME,
                "Unable to successfully communicate with SlocType entity bean.",
                re);
      }
      setRefresh(true);
      throw new AuditException(re);
    } catch (RemoveException rm) {
      if (log.isTracing()) {
        log
				.exception(CLASS_NAME, METHOD_NAME,
					"Unable to successfully remove SlocType entity bean.", rm);
      }
	  throw new AuditException(rm);
    }
  }

  /**
   * Update the snapshot of sloc-pii-type mappings for the new snapshot.
   * Here only copy those rows from the governing snapshot which reference
   * this sloc.
   * 
   * @param slocUID
   *          the uid of the storage location
   * @param newTimestamp
   *          the timestamp of this operation
   * @return The number of mappings updated.
   */
  public int updateSnapshotForSloc(String slocUID, long newTimestamp) {
    final String METHOD_NAME = "updateSnapshotForSloc";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] { slocUID,
          new Long(newTimestamp) });
    }
    //we must figure out what the governing snapshot is
    Collection slocMappings = extractGoverningSnapshot(slocUID, newTimestamp);
    Set types = extractMappedTypesFromSnapshot(slocMappings);
    // The count is taken from the set, so duplicate rows in the old snapshot are counted once.
    int numberOfMappingsInSnapshot = types.size();
    if (log.isTracing()) {
      log.debug(CLASS_NAME, METHOD_NAME,
          "The number of mappings to update is:" + numberOfMappingsInSnapshot);
    }
    Iterator iter = types.iterator();
    while (iter.hasNext()) {
      PIITypePK piiTypePK = (PIITypePK)iter.next();
      if (log.isTracing()) {
        log.debug(CLASS_NAME, METHOD_NAME, "Creating SlocTypeRecord for:"
            + piiTypePK);
      }
      createSlocTypeRecord(slocUID, piiTypePK.getUID(), piiTypePK
          .getPolicyUID(), newTimestamp);
    }
    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Number of Mappings Updated:"
          + numberOfMappingsInSnapshot);
    }
    return numberOfMappingsInSnapshot;
  }

  /**
   * Build a snapshot of sloc-type mappings from the current PII type assignments
   * of the specified storage location, as reported by the deployment server.
   * If the storage location has no assignments, a single unmapped row is returned.
   * @param slocUID the storage location uid for which to synch.
   * @return Collection -The synched set of sloc-type mappings. At least 1 row guaranteed.
   */
  public Collection synchSlocTypeMappings(String slocUID) {
    final String METHOD_NAME = "synchSlocTypeMappings";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Synching SlocType Mappings for slocUID:", new Object[] { slocUID });
    }
    //first get the slocName, and monitorName from the slocUID
    StorageLocationKey storageLocationKey = getStorageLocationKey(slocUID);
    String slocName = storageLocationKey.slocName;
    String monitorName = storageLocationKey.monitorName;
    //so this will be designated as the new time stamp
    long latestTimestamp = System.currentTimeMillis();
    if (log.isTracing()) {
      log.debug(CLASS_NAME, METHOD_NAME, "The Synch will be for monitor:" + monitorName + " sloc:" + slocName + " pbtained at time:" + latestTimestamp);
    }
    ArrayList piiTypeAssignVOs = new ArrayList();
    try {
      //ask the deployment server for the types assigned to the sloc
      piiTypeAssignVOs = deploy.getAssignedPIITypesBySLocForSAE(monitorName, slocName);
    } catch(Exception e) {
      if (log.isTracing()) {
        log.trap(CLASS_NAME, METHOD_NAME, e);
      }
      throw new AuditException(e);
    }
    Collection snapshot = new ArrayList();
    if (log.isTracing()) {
      log.debug(CLASS_NAME, METHOD_NAME, "Found " + piiTypeAssignVOs.size() +  " type(s) to synch");
    }
    // An empty assignment list still yields one row with UNMAPPED type and policy, so the result
    // is never empty.
    if (piiTypeAssignVOs.size() == 0) {
      //then create a row with unmapped values!
      SlocTypeVO vo = new SlocTypeVO(slocUID, UNMAPPED, UNMAPPED, latestTimestamp);
      snapshot.add(vo);
    }
    for (int i = 0; i < piiTypeAssignVOs.size(); i++) {
      PIITypeAssignmentVO piiTypeAssignVO = (PIITypeAssignmentVO)piiTypeAssignVOs.get(i);
      SlocTypeVO vo = new SlocTypeVO(slocUID,
                                     piiTypeAssignVO.getPIITypeUID(),
                                     piiTypeAssignVO.getPolicyUID(),
                                     latestTimestamp);
      snapshot.add(vo);
    }
    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Timestamp of synched snapshot:" + latestTimestamp);
    }
    return snapshot;
  }

  /**
   * Count the number of mappings in the snapshot.
   * 
   * @param slocUID
   *          the uid of the storage location
   * @param timestamp
   *          the timestamp of this operation
   * @return the number of mappings in the snapshot.
   */
  public int getNumberOfMappingsInSnapshot(String slocUID, long timestamp) {
    final String METHOD_NAME = "getNumberOfMappingsInSnapshot";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] { slocUID, new Long(
          timestamp) });
    }
    Collection coll = null;
    try {
      coll = findSnapshotOfTypeMappingsForSloc(slocUID, timestamp);
    } catch (RemoteException re) {
      if (log.isTracing()) {
        log.exception(CLASS_NAME, METHOD_NAME,
            "Unable to successfully communicate with SlocType.", re);
      }
      setRefresh(true);
      throw new AuditException(re);
    }
    // Counts rows as stored, so a single unmapped row counts as 1.
    int numberOfMappingsInSnapshot = coll.size();
    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Counted " + numberOfMappingsInSnapshot
          + " mappings in the snapshot.");
    }
    return numberOfMappingsInSnapshot;
  }

  /**
   * Saves the policy consent for the specified policy to the database.
   * 
   * @param strPolicyUID
   *          The policy uid.
   * @param iConsent
   *          The policy consent state.
   * @param timestamp
   *          The timestamp of the operation.
   */
  public void setPolicyConsent(String strPolicyUID, int iConsent, long timestamp) {
    final String METHOD_NAME = "setPolicyConsent";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] { strPolicyUID,
          new Integer(iConsent), new Long(timestamp) });
    }
    int retry = 0;
    String pk = "";
    while (true) {
      try {
        pk = generator.createStringOID();
        if (log.isTracing()) {
          log.debug(CLASS_NAME, METHOD_NAME,
              "Attempt to create policy consent with pk:" + pk);
        }
        createPolicyConsent(pk, strPolicyUID, iConsent, timestamp);
        if (log.isTracing()) {
          log.exit(CLASS_NAME, METHOD_NAME,
              "Successfully created policy consent with pk:" + pk);
        }
        break;
      } catch (DuplicateKeyException dke) {
        if (retry < MAX_DUP_KEY_RETRY) {
          if (log.isTracing()) {
            log.debug(CLASS_NAME, METHOD_NAME,
                "UID Collission for pk:" + pk + " on try " + retry + "/"
                    + MAX_DUP_KEY_RETRY);
          }
          retry++;
        } else {
          if (log.isTracing()) {
            log
                .exception(
                    CLASS_NAME,
                    METHOD_NAME,
                    "Unable to generate a unique id before reaching the max number of retries("
                        + MAX_DUP_KEY_RETRY + ").", dke);
          }
          throw new AuditException(dke);
        }
      } catch (RemoteException re) {
        if (log.isTracing()) {
          log
              .exception(CLASS_NAME, METHOD_NAME,
                  "Unable to successfully communicate with PolicyConsent entity bean.",
                  re);
        }
        setRefresh(true);
        throw new AuditException(re);
      } catch (CreateException ce) {
        if (log.isTracing()) {
          log.exception(CLASS_NAME, METHOD_NAME,
              "Unable to create PolicyConsent entity bean.", ce);
        }
        throw new AuditException(ce);
      }
    }
  }

  /**
   * Saves the collect consent for a specified policy to the database
   * 
   * @param policyUID
   *          The policy uid.
   * @param collectConsent
   *          The collect consent state.
   * @param timestamp
   *          The timestamp of the operation.
   */
  public void setCollectConsent(String policyUID, short collectConsent,
      long timestamp) {
    final String METHOD_NAME = "setCollectConsent";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] { policyUID,
          new Short(collectConsent), new Long(timestamp) });
    }
    int retry = 0;
    String pk = "";
    while (true) {
      try {
        pk = generator.createStringOID();
        if (log.isTracing()) {
          log.debug(CLASS_NAME, METHOD_NAME,
              "Attempt to create collect consent with pk:" + pk);
        }
        createCollectConsent(pk, policyUID, timestamp, collectConsent);
        if (log.isTracing()) {
          log.exit(CLASS_NAME, METHOD_NAME,
              "Successfully created collect consent with pk:" + pk);
        }
        break;
      } catch (DuplicateKeyException dke) {
        if (retry < MAX_DUP_KEY_RETRY) {
          if (log.isTracing()) {
            log.debug(CLASS_NAME, METHOD_NAME,
                "UID Collission for pk:" + pk + " on try " + retry + "/"
                    + MAX_DUP_KEY_RETRY);
          }
          retry++;
        } else {
          if (log.isTracing()) {
            log
                .exception(
                    CLASS_NAME,
                    METHOD_NAME,
                    "Unable to generate a unique id before reaching the max number of retries("
                        + MAX_DUP_KEY_RETRY + ").", dke);
          }
          throw new AuditException(dke);
        }
      } catch (RemoteException re) {
        if (log.isTracing()) {
          log
              .exception(CLASS_NAME, METHOD_NAME,
                  "Unable to successfully communicate with CollectConsent entity bean.",
                  re);
        }
        setRefresh(true);
        throw new AuditException(re);
      } catch (CreateException ce) {
        if (log.isTracing()) {
          log.exception(CLASS_NAME, METHOD_NAME,
              "Unable to create CollectConsent entity bean.", ce);
        }
        throw new AuditException(ce);
      }
    }
  }

  /**
   * saves the default ruling for a policy
   * 
   * @param policyUID
   *          The policy uid.
   * @param defaultRuling
   *          The default ruling.
   * @param timestamp
   *          The timestamp of the operation
   */
  public void setDefaultRuling(String policyUID, short defaultRuling,
      long timestamp) {
    final String METHOD_NAME = "setDefaultRuling";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] { policyUID,
          new Short(defaultRuling), new Long(timestamp) });
    }
    int retry = 0;
    String pk = "";
    while (true) {
      try {
        pk = generator.createStringOID();
        if (log.isTracing()) {
          log.debug(CLASS_NAME, METHOD_NAME,
              "Attempt to create default ruling with pk:" + pk);
        }
        createDefaultRuling(pk, policyUID, timestamp, defaultRuling);
        if (log.isTracing()) {
          log.exit(CLASS_NAME, METHOD_NAME,
              "Successfully created default ruling with pk:" + pk);
        }
        break;
      } catch (DuplicateKeyException dke) {
        if (retry < MAX_DUP_KEY_RETRY) {
          if (log.isTracing()) {
            log.debug(CLASS_NAME, METHOD_NAME,
                "UID Collission for pk:" + pk + " on try " + retry + "/"
                    + MAX_DUP_KEY_RETRY);
          }
          retry++;
        } else {
          if (log.isTracing()) {
            log
                .exception(
                    CLASS_NAME,
                    METHOD_NAME,
                    "Unable to generate a unique id before reaching the max number of retries("
                        + MAX_DUP_KEY_RETRY + ").", dke);
          }
          throw new AuditException(dke);
        }
      } catch (RemoteException re) {
        if (log.isTracing()) {
          log
              .exception(CLASS_NAME, METHOD_NAME,
                  "Unable to successfully communicate with DefaultRuling entity bean.",
                  re);
        }
        setRefresh(true);
        throw new AuditException(re);
      } catch (CreateException ce) {
        if (log.isTracing()) {
          log.exception(CLASS_NAME, METHOD_NAME,
              "Unable to create DefaultRuling entity bean.", ce);
        }
        throw new AuditException(ce);
      }
    }
  }


  /**
   * @param policyUID
   * @return java.util.ArrayList
   */
  public ArrayList getCurrentMappingsByPolicy(String policyUID) {
    // function name that includes method name
    final String METHOD_NAME = "getCurrentMappingsByPolicy";
    // log the entry
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] { policyUID });
    }

    ArrayList assignments = new ArrayList();

    try {
      // find all PIITypeAssignment beans for the policy specified
      Collection mappings = findCurrentMappingsByPolicy(policyUID);

      if (log.isTracing()) {
        log.debug(CLASS_NAME, METHOD_NAME, "Found " + mappings.size()
            + " type mappings.");
      }

      Iterator iter = mappings.iterator();
      // for each instance
      while (iter.hasNext()) {
        // get a local instance
        PIITypeAssignmentBiz piiTypeAssignment = (PIITypeAssignmentBiz) iter
            .next();

        // collect the value object holding the assignment's attributes
        assignments.add(piiTypeAssignment.getPIITypeAssignmentVO());
      }
    } catch (RemoteException re) {
      if (log.isTracing()) {
        log
            .exception(CLASS_NAME, METHOD_NAME,
                "Unable to successfully communicate with PIITypeAssignment entity bean.",
                re);
      }
      setRefresh(true);
      throw new AuditException(re);
    }

    // log the exit
    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Successfully found "
          + assignments.size() + " pii type assignments :" + assignments);
    }
    return assignments;
  }

  /**
   * Walks the provided collection in converts it to a table.
   * The hashtable keys are the sloc UIDs, the values are lists of
   * the PII type keys assigned to each sloc.
   * 
   * @param assignments
   *          java.util.ArrayList
   * @return java.util.Hashtable
   *         java.util.Hashtable
   */
  public Hashtable convertAssignmentListToTable(ArrayList assignments) {
    // function name that includes method name
    final String METHOD_NAME = "convertAssignmentListToTable";
    // log the entry
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] { assignments });
    }
    Hashtable table = new Hashtable();

    // for each bean in the assignment list
    for (int i = 0; i < assignments.size(); i++) {
      // get the current bean
      PIITypeAssignmentVO vo = (PIITypeAssignmentVO) assignments.get(i);

      // get the uid of the sloc the mapping refers to
      String slocUID = getSlocUID(vo.getMonitorName(), vo.getSLocName());

      // create a linked list to contain all the assignments for the current sloc
      LinkedList list;

      // Groups PII type keys by sloc UID, with one LinkedList per location holding keys in the
      // order they appear in the assignment list. Each assignment costs a storage location lookup.
      if (table.get(slocUID) == null) {
        // create a new empty list
        list = new LinkedList();
      } else {
        // re-use the existing list
        list = (LinkedList) table.get(slocUID);
      }

      // add the assignment
      list.add(vo.getPIITypePK());

      // make sure we add it to the hashtable
      table.put(slocUID, list);
    }

    // log the exit
    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, table);
    }
    return table;
  }

  /**
   * @param monitorName
   * @param slocName
   * @return java.lang.String
   */
  public String getSlocUID(String monitorName, String slocName) {
    // function name that includes method name
    final String METHOD_NAME = "getSlocUID";
    // log the entry
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] { slocName,
          monitorName });
    }

    // primary key of storage location
    StorageLocationPK storageLocationPK = new StorageLocationPK(monitorName,
        slocName);

    // hold on to the sloc info
    SLocInfo4Server slocInfo = null;

    try {
      // find the named storage location
      StorageLocationBiz storageLocation = findCurrentStorageLocationByPrimaryKey(storageLocationPK);

      // A missing location raises AuditException from the finder before this point.
      slocInfo = storageLocation.getSLocInfo();

    } catch (RemoteException re) {
      if (log.isTracing()) {
        log
            .exception(CLASS_NAME, METHOD_NAME,
                "Unable to successfully communicate with StorageLocation entity bean.",
                re);
      }
      setRefresh(true);
      throw new AuditException(re);
    }

    // get the sloc uid
    String slocUID = slocInfo.getSLocUID();

    // log the exit
    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, slocUID);
    }

    return slocUID;
  }

  /**
   * @param monitorName
   * @return java.lang.String
   */
  public String getMonitorUID(String monitorName) {
    // function name that includes method name
    final String METHOD_NAME = "getMonitorUID";
    // log the entry
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] { monitorName });
    }

    // primary key of monitor
    MonitorPK monitorPK = new MonitorPK(monitorName);

    // hold on to the monitor info
    MonitorInfo4Server monitorInfo = null;

    try {
      // find the named monitor
      MonitorBiz monitor = findCurrentMonitorByPrimaryKey(monitorPK);

      // A missing monitor raises AuditException from the finder before this point.
      monitorInfo = monitor.getMonitorInfo();

    } catch (RemoteException re) {
      if (log.isTracing()) {
        log
            .exception(CLASS_NAME, METHOD_NAME,
                "Unable to successfully communicate with Monitor entity bean.",
                re);
      }
      setRefresh(true);
      throw new AuditException(re);
    }

    // get the monitor uid
    String monitorUID = monitorInfo.getMonitorUID();

    // log the exit
    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, monitorUID);
    }

    return monitorUID;

  }

  /**
   * Returns a LinkedList of the sloc uids that have at least one mapped pii type.
   * 
   * @param monitorUID
   *          The monitor uid
   * @returns java.util.LinkedList A list of sloc UIDs
   */
  public LinkedList getMappedSlocUIDsForMonitorUID(String monitorUID) {

    // function name that includes method name
    final String METHOD_NAME = "getMappedSlocUIDsForMonitorUID";
    // log the entry
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] { monitorUID });
    }

    LinkedList slocTypes = new LinkedList();
    try {
      // find all slocTypes relating to the given monitor uid
      Collection slocTypeSnapshots = findSlocTypeByMonitorUID(monitorUID);

      // Starts as the empty string so that the first bean always counts as a new location.
      String previousSlocUID = "";

      // iterate through the collection of SlocType beans
      Iterator iter = slocTypeSnapshots.iterator();
      while (iter.hasNext()) {
        // get bean instance
        SlocType bean = (SlocType) iter.next();

        // check if the sloc uid has changed
        String slocUID = bean.getSlocUID();
        // Only the first bean of each run of equal sloc UIDs is examined, and only its policy
        // decides whether the location is listed. This assumes the finder returns the rows of one
        // location next to each other. If they were interleaved, a location could be listed more
        // than once, or be judged by a different row.
        if (!slocUID.equals(previousSlocUID)) {
          // the sloc has changed
          // include the sloc in the LinkedList only if
          // its policy uid is mapped
          String policyUID = bean.getPolicyUID();
          // A null policy UID counts as unmapped in the same way as UNMAPPED.
          if (policyUID != null && !policyUID.equals(Defines.UNMAPPED)) {
            slocTypes.add(slocUID);
          }

          // set the sloc uid appropriately
          previousSlocUID = slocUID;
        }
      }
    } catch (RemoteException re) {
      if (log.isTracing()) {
        log
            .exception(CLASS_NAME, METHOD_NAME,
                "Unable to successfully communicate with SlocType entity bean.",
                re);
      }
      setRefresh(true);
      throw new AuditException(re);
    }

    // log the exit
    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, slocTypes);
    }
    return slocTypes;
  }

  /**
   * Creates a new snapshot of purpose mappings for the monitor, copied from the most
   * recent snapshot of PurposeRank and PurposeRankMappings rows. The new snapshot
   * omits any mappings which reference the specified policyUID.
   *  
   * @param monitorUID The monitor uid
   * @param policyUID The uid of the archived policy
   * @throws AuditException If a serious error occurs.
   */
  public void updatePurposeMappingsForMonitorPostPolicyArchive(String monitorUID, String policyUID) {

    // function name that includes method name
    final String METHOD_NAME = "updatePurposeMappingsForMonitorPostPolicyArchive";
    // log the entry
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Synching Purpose Mappings for monitorUID due to archival of policyUID [monitorUID/policyUID]", new Object[] { monitorUID, policyUID });
    }

    // then get a new latest time stamp
    long latestTimestamp = System.currentTimeMillis();
          
    try {
      if (log.isTracing()) {
        log.debug(CLASS_NAME, METHOD_NAME, "Searching for the latest snapshot of purpose mappings");
      }

      // find the bean holding the timestamp of the most recent arch
      PurposeRank purposeRank = findLatestSnapshotTimestampForPurposeMappingsByMonitor(monitorUID);

      // With no earlier snapshot there is nothing to copy, and no rows are written.
      if (purposeRank == null) {
        // no purpose mappings exist for the monitor, so there is nothing to carry forward
        if (log.isTracing()) {
          log.exit(CLASS_NAME, METHOD_NAME, "No purpose mappings to synch.");
        }
        return;
      }
                        
      // then get the timestamp associated with this bean
      long snapshotTimestamp = purposeRank.getTimestamp();
      if (log.isTracing()) {
        log.debug(CLASS_NAME, METHOD_NAME, "The latest snapshot was found to be:" + snapshotTimestamp);
      }

      // collect a snapshot of purpose rank values
      if (log.isTracing()) {
        log.debug(CLASS_NAME, METHOD_NAME, "Collecting Snapshot of PurposeRank rows at timestamp:" + snapshotTimestamp);
      }
      Collection purposeRanks = findSnapshotOfPurposeRanksForMonitor(monitorUID, snapshotTimestamp);
       
      // store these rules temporarily
      Hashtable ruleUIDs = new Hashtable();

      // iterate through the purpose ranks
      Iterator purposeRanksIterator = purposeRanks.iterator();
      while (purposeRanksIterator.hasNext()) {
        // get bean instance
        PurposeRank currentPurposeRank = (PurposeRank)purposeRanksIterator.next();
                                
        // get the old rule uid
        String previousRuleUID = currentPurposeRank.getRuleUID();

        // create new record with the new timestamp
        // do not pass a rule uid
        String newRuleUID = createPurposeRankRecord(null,currentPurposeRank.getRank(),latestTimestamp,currentPurposeRank.getMonitorUID());

        // add the tuple
        ruleUIDs.put(previousRuleUID,newRuleUID);
                                
        if (log.isTracing()) {
          log.debug(CLASS_NAME, METHOD_NAME, "PurposeRank with ruleUID=" + previousRuleUID + " BECAME ruleUID=" + newRuleUID);
        }

      }
      // collect a snapshot of purpose rank mappings
      if (log.isTracing()) {
        log.debug(CLASS_NAME, METHOD_NAME, "Collecting Snapshot of accompanying PurposeRankMappings rows");
      }
      Collection purposeRankMappings = findSnapshotOfPurposeRankMappingsForMonitor(monitorUID, snapshotTimestamp);
      // convert the purposeRankMappings bean collection to a table; the fileds of the bean will be re-used 
      Hashtable purposeRankMappingsTable = convertPurposeRankMappingsCollectionToTable(purposeRankMappings);

      // iterate through the purposeRankMappingsTable
      Enumeration previousRuleUIDs = purposeRankMappingsTable.keys();
      while (previousRuleUIDs.hasMoreElements()) {
        String previousRuleUID = (String)previousRuleUIDs.nextElement();
        LinkedList purposeRankMappingsList = (LinkedList)purposeRankMappingsTable.get(previousRuleUID); 

        // iterate through the list for this ruleid
        ListIterator listIterator = purposeRankMappingsList.listIterator();
        while (listIterator.hasNext()) {
          // get a bean instance
          PurposeRankMappings currentPurposeRankMappings = (PurposeRankMappings)listIterator.next();

          // generate a new row for the purpose rank mappings table    
          String newRuleUID = (String)ruleUIDs.get(previousRuleUID);
          String currentPurposeUID = currentPurposeRankMappings.getPurposeUID();
          String currentPolicyUID = currentPurposeRankMappings.getPolicyUID();
                
          // attempt to create the new record in the mapping table
          // but only when the policyUID being archived does not
          // match the currentPolicyUID. This guarantees that the newly
          // created rows will not reference it.
          if (!currentPolicyUID.equals(policyUID)) {    
            createPurposeRankMappingsRecord(newRuleUID, currentPurposeUID, currentPolicyUID);
            if (log.isTracing()) {
              log.debug(CLASS_NAME, METHOD_NAME, "PurposeRankMappings with ruleUID=" + previousRuleUID + " BECAME ruleUID=" + newRuleUID
                        + " purposeUID=" + currentPurposeUID + " policyUID=" + currentPolicyUID);
            }
          }
          else {
            // do nothing, ie discard
            if (log.isTracing()) {
              log.debug(CLASS_NAME, METHOD_NAME, "DISCARDED PurposeRankMappings with ruleUID=" + previousRuleUID + " purposeUID=" + currentPurposeUID + " policyUID=" + currentPolicyUID);
            }

          }
        }
      }
    } catch (RemoteException re) {
      if (log.isTracing()) {
        log.exception(CLASS_NAME, METHOD_NAME,
                      "Unable to successfully communicate with PurposeRank or PurposeRankMappings entity bean.",
                      re);
      }
      setRefresh(true);
      throw new AuditException(re);
    }
    // log the exit
    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Timestamp of synched snapshot:" + latestTimestamp);
    }
  }     

  /**
   * This method walks a collection of PurposeRankMappings bean instances and makes a hashtable.
   * The keys of the table are the unique RuleUIDs in the data set.
   * The values of the table are Linked Lists of PurposeRankMappings instances for each distinct ruleUID.
   * @param purposeRankMappings the collection of bean instances
   * @returns java.utils.Hashtable The hashtable structure
   */
  public Hashtable convertPurposeRankMappingsCollectionToTable(Collection purposeRankMappings) {

    // function name that includes method name
    final String METHOD_NAME = "convertPurposeRankMappingsCollectionToTable";
    // log the entry
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] { new Integer(purposeRankMappings.size()) });
    }

    Hashtable table = new Hashtable();
      
    // iterate through beans in the collection
    Iterator purposeRankMappingsIterator = purposeRankMappings.iterator();
    while (purposeRankMappingsIterator.hasNext()) {
      // get bean instance
      PurposeRankMappings bean = (PurposeRankMappings)purposeRankMappingsIterator.next();

      // get the uid of the rule the mapping refers to
      String ruleUID = null;
      try {
        ruleUID = bean.getRuleUID();
      } catch (RemoteException rme) {
        if (log.isTracing()) {
          log.exception(CLASS_NAME, METHOD_NAME, "Unable to successfully communicate with PurposeRankMappings entity bean.", rme);
        }
        setRefresh(true);
        throw new AuditException(rme);
      }

      // create a linked list to contain all the mappings for the current rule
      LinkedList list;

      // Rows are grouped by rule UID. A null rule UID would make Hashtable throw a
      // NullPointerException on get.
      if (table.get(ruleUID) == null) {
        // create a new empty list
        list = new LinkedList();
      }
      else {
        // re-use the existing list
        list = (LinkedList)table.get(ruleUID);
      }

      // add the assignment (the bean instance)
      list.add(bean);

      // make sure we add it to the hashtable
      table.put(ruleUID,list);
    }

    // log the exit
    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, table);
    }
    return table;
    
  }
                          

  /**
   * Find the snapshot of sloc-type mappings which governs the specified storage location
   * at the given time.
   * @param slocUID The UID of the storage location being examined.
   * @param timestamp The timestamp of the current system time.
   * @return The mappings of the governing snapshot, or an empty collection if there is none.
   */
  private Collection extractGoverningSnapshot(String slocUID, long timestamp) {
    final String METHOD_NAME = "extractGoverningSnapshot";
    try {    
      //if no row exists, null is returned
      SlocType slocType = findGoverningSnapshotTimestampForSloc(slocUID, timestamp);
      if (log.isTracing()) {
        log.debug(CLASS_NAME, METHOD_NAME, "The slocType bean belonging to the governing snapshot is:" + slocType);
      }
      // No earlier row means this is the location's first snapshot. The empty collection makes the
      // caller write no rows.
      if (slocType == null) {         
        //then it must be the very first mapping for the sloc
        //we must return an empty collection!
        return new ArrayList();
      }
      else {
        long oldTimestamp = slocType.getTimestamp();
        if (log.isTracing()) {
          log.debug(CLASS_NAME, METHOD_NAME, "The timestamp of the snapshot is :" + oldTimestamp);
        }   
        // The snapshot is loaded at the governing row's own timestamp, not at the requested time.
        return findSnapshotOfTypeMappingsForSloc(slocUID, oldTimestamp);
      }
    } catch(RemoteException re) {
      if (log.isTracing()) {
        log.exception(CLASS_NAME, METHOD_NAME,
                      "Unable to successfully communicate with SlocType entity bean.",
                      re);
      }
      setRefresh(true);
      throw new AuditException(re);
    }
    
  }

  /**
   * Extracts the set of mappings which should be carried forward when adding a mapping.
   * @param slocMappings All the mappings which collectively govern the storage location.
   * @return The pruned set of slocMappings, presumably the covering set.
   */
  private Set extractMappedTypesFromSnapshot(Collection slocMappings) {
    final String METHOD_NAME = "extractMappedTypes";
    Set types = new HashSet();
    try {
      Iterator slocMappingsIter = slocMappings.iterator();
      while(slocMappingsIter.hasNext()) {
        SlocTypeBiz slocType = (SlocTypeBiz)slocMappingsIter.next();
        String typeUID = slocType.getTypeUID();
        String policyUID = slocType.getPolicyUID();
        //first we check that the location is unmapped!
        if ((UNMAPPED == null && (typeUID == UNMAPPED || policyUID == UNMAPPED)) || typeUID.equals(UNMAPPED) || policyUID.equals(UNMAPPED)) {
          // An unmapped row is accepted only when it is the sole row of the snapshot: nothing
          // collected yet and nothing left to read. That is the one shape synchSlocTypeMappings
          // produces for a location with no assignments.
          if (types.size() == 0 && !slocMappingsIter.hasNext()) {
            //if we never ran into this sloc before, then we can safely unmap the sloc
            if (log.isTracing()) {
              log.debug(CLASS_NAME, METHOD_NAME, "No Mapped Types to Extract");
            }
            return types;
          }
          //we have run into this sloc before, so mappings must be invalid
          //it could be arguable that the mappings are in fact valid, but since 
          //we simply have a chronological view of the snapshots, and thus we play
          //it "safe"
          String slocUID = slocType.getSlocUID();
          // The warning is gated on isLogging rather than isTracing, so it is emitted even when
          // tracing is off.
          if (log.isLogging()) {
            long slocTimestamp = slocType.getTimestamp();
            log.warn(CLASS_NAME, METHOD_NAME, "HA_INVALID_TABLES", new Object[] { slocUID, DateFormat.getDateInstance().format(new Date(slocTimestamp)), new Long(slocTimestamp) });
          }
          // Any other mix of unmapped and mapped rows is rebuilt from the deployment server's
          // current assignments, and the loop continues over the rebuilt rows instead. The rebuilt
          // list has either a single unmapped row or only mapped rows, so it cannot trigger this
          // branch a second time.
          Collection synchedSlocMappings = synchSlocTypeMappings(slocUID);
          // Swapping the iterator restarts the walk over the rebuilt rows. The collected types are
          // cleared next so that nothing from the rejected snapshot survives.
          slocMappingsIter = synchedSlocMappings.iterator();
          //we must resend the iterator back to the top, update the iterator, and clear types
          types.clear();
        }
        else {
          PIITypePK piiTypePK = new PIITypePK(typeUID, policyUID);
          types.add(piiTypePK);
        }
      }
    } catch(RemoteException re) {
      if (log.isTracing()) {
        log.exception(CLASS_NAME, METHOD_NAME,
                      "Unable to successfully communicate with SlocType entity bean.",
                      re);
      }
      setRefresh(true);
      throw new AuditException(re);
    }
    if (log.isTracing()) {
      log.debug(CLASS_NAME, METHOD_NAME, "The following Mapped Types were extracted:" + types);
    }
    return types;
  }

  /**
   * Resolves a sloc UID to its current monitor and sloc names through the historical tables. Both
   * lookups throw AuditException if the row is missing.
   */
  private StorageLocationKey getStorageLocationKey(String slocUID) {
    final String METHOD_NAME = "getStorageLocationKey";
    StorageLocationKey storageLocationKey = new StorageLocationKey();
    try {
      HistoricalStorageLocationBiz historicalStorageLocation = findHistoricalStorageLocationByPrimaryKey(slocUID);
      HistoricalStorageLocationVO historicalStorageLocationVO = historicalStorageLocation.getHistoricalStorageLocationVO();
      String slocName = historicalStorageLocationVO.getSLocName();
      String monitorUID = historicalStorageLocationVO.getMonitorUID();
      HistoricalMonitorBiz historicalMonitor = findHistoricalMonitorByPrimaryKey(monitorUID);
      HistoricalMonitorVO historicalMonitorVO = historicalMonitor.getHistoricalMonitorVO();
      String monitorName = historicalMonitorVO.getMonitorName();
      storageLocationKey.slocName = slocName;
      storageLocationKey.monitorName = monitorName;
      if (log.isTracing()) {
        log.debug(CLASS_NAME, METHOD_NAME, "The slocUID:" + slocUID + " resulted in this StorageLocationKey:" + storageLocationKey);
      }
      return storageLocationKey;
    } catch(RemoteException re) {
      if (log.isTracing()) {
        log.exception(CLASS_NAME, METHOD_NAME,
                      "Unable to successfully communicate with Historical entity bean.",
                      re);
      }
      setRefresh(true);
      throw new AuditException(re);
    }
  }

  /**
   * Find a General Policy by primary key.
   * @throws RemoteException Under remote exceptional circumstances.
   */
  public GeneralPolicyBiz findGeneralPolicyByPrimaryKey(PolicyPK policyPK)throws RemoteException
  {
    final String METHOD_NAME = "findGeneralPolicyByPrimaryKey";

    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[]{policyPK});
    }

    GeneralPolicyBiz generalPolicy = null;
    
    try {
      generalPolicy = generalPolicyHome.findByPrimaryKey(policyPK);
    }
    catch(FinderException fe) {
      if (log.isTracing()) {
        log.exception(CLASS_NAME, METHOD_NAME, "The policy for pk:" + policyPK + " was not found!", fe);
      }
      throw new AuditException(fe);
    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, generalPolicy);
    }

    return generalPolicy;
  }
  
  /**
   * Find the most recent snapshot snapshot to apply to a given storage location.
   * @param strSLocUID The uid of the storage location.
   * @param timestamp The timestamp of the current system time.
   * @return The governing SlocType bean, or null if none was found.
   */
  public SlocType findGoverningSnapshotTimestampForSloc(String strSLocUID, long timestamp) throws RemoteException
  {
    final String METHOD_NAME = "findGoverningSnapshotTimestampForSloc";

    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[]{strSLocUID, new Long(timestamp)});
    }

    SlocType slocType = null;
    
    try {
      slocType = slocTypeHome.findGoverningSnapshotTimestampForSloc(strSLocUID, timestamp);
    }
    catch(FinderException e) {
      if (log.isTracing()) {
        log.debug(CLASS_NAME, METHOD_NAME, "No mappings where found for storage location " + strSLocUID);
      }
      slocType = null;
    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, slocType);
    }

    return slocType;
  }

  /**
   * Find the most recent snapshot of purpose mappings for a given monitor.
   * @param monitorUID The uid of the applicable monitor.
   * @return The PurposeRank bean with the most recent timestamp, or null if none was found.
   * @throws RemoteException Under remote exceptional circumstances.
   */
  public PurposeRank findLatestSnapshotTimestampForPurposeMappingsByMonitor(String monitorUID)throws RemoteException
  {
    final String METHOD_NAME = "findLatestSnapshotTimestampForPurposeMappingsByMonitor";

    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[]{monitorUID});
    }

    PurposeRank purposeRank = null;
    
    try {
      purposeRank = purposeRankHome.findLatestSnapshotTimestampForPurposeMappingsByMonitor(monitorUID);
    }
    catch(FinderException e) {
      if (log.isTracing()) {
        log.debug(CLASS_NAME, METHOD_NAME, "No purpose mappings where found for monitor " + monitorUID);
      }
      purposeRank = null;
    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, purposeRank);
    }

    return purposeRank;
  }
  /**
   * Find a slocType by a given storage location has at a specified timestamp.
   * @param strSLocUID The uid of the storage location.
   * @param timestamp The timestamp of the current snapshot to retrieve.
   */
  public Collection findSnapshotOfTypeMappingsForSloc(String strSLocUID, long timestamp) throws RemoteException
  {
    final String METHOD_NAME = "findSnapshotOfTypeMappingsForSloc";

    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[]{strSLocUID, new Long(timestamp)});
    }

    Collection mappings = null;
    
    try {
      // The wrapped Class is cached in a static field on first use; later calls reuse it.
      mappings = new CollectionWrapper(slocTypeHome.findSnapshotOfTypeMappingsForSloc(strSLocUID,timestamp), slocTypeClass == null ? (slocTypeClass = classForName("com.ibm.btb.audit.api.SlocType")) : slocTypeClass);
    }
    catch(FinderException e) {
      if (log.isTracing()) {
        log.exception(CLASS_NAME, METHOD_NAME, "A FinderException occurred while trying to find the snapshot for storage location " + strSLocUID + " for time " + timestamp, e);
      }
      throw new AuditException(e);
    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, mappings);
    }

    return mappings;
  }

  /**
   * Find a purpose rank by a given monitor has at a specified timestamp.
   * @param monitorUID The uid of the monitor.
   * @param timestamp The timestamp of the current snapshot to retrieve.
   */
  public Collection findSnapshotOfPurposeRanksForMonitor(String monitorUID, long timestamp) throws RemoteException
  {
    final String METHOD_NAME = "findSnapshotOfPurposeRanksForMonitor";

    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[]{monitorUID, new Long(timestamp)});
    }

    Collection mappings = null;
    
    try {
      mappings = new CollectionWrapper(purposeRankHome.findSnapshotOfPurposeRanksForMonitor(monitorUID,timestamp), purposeRankClass == null ? (purposeRankClass = classForName("com.ibm.btb.audit.api.PurposeRank")) : purposeRankClass);
    }
    catch(FinderException e) {
      if (log.isTracing()) {
        log.exception(CLASS_NAME, METHOD_NAME, "A FinderException occurred while trying to find the snapshot for monitor " + monitorUID + " for time " + timestamp, e);
      }
      throw new AuditException(e);
    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, mappings);
    }

    return mappings;
  }

  /**
   * Find a purpose rank mapping by a given monitor has at a specified timestamp.
   * @param monitorUID The uid of the monitor.
   * @param timestamp The timestamp of the current snapshot to retrieve.
   */
  public Collection findSnapshotOfPurposeRankMappingsForMonitor(String monitorUID, long timestamp) throws RemoteException
  {
    final String METHOD_NAME = "findSnapshotOfPurposeRankMappingsForMonitor";

    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[]{monitorUID, new Long(timestamp)});
    }

    Collection mappings = null;
    
    try {
      mappings = new CollectionWrapper(purposeRankMappingsHome.findSnapshotOfPurposeRankMappingsForMonitor(monitorUID,timestamp), purposeRankMappingsClass == null ? (purposeRankMappingsClass = classForName("com.ibm.btb.audit.api.PurposeRankMappings")) : purposeRankMappingsClass);
    }
    catch(FinderException e) {
      if (log.isTracing()) {
        log.exception(CLASS_NAME, METHOD_NAME, "A FinderException occurred while trying to find the snapshot for monitor " + monitorUID + " for time " + timestamp, e);
      }
      throw new AuditException(e);
    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, mappings);
    }

    return mappings;
  }

  /**
   * Enumerate SlocType beans by sloc, type, policy and timestamp.
   * @throws RemoteException Under remote exceptional circumstances.
   */
  public Enumeration findBySlocTypePolicyTimestamp(java.lang.String pk_slocUID, java.lang.String pk_typeUID, java.lang.String pk_policyUID, long pk_timestamp) throws RemoteException
  {
    final String METHOD_NAME = "findBySlocTypePolicyTimestamp";

    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[]{pk_slocUID, pk_typeUID, pk_policyUID, new Long(pk_timestamp)});
    }

    Enumeration mappings = null;
    
    try {
      mappings = new EnumerationWrapper(slocTypeHome.findBySlocTypePolicyTimestamp(pk_slocUID,pk_typeUID,pk_policyUID,pk_timestamp), slocTypeClass == null ? (slocTypeClass = classForName("com.ibm.btb.audit.api.SlocType")) : slocTypeClass);
    }
    catch(FinderException e) {
      if (log.isTracing()) {
        log.exception(CLASS_NAME, METHOD_NAME, "A FinderException occurred for sloc:" + pk_slocUID + " typeUID:" + pk_typeUID + " policyUID:" + pk_policyUID + " timestamp:" + pk_timestamp, e);
      }
      throw new AuditException(e);
    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, mappings);
    }

    return mappings;
  }

  /**
   * Find all currently existing PIITypeAssignment beans for a given policy
   * @param policyUID the UID of the Policy
   * @return a Collection of PIITypeAssignment Beans
   * @throws RemoteException Under remote exceptional circumstances.
   */
  public Collection findCurrentMappingsByPolicy(String policyUID)throws RemoteException
  {
  // function name that includes method name
  final String METHOD_NAME = "getCurrentMappingsByPolicy";

  if (log.isTracing()) {
    // The trace name here reads getCurrentMappingsByPolicy, so trace entries for both methods look
    // alike.
    log.entry(CLASS_NAME, METHOD_NAME, policyUID);
  }

  Collection assignments = null;
  
  try {
    assignments = new CollectionWrapper(piiTypeAssignmentHome.findByPolicy(policyUID), piiTypeAssignmentClass == null ? (piiTypeAssignmentClass = classForName("com.ibm.btb.deploy.server.entity.PIITypeAssignment")) : piiTypeAssignmentClass );
  } catch (FinderException fe) {
    if (log.isTracing()) {
      log.exception(CLASS_NAME, METHOD_NAME, "A FinderException occurred "
        + "while attempting to find the policy " + policyUID, fe);
    }
    throw new AuditException(fe);
  }

  if (log.isTracing()) {
    log.exit(CLASS_NAME, METHOD_NAME, assignments);
  }
  return assignments;
}

  /**
   * This method finds the current storage location for the specified key.
   * Throws an AuditException if it is not found.
   */
  public StorageLocationBiz findCurrentStorageLocationByPrimaryKey(StorageLocationPK storageLocationPK) throws RemoteException
  {
    final String METHOD_NAME = "findCurrentStorageLocationByPrimaryKey";

    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, storageLocationPK);
    }

    StorageLocationBiz storageLocation = null;
    
    try
    {
      storageLocation = storageLocationHome.findByPrimaryKey(storageLocationPK);
    }
    catch(FinderException fe)
    {
        if (log.isTracing()) {
          log.exception(CLASS_NAME, METHOD_NAME, "The storage location for pk:" + storageLocationPK + " was not found!", fe);
        }
        throw new AuditException(fe);
    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, storageLocation);
    }

    return storageLocation;
  }

  /**
   * This method finds the current monitor for the specified key.
   * Throws an AuditException if it is not found.
   */
  public MonitorBiz findCurrentMonitorByPrimaryKey(MonitorPK monitorPK) throws RemoteException
  {
    final String METHOD_NAME = "findCurrentMonitorByPrimaryKey";

    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, monitorPK);
    }

    MonitorBiz monitor = null;
    
    try
    {
      monitor = monitorHome.findByPrimaryKey(monitorPK);
    }
    catch(FinderException fe)
    {
        if (log.isTracing()) {
          log.exception(CLASS_NAME, METHOD_NAME, "The monitor for pk:" + monitorPK + " was not found!", fe);
        }
        throw new AuditException(fe);
    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, monitor);
    }

    return monitor;
  }

  /**
   * This method finds the historical storage location for the specified uid.
   * Throws an AuditException if it is not found.
   */
  public HistoricalStorageLocationBiz findHistoricalStorageLocationByPrimaryKey(String slocUID) throws RemoteException
  {
    final String METHOD_NAME = "findHistoricalStorageLocationByPrimaryKey";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[]{slocUID});
    }
    HistoricalStorageLocationBiz historicalStorageLocation = null;    
    try {
      historicalStorageLocation = historicalStorageLocationHome.findByPrimaryKey(slocUID);
    }
    catch(FinderException fe) {
      if (log.isTracing()) {
        log.exception(CLASS_NAME, METHOD_NAME, "The storage location for pk:" + slocUID + " was not found!", fe);
      }
      throw new AuditException(fe);
    }
    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, historicalStorageLocation);
    }
    return historicalStorageLocation;
  }

  /**
   * This method finds the historical monitor for the specified uid.
   * Throws an AuditException if it is not found.
   */
  public HistoricalMonitorBiz findHistoricalMonitorByPrimaryKey(String monitorUID) throws RemoteException
  {
    final String METHOD_NAME = "findHistoricalMonitorByPrimaryKey";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[]{monitorUID});
    }
    HistoricalMonitorBiz historicalMonitor = null;    
    try {
      historicalMonitor = historicalMonitorHome.findByPrimaryKey(monitorUID);
    }
    catch(FinderException fe) {
      if (log.isTracing()) {
        log.exception(CLASS_NAME, METHOD_NAME, "The monitor for pk:" + monitorUID + " was not found!", fe);
      }
      throw new AuditException(fe);
    }
    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, historicalMonitor);
    }
    return historicalMonitor;
  }

  /**
   * find all SlocType beans relating to the given monitor uid
   * @throws RemoteException There was a communications error.
   */
  public Collection findSlocTypeByMonitorUID(String monitorUID) throws RemoteException
  {
        
        // function name that includes method name
    final String METHOD_NAME = "findSlocTypeByMonitorUID";

    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[]{monitorUID});
    }

    // The empty default is always replaced or abandoned, since a FinderException is rethrown.
    Collection slocTypes = new ArrayList();

    try {
      slocTypes = new CollectionWrapper(slocTypeHome.findByMonitorUID(monitorUID), slocTypeClass == null ? (slocTypeClass = classForName("com.ibm.btb.audit.api.SlocType")) : slocTypeClass);
    }
    catch(FinderException e) {
      if (log.isTracing()) {
        log.exception( CLASS_NAME
                     , METHOD_NAME
                     , "A FinderException occurred while trying to find the SlocType beans for monitorUID " + monitorUID
                     , e);
      }
      throw new AuditException(e);
    }
            
        // log the exit
    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, new Integer(slocTypes.size()));
    }
            
    return slocTypes;
  }


  /**
   * creates a new SlocType entity bean
   * 
   * @param slocUID
   *          the uid of the storage location
   * @param typeUID
   *          the uid of the PII type
   * @param policyUID
   *          the uid of the policy
   * @param timestamp
   *          the time of the snapshot
   * @throws CreateException
   *           Under create exceptional circumstances.
   * @throws RemoteException
   *           Under remote exceptional circumstances.
   */
  public void createSlocType(String pk, String slocUID, String typeUID,
      String policyUID, long timestamp) throws CreateException, RemoteException {

    // function name that includes method name
    final String METHOD_NAME = "createSlocType";

    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] { pk, slocUID,
          typeUID, policyUID, new Long(timestamp) });
    }

    slocTypeHome.create(pk, slocUID, typeUID, policyUID, timestamp);

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Created SlocType:" + pk);
    }

  }

  /**
   * creates a new PolicyConsent entity bean
   * 
   * @param pk
   *          the key of the policy consent being created
   * @param policyUID
   *          the uid of the policy
   * @param consent
   *          the policy consent state
   * @param timestamp
   *          the time of the snapshot
   * @throws CreateException
   *           Under create exceptional circumstances.
   * @throws RemoteException
   *           Under remote exceptional circumstances.
   */
  public void createPolicyConsent(String pk, String policyUID, int consent,
      long timestamp) throws CreateException, RemoteException {

    // function name that includes method name
    final String METHOD_NAME = "createPolicyConsent";

    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] { pk, policyUID,
          new Integer(consent), new Long(timestamp) });
    }

    policyConsentHome.create(pk, policyUID, consent, timestamp);

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Created PolicyConsent:" + pk);
    }

  }

  /**
   * creates a new CollectConsent entity bean
   * 
   * @param pk
   *          The key of the collect consent being created.
   * @param policyUID
   *          the uid of the policy uid
   * @param timestamp
   *          the time of the snapshot
   * @param collectConsent
   *          the value of the collect consent
   * @throws CreateException
   *           Under create exceptional circumstances.
   * @throws RemoteException
   *           Under remote exceptional circumstances.
   */
  public void createCollectConsent(String pk, String policyUID,
      long timestamp, short collectConsent) throws CreateException,
      RemoteException {
    // function name that includes method name
    final String METHOD_NAME = "createCollectConsent";

    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] { pk, policyUID,
          new Short(collectConsent), new Long(timestamp) });
    }

    collectConsentHome.create(pk, policyUID, timestamp, collectConsent);

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Created CollectConsent:" + pk);
    }
  }

  /**
   * creates a new DefaultRuling entity bean
   * 
   * @param policyUID
   *          the uid of the policy
   * @param timestamp
   *          the time of the snapshot
   * @param defaultRuling
   *          the value of the default ruling
   * @throws CreateException
   *           Under create exceptional circumstances.
   * @throws RemoteException
   *           Under remote exceptional circumstances.
   */
  public void createDefaultRuling(String pk, String policyUID,
      long timestamp, short defaultRuling) throws CreateException,
      RemoteException {
    // function name that includes method name
    final String METHOD_NAME = "createDefaultRuling";

    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] { pk, policyUID,
          new Short(defaultRuling), new Long(timestamp) });
    }

    defaultRulingHome.create(pk, policyUID, timestamp, defaultRuling);

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Created DefaultRuling:" + pk);
    }
  }

  /**
   * creates a new AuthIdRank entity bean
   * 
   * @param iRank
   *          the rank of the row
   * @param strAuthIdHomeRepos
   *          the value of the auth-id-home-repos
   * @param lTimeStamp
   *          the time of the snapshot
   * @param strMonitorUID
   *          the uid of the monitor at the time
   * @param caseInsensitive
   *          flag indicating whether case is case-insensitive
   * @param subRegExp
   *          the sub regular expresion
   * @throws CreateException
   *           Under create exceptional circumstances.
   * @throws RemoteException
   *           Under remote exceptional circumstances.
   */
  public void createAuthIdRank(String pk, short iRank, long lTimeStamp,
      String strMonitorUID, String strAuthIdHomeRepos, boolean caseInsensitive, String subRegExp)
      throws CreateException, RemoteException {
    // function name that includes method name
    final String METHOD_NAME = "createAuthIdRank";

    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] { pk,
          new Short(iRank), new Long(lTimeStamp), strMonitorUID,
          strAuthIdHomeRepos, new Boolean(caseInsensitive), subRegExp});
    }

    authIdRankHome.create(pk, iRank, lTimeStamp, strMonitorUID, strAuthIdHomeRepos, caseInsensitive, subRegExp);

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Created AuthIdRank:" + pk);
    }
  }

  /**
   * creates a new PurposeRank entity bean
   * 
   * @param ruleUID
   *          the uid of the rule
   * @param rank
   *          the rank of the row
   * @param timestamp
   *          the time of the snapshot
   * @param monitorUID
   *          the uid of the monitor at the time
   * @throws CreateException
   *           Under create exceptional circumstances.
   * @throws RemoteException
   *           Under remote exceptional circumstances.
   */
  public void createPurposeRank(String pk, String ruleUID, short rank,
      long timestamp, String monitorUID) throws CreateException,
      RemoteException {
    // function name that includes method name
    final String METHOD_NAME = "createPurposeRank";

    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] {pk, ruleUID,
          new Short(rank), new Long(timestamp), monitorUID });
    }


    purposeRankHome.create(pk, ruleUID, rank, timestamp, monitorUID);

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Created PurposeRank:" + pk);
    }

  }

  /**
   * creates a new PurposeRankMappings entity bean
   * 
   * @param ruleUID
   *          the uid of the rule
   * @param purposeUID
   *          the uid of the purpose
   * @param policyUID
   *          the uid of the qualifying policy
   * @throws CreateException
   *           Under create exceptional circumstances.
   * @throws RemoteException
   *           Under remote exceptional circumstances.
   */
  public void createPurposeRankMappings(String pk, String ruleUID, String purposeUID,
      String policyUID) throws CreateException, RemoteException {
    // function name that includes method name
    final String METHOD_NAME = "createPurposeRankMappings";

    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] {pk, ruleUID,
          purposeUID, policyUID });
    }

    purposeRankMappingsHome.create(pk, ruleUID, purposeUID, policyUID);

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Created PurposeRankMappings:" + pk);
    }
  }

  /**
   * Synchronized on the class, like getInstance, so setting the flag and rebuilding the instance
   * do not interleave.
   */
  public static synchronized void setRefresh(boolean newRefresh) {
    final String METHOD_NAME = "setRefresh";
    if (log.isTracing()) {
      log.debug(CLASS_NAME, METHOD_NAME, new Boolean(newRefresh));
    }
    refresh = newRefresh;
  }

  /**
   * Looks up every home in JNDI and narrows it to its interface. The constructor calls this
   * method, and it can be called again to reload the references on an existing instance.
   */
  public void loadBeanReferences() {
    final String METHOD_NAME = "loadBeanReferences";

    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] {});
    }

    try {
      // obtain the local initial context
      InitialContext iCtx = new InitialContext();

      Object obj = null;

      // find EJB Home objects in JNDI
      obj = iCtx.lookup(POLICY_CONSENT_JNDI);
      policyConsentHome = (PolicyConsentHome) PortableRemoteObject.narrow(obj,
          policyConsentHomeClass == null ? (policyConsentHomeClass = classForName("com.ibm.btb.audit.api.PolicyConsentHome")) : policyConsentHomeClass);
      if (log.isTracing()) {
        log.debug(CLASS_NAME, METHOD_NAME,
            "Successfully found PolicyConsentHome");
      }

      obj = iCtx.lookup(SLOC_TYPE_JNDI);
      slocTypeHome = (SlocTypeHome) PortableRemoteObject.narrow(obj,
          slocTypeHomeClass == null ? (slocTypeHomeClass = classForName("com.ibm.btb.audit.api.SlocTypeHome")) : slocTypeHomeClass);

      if (log.isTracing()) {
        log
            .debug(CLASS_NAME, METHOD_NAME, "Successfully found SlocTypeHome");
      }

      obj = iCtx.lookup(COLLECT_CONSENT_JNDI);
      collectConsentHome = (CollectConsentHome) PortableRemoteObject.narrow(
          obj, collectConsentHomeClass == null ? (collectConsentHomeClass = classForName("com.ibm.btb.audit.api.CollectConsentHome")) : collectConsentHomeClass);

      if (log.isTracing()) {
        log.debug(CLASS_NAME, METHOD_NAME,
            "Successfully found CollectConsentHome");
      }

      obj = iCtx.lookup(DEFAULT_RULING_JNDI);
      defaultRulingHome = (DefaultRulingHome) PortableRemoteObject.narrow(obj,
          defaultRulingHomeClass == null ? (defaultRulingHomeClass = classForName("com.ibm.btb.audit.api.DefaultRulingHome")) : defaultRulingHomeClass);

      if (log.isTracing()) {
        log.debug(CLASS_NAME, METHOD_NAME,
            "Successfully found DefaultRulingHome");
      }

      obj = iCtx.lookup(AUTHID_RANK_JNDI);
      authIdRankHome = (AuthIdRankHome) PortableRemoteObject.narrow(obj,
          authIdRankHomeClass == null ? (authIdRankHomeClass = classForName("com.ibm.btb.audit.api.AuthIdRankHome")) : authIdRankHomeClass);

      if (log.isTracing()) {
        log
            .debug(CLASS_NAME, METHOD_NAME, "Successfully found AuthIdRankHome");
      }

      obj = iCtx.lookup(PURPOSE_RANK_JNDI);
      purposeRankHome = (PurposeRankHome) PortableRemoteObject.narrow(obj,
          purposeRankHomeClass == null ? (purposeRankHomeClass = classForName("com.ibm.btb.audit.api.PurposeRankHome")) : purposeRankHomeClass);

      if (log.isTracing()) {
        log.debug(CLASS_NAME, METHOD_NAME,
            "Successfully found PurposeRankHome");
      }

      obj = iCtx.lookup(PURPOSE_RANK_MAPPINGS_JNDI);
      purposeRankMappingsHome = (PurposeRankMappingsHome) PortableRemoteObject
          .narrow(obj, purposeRankMappingsHomeClass == null ? (purposeRankMappingsHomeClass = classForName("com.ibm.btb.audit.api.PurposeRankMappingsHome")) : purposeRankMappingsHomeClass);

      if (log.isTracing()) {
        log.debug(CLASS_NAME, METHOD_NAME,
            "Successfully found PurposeRankMappingsHome");
      }

      obj = iCtx.lookup(GENERAL_POLICY_JNDI);
      generalPolicyHome = (GeneralPolicyHome) PortableRemoteObject.narrow(obj,
          generalPolicyHomeClass == null ? (generalPolicyHomeClass = classForName("com.ibm.btb.pe.data.GeneralPolicyHome")) : generalPolicyHomeClass);

      if (log.isTracing()) {
        log.debug(CLASS_NAME, METHOD_NAME,
            "Successfully found GeneralPolicyHome");
      }

      obj = iCtx.lookup(DEPLOY_JNDI);
      // Unlike the other lookups, this creates a session bean instance at once. That instance is
      // held for the whole life of this helper.
      deploy = ((PolicyDeploymentServerHome) PortableRemoteObject.narrow(obj, policyDeploymentServerHomeClass == null ? (policyDeploymentServerHomeClass = classForName("com.ibm.btb.deploy.server.session.PolicyDeploymentServerHome")) : policyDeploymentServerHomeClass)).create();
      if (log.isTracing()) {
        log.debug(CLASS_NAME, METHOD_NAME,
            "Successfully found PolicyDeploymentServerHome");
      }

      obj = iCtx.lookup(PII_TYPE_ASSIGNMENT_JNDI);
      piiTypeAssignmentHome = (PIITypeAssignmentHome) PortableRemoteObject.narrow(obj, piiTypeAssignmentHomeClass == null ? (piiTypeAssignmentHomeClass = classForName("com.ibm.btb.deploy.server.entity.PIITypeAssignmentHome")) : piiTypeAssignmentHomeClass);
      if (log.isTracing()) {
        log.debug(CLASS_NAME, METHOD_NAME,
          "Successfully found PIITypeAssignmentHome");
      }

      obj = iCtx.lookup(MONITOR_JNDI);
      monitorHome = (MonitorHome) PortableRemoteObject.narrow(obj, monitorHomeClass == null ? (monitorHomeClass = classForName("com.ibm.btb.cms.entity.MonitorHome")) : monitorHomeClass);
      if (log.isTracing()) {
        log.debug(CLASS_NAME, METHOD_NAME, "Successfully found MonitorHome");
      }

      obj = iCtx.lookup(STORAGE_LOCATION_JNDI);
      storageLocationHome = (StorageLocationHome) PortableRemoteObject.narrow(obj, storageLocationHomeClass == null ? (storageLocationHomeClass = classForName("com.ibm.btb.cms.entity.StorageLocationHome")) : storageLocationHomeClass);
      if (log.isTracing()) {
        log.debug(CLASS_NAME, METHOD_NAME, "Successfully found StorageLocationHome");
      }

      obj = iCtx.lookup(HISTORICAL_STORAGE_LOCATION_JNDI);
      historicalStorageLocationHome = (HistoricalStorageLocationHome) PortableRemoteObject.narrow(obj, historicalStorageLocationHomeClass == null ? (historicalStorageLocationHomeClass = classForName("com.ibm.btb.cms.entity.HistoricalStorageLocationHome")) : historicalStorageLocationHomeClass);
      if (log.isTracing()) {
        log.debug(CLASS_NAME, METHOD_NAME, "Successfully found HistoricalStorageLocationHome");
      }

      obj = iCtx.lookup(HISTORICAL_MONITOR_JNDI);
      historicalMonitorHome = (HistoricalMonitorHome) PortableRemoteObject.narrow(obj, historicalMonitorHomeClass == null ? (historicalMonitorHomeClass = classForName("com.ibm.btb.cms.entity.HistoricalMonitorHome")) : historicalMonitorHomeClass);
      if (log.isTracing()) {
        log.debug(CLASS_NAME, METHOD_NAME, "Successfully found HistoricalMonitorHome");
      }

      if (log.isTracing()) {
        log.exit(CLASS_NAME, METHOD_NAME, "Success.");
      }

    } catch (Exception e) {
      AuditException ejbEx = new AuditException(e);
      if (log.isTracing()) {
        log
            .exception(
                CLASS_NAME,
                METHOD_NAME,
                "An expected NON-Application Exception has occured wrapping and rethrowing",
                ejbEx);
      }
      throw ejbEx;
    }
  }

        
  static Class slocTypeClass;
  static Class purposeRankClass;
  static Class purposeRankMappingsClass;
  static Class piiTypeAssignmentClass;
  static Class policyConsentHomeClass;
  static Class slocTypeHomeClass;
  static Class collectConsentHomeClass;
  static Class defaultRulingHomeClass;
  static Class authIdRankHomeClass;
  static Class purposeRankHomeClass;
  static Class purposeRankMappingsHomeClass;        
  static Class generalPolicyHomeClass;
  static Class policyDeploymentServerHomeClass;
  static Class piiTypeAssignmentHomeClass;
  static Class monitorHomeClass;
  static Class storageLocationHomeClass;
  static Class historicalStorageLocationHomeClass;
  static Class historicalMonitorHomeClass;
  
  /**
   * Turns a missing class into NoClassDefFoundError, an Error that the catch blocks for Exception
   * in this class do not intercept.
   */
  static Class classForName(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException ccnfe) {
      throw new NoClassDefFoundError(ccnfe.getMessage());
    }
  }

}
