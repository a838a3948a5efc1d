/*
 * Holds the Struts form state for the data-user access criteria page and adds three lists to what
 * GlobalAccessEntryForm provides: identifiers, accessor attribute keys and accessor attribute
 * values. The key and value lists are filled one position at a time through the indexed setters
 * and read back through the indexed getters or through the selection methods, which return only
 * the non-blank entries. reset first resets the inherited state, then clears the inherited
 * monitorIndices array when the datauser1 page is navigated with next or back, or re-initialised
 * with a hide parameter. Every method wraps its work in entry and exit tracing that only runs when
 * the shared logger has that trace level on.
 */
package com.ibm.btb.report.tool.forms;

import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * <p>
 * <b>Description</b>: Form for the Report Tool Data User Access
 * </p>
 * 
 */
public class DataUserAccessEntryForm extends GlobalAccessEntryForm 
                                     implements Serializable, IReportConstants, IReportMessageConstants { 

    private static final String CR = "Licensed "
            + "Materials - Property of Example " + "5724-C07 " + "(c) Copyright Example Corp.  "
            + "2004 All Rights Reserved " + "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by "
            + "GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI = "$Revision: "
            + "@(#)28 1.4 "
            + "pm/code/webapp/src/com/ibm/btb/report/tool/forms/DataUserAccessEntryForm.java, "
            + "TUG_AUDIT, " + "pm_1.2.3, 051018d " + "04/01/19 13:26:46 $";

    /**
     * One logger, shared by all instances under the "RPTTOOL" component. Each method checks
     * isTracing before it builds its parameter arrays, so those arrays are only created when
     * tracing at that level is active.
     */
    private static final LogTraceWrapper log = 
        new LogTraceWrapper("RPTTOOL");

    /**
     * Marker for accessor identifier.
     */
    public static final int FOR_ACCESSOR_IDENTIFIER = 1;

    /**
     * Only replaced or returned as a whole here; no method reads or writes it by position.
     */
    protected ArrayList identifierList;
    /**
     * Edited by position through setAccessorAttributeKey; getAccessorAttributeSelections reads its
     * non-blank entries.
     */
    protected ArrayList accessorAttributeKeyList;
    /**
     * Edited by position through setAccessorAttributeValue; getAccessorAttributeValueSelections
     * reads its non-blank entries.
     */
    protected ArrayList accessorAttributeValueList;

    /**
     * Constructor
     */
    public DataUserAccessEntryForm() {
        super();
        // All three lists start empty rather than null, so the getters and indexed methods can
        // call size() and get() at once.
        this.identifierList = new ArrayList();
        this.accessorAttributeKeyList = new ArrayList();
        this.accessorAttributeValueList = new ArrayList();
        
        // Debug output uses level 512. Entry tracing throughout the class uses 1024 and exit
        // tracing uses 2048.
        if (log.isTracing(512L)) {
            log.debug(this, "DataUserAccessEntryForm", "Called DataUserAccessEntryForm() constructor");
        }

    }

    /**
     *  Reset request parameters before population.
     * 
     * @param mapping
     *            Maps the Action Class or ForwardConfig configuration information.
     * 
     * @param request
     *            HttpServletRequest
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        if (log.isTracing(1024L)) {
            Object[] entryParms = {mapping, request};
            log.entry(this, "reset", "Entering reset()", entryParms);
        }
        
        // The superclass reset runs first, so base-class fields are reset before this class clears
        // the monitor indices.
        super.reset(mapping, request);
        
        // Reset the monitor index checkbox indicators if the user hit Back or
        // Next, or re-initialized the page with the hide parameter.
    
        if (mapping.getPath().equals("/reporttool.criteria.datauser1")) {
            // Three cases clear the indices: action "next", action "back", or action "init" with
            // any hide parameter, even an empty one. Init without hide keeps the indices, and
            // other mapping paths never clear them.
            if ("next".equals(request.getParameter("action")) ||
                "back".equals(request.getParameter("action")) ||
                (("init".equals(request.getParameter("action"))) &&
                (request.getParameter("hide") != null))) {
    
                // A null or zero-length array is skipped. Otherwise every slot becomes -1 and the
                // length stays the same, so {0, 3} becomes {-1, -1}.
                if (monitorIndices != null &&
                    monitorIndices.length > 0) {
                        for (int i = 0; i < (monitorIndices.length); i++) {
                            monitorIndices[i] = -1;
                        }
                    } 
                }
        }

        if (log.isTracing(2048L)) {
            log.exit(this, "reset", "Exiting reset()");
        }
        return;

    }

    /**
     * Set the identifier list.
     * 
     * @param newIdentifierList the identifier list.
     */
    public void setIdentifierList(ArrayList newIdentifierList) {

        if (log.isTracing(1024L)) {
            Object[] entryParms = {newIdentifierList};
            log.entry(this, "setIdentifierList", "Entering setIdentifierList(" +
                                                 "ArrayList" + ")", entryParms);
        }

        // A null argument is ignored and the current list is kept. This keeps the field non-null
        // as long as it is only changed through this setter.
        if (newIdentifierList != null) {
            // The caller's list is stored as is, not copied, so later changes the caller makes to
            // it are visible through this form.
            this.identifierList = newIdentifierList;
        }

        if (log.isTracing(2048L)) {
            log.exit(this, "setIdentifierList", "Exiting setIdentifierList(" +
                                                "ArrayList" + ")");
        }
    } 

    /**
     * Retrieve the identifier list. 
     * 
     * @return retValue - The identifier list.
     */
    public ArrayList getIdentifierList() {

        ArrayList retValue = null;

        if (log.isTracing(1024L)) {
            log.entry(this, "getIdentifierList", "Entering getIdentifierList()");
        }
        
        // Returns the live list, so a caller that edits the result changes the form's state
        // directly.
        retValue = this.identifierList;
        
        if (log.isTracing(2048L)) {
            Object[] returnVals = { retValue };

            log.exit(this, "getIdentifierList", "Exiting getIdentifierList()", returnVals);
        }

        return retValue;
    } 

    /**
     * Set the accessor attribute key list.
     * 
     * @param newAccessorAttributeKeyList the accessor attribute key list.
     */
    public void setAccessorAttributeKeyList(ArrayList newAccessorAttributeKeyList) {

        if (log.isTracing(1024L)) {
            Object[] entryParms = { newAccessorAttributeKeyList };
            log.entry(this, "setAccessorAttributeKeyList", "Entering setAccessorAttributeKeyList(" + "ArrayList" + ")",
                    entryParms);
        }

        // Same rule as setIdentifierList: null is ignored and a non-null list is stored by
        // reference.
        if (newAccessorAttributeKeyList != null) {
            this.accessorAttributeKeyList = newAccessorAttributeKeyList;
        }

        if (log.isTracing(2048L)) {
            log.exit(this, "setAccessorAttributeKeyList", "Exiting setAccessorAttributeKeyList(" + "ArrayList"
                    + ")");
        }
    } 

    /**
     * Retrieve the accessor attribute key list. 
     * 
     * @return retValue - The accessor attribute key list.
     */
    public ArrayList getAccessorAttributeKeyList() {
 
        ArrayList retValue = null;

        if (log.isTracing(1024L)) {
            log.entry(this, "getAccessorAttributeKeyList", 
                      "Entering getAccessorAttributeKeyList()");
        }
        
        // The live key list is returned, not a copy; getAccessorAttributeSelections gives a
        // filtered copy instead.
        retValue = this.accessorAttributeKeyList;
        
        if (log.isTracing(2048L)) {
            Object[] returnVals = {retValue};
            log.exit(this, "getAccessorAttributeKeyList", 
                     "Exiting getAccessorAttributeKeyList()", returnVals);
        }

        return retValue;
    }
    
    /**
     * Set the accessor attribute value list.
     * 
     * @param newAccessorAttributeValueList the accessor attribute value list.
     */
    public void setAccessorAttributeValueList(ArrayList newAccessorAttributeValueList) {

        if (log.isTracing(1024L)) {
            Object[] entryParms = { newAccessorAttributeValueList };
            log.entry(this, "setAccessorAttributeValueList", "Entering setAccessorAttributeValueList(" + "ArrayList" + ")",
                    entryParms);
        }

        // A null argument is ignored, so the value list cannot become null through this setter.
        if (newAccessorAttributeValueList != null) {
            this.accessorAttributeValueList = newAccessorAttributeValueList;
        }

        if (log.isTracing(2048L)) {
            log.exit(this, "setAccessorAttributeValueList", "Exiting setAccessorAttributeValueList(" + "ArrayList"
                    + ")");
        }
    } 

    /**
     * Retrieve the accessor attribute value list. 
     * 
     * @return retValue - The accessor attribute value list.
     */
    public ArrayList getAccessorAttributeValueList() {
 
        ArrayList retValue = null;

        if (log.isTracing(1024L)) {
            log.entry(this, "getAccessorAttributeValueList", 
                      "Entering getAccessorAttributeValueList()");
        }
        
        // Returns the live value list by reference.
        retValue = this.accessorAttributeValueList;
        
        if (log.isTracing(2048L)) {
            Object[] returnVals = {retValue};
            log.exit(this, "getAccessorAttributeValueList", 
                     "Exiting getAccessorAttributeValueList()", returnVals);
        }

        return retValue;
    }
    
    /**
     * Set the accessor attribute key for passed in position.
     * 
     * @param location int
     * @param newKey String
     */
    public void setAccessorAttributeKey(int location, String newKey) {

        if (log.isTracing(1024L)) {
            Object[] entryParms = { new Integer(location), newKey };
            log.entry(this, "setAccessorAttributeKey", "Entering setAccessorAttributeKey(" + "int, String)", entryParms);
        }

        // The size is taken once before the branch, so the two tests below see the same length.
        int size = this.accessorAttributeKeyList.size();
        // An index inside the list replaces the entry there. An index equal to the size appends,
        // growing the list by one. Any other index, negative or further past the end, is silently
        // dropped. With size 2, location 2 appends and gives size 3, but location 5 changes
        // nothing, so entries must arrive in ascending order starting from the current size.
        if ((location >= 0) && (location < size)) {
            this.accessorAttributeKeyList.set(location, newKey);
        } else if (location == size) {
            this.accessorAttributeKeyList.add(newKey);
            // Trimming after each append sets the capacity to the new size, so the next append has
            // to reallocate the backing array.
            this.accessorAttributeKeyList.trimToSize();
        }

        if (log.isTracing(2048L)) {
            log.exit(this, "setAccessorAttributeKey", "Exiting setAccessorAttributeKey(" + "int, String)");
        }
    } 

    /**
     * Retrieve the accessor attribute key for passed in position.
     * 
     * @param location  int
     * @return retKey - The accessor attribute key.
     */
    public String getAccessorAttributeKey(int location) {

        String retKey = null;

        if (log.isTracing(1024L)) {
            Object[] entryParms = {new Integer(location)};
            log.entry(this, "getAccessorAttributeKey", "Entering getAccessorAttributeKey("
                    + "int" + ")");
        }
        
        // An index outside 0..size-1 returns the empty string instead of throwing. A null stored
        // at a valid index is still returned as null.
        if ((location >= 0) && 
            (location < this.accessorAttributeKeyList.size())) {
            // The cast assumes every element is a String. A list of other objects passed to
            // setAccessorAttributeKeyList would make this throw ClassCastException.
            retKey = (String)this.accessorAttributeKeyList.get(location);
        } else {
            retKey = "";
        }
        
        if (log.isTracing(2048L)) {
            Object[] returnVals = {retKey};
            log.exit(this, "getAccessorAttributeKey", "Exiting getAccessorAttributeKey(" +
                     "int)", returnVals);
        }
        return retKey;
    }

    /**
     * Set the accessor attribute value for passed in position.
     * 
     * @param location  int
     * @param newValue  String
     */
    public void setAccessorAttributeValue(int location, String newValue) {

        if (log.isTracing(1024L)) {
            Object[] entryParms = { new Integer(location), newValue };
            log.entry(this, "setAccessorAttributeValue", "Entering setAccessorAttributeValue(" + "int, String)",
                    entryParms);
        }

        // Uses the same positional rule as setAccessorAttributeKey: replace inside the list,
        // append at index size, ignore anything else.
        int size = this.accessorAttributeValueList.size();
        if ((location >= 0) && (location < size)) {
            this.accessorAttributeValueList.set(location, newValue);
        } else if (location == size) {
            this.accessorAttributeValueList.add(newValue);
            this.accessorAttributeValueList.trimToSize();
        }

        if (log.isTracing(2048L)) {
            log.exit(this, "setAccessorAttributeValue", "Exiting setAccessorAttributeValue(" + "int, String)");
        }
    } 

    /**
     * Retrieve the accessor attribute value for passed in position.
     * 
     * @param location  int
     * @return retValue - The accessor attribute value.
     */
    public String getAccessorAttributeValue(int location) {

        String retValue = null;

        if (log.isTracing(1024L)) {
            Object[] entryParms = {new Integer(location)};
            log.entry(this, "getAccessorAttributeValue", 
                      "Entering getAccessorAttributeValue(" + "int)");
        }
        
        // Out-of-range positions, including every position of an empty list, return "" rather than
        // null.
        if ((location >= 0) && 
            (location < this.accessorAttributeValueList.size())) {
            retValue = (String)this.accessorAttributeValueList.get(location);
        } else {
            retValue = "";
        }
        
        if (log.isTracing(2048L)) {
            Object[] returnVals = {retValue};
            log.exit(this, "getAccessorAttributeValue", 
                     "Exiting getAccessorAttributeValue(" + "int)", returnVals);
        }
        return retValue;
    }

    /**
     * Retrieve the accessor attribute selections. 
     * 
     * @return retValue - An array of accessor attribute selection.
     */
    public ArrayList getAccessorAttributeSelections() {
        ArrayList retValue = null;

        if (log.isTracing(1024L)) {
            log.entry(this, "getAccessorAttributeSelections", 
                     "Entering getAccessorAttributeSelections()");
        }

        retValue = new ArrayList();
        // Capacity is reserved for the full key list up front, so adding the kept keys never has
        // to reallocate.
        retValue.ensureCapacity(accessorAttributeKeyList.size());

        for (int i = 0; i < accessorAttributeKeyList.size(); i++) {
            String key = (String)accessorAttributeKeyList.get(i);
            // Null keys and keys made only of whitespace are dropped, and the rest keep their
            // order. The kept key is the untrimmed original, so [" a", "  ", "c"] gives [" a",
            // "c"], and position i in the result need not match position i in the key list.
            if (key != null && key.trim().length() != 0) {
                retValue.add(key);
            } 
        } 

        // The result is a new list, so callers may change it without touching the form's key list.
        retValue.trimToSize();

        if (log.isTracing(2048L)) {
            Object[] returnVals = { retValue };
            log.exit(this, "getAccessorAttributeSelections", "Exiting getAccessorAttributeSelections()", returnVals);
        }

        return retValue;

    } // getAccessorAttributeSelections

    /**
     * Retrieve the accessor attribute value selections. 
     * 
     * @return retValue - An array of accessor attribute value selection.
     */
    public ArrayList getAccessorAttributeValueSelections() {
        ArrayList retValue = null;

        if (log.isTracing(1024L)) {
            log.entry(this, "getAccessorAttributeValueSelections", 
                     "Entering getAccessorAssociatedValueSelections()");
        }

        retValue = new ArrayList();
        // Capacity is reserved for the full value list, and the unused part is released by the
        // trimToSize below.
        retValue.ensureCapacity(accessorAttributeValueList.size());

        for (int i = 0; i < accessorAttributeValueList.size(); i++) {
            String value = (String)accessorAttributeValueList.get(i);
            // Filters the value list the same way as the key selections: null and whitespace-only
            // values are dropped, and the untrimmed originals are kept in their order.
            if ((value != null) &&
                (value.trim().length() != 0)) {
                retValue.add(value);
            } 
        } 

        // The trimmed copy is independent of the value list, so the two selection lists can differ
        // in length when the blanks fall at different positions.
        retValue.trimToSize();

        if (log.isTracing(2048L)) {
            Object[] returnVals = { retValue };
            log.exit(this, "getAccessorAttributeValueSelections", "Exiting getAccessorAttributeValueSelections()", returnVals);
        }

        return retValue;

    } 

}
