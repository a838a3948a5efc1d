package com.ibm.btb.pe.facade.p3p;

import java.io.Serializable;

/**
* This class is the container for Dispute information in the PES system.  It is a wrapper
* for a Dispute plus the timestamp of the Dispute from the business layer.
*/
public class DisputeVO implements Serializable {

    // dispute info 
    private Dispute dispute;


    // timestamp bundled with dispute
    private long timestamp;

    /**
    * Copyright string
    */
    static private final String CR =
        "Licensed Materials - Property of Acme Systems " + "5724-C07 " + "(c) Copyright Acme Systems  2001, " + "2002 All Rights Reserved " + "US Government Users " + "Restricted Rights - Use, duplication " + "or disclosure restricted by GSA ADP " + "Schedule Contract with Acme Systems. ";

    /**
    * BuildInfo string
    */
    private static final String BI =
            "$Revision: @(#)11 1.1 pm/code/pes_api/src/com/ibm/btb/pe/facade/p3p/DisputeVO.java, TUG_PE, pm_1.2.3, 051018d 03/04/24 16:50:27 $";

    /***********************************************************************
     * Constructor
     **********************************************************************/
    public DisputeVO(Dispute disputeIn, long timestampIn) {
        // Stores the reference as given; a null dispute is accepted and later handed back
        // unchanged by getDispute().
        dispute = disputeIn;
        // The timestamp is kept exactly as passed in; no check or conversion is applied here.
        timestamp = timestampIn;
    }

    /***********************************************************************
     * Get method for the disputeVO's dispute
     *
     * @return Described above
     *
     * @end
     **********************************************************************/
    public Dispute getDispute() { return dispute; }

    /***********************************************************************
     * Set method for the disputeVO's dispute
     *
     * @param disputeIn  Described above
     *
     * @end
     **********************************************************************/
    public void setDispute(Dispute disputeIn) {
        // Replaces the wrapped dispute without touching the timestamp, so the two can drift apart
        // unless the caller updates both.
        dispute = disputeIn;
    }

    /***********************************************************************
     * Get method for the disputeVO's timestamp
     *
     * @return Described above
     *
     * @end
     **********************************************************************/
    public long getTimestamp() { return timestamp; }

    /***********************************************************************
     * Set method for the disputeVO's timestamp
     *
     * @param timestampIn  Described above
     *
     * @end
     **********************************************************************/
    public void setTimestamp(long timestampIn) {
        // Only the timestamp changes; the wrapped dispute is left as it is.
        timestamp = timestampIn;
    }
}
