package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Document;

/**
  * Constructor or parsing routine for a XML document which will
  * be a wrapper of a pm-report-criteria XML Element.  This supports both the 
  * creation and parsing of such XML.
  *
  */
public class PMReportCriteria extends BTBDoc {
    
	private static final String CR = "Licensed Materials - Property of Exemplar 5724-C07 " + 
    "(c) Copyright Exemplar Inc.  2001, 2004 " +
    "All Rights Reserved US Government Users Restricted Rights - " +
    "Use, duplication or disclosure restricted by GSA ADP " +
    "Schedule Contract with Exemplar Inc. ";

	private static final String BI = "$Revision: @(#)07 1.11 pm/code/rpt_impl/src/" +
		"com/ibm/btb/report/server/xml/PMReportCriteria.java, TUG_AUDIT, pm_1.2.3, 051018d 04/01/19 07:47:21 $";

	/**
     * The Name of the id attribute.
     */
    public static final String ATT_NAME_ID = "id";

    /**
     * The Name of the sloc-details-flag attribute.
     */
    public static final String ATT_NAME_SLOC_DETAILS_FLAG = "sloc-details-flag";
    
    /**
     * The Name of the conformance-criteria attribute.
     */
    public static final String ATT_NAME_CONFORMANCE_CRITERIA = "conformance-criteria";

    /**
     * The Name of the deployment-criteria attribute.
     */
    public static final String ATT_NAME_DEPLOYMENT_CRITERIA = "deployment-criteria";

    /**
     * The Name of the start-time attribute.
     */
    public static final String ATT_NAME_START_TIME = "start-time";

    /**
     * The Name of the end-time attribute.
     */
    public static final String ATT_NAME_END_TIME = "end-time";

    /**
     * The Name of the name attribute.
     */
    public static final String ATT_NAME_NAME = "name";

    /**
     * The Name of the version attribute.
     */
    public static final String ATT_NAME_VERSION = "version";

    /**
     * The Name of the description attribute.
     */
    public static final String ATT_NAME_DESCRIPTION = "description";

    /**
     * The Name of the state attribute.
     */
    public static final String ATT_NAME_STATE = "state";

    /**
     * The Name of the deployment-status attribute.
     */
    public static final String ATT_NAME_DEPLOYMENT_STATUS = "deployment-status";

    /**
     * The Name of the relative-type attribute.
     */
    public static final String ATT_NAME_RELATIVE_TYPE = "relative-type";

    /**
     * The Name of the relative-value attribute.
     */
    public static final String ATT_NAME_RELATIVE_VALUE = "relative-value";

    /**
     * The Name of the monitor-name attribute.
     */
    public static final String ATT_NAME_MONITOR_NAME = "monitor-name";

    /**
     * The Name of the monitor-registration-date attribute.
     */
    public static final String ATT_NAME_MONITOR_REGISTRATION_DATE = "monitor-registration-date";

    /**
     * The Name of the userid key attribute.
     */
    public static final String ATT_NAME_USERID_KEY = "key";

    /**
     * The Name of the userid value attribute.
     */
    public static final String ATT_NAME_USERID_VALUE = "value";

    /**
     * Attribute values.
     */
    public static final String ATT_VAL_DRAFT = "draft";
    public static final String ATT_VAL_PUBLISHED = "published";
    public static final String ATT_VAL_ARCHIVED= "archived";
    public static final String ATT_VAL_INTEST= "intest";
    public static final String ATT_VAL_DEPLOYED= "deployed";
    public static final String ATT_VAL_CONFORMANT= "conformant";
    public static final String ATT_VAL_NONCONFORMANT = "nonconformant";
    public static final String ATT_VAL_ALL = "all";
    public static final String ATT_VAL_MINUTES = "minutes";
    public static final String ATT_VAL_HOURS = "hours";
    public static final String ATT_VAL_DAYS = "days";
    public static final String ATT_VAL_WEEKS = "weeks";
    public static final String ATT_VAL_MONTHS = "months";
    

    
    /**
     * The dtd file name to be used with this class
     */
    static final String dtdFile = "com/ibm/btb/report/server/xml/dtd/criteria.dtd";


    /**
     * Segment within this class
     */
    private PMReportCriteriaSegment mySegment = null;

    /**
     * Construct a PMReportCriteria object (used for building an XML
     * document).
     */
    public PMReportCriteria() {
        // The segment tag names the root element handed to the base class along with the DTD path,
        // so the tag and the DTD's root declaration must agree.
        super(PMReportCriteriaSegment.getSegmentTag(), dtdFile);
    }
    
    /**
     * Construct a PMReportCriteria object from a parsed document.
     * 
     * @param doc the parsed XML document.
     */
    protected PMReportCriteria(Document doc) {
        super(doc);
        // The parsing constructor wraps the existing root element instead of creating one, so
        // mySegment is never null after parsing, unlike after the no-argument constructor.
        mySegment = new PMReportCriteriaSegment(this, this.getRootDocElement());
    }
    
    /**
     * Get the root segment of this document.
     * 
     * @return the associated segment.
     */
    public BTBSegment getSegment() {
        return mySegment;
    }

    /**
     * Set the root segment of this document.
     * 
     * @param setSegment the associated segment.
     */
    public void setSegment(BTBSegment setSegment) {
        // The old segment is passed so the base class can swap it for the new one; mySegment is
        // still null on the first call from a freshly built document.
        setSegment(mySegment, setSegment);
        // The cast throws ClassCastException for any segment that is not a
        // PMReportCriteriaSegment, after the base class has already been asked to swap it.
        mySegment = (PMReportCriteriaSegment) setSegment;
    }
    
    /**
     * Builds and prints sample documents of each criteria kind; each document is formatted twice
     * to show that formatting leaves the tree unchanged.
     */
    public static void main(String [] args) throws Exception {
        
        
        PMReportCriteriaSegment pmrcs = null;
        CriteriaInfoSegment cis = null;
        CriteriaBodySegment cbs = null;
        PolicyCriteriaSegment pcs = null;
        PolicyInfoSegment pis = null;

        PMReportCriteria pmrc = new PMReportCriteria();
        pmrcs = new PMReportCriteriaSegment(pmrc);
        pmrc.setSegment(pmrcs);
        
        cis = new CriteriaInfoSegment(pmrc);
        cis.setAttribute(ATT_NAME_ID, "george");
        pmrcs.setCriteriaInfo(cis);
        
        cbs = new CriteriaBodySegment(pmrc);
        
        pcs = new PolicyCriteriaSegment(pmrc);
        pis = new PolicyInfoSegment(pmrc);
        pis.setAttribute("name", "bob");
        pis.setAttribute("version", "1.0");
        pis.setAttribute("description", "bobs attribute");
        pis.setAttribute("state", "processing");
        pcs.setPolicyInfo(pis);
        cbs.setPolicyCriteria(pcs);
        
        pmrcs.setCriteriaBody(cbs);
        
        String b = pmrc.getFormattedDocument();
        
        System.out.println(b);
        
        b = pmrc.getFormattedDocument();
        
        System.out.println(b);


        //
        // Now let us create a PII Type Criteria document
        //
        
        pmrc = new PMReportCriteria();
        pmrcs = new PMReportCriteriaSegment(pmrc);
        pmrc.setSegment(pmrcs);
        
        cis = new CriteriaInfoSegment(pmrc);
        cis.setAttribute(ATT_NAME_ID, "george");
        pmrcs.setCriteriaInfo(cis);
        
        cbs = new CriteriaBodySegment(pmrc);
        PIITypeCriteriaSegment pitcs = new PIITypeCriteriaSegment(pmrc);
        PIITypeByPolicySegment pitbps = new PIITypeByPolicySegment(pmrc);
         
        pis = new PolicyInfoSegment(pmrc);
        pis.setAttribute("name", "bob");
        pis.setAttribute("version", "1.0");
        pis.setAttribute("description", "bobs attribute");
        pis.setAttribute("state", "processing");
        pitbps.setPolicyInfo(pis);

        // The PII type info list is filled but never attached to pitbps, so it does not appear in
        // the printed output.
        PIITypeInfoListSegment pitifls = new PIITypeInfoListSegment(pmrc);
        PIITypeInfoSegment pitifs[] = new PIITypeInfoSegment[2];
        pitifs[0] = new PIITypeInfoSegment(pmrc);
        pitifs[0].setAttribute("name", "bob");
        pitifs[0].setAttribute("description", "bobs attribute");
        pitifs[1] = new PIITypeInfoSegment(pmrc);
        pitifs[1].setAttribute("name", "bob");
        pitifs[1].setAttribute("description", "bobs attribute");
        pitifls.setPIITypeInfo(pitifs);
        
        pitcs.setPIITypeByPolicy(pitbps);
        
        cbs.setPIITypeCriteria(pitcs);
        
        pmrcs.setCriteriaBody(cbs);
        
        b = pmrc.getFormattedDocument();
        
        System.out.println(b);
        
        b = pmrc.getFormattedDocument();
        
        System.out.println(b);

        //
        // Now let us create a PII Access Criteria document with absolute time range.
        //
        
        pmrc = new PMReportCriteria();
        PIIAccessCriteriaSegment piacs = getPIIAccessCriteriaSegmentWithAbsolueTime(pmrc);
        cbs = new CriteriaBodySegment(pmrc);
        cbs.setPIIAccessCriteria(piacs);
        
        
        setPMReportStuff(pmrc,cbs,"AbsoluteTimeID");
        
        b = pmrc.getFormattedDocument();
        System.out.println(b);


        //
        // Now let us create a PII Access Criteria document with relative time range.
        //
        for(int i=0; i<6; i++) {
            pmrc = new PMReportCriteria();
            piacs = getPIIAccessCriteriaSegmentWithRelativeTime(pmrc,i);
            cbs = new CriteriaBodySegment(pmrc);
            cbs.setPIIAccessCriteria(piacs);

            setPMReportStuff(pmrc,cbs,"RelativeTimeID"+i);

            b = pmrc.getFormattedDocument();
            System.out.println(b);
        }

        
        
    } // main    

    /**
     * Wraps the given body with a criteria-info carrying the id and installs it as the document's
     * root segment, replacing any earlier one.
     */
    static void setPMReportStuff(PMReportCriteria pmrc
                                            , CriteriaBodySegment cbs
                                            , String id) {
        PMReportCriteriaSegment pmrcSeg =new PMReportCriteriaSegment(pmrc);
        CriteriaInfoSegment cis = new CriteriaInfoSegment(pmrc);
        cis.setAttribute(ATT_NAME_ID, id);
        pmrcSeg.setCriteriaInfo(cis);

        pmrcSeg.setCriteriaBody(cbs);
        pmrc.setSegment(pmrcSeg);
    }
    
    private static PIIAccessCriteriaSegment getPIIAccessCriteriaSegmentWithAbsolueTime(PMReportCriteria pmrc) {
        PIIAccessCriteriaSegment piacs = new PIIAccessCriteriaSegment(pmrc);
        MonitorInfoSegment mis[] = getMonitorInfoSegment(pmrc,8);
        piacs.setMonitorInfo(mis);
        
        AbsoluteTimeRangeSegment atrs = getAbsoluteTimeRangeSegment(pmrc);
        piacs.setAbsoluteTimeRange(atrs);
        return piacs;
    }
    
    private static PIIAccessCriteriaSegment getPIIAccessCriteriaSegmentWithRelativeTime(PMReportCriteria pmrc,
                                                                        int type) {
        
        PIIAccessCriteriaSegment piacs = new PIIAccessCriteriaSegment(pmrc);
        MonitorInfoSegment mis[] = getMonitorInfoSegment(pmrc,11);
        piacs.setMonitorInfo(mis);
        
        // The relative value is the type plus 1000, for example type 2 gives "days" with value
        // "1002".
        RelativeTimeSegment rtSeg = getRelativeTimeSegment(pmrc, type, type+1000);
        piacs.setRelativeTime(rtSeg);
        return piacs;
    }

    private static MonitorInfoSegment[] getMonitorInfoSegment(PMReportCriteria pmrc,
                                                            int howMany) {
        String deploymentStatus[] 
                    = {ATT_VAL_INTEST
                        ,ATT_VAL_DEPLOYED};
        MonitorInfoSegment mis[] = new MonitorInfoSegment[howMany];
        // Deployment status alternates by index: 0 is intest, 1 is deployed, 2 is intest, and so
        // on; howMany of 0 gives an empty array.
        for(int i=0; i<howMany; i++) {
            mis[i] = new MonitorInfoSegment(pmrc);
            mis[i].setAttribute(ATT_NAME_NAME, "monCrit" + i);
            mis[i].setAttribute(ATT_NAME_DEPLOYMENT_STATUS, deploymentStatus[i%deploymentStatus.length]);
        }
        return mis;
    }
    
    private static AbsoluteTimeRangeSegment getAbsoluteTimeRangeSegment(PMReportCriteria pmrc) {
        long time = System.currentTimeMillis();
        AbsoluteTimeRangeSegment atrSeg = new AbsoluteTimeRangeSegment(pmrc);
        atrSeg.setAttribute(ATT_NAME_START_TIME, formatDate(time));
        // The end time is 100000 ms, 100 seconds, after the start, so the range is always well
        // ordered.
        atrSeg.setAttribute(ATT_NAME_END_TIME, formatDate(time+100000));
        return atrSeg;
    }

    private static RelativeTimeSegment getRelativeTimeSegment(PMReportCriteria pmrc
                                                        ,int relType
                                                        ,int relValue) {
        RelativeTimeSegment rtSeg = new RelativeTimeSegment(pmrc);
        
        // Types 0 to 4 map to minutes, hours, days, weeks and months; any other value, negative
        // ones included, produces "invalid".
        String relTypeS = null;
        // relative-type: how far back (minutes|hours|days|weeks|months)
        if (relType == 0)
            relTypeS =  ATT_VAL_MINUTES;
        else if (relType == 1)
            relTypeS =  ATT_VAL_HOURS;
        else if (relType == 2)
            relTypeS =  ATT_VAL_DAYS;
        else if (relType == 3)
            relTypeS =  ATT_VAL_WEEKS;
        else if (relType == 4)
            relTypeS =  ATT_VAL_MONTHS;
        else 
            relTypeS =  "invalid";

        String relValueS = Integer.toString(relValue);
        
        rtSeg.setAttribute(ATT_NAME_RELATIVE_TYPE, relTypeS);
        rtSeg.setAttribute(ATT_NAME_RELATIVE_VALUE, relValueS);
        return rtSeg;
    }

    /**
     * Times are written as raw epoch milliseconds in decimal, for example 1000 becomes "1000"; no
     * calendar formatting is applied.
     */
    public static String formatDate(long time) {
        return Long.toString(time);
    }


} // PMReportCriteria
