package com.ibm.btb.report.api.constants;

/**
 * 
 * Defines report states
 * 
 */
public interface IReportStatus
{

    /**  Report has been initialized  */
    public static final int INITIALIZED = 1;

    /**  Report is being processed  */
    public static final int PROCESSING = 2;

    /**  Report generation has completed  */
    public static final int COMPLETED = 3;

    /**  An error occurred during generation  */
    public static final int ERROR = 4;
	
}
