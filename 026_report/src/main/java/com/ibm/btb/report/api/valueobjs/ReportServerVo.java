/*
 * Abstract base for the report value objects, giving them a public no-argument constructor and a
 * public clone that subclasses reach through super.clone.
 */
package com.ibm.btb.report.api.valueobjs;

import java.io.Serializable;

public abstract class ReportServerVo implements Cloneable, Serializable {

    private static final String CR =
        "Licensed Materials - Property of Examplesoft " +
        "5724-C07" +
        " (c) Copyright Examplesoft Inc.  2001, 2002 All Rights Reserved " +
        "US Government Users Restricted Rights - Use, duplication or " +
        "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc. ";

    private static final String BI = "$Revision: @(#)34 1.3 pm/code/rpt_api/src/com/ibm/btb/report/api/valueobjs/ReportServerVo.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:52:05 $";


    public ReportServerVo() {
    }

    /*****************************************************************************
     * Creates and returns a shallow copy of this object.
     *
     * @return   A shallow copy of this object.
     ****************************************************************************/
    public Object clone() {
        ReportServerVo copy = null;
        try {
            // Object.clone copies every field of the runtime subclass by reference. Because this
            // class implements Cloneable, the checked exception is not expected; if it occurs it
            // becomes an InternalError, so callers need no try block.
            copy = (ReportServerVo) super.clone();
        } catch (CloneNotSupportedException cnse) {
            // don't expect this case.
            throw new InternalError(cnse.toString());
        }
        return copy;
    }

}
