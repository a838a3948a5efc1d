package com.ibm.btb.server.consent;

import com.ibm.btb.server.dao.ConsentDAO;
import com.ibm.btb.server.exceptions.ConsentException;
import com.ibm.btb.server.factory.DAOFactory;
import com.ibm.btb.server.utils.ACCHelper;
import com.ibm.btb.utils.LogTraceWrapper;

import java.util.ArrayList;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Consent session EJB Bean class.
 */
public class ConsentEJB implements SessionBean {

  protected ConsentDAO consent;
  protected ACCHelper helper;

  private static final String CLASS_NAME = "ConsentEJB";

  protected static final LogTraceWrapper log = new LogTraceWrapper("SubServ");
  private SessionContext mySessionCtx;

  private static final String CR =
  "Licensed Materials - Property of Examplesoft 5724-C07 (c) Copyright Examplesoft  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft. ";

  private final static String BI =
  "$Revision: @(#)92 1.5 pm/code/acc_impl/src/com/ibm/btb/server/consent/ConsentEJB.java, TUG_SERVER, pm_1.2.3, 051018d 03/11/10 21:52:29 $";

  /**
   * @see javax.ejb.SessionBean#ejbActivate()
   */
  public void ejbActivate() {
    // No need for ejbActivate. 
  }

  /**
   * Used by the EJB container to passivate this bean instance.
   * @see javax.ejb.SessionBean#ejbPassivate()
   */
  public void ejbPassivate() {
    // No need for ejbPassivate
  }

  /**
   * @see javax.ejb.SessionBean#ejbRemove()
   */
  public void ejbRemove() {
    // No need for ejbRemove.
  }

  /**
   * Creates the helper and the consent DAO.
   */
  public void ejbCreate() throws CreateException {
    // The helper is built before the DAO so that it exists even when DAO lookup fails.
    helper = new ACCHelper(log);
    try {
      consent = new DAOFactory().getConsentDAO();
    } catch(Exception e) {
      if (log.isTracing())
        log.exception(this, "ejbCreate", e);
      // Any failure while getting the DAO comes out as a ConsentException, and creation of the
      // bean fails.
      throw new ConsentException(e);
    }
   }

  /**
   * Filters the store locations for consent and persists consent records for them.
   */
  public void consentPII(long timestamp, ArrayList slocList, String skeyValue, int deployedState, String notes) {
    final String METHOD_NAME = "consentPII";
    if (log.isTracing())
      log.entry(CLASS_NAME, METHOD_NAME, new Object[] {new Long(timestamp), slocList, skeyValue, new Integer(deployedState), notes });

    // Only the locations the helper keeps get consent records; the rest of slocList is dropped.
    ArrayList filteredSlocList = 
      helper.filterSlocsForConsent(slocList);
    // A failure here is not caught, so it reaches the container; the exit trace is written only on
    // success.
    consent.persistConsentRecords(filteredSlocList, skeyValue, timestamp, deployedState, notes);

    if (log.isTracing())
      log.exit(CLASS_NAME, METHOD_NAME, "Success.");
  }

  public SessionContext getSessionContext() {
    return mySessionCtx;
  }
  public void setSessionContext(SessionContext ctx) { 
    mySessionCtx = ctx; 
  }
}
