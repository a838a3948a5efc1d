package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBSegment;

/**
 * Constructor for a XML document which will be a wrapper of a pm-report XML Element, the root of
 * every report the report server writes (report-info and report-contents).
 */
public class PMReport extends BTBDoc {

    /**
     * The dtd file name to be used with this class
     */
    static final String dtdFile = "com/ibm/btb/report/server/xml/dtd/report.dtd";

    /**
     * Segment within this class
     */
    private PMReportSegment mySegment = null;

    /**
     * Construct a PMReport object (used for building an XML document).
     */
    public PMReport() {
        // The root tag comes from PMReportSegment, so the document root and the segment class
        // always name the same element.
        super(PMReportSegment.getSegmentTag(), dtdFile);
    }

    /**
     * Get the root segment of this document.
     *
     * @return the associated segment.
     */
    public BTBSegment getSegment() {
        // Returns null until setSegment has been called.
        return mySegment;
    }

    /**
     * Set the root segment of this document.
     *
     * @param setSegment the associated segment, a PMReportSegment.
     */
    public void setSegment(BTBSegment setSegment) {
        // The inherited call receives the current segment before the field is overwritten, while
        // the old segment is still known.
        setSegment(mySegment, setSegment);
        // Any segment that is not a PMReportSegment throws ClassCastException here, after the
        // inherited call has already run.
        mySegment = (PMReportSegment) setSegment;
    }

    /**
     * Builds a sample submission-record segment in the given document (used by the test driver
     * PMChunkReport.main); index numbers its ids.
     */
    static SubmissionRecordSegment getSubmissionRecordSegment(BTBDoc doc, int index) {
        SubmissionRecordSegment seg = new SubmissionRecordSegment(doc);
        seg.setAttribute("id", "srid" + index);
        seg.setAttribute("storage-location-name", "sloc" + index);
        PrivacyPolicySegment pps[] = new PrivacyPolicySegment[2];
        for (int i = 0; i < pps.length; i++) {
            pps[i] = new PrivacyPolicySegment(doc);
            pps[i].setAttribute("name", "policy" + i);
            pps[i].setAttribute("version", "1.0");
            pps[i].setAttribute("description", "policy " + i + " of submission " + index);
            pps[i].setAttribute("lifecycle-status", "deployed");
            // Even indexes are explicit and odd indexes are implicit, so policy0 is explicit and
            // policy1 is implicit.
            pps[i].setAttribute("consent-type", (i % 2 == 0) ? "explicit" : "implicit");
        }
        seg.setPrivacyPolicySegments(pps);
        return seg;
    }

    /**
     * Builds a sample access-record segment in the given document (used by the test driver
     * PMChunkReport.main); index numbers its ids.
     */
    static AccessRecordSegment getAccessRecordSegment(BTBDoc doc, int index) {
        AccessRecordSegment seg = new AccessRecordSegment(doc);
        seg.setAttribute("id", "arid" + index);
        seg.setAttribute("storage-location-name", "sloc" + index);
        seg.setAttribute("is-access-conformant", "true");
        // Points to the submission record with the same index. For example, arid3 refers to srid3
        // from getSubmissionRecordSegment(doc, 3).
        seg.setAttribute("srid", "srid" + index);
        SAEPIIInfoSegment sae[] = new SAEPIIInfoSegment[1];
        sae[0] = new SAEPIIInfoSegment(doc);
        sae[0].setAttribute("type-name", "user.name");
        // Matches the name of the first sample policy of a submission record.
        sae[0].setAttribute("policy-name", "policy0");
        sae[0].setAttribute("policy-version", "1.0");
        seg.setSAEPIIInfo(sae);
        AccessorInfoSegment acc[] = new AccessorInfoSegment[1];
        acc[0] = new AccessorInfoSegment(doc);
        acc[0].setAttribute("key", "userid");
        acc[0].setAttribute("value", "user" + index);
        seg.setAccessorInfo(acc);
        return seg;
    }

} // PMReport
