package com.ibm.btb.tools.archive.filter;

import com.ibm.btb.tools.archive.common.FilterCriteria;
import com.ibm.btb.tools.utils.log.IToolsLTWrapper;
import com.ibm.btb.tools.utils.log.ToolsLTFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.xml.sax.Attributes;

/**
 * SAXFilterCriteriaState maintains the state of each incoming SOAP
 * request and archive record pair. Changes in state are driven by
 * seeing elements and their attributes, matching them against the
 * <code>FilterCriteria</code> passed in to the constructor.
 * 
 */
public class SAXFilterCriteriaState {

    /**
     * TLT logging facility
     */
    private static final IToolsLTWrapper log = ToolsLTFactory.getInstance("FILTER", "com.ibm.btb.tools.archive.filter.FilterToolResources");

    /**
     * Path prefix of criteria that apply to archive record elements.
     */
    private static final String RECORD_PREFIX = "req/ar"; 

    /**
     * State indicating that a SOAP request could still match the
     * <code>FilterCriteria</code>.
     */
    public static final short STATE_UNKNOWN = 0;

    /**
     * State indicating that a SOAP request can never match the
     * <code>FilterCriteria</code>.
     */
    public static final short STATE_EXCLUDE = -1;

    /**
     * State indicating that a SOAP request matches the
     * <code>FilterCriteria</code>.
     */
    public static final short STATE_INCLUDE = 1;

    /**
     * <code>FilterCriteria</code> to match against.
     */
    private FilterCriteria criteria = null;

    /**
     * Tracing state.
     */
    private boolean tracing = false;

    /**
     * XML attribute names of elements to check for criteria. The map
     * is keyed by canonical XML paths, without attributes.
     */
    private HashMap restrictedElementMap = new HashMap();

    /**
     * Count of <code>FilterCriteria</code> entries that apply to SOAP
     * request elements.
     */
    private int requestCriteriaCount = 0;

    /**
     * Count of <code>FilterCriteria</code> entries that apply to
     * archive record elements.
     */
    private int recordCriteriaCount = 0;

    /**
     * State for the current SOAP request.
     */
    private short requestState = 0;

    /**
     * State for the current archive record.
     */
    private short recordState = 0;

    /**
     * Set of <code>FilterCriteria</code> entries that the current
     * SOAP request have matched to.
     */
    private Set requestCriteriaMet = new HashSet();

    /**
     * Set of <code>FilterCriteria</code> entries that the current
     * archive record have matched to.
     */
    private Set recordCriteriaMet = new HashSet();

    /**
     * Copyright message.
     */
    private final static String CR = "Licensed Materials - Property of Acme Systems 5724-C07 "
	+ "(c) Copyright Acme Systems  2003 All Rights Reserved US "
	+ "Government Users Restricted Rights - Use, duplication or "
	+ "disclosure restricted by GSA ADP Schedule Contract with "
	+ "Acme Systems ";

    /**
     * Build information.
     */
    private final static String BI = "$Revision: @(#)31 1.1 pm/code/archive/src/com/ibm/btb/tools/archive/filter/SAXFilterCriteriaState.java, ARCHIVE, pm_1.2.3, 051018d 03/12/18 12:59:37 $";

    //---------- Public Methods ----------

    /**
     * Constructor
     *
     * @param fc  <code>FilterCriteria</code> to used when updating state.
     */
    public SAXFilterCriteriaState(FilterCriteria fc) {
        // The tracing field is not set yet, so this checks the logger directly. It is copied
        // below, and later methods test the field instead of asking the logger.
        if (log.isTracing()) {
            log.entry(this, "SAXFilterCriteriaState", "Entering SAXFilterCriteriaState(FilterCriteria)", new Object[] { fc });
        }
        criteria = fc;
        tracing = log.isTracing();

        // Iterate through all the <code>FilterCriteria</code> entries,
        // keeping a set of all applicable XML attribute names.
        String attributeString = String.valueOf('@');
        // Each tag is one criteria path, and every one must be met for an include. A path starting
        // with "req/ar" counts toward records; any other path counts toward the request.
        Set allCriteria = criteria.getTagsAsSet();
        Iterator criteriaIt = allCriteria.iterator();
        while (criteriaIt.hasNext()) {
            String path = (String) criteriaIt.next();

            // Increment the applicable element count.
            if (path.startsWith(RECORD_PREFIX)) {
                recordCriteriaCount++;
            } else {
                requestCriteriaCount++;
            }

            // Find the last @, which indicates the start of an attribute name.
            int index = path.lastIndexOf(attributeString);
            if (index != -1) {

                // Split the path in element and attribute name parts.
                String elementPath = path.substring(0, index);
                String attributeName = path.substring(index + 1, path.length());

                // Place them in the restricted element map.
                ArrayList attributes = (ArrayList) restrictedElementMap.get(elementPath);
                if (attributes == null) {
                    attributes = new ArrayList();
                    restrictedElementMap.put(elementPath, attributes);
                }
                attributes.add(attributeName);
            }
        }
        if (tracing) {
            log.exit(this, "SAXFilterCriteriaState", "Exiting SAXFilterCriteriaState(FilterCriteria)", null);
        }
    }

    /**
     * Constructor
     */
    private SAXFilterCriteriaState() {
    }

    /**
     * Resets state for a new incoming SOAP request. Must be called
     * when a new request is started.
     */
    public void resetRequestState() {
        if (tracing) {
            log.entry(this, "resetRequestState", "Entering resetRequestState()", null);
        }
        // This clear is required because checkCriteria starts its met count from the set size.
        // Entries left over from the previous request would count toward this one.
        requestState = STATE_UNKNOWN;
        requestCriteriaMet.clear();
        if (tracing) {
            log.exit(this, "resetRequestState", "Exiting resetRequestState()", null);
        }
    }

    /**
     * Resets state for a new archive record. Must be called when a
     * new record is started.
     */
    public void resetRecordState() {
        if (tracing) {
            log.entry(this, "resetRecordState", "Entering resetRecordState()", null);
        }
        // Same as for requests: stale entries would inflate the met count for the new record.
        recordState = STATE_UNKNOWN;
        recordCriteriaMet.clear();
        if (tracing) {
            log.exit(this, "resetRecordState", "Entering resetRecordState()", null);
        }
    }

    /**
     * Updates the SOAP request state based on the given element. Note
     * that this will not update the current state if it already
     * matched criteria or been excluded by a previous check.
     *
     * @param elementPath  XML canonical path of the current element.
     * @param atts  Attributes of the current element.
     * @param serverTimestamp  Time the SOAP request was sent, in milliseconds.
     *
     * @return The current state for the request.
     */
    public short updateRequestState(String elementPath, Attributes atts, long serverTimestamp) {
        if (tracing) {
            Object[] argArray = { elementPath, atts, new Long(serverTimestamp) };
            log.entry(this, "updateRequestState", "Entering updateRequestState(String, Attributes, long)", argArray);
        }
        // Only update if the state is undetermined.
        if (requestState == STATE_UNKNOWN) {

            // Check for timestamp criteria.
            boolean timestampAllowed = checkRequestTimestamp(serverTimestamp);
            if (!timestampAllowed) {
                requestState = STATE_EXCLUDE;
            } else {
                // checkCriteria only returns UNKNOWN or INCLUDE. So here the state either stays
                // open or becomes included.
                requestState = checkCriteria(elementPath, atts, requestCriteriaMet, requestCriteriaCount);
            }
        }
        if (tracing) {
            log.exit(this, "updateRequestState", "Exiting updateRequestState(String, Attributes, long)", new Object[] { new Short(requestState) });
        }
        return requestState;
    }

    /**
     * Updates the SOAP request state based on the given element,
     * without checking the timestamp criteria.
     */
    public short updateRequestState(String elementPath, Attributes atts) {
        if (tracing) {
            Object[] argArray = { elementPath, atts };
            log.entry(this, "updateRequestState", "Entering updateRequestState(String, Attributes)", argArray);
        }
        // Only update if the state is undetermined.
        if (requestState == STATE_UNKNOWN) {
            // With no timestamp check, this overload can never move the request to EXCLUDE.
            requestState = checkCriteria(elementPath, atts, requestCriteriaMet, requestCriteriaCount);
        }
        if (tracing) {
            log.exit(this, "updateRequestState", "Exiting updateRequestState(String, Attributes)", new Object[] { new Short(requestState) });
        }
        return requestState;
    }

    /**
     * Updates the archive record state based on current element. Note
     * that this will not update the current state if it already
     * matched criteria or been excluded by a previous check.
     *
     * @param elementPath  XML canonical path of the current element.
     * @param atts  Attributes of the current element.
     *
     * @return The current state for the record.
     */
    public short updateRecordState(String elementPath, Attributes atts) {
        if (tracing) {
            Object[] argArray = { elementPath, atts };
            log.entry(this, "updateRecordState", "Entering updateRecordState(String, Attributes)", argArray);
        }
        // Only update if the state is undetermined.
        if (recordState == STATE_UNKNOWN) {
            // Record state comes only from checkCriteria, so it is never set to EXCLUDE here.
            recordState = checkCriteria(elementPath, atts, recordCriteriaMet, recordCriteriaCount);
        }
        if (tracing) {
            log.exit(this, "updateRecordState", "Exiting updateRecordState(String, Attributes)", new Object[] { new Short(recordState) });
        }
        return recordState;
    }

    /**
     * Checks if the given criteria will match against any of the
     * element attributes. This method can be called for request and
     * record elements.
     *
     * @param elementPath  XML canonical path of the current element.
     * @param atts  Attributes of the current element.
     * @param criteriaMet  Set of <code>FilterCriteria</code> entries
     *   that the current request or record have matched to.
     * @param criteriaCount  Count of applicable <code>FilterCriteria</code>.
     *
     * @return The current state of the request or record.
     */
    private short checkCriteria(String elementPath, Attributes atts, Set criteriaMet, int criteriaCount) {
        if (tracing) {
            Object[] argArray = { elementPath, atts, criteriaMet, new Integer(criteriaCount) };
            log.entry(this, "checkCriteria", "Entering checkCriteria(String, Attributes, Set, int)", argArray);
        }
        // The count starts from criteria already met by earlier elements of the same request or
        // record. This lets matches spread across several elements add up.
        short state = STATE_UNKNOWN;
        int criteriaMetCount = criteriaMet.size();

        // See if the element is applicable against any attributes.
        ArrayList attributeList = (ArrayList) restrictedElementMap.get(elementPath);
        // An element with no restricted attributes adds nothing. It can still return INCLUDE if
        // earlier elements already met every criterion.
        if (attributeList != null) {

            // Iterate through the attributes for the element.
            Iterator attributeIt = attributeList.iterator();

            // Loop through the attributes if:
            //   1. We haven't matched all the criteria yet and
            //   2. We still have attributes to check.
            while (criteriaCount != criteriaMetCount && attributeIt.hasNext()) {
                String attributeName = (String) attributeIt.next();

                // This is null when the element lacks the attribute, and then that criterion stays
                // unmet.
                String attributeValue = atts.getValue(attributeName);
                if (attributeValue != null) {

                    // Build the attribute version of the XML path
                    // and make sure it hasn't been matched already.
                    StringBuffer attributePathBuffer = new StringBuffer(elementPath);
                    attributePathBuffer.append('@');
                    attributePathBuffer.append(attributeName);

                    String attributePath = attributePathBuffer.toString();
                    // This check keeps a repeated element from counting the same criterion twice,
                    // which would push the met count past the total.
                    if (!criteriaMet.contains(attributePath)) {

                        // Verify that the attribute value is one in the allowed list.
                        ArrayList allowedValues = criteria.getAllowedValues(attributePath);
                        if (allowedValues.contains(attributeValue)) {
                            criteriaMet.add(attributePath); // record the fact that we've now met this criteria
                            criteriaMetCount++;
                        }
                    }
                }
            }
        }

        // If we have met all of the criteria we could have of either type then we are included.
        if (criteriaCount == criteriaMetCount) {
            state = STATE_INCLUDE;
        }
        if (tracing) {
            log.exit(this, "checkCriteria", "Exiting checkCriteria(String, Attributes, Set, int)", new Object[] { new Short(state) });
        }
        return state;
    }

    /**
     * Checks to see if the given server-time attribute value is
     * within the timestamp criteria.
     *
     * @param timestamp  Time the SOAP request was sent, in milliseconds.
     * 
     * @return Whether or not this timestamp is within the timestamp criteria.
     */
    public boolean checkRequestTimestamp(long timestamp) {
        if (tracing) {
            Object[] argArray = { new Long(timestamp) };
            log.entry(this, "checkRequestTimestamp", "Entering checkRequestTimestamp(long)", argArray);
        }
        // An unset bound places no limit, and set bounds are inclusive. With start 1000 and finish
        // 2000, both 1000 and 2000 pass but 2001 fails.
        boolean startTimeOkay = (criteria.getWasStartTimeSet() && timestamp >= criteria.getStartTime()) || !criteria.getWasStartTimeSet();
        boolean finishTimeOkay = (criteria.getWasFinishTimeSet() && timestamp <= criteria.getFinishTime()) || !criteria.getWasFinishTimeSet();
        boolean retValue = startTimeOkay && finishTimeOkay;
        if (tracing) {
            log.exit(this, "checkRequestTimestamp", "Exiting checkRequestTimestamp(long)", new Object[] { new Boolean(retValue) });
        }
        return retValue;
    }

    /**
     * Returns the current request state.
     *
     * @return The current request state.
     */
    public short getRequestState() {
        return requestState;
    }

    /**
     * Returns the current record state.
     *
     * @return The current record state.
     */
    public short getRecordState() {
        return recordState;
    }

} // SAXFilterCriteriaState
