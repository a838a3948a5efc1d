/*
 * Describes which data to keep: an optional start and finish time plus, for each tag, a set of
 * allowed values each tied to a numbered position. Times default to the widest possible range, and
 * separate flags record whether each bound was set explicitly. Values are added through
 * addAllowedValue, which rejects a second value that the set treats as already present for the
 * same tag. getAllowedValues and getPositions read the same sorted set, so their lists line up
 * index by index.
 */
package com.ibm.btb.tools.archive.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
 * <p>This class defines the filter requirements used to determine which pieces
 * of data are to be copied to the target archive(s)</p>
 */
public class FilterCriteria implements Serializable {
    // Instance variables
    private long startTime = Long.MIN_VALUE;
    /**
     * Lets callers and equals tell an explicit bound from the default, even when the value set is
     * Long.MIN_VALUE.
     */
    private boolean wasStartTimeSet = false;
    private long finishTime = Long.MAX_VALUE;
    private boolean wasFinishTimeSet = false;
    /**
     * Maps each tag String to a TreeSet of PositionValuePair, ordered by that type's own
     * comparison.
     */
    private HashMap valueMap = null;

    private static final String BI =
            "$Revision: @(#)92 1.6 pm/code/archive/src/com/ibm/btb/tools/archive/common/FilterCriteria.java, ARCHIVE, pm_1.2.3, 051018d 04/02/03 16:03:49 $";

    private static final String CR =
            "Licensed Materials - Property of IBM "
            + "5724-C07 (c) Copyright IBM Corp.  2003, 2004 All Rights Reserved "
            + "US Government Users Restricted Rights - Use, duplication or "
            + "disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";


    /**
     * Basic constructor
     */
    public FilterCriteria() {
        valueMap = new HashMap();
    }

    // Get methods
    public long getStartTime() {
        return startTime;
    }

    public long getFinishTime() {
        return finishTime;
    }

    // Set methods
    public void setStartTime(long st) {
        wasStartTimeSet = true;
        startTime = st;
    }

    public void setFinishTime(long ft) {
        wasFinishTimeSet = true;
        finishTime = ft;
    }

    // Accessors/modifiers for values
    public ArrayList getAllowedValues(String tag) {
        // Always a new list; an unknown tag gives an empty list, not null.
        ArrayList returnValue = new ArrayList();
        Set pairs = (Set) valueMap.get(tag);
        if (pairs != null) {
            Iterator pairsIt = pairs.iterator();
            while (pairsIt.hasNext()) {
                returnValue.add(((PositionValuePair) pairsIt.next()).getValue());
            }
        }
        return returnValue;
    }

    public void addAllowedValue(String tag, String value, int position,
                                String fileName) throws ArchiveException {
        // The set for a tag is created on the first value added for it.
        Set pairs = (Set) valueMap.get(tag);
        if (pairs == null) {
            pairs = new TreeSet();
            valueMap.put(tag, pairs);
        }
        // A pair already present at this position means conflicting tags
        if (!pairs.add(new PositionValuePair(position, value)) ) {
            // The second argument names the duplicate entry with a one-based position: tag "host"
            // at position 0 gives "host.1".
            throw new ArchiveException("MUTUALLY_EXCLUSIVE_TAG_SPECIFIED",
                                       new Object[] {tag,
                                       new StringBuffer().append(tag).append('.').append(position+1).toString(),
                                       fileName});
        }
        
    }

    public ArrayList getPositions(String tag) {
        ArrayList returnValue = new ArrayList();
        Set pairs = (Set) valueMap.get(tag);
        if (pairs != null) {
            // Walks the same TreeSet as getAllowedValues, so position i here belongs to value i
            // there.
            PositionValuePair[] pvpArray =
                    (PositionValuePair[]) pairs.toArray(new PositionValuePair[pairs.
                    size()]);
            for (int i = 0; i < pvpArray.length; i++) {
                returnValue.add(new Integer(pvpArray[i].getPosition()));
            }
        }
        return returnValue;
    }

    // Internal management methods
    public String[] getTags() {
        // A copy in HashMap iteration order, which is not fixed.
        Set keySet = valueMap.keySet();
        String[] returnValue = new String[keySet.size()];
        keySet.toArray(returnValue);
        return returnValue;
    }

    public Set getTagsAsSet() {
        // Returns the map's live key view rather than a copy, so removing a key here also removes
        // that tag's values.
        return valueMap.keySet();
    }

    // Access to main temporal criteria set flags
    public boolean getWasStartTimeSet() {
        return wasStartTimeSet;
    }

    public boolean getWasFinishTimeSet() {
        return wasFinishTimeSet;
    }

    // For comparison
    public boolean equals(Object o) {
        boolean sameValues = false;
        if (o instanceof FilterCriteria) {
            FilterCriteria fc = (FilterCriteria) o;
            // Unset bounds count as equal whatever their stored value; a bound that was set never
            // equals one that was not.
            boolean startOk = (!wasStartTimeSet && !fc.wasStartTimeSet) ||
                              (wasStartTimeSet && fc.wasStartTimeSet &&
                              startTime == fc.startTime);
            boolean finishOk = (!wasFinishTimeSet && !fc.wasFinishTimeSet) ||
                               (wasFinishTimeSet && fc.wasFinishTimeSet &&
                               finishTime == fc.finishTime);
            // Compares each tag's set of pairs through HashMap and set equality.
            boolean valueMapOk = (valueMap == null && fc.valueMap == null) ||
                                 (valueMap != null && fc.valueMap != null &&
                                 valueMap.equals(fc.valueMap));
            sameValues = startOk && finishOk && valueMapOk;
        }
        return sameValues;
    }

    // For output
    public String toString() {
        // Starts from Object.toString, so the text opens with the class name and hash code.
        StringBuffer sb = new StringBuffer(super.toString());
        sb.append(": [");
        sb.append("wasStartTimeSet: ");
        sb.append(wasStartTimeSet);
        sb.append(", ");
        sb.append("wasFinishTimeSet: ");
        sb.append(wasFinishTimeSet);
        sb.append(", ");
        sb.append("startTime: ");
        sb.append(startTime);
        sb.append(", ");
        sb.append("finishTime: ");
        sb.append(finishTime);
        sb.append(", ");
        sb.append("valueMap: ");
        sb.append(valueMap);
        sb.append("]");

        return sb.toString();
    }
}
