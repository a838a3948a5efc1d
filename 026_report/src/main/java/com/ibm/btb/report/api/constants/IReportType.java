package com.ibm.btb.report.api.constants;

/**
 * 
 * Defines report types
 * 
 */
public interface IReportType
{
    /**  The type of report you may generate  */
    public static final int PRIVACY_POLICY_RPT = 1;
    /**
     * Report type codes are plain ints with no enum check, so a new type needs a value distinct
     * from 1 through 7.
     */
    public static final int PII_TYPE_RPT = 2;
    public static final int MONITOR_RPT = 3;
    public static final int GROUP_MAPPING_RPT = 4;
    public static final int GLOBAL_ACCESS_RPT = 5;
    public static final int INDIVIDUAL_ACCESS_RPT = 6;
	public static final int DATAUSER_ACCESS_RPT = 7;

}
