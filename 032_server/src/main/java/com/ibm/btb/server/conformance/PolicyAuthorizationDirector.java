package com.ibm.btb.server.conformance;

import com.ibm.btb.common.ConfCheckInfo4Server;
import com.ibm.btb.common.ConfCheckInfoImpl;
import com.ibm.btb.common.ConformanceMappings;
import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.common.cmsException;
import com.ibm.btb.server.exceptions.ConformanceException;
import com.ibm.btb.server.exceptions.ConformanceFailureException;
import com.ibm.btb.server.exceptions.ConformancePassThruException;
import com.ibm.btb.utils.LogTraceWrapper;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The PolicyAuthorizationDirector is an abstract framework that translates
 * the access request information provided to acc_server through a StorageSystemAccess
 * object into a request content that is evaluated, via a PolicyAuthorizationEngine,
 * for compliance with a policy ruling as determined by the policy enforcement
 * architecture in place.
 *
 * @see StorageSystemAccess
 */
public abstract class PolicyAuthorizationDirector
{
  private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Ltd.  2001, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd. ";
  private static final String BI = "$Revision: @(#)85 1.22.1.2 pm/code/acc_impl/src/com/ibm/btb/server/conformance/PolicyAuthorizationDirector.java, TUG_ENFORCE, pm_1.2.3, 051018d 04/03/02 23:30:33 $";
  private static final String CLASS = "PolicyAuthorizationDirector";

  /**
   * The logger is shared through ConformanceConstants, so every director writes to the same log
   * and trace stream.
   */
  private LogTraceWrapper log = ConformanceConstants.LOG;
  private PolicyAuthorizationEngineList policyAuthorizationEngineList = null;
  private PrivacyRepository conformanceRepository = null;

  /**
   *  Constructor
   *
   * @param paeList The PolicyAuthorizationEngineList that's attached to this
   * PolicyAuthorizationDirector
   * @param privRepo The PrivacyRepository used by this director
   */
  public PolicyAuthorizationDirector(PolicyAuthorizationEngineList paeList,
                                     PrivacyRepository privRepo)
  {
    final String method = "PolicyAuthorizationDirector("
      + "PolicyAuthorizationEngineList paeList, "
      + "PrivacyRepository privRepo)";

    if( log.isTracing())
    {
      log.entry(CLASS, method, "", new Object[] {paeList, privRepo});
    }

    // Both references are stored as given with no null check; a null engine list or repository is
    // accepted here.
    policyAuthorizationEngineList = paeList;
    conformanceRepository = privRepo;

    if( log.isTracing())
    {
      log.exit(CLASS, method, "");
    }
  }

  /**
   * Operation checkConformance.
   *
   * @param access A StorageSystemAccess, which holds all the information needed
   * for conformance checking.
   * @return A ConfCheckInfo object that holds pertinent conformance data
   */
  public ConfCheckInfo4Server checkConformance(StorageSystemAccess access)
  {
    final String method = "checkConformance(StorageSystemAccess access)";

    // Tracing state is read once so entry, exception and exit traces in this call stay consistent
    // even if the level changes midway.
    boolean traceIsOn = log.isTracing();

    if( traceIsOn)
    {
      log.entry(CLASS, method, access);

      // This line runs before the try block, so a null access throws here instead of producing an
      // error result.
      log.event(CLASS, method, "Monitor Name: " + access.getMonitorName());
      log.event(CLASS, method, "Accessor Information: "
                               + access.getAccessorInfo());
    }

    // *** declare...
    PolicyStorageKeyInfo policyStorageKeyInfo = null;
    // The locals start as null so the catch blocks can see how far the try got; policyAccessor
    // stays null if translateAccessor failed.
    PolicyAccessor policyAccessor = null;
    ArrayList policyResultList = null;
    PolicyContextList policyContextList = null;

    policyAccessor = null;
    policyStorageKeyInfo = null;

    ConfCheckInfoImpl confCheckInfo = null;

    // *** catch if error...
    try
    {
      // *** translate the storage system accessor info into a policy accessor
      policyAccessor = translateAccessor(access);

      // *** translate the storage key info into policy storage key info
      policyStorageKeyInfo = translateStorageKey(access);

      // *** get a policy context list...
      policyContextList = getPolicyContextList(policyAccessor, policyStorageKeyInfo);

      // *** translate each storage location contained in access
      confCheckInfo = translateStorageLocations(access, policyContextList);

      // *** set the case typing information.
      confCheckInfo.setMappings(policyAccessor.getConformanceMappings());

      // *** set resolution timestamp..
      confCheckInfo.setTimestamp(System.currentTimeMillis());
    }
    catch( ConformanceFailureException cfe)
    {
      // A ConformanceFailureException at request level denies every storage location: one 0 (Deny)
      // per sloc.
      policyResultList = new ArrayList();

      if( traceIsOn)
      {
        log.exception(CLASS, method, cfe);
      }

      // The result list must hold exactly one entry per sloc, in sloc order, to line up with the
      // sloc list passed alongside it.
      for( int i=0; i<access.getSlocListSize(); ++i)
      {
        policyResultList.add(new Integer(0));
      }

      confCheckInfo = createConfCheckInfoForError(policyResultList,
                                                  policyAccessor,
                                                  access.getSlocList());
    }
    catch( ConformanceException ce)
    {
      // create a list to hold the result of each sloc
      policyResultList = new ArrayList();

      if( traceIsOn)
      {
        log.exception(CLASS, method, ce);
      }

      // get the nested exception...
      Throwable ne = ce.getNestedException();

      // The instanceof test alone already excludes null; only a nested cmsException gets the
      // special handling below.
      if( ne != null && ne instanceof cmsException)
      {
        cmsException cmse = (cmsException)ne;

        // Determine the type of cmsException...
        int errorCode = cmse.getErrorCode();

        // error code 3: the monitor was deleted
        if (errorCode == 3)
        {
          // Determine which monitor was deleted.  It must be the monitor
          // attached to the first sloc in the access.
          SLocInfo4Server sloc = (SLocInfo4Server)access.getSlocList().get(0);

          if( log.isLogging())
          {
            log.warn(CLASS, method, "CONFORMANCE_MONITOR_DELETED",
                     new Object[] {sloc.getMonitorName()});
          }

          // Declare conformance allowed for the access (default)
          for( int i=0; i<access.getSlocListSize(); ++i)
          {
            // When the monitor was deleted, every sloc is treated as allowed (1), so the access
            // passes through instead of failing.
            policyResultList.add(new Integer(1));
          }
        }
        else
        {
          // any other cms error code marks each sloc as an error...
          for( int i=0; i<access.getSlocListSize(); ++i)
          {
            policyResultList.add(new Integer(-1));
          }
        }
      }
      else
      {
        // Any other nested cause, or none at all, marks every sloc as an error (-1).
        if( log.isLogging())
        {
          log.trap(CLASS, method, "CONFORMANCE_REQUEST_ERROR", ce);
        }

        // initialize the list to mark each sloc as an error...
        for( int i=0; i<access.getSlocListSize(); ++i)
        {
          policyResultList.add(new Integer(-1));
        }
      }

      // Every branch above adds exactly one result per sloc, so the result list lines up with the
      // sloc list.
      confCheckInfo = createConfCheckInfoForError(policyResultList,
                                                  policyAccessor,
                                                  access.getSlocList());
    }
    catch( Throwable e)
    {
      // create a list to hold the result of each sloc
      policyResultList = new ArrayList();

      // Unexpected throwables are always logged, even with tracing off, because they are not
      // conformance decisions.
      if( log.isLogging())
      {
        log.trap(CLASS, method, "CONFORMANCE_REQUEST_ERROR", e);
      }

      if( traceIsOn)
      {
        log.exception(CLASS, method, e);
      }

      // initialize the list to mark each sloc as an error...
      for( int i=0; i<access.getSlocListSize(); ++i)
      {
        // Each sloc is marked -1 (Error), the same as an unclassified ConformanceException.
        policyResultList.add(new Integer(-1));
      }

      confCheckInfo = createConfCheckInfoForError(policyResultList,
                                                  policyAccessor,
                                                  access.getSlocList());
    }

    if( traceIsOn)
    {
      log.exit(CLASS, method, confCheckInfo);
    }

    return confCheckInfo;
  }

  /**
   * Builds a result for a request that failed as a whole: no consent for any sloc and an audit
   * record required for each.
   */
  private ConfCheckInfoImpl createConfCheckInfoForError(ArrayList policyResultList,
                                                    PolicyAccessor policyAccessor,
                                                    ArrayList slocList)
  {
    final String method =  "createConfCheckInfoForError("
                          + "ArrayList policyResultList, "
                          + "PolicyAccessor policyAccessor, "
                          + "ArrayList slocList)";

    boolean traceIsOn = log.isTracing();

    if( traceIsOn)
    {
      log.entry(CLASS, method, "", new Object[] {policyResultList,
                                                 policyAccessor,
                                                 slocList});
    }

    ConfCheckInfoImpl confCheckInfo = null;
    ConformanceMappings confMappings = null;
    ArrayList consentList = new ArrayList();
    ArrayList auditDecisions = new ArrayList();

    // policyAccessor is null when translateAccessor threw, so empty mappings stand in to keep the
    // result usable.
    if(policyAccessor != null)
    {
      confMappings = policyAccessor.getConformanceMappings();
    }
    else
    {
      confMappings = new ConformanceMappings();
    }
    // no consent and a MUST audit record for each sloc
    for(int i = 0; i < slocList.size(); i=i+1)
    {
        consentList.add(i, null);
        // 1 here is the same "MUST record" decision used in translateStorageLocations.
        auditDecisions.add(i, new Integer(1));
    }
    confCheckInfo = new ConfCheckInfoImpl(System.currentTimeMillis(),
                                      policyResultList,
                                      consentList,
                                      slocList,
                                      confMappings,
                                      auditDecisions);

    if( traceIsOn)
    {
      log.exit(CLASS, method, confCheckInfo);
    }

    return confCheckInfo;
  }

  /**
   * Operation translateStorageLocations.
   *
   * @param access A StorageSystemAccess, which holds all the information needed
   * for conformance checking.
   * @param policyContextList contains the information evaluated to determine conformance
   * @return A ConfCheckInfoImpl holding the result of evaluating
   * each storage location within the StorageSystemAccess.
   */
  protected ConfCheckInfoImpl translateStorageLocations( StorageSystemAccess access,
                                                         PolicyContextList policyContextList)
  {
    // Evaluates each sloc on its own, so one failing sloc only sets its own result and the loop
    // carries on with the next.
    final String method = "translateStorageLocations("
                            + "StorageSystemAccess access, "
                            + "PolicyContextList policyContextList)";

    boolean traceIsOn = log.isTracing();

    if( traceIsOn)
    {
      log.entry(CLASS, method, "", new Object[] {access,
                                                 policyContextList});
    }

    // *** declare variables
    PolicyRulingList policyRulingList = null;

    ArrayList slocList = null;
    SLocInfo4Server sloc = null;
    PolicyResult policyResult = null;
    ArrayList policyResultList = null;
    ConfCheckInfoImpl confCheckInfo = null;

    // *** create a ConfCheckInfo object to hold the results returned from evaluation
    confCheckInfo = new ConfCheckInfoImpl();

    // *** create a list to hold the result of evaluation of each sloc in the request
    policyResultList = new ArrayList();

    // *** iterator through each storage location and append the result
    slocList = access.getSlocList();
    Iterator it = slocList.iterator();

    while( it.hasNext() == true)
    {
      // Reset on each pass so a failure before the context is fetched cannot reuse the previous
      // sloc's consent or audit decision.
      PolicyContext policyContext = null;

      try
      {
        // *** get the sloc represented
        sloc = (SLocInfo4Server)it.next();

        if( traceIsOn)
        {
          log.event(CLASS, method, "Evaluating storage location: "
                                   + sloc.getSLocName());
          log.event(CLASS, method, "Eval Results: " + sloc.getEvalResults());
        }

        // *** translate the storage location into a PolicyContext...
        translateStorageLocation(sloc, policyContextList, access);

        // get the current policyContext...
        policyContext = policyContextList.getCurrentPolicyContext();

        // *** evaluate all the requests..
        policyRulingList = evaluateRequests(policyContextList);

        if( traceIsOn)
        {
          log.debug(CLASS, method, "Policy Rulings: " + policyRulingList);
        }

        // *** Evaluate the decisions returned
        policyResult = evaluateRulings(policyRulingList);
      }
      catch( ConformanceFailureException cfe)
      {
        // deny if failure actually occurred...
        if( traceIsOn)
        {
          log.exception(CLASS, method, cfe);
        }

        // A failure during evaluation denies this sloc (0).
        policyResult = new PolicyResult(0);
      }
      catch( ConformancePassThruException cpte)
      {
        // pass thru if failure occurred...
        if( traceIsOn)
        {
          log.exception(CLASS, method, cpte);
        }

        // A pass-through failure allows this sloc (1) instead of denying it.
        policyResult = new PolicyResult(1);
      }
      catch( Throwable e)
      {
        if( traceIsOn)
        {
          log.exception(CLASS, method, e);
        }

        if( log.isLogging())
        {
          log.trap(CLASS, method, "CONFORMANCE_SLOC_ERROR", e);
        }

        // Any other error marks this sloc -1 (Error) and also writes a trap log entry.
        policyResult = new PolicyResult(-1);
      }
      finally
      {
        // *** determine the conformance for this sloc and append result to the list...
        String consentid = null;
        Integer auditDecision = null;
        // Consent and audit come only from a context that was fetched; after an early failure they
        // stay null.
        if(policyContext != null)
        {
          consentid = policyContext.getConsentId();
          auditDecision = policyContext.getAuditDecision();
        }

        // If no audit decision was determined (-10), assume it must be recorded.
        if(auditDecision == null || auditDecision.intValue() == -10)
        {
          if(traceIsOn)
          {
            log.event(CLASS, method, "AUDIT-INFO:Declaring the access of this sloc as a MUST record, since no audit decision could be determined");
          }
          auditDecision = new Integer(1);
        }

        if(traceIsOn)
        {
          log.event(CLASS, method, "AUDIT-INFO:An audit record MUST " +
          (auditDecision.intValue() != 1 ? "NOT " : "") + "be generated for this access");
        }

        // Every sloc adds exactly one entry, in iteration order, whether it succeeded or failed.
        // If evaluateRulings returns null, this line throws out of the loop.
        confCheckInfo.addStorageLocation(policyResult.getResult(), consentid, sloc, auditDecision);
      }
    }

    if( traceIsOn)
    {
      log.exit(CLASS, method, confCheckInfo);
    }

    return confCheckInfo;
  }

  /**
   * This method will translate the storage key information provided to the server,
   * as part of the StorageSystemAccess, into a PolicyStorageKeyInfo object.
   *
   * @param access The StorageSystemAccess provided by the invoking system
   * @return A PolicyStorageKeyInfo object
   */
  protected PolicyStorageKeyInfo translateStorageKey(StorageSystemAccess access)
  {
    // *** get master key value from the storage system access
    return new PolicyStorageKeyInfo(access.getMasterKeyValue());
  }

  /**
   * This abstract method must return the PolicyContextList to be used for a given
   * access request.
   *
   * @param policyAccessor Stores the case-typing information associated with the
   * requesting client.
   * @param skeyinfo Stores any information pertinent to the storage system access
   * key.
   * @return A PolicyContextList built based on the information provided.
   */
   protected abstract PolicyContextList getPolicyContextList(PolicyAccessor policyAccessor,
                                             PolicyStorageKeyInfo skeyinfo);

  /**
   * This abstract method must be implemented in the subclass so the request content
   * may be tailored to a specific enforcement architecture.
   *
   * @param sloc The sloc to be translated
   * @param PolicyContextList The PolicyContextList to hold the policies concerning the sloc.
   * @param access A StorageSystemAccess, which holds all the information needed
   * for conformance checking.
   */
  protected abstract void translateStorageLocation(SLocInfo4Server sloc,
                           PolicyContextList PolicyContextList,
                           StorageSystemAccess access)
                           throws ConformanceException;

  /**
   * This abstract method must be implemented to take the contents of the StorageSystemAccess
   * object and return a PolicyAccessor.  A PolicyAccessor is an object used to
   * store access information used by the PolicyAuthorizationEngines.
   *
   * @param access The StorageSystemAccess provided by the invoking system
   * @returns A populated PolicyAccessor object
   */
  protected abstract PolicyAccessor translateAccessor(StorageSystemAccess access)
    throws ConformanceException;

  /**
   * This abstract method must be implemented in the subclass with the
   * reference to the PolicyAuthorizationEngine used, within the implementation
   * of the system's policy enforcement architecture, to translate the request
   * contents into a PolicyRuling
   */
  protected abstract PolicyRulingList evaluateRequests(PolicyContextList PolicyContextList)
    throws ConformanceException;

  /**
   * This abstract method must aggregate the rulings provided from the PolicyEngine and
   * reduce it to a PolicyResult
   *
   * @param PolicyRulingList A list of all the rulings for a given access request
   * @return The PolicyResult based on the the PolicyRulingList evaluation
   */
  protected abstract PolicyResult evaluateRulings(PolicyRulingList PolicyRulingList);
}
