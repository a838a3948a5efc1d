package com.ibm.btb.server.utils;

import com.ibm.btb.common.ConfCheckInfo4Server;
import com.ibm.btb.common.ConfCheckInfoImpl;
import com.ibm.btb.common.ConformanceMappings;
import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.server.conformance.AbstractPolicyConformanceFactory;
import com.ibm.btb.server.conformance.StorageSystemAccess;
import com.ibm.btb.server.conformance.cache.datalayer.DataLayerFactory;
import com.ibm.btb.server.conformance.p3p.CachedP3PPrivacyRepository;
import com.ibm.btb.server.dao.ConsentDAO;
import com.ibm.btb.server.exceptions.ConformanceException;
import com.ibm.btb.server.exceptions.ConsentException;
import com.ibm.btb.server.factory.DAOFactory;
import com.ibm.btb.server.valueobjects.ConsentVO;
import com.ibm.btb.utils.LogTraceWrapper;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Responsible for contacting the AF object, and getting CC feedback
 */

public class ACCHelper
{
    private static final String CLASS_NAME = "ACCHelper";

    private LogTraceWrapper log;
    private DAOFactory daoFactory;

    private static final String CR="Licensed Materials - Property of Acme 5724-C07 "
                                  +"(c) Copyright Acme Ltd.  2001, 2004 All Rights Reserved "
                                  +"US Government Users Restricted Rights - Use, duplication or disclosure "
                                  +"restricted by GSA ADP Schedule Contract with Acme Ltd. ";

    private static final String BI="$Revision: @(#)02 1.12.1.5 pm/code/acc_impl/src/com/ibm/btb/server/utils/ACCHelper.java, TUG_SERVER, pm_1.2.3, 051018d 04/03/02 15:46:41 $";

    /**
     * This is the constructor for the ACCHelper
     */
    public ACCHelper(LogTraceWrapper log)
    {
        String METHOD_NAME = "ACCHelper(constructor)";

        if (log.isTracing())
            log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] { log });

        this.log = log;
        daoFactory = new DAOFactory();
        if (log.isTracing())
            log.exit(CLASS_NAME, METHOD_NAME, "Success.");
    }

    /**
     * Used to make a conformance call to the AF. But this
     * method is tolerant against any AF outages etc.
     * @param request - StorageSystemAccess - Contains a list of Sloc Ids
     * @return ConfCheckInfo4Server - Will contain result of conformance check
     */
    public ConfCheckInfo4Server checkConformance(StorageSystemAccess request)
    {
        String METHOD_NAME = "checkConformance";
        ConfCheckInfo4Server confCheckInfo = null;

        try {
            // Only ConformanceException is turned into a fallback result; any other exception from
            // the factory or the director reaches the caller.
            confCheckInfo = (getConformanceFactory().getPolicyAuthorizationDirector()).checkConformance(request);
        }

        //If the AF cannot be reached for any reason, this code will be reached.
        //It will return that each sloc was unable to be processed by the engine
            catch(ConformanceException ce)
            {
                //Log the error
                if (log.isLogging())
                    log.error(CLASS_NAME, METHOD_NAME, "CONF_ENGINE_UNAVAILABLE");

                // The three lists are filled in step, one entry per sloc in the request, so index
                // i of each list refers to the same sloc. An empty request yields empty lists and
                // never null.
                ArrayList confResults = new ArrayList();
                ArrayList sridList = new ArrayList();
                ArrayList auditDecisions = new ArrayList();

                for (int i=0; i < request.getSlocListSize(); i++)
                {
                    //Build all the pieces of the ConfCheckInfo object
                    confResults.add(new Integer(-2));
                    // No record id exists for a sloc that was never checked, so its entry is null.
                    sridList.add(null);
                    auditDecisions.add(new Integer(1));
                }

                //Put all the pieces together in a ConfCheckInfoImpl object
                confCheckInfo = new ConfCheckInfoImpl(System.currentTimeMillis(), confResults, sridList,
                    request.getSlocList(), new ConformanceMappings("","","","", (short)0, (short)0), auditDecisions );

            }

        return confCheckInfo;
    }

    /**
     * Public and non-static, so a subclass can supply another factory; checkConformance reaches
     * the engine only through this method.
     */
    public AbstractPolicyConformanceFactory getConformanceFactory()
    throws ConformanceException
    {
        return AbstractPolicyConformanceFactory.getFactory();
    }


    /**
     * @return ConsentVO - the consent record for the given skey value,
     *   sloc and timestamp.
     */
    public ConsentVO getConsent(String skeyValue, String slocUID, long timestamp)
    {
        String METHOD_NAME = "getConsent";

        if (log.isTracing())
            log.entry(CLASS_NAME, METHOD_NAME, "", new Object[]{skeyValue, slocUID, new Long(timestamp)});

        ConsentVO consentVO = null;
        // Every failure, checked or unchecked, from getting the DAO or querying is rethrown as
        // ConsentException, so the exit trace is logged only on success.
        try
        {
            //Get the consent DAO
            ConsentDAO consent = daoFactory.getConsentDAO();
            if (log.isTracing())
                log.debug(CLASS_NAME, METHOD_NAME, "Finding Consent Record for skey value=" + skeyValue +
                    " slocUID=" + slocUID + " and timestamp=" + timestamp);

            //Find the consent object
            consentVO = consent.findConsent(skeyValue, slocUID, timestamp);
        }

        catch (Exception e)
        {
            throw new ConsentException(e);
        }

        if (log.isTracing())
            log.exit(CLASS_NAME, METHOD_NAME, consentVO);

        return consentVO;
    }


    /**
     * @return ArrayList - the consent records for the given skey value,
     *   sloc and timestamp, up to the given limit.
     */
    public ArrayList getConsentList(String skeyValue, String slocUID, long timestamp, int limit)
    {
        String METHOD_NAME = "getConsentList";

        if (log.isTracing())
            log.entry(CLASS_NAME, METHOD_NAME, "",
                new Object[]{skeyValue, slocUID, new Long(timestamp), new Integer(limit)});

        // On success this empty list is replaced by whatever the DAO returns. The caller therefore
        // gets the DAO's list unchanged and never this one.
        ArrayList consentList = new ArrayList();
        try
        {
            //Get the consent DAO
            ConsentDAO consent = daoFactory.getConsentDAO();

            if (log.isTracing())
                log.debug(CLASS_NAME, METHOD_NAME, "Finding Consent Record List for skey value=" + skeyValue +
                    " slocUID=" + slocUID + " and timestamp=" + timestamp + " up to "+ limit + " records");

            //Find the list of consent objects
            consentList = consent.findConsentList(skeyValue, slocUID, timestamp, limit);
        }

        catch (Exception e)
        {
            throw new ConsentException(e);
        }

        if (log.isTracing())
            log.exit(CLASS_NAME, METHOD_NAME, consentList);

        return consentList;
    }


    public ArrayList filterSlocsForConsent(ArrayList slocs)
    {
        String METHOD_NAME = "filterSlocsForConsent";

        if (log.isTracing())
            log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] { slocs });

        ArrayList filteredSlocs = new ArrayList();

        // Only cache failures are wrapped as ConsentException. A non-SLocInfo4Server element fails
        // the cast, and a null list fails at the iterator; both escape unwrapped.
        try {
            CachedP3PPrivacyRepository repo = DataLayerFactory.getInstance();

            Iterator slocIt = slocs.iterator();

            while (slocIt.hasNext())
            {
                SLocInfo4Server sloc = (SLocInfo4Server) slocIt.next();

                /** @todo Any custom logic needed for consent desc info here? */

                //get policies referring to monitor refed by sloc
                ArrayList policiesMapped = repo.fetchApplicablePolicies(sloc.getMonitorUID(), sloc.getSLocUID());

                //get policies collecting consent
                ArrayList policiesCollecting = repo.fetchPoliciesCollectingConsent( policiesMapped );

                //do we need this sloc?
                if ( !(policiesCollecting.isEmpty()) )
                    filteredSlocs.add(sloc);
            }
        }

        catch(ConformanceException ce)
        {
            if (log.isTracing())
                log.exception(CLASS_NAME, METHOD_NAME, "Caught exception from cache, rethrowing", ce);

            throw new ConsentException(ce);
        }


        if (log.isTracing())
            log.exit(CLASS_NAME, METHOD_NAME, "Returning:" + filteredSlocs);

        return filteredSlocs;
    }


    /**
     * The output has the same length and order as the input, for example [true, false, true]
     * becomes [1, 0, 1]. A null element or one that is not a Boolean throws.
     */
    public ArrayList convertBoolsToInts(ArrayList bools)
    {
        String METHOD_NAME = "convertBoolsToInts";

        if (log.isTracing())
            log.entry(CLASS_NAME, METHOD_NAME, "", new Object[] { bools });

        ArrayList ints = new ArrayList();

        for (int i=0; i < bools.size(); i++)
        {
            //true maps to 1, false to 0
            int value = ((Boolean) bools.get(i)).booleanValue() ? 1 : 0;
            ints.add(new Integer(value));
        }

        if (log.isTracing())
            log.exit(CLASS_NAME, METHOD_NAME, "Returning:" + ints);

        return ints;
    }




}
