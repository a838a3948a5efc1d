package com.ibm.btb.common;

import com.ibm.btb.global.Defines;

import java.util.ArrayList;

/**
 * This class implements the result of a conformance check. It travels from the server to the
 * monitor (realTimeConfCheck) and back to the server with the access report (accessPII).
 * The results, srids, slocs and audit decisions are parallel lists, one entry per storage
 * location.
 */
public class ConfCheckInfoImpl implements ConfCheckInfo4Server {

    /**
     * Keep it equal to the value that ConfCheckInfoImplCallback repeats.
     */
    static final long serialVersionUID = 1L;

    private int version = Defines.VERSION_2;
    private ConformanceMappings mappings = null;
    private ArrayList results = new ArrayList();        // Integer codes
    private ArrayList slocs = new ArrayList();          // SLocInfo4Server
    private ArrayList srids = new ArrayList();          // String or null
    private ArrayList auditDecisions = new ArrayList(); // Integer, 1 = an audit record must be written
    private long timestamp = 0L;

    public ConfCheckInfoImpl() {
    }

    /**
     * Create a conformance check result from its parallel lists.
     * The results may be Booleans or Integer codes.
     */
    public ConfCheckInfoImpl(long timestamp, ArrayList results, ArrayList srids, ArrayList slocs,
                             ConformanceMappings mappings, ArrayList auditDecisions) {
        this.timestamp = timestamp;
        // Results are copied and converted to Integer codes; srids, slocs and auditDecisions are
        // kept by reference, not copied.
        setResults(results);
        this.srids = srids;
        this.slocs = slocs;
        this.mappings = mappings;
        this.auditDecisions = auditDecisions;
    }

    /**
     * Append the result for one more storage location.
     */
    public void addStorageLocation(Integer result, String srid, SLocInfo4Server sloc, Integer auditDecision) {
        // Each list gets one entry, so index i keeps describing the same storage location. Every
        // list must be non-null here.
        results.add(result);
        srids.add(srid);
        slocs.add(sloc);
        auditDecisions.add(auditDecision);
    }

    /**
     * Print the conformance check info object
     */
    public String toString() {
        StringBuffer buf = new StringBuffer(256);

        buf.append("version='"+version+"' ");
        buf.append("timestamp='"+timestamp+"' ");
        buf.append("results='"+results+"' ");
        buf.append("srids='"+srids+"' ");
        buf.append("auditDecisions='"+auditDecisions+"' ");
        buf.append("mappings='"+mappings+"' ");
        buf.append("slocs='"+slocs+"' ");

        return buf.toString();
    }

    public int getVersion() { return version; }
    public void setVersion(int val) { version = val; }

    public ConformanceMappings getMappings() { return mappings; }
    public void setMappings(ConformanceMappings val) { mappings = val; }

    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long val) { timestamp = val; }

    public ArrayList getSLocs() { return slocs; }
    public void setSLocs(ArrayList val) { slocs = val; }

    public ArrayList getSRIDs() { return srids; }
    public void setSRIDs(ArrayList val) { srids = val; }

    public ArrayList getAuditDecisions() { return auditDecisions; }
    public void setAuditDecisions(ArrayList val) { auditDecisions = val; }

    /**
     * One Boolean per storage location: true where the code is 1 (conforms).
     */
    public ArrayList getResults() {
        if (results == null) return null;
        // A new list is built on each call; a null code and every code other than TRUE, including
        // DENIED, give false.
        ArrayList bools = new ArrayList(results.size());
        for (int i = 0; i < results.size(); i++) {
            Integer code = (Integer) results.get(i);
            bools.add(new Boolean(code != null && code.intValue() == Defines.TRUE));
        }
        return bools;
    }

    public ArrayList getResultsAsIntegers() {
        return results;
    }

    /**
     * Set the results, given as Booleans (true is 1, false is 0) or as Integer codes.
     */
    public void setResults(ArrayList list) {
        if (list == null) {
            results = null;
            return;
        }
        results = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            Object o = list.get(i);
            // Booleans map to TRUE or FALSE, other Numbers are narrowed to Integer, and null
            // entries stay null. Any other type fails the Number cast.
            if (o instanceof Boolean) {
                results.add(new Integer(((Boolean) o).booleanValue() ? Defines.TRUE : Defines.FALSE));
            } else if (o instanceof Integer) {
                results.add(o);
            } else {
                results.add(o == null ? null : new Integer(((Number) o).intValue()));
            }
        }
    }

    public void convertNonConformantToDenied() {
        // Example: [TRUE, FALSE, ERROR, CONFORMANCE_DOWN, null] becomes [TRUE, DENIED,
        // ERROR_DENIED, ERROR_DENIED, null]; a second call changes nothing.
        if (results == null) return;
        for (int i = 0; i < results.size(); i++) {
            Integer code = (Integer) results.get(i);
            if (code == null) continue;
            if (code.intValue() == Defines.FALSE) {
                results.set(i, new Integer(Defines.DENIED));
            } else if (code.intValue() == Defines.ERROR || code.intValue() == Defines.CONFORMANCE_DOWN) {
                results.set(i, new Integer(Defines.ERROR_DENIED));
            }
        }
    }

    public void filterByStorageLocation(ArrayList slocList) {
        if (slocs == null) return;
        boolean[] keep = new boolean[slocs.size()];
        for (int i = 0; i < keep.length; i++) {
            // Matches by the equals of the storage location objects; slocList must not be null.
            keep[i] = slocList.contains(slocs.get(i));
        }
        keepOnly(keep);
    }

    public ArrayList honorAuditDecisions() {
        if (slocs == null) return null;
        boolean[] keep = new boolean[slocs.size()];
        for (int i = 0; i < keep.length; i++) {
            Integer decision = null;
            // If auditDecisions is null or shorter than slocs, the missing entries count as no
            // decision, so those entries are kept.
            if (auditDecisions != null && i < auditDecisions.size()) {
                decision = (Integer) auditDecisions.get(i);
            }
            // no decision means the record must be written
            keep[i] = (decision == null || decision.intValue() == 1);
        }
        keepOnly(keep);
        // This is the new filtered list, not the one held before the call.
        return slocs;
    }

    /**
     * Drop entry i of every list where keep[i] is false.
     */
    private void keepOnly(boolean[] keep) {
        // Every list is cut with the same keep array, so the entries stay aligned by index.
        results = keepOnly(results, keep);
        srids = keepOnly(srids, keep);
        slocs = keepOnly(slocs, keep);
        auditDecisions = keepOnly(auditDecisions, keep);
    }

    private static ArrayList keepOnly(ArrayList list, boolean[] keep) {
        if (list == null) return null;
        ArrayList kept = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            // Entries past the end of keep are always kept; this happens only in a list longer
            // than slocs.
            if (i >= keep.length || keep[i]) kept.add(list.get(i));
        }
        return kept;
    }
}
