package com.ibm.btb.report.client.tasks;

import com.ibm.btb.report.client.cmdline.CmdReportClient;
import com.ibm.btb.report.client.common.ClientPropsVO;
import com.ibm.btb.report.client.common.ReportClient;
import com.ibm.btb.report.client.common.ReportClientException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

/**
 * The one helper of the command line client: it holds the logger in use, the connection settings
 * the ReportClientInitializer read from the properties file, and the ReportClient the tasks call.
 */
public class ReportClientHelper
{
    /**
     * One helper for every task in the JVM, created the first time getInstance runs, under the
     * class lock.
     */
    private static ReportClientHelper instance = null;
    /**
     * Static and replaced on each getInstance call, so getLogger returns the logger of the latest
     * caller.
     */
    private static ReportClientLogger logger = null;

    private ClientPropsVO clientPropsVO = null;
    /**
     * Created on first use and then reused by every later task.
     */
    private ReportClient reportClient = null;

    private ReportClientHelper()
    {
    }

    /**
     * Returns the helper, and makes the given logger the one getLogger returns.
     */
    public static synchronized ReportClientHelper getInstance(ReportClientLogger newLogger)
    {
        if (instance == null)
        {
            instance = new ReportClientHelper();
        }
        // Set on every call, not only on the one that creates the instance.
        logger = newLogger;
        return instance;
    }

    public static ReportClientLogger getLogger()
    {
        return logger;
    }

    /**
     * @return the connection settings; CR_REPORT_CLIENT_NOT_INITIALIZED when no properties file
     *         has been read
     */
    public ClientPropsVO getClientPropsVO()
    {
        if (clientPropsVO == null)
        {
            throw new ReportClientException(
                ReportClientLogger.TMS_RESOURCE.getString("CR_REPORT_CLIENT_NOT_INITIALIZED"));
        }
        return clientPropsVO;
    }

    /**
     * Package-private: only classes in this package, such as ReportClientInitializer, can set the
     * settings.
     */
    void setClientPropsVO(ClientPropsVO clientPropsVO)
    {
        this.clientPropsVO = clientPropsVO;
    }

    public ReportClient getReportClient()
    {
        if (reportClient == null)
        {
            reportClient = new CmdReportClient();
        }
        return reportClient;
    }

    /**
     * Reads a properties file; a missing file gives CR_PROP_FILE_NOT_FOUND, a read error
     * CR_PROP_FILE_BAD_STREAM.
     */
    static Properties readPropertyFile(String fileName)
    {
        Properties props = new Properties();
        try
        {
            // The stream is closed in the finally block even when load fails; a failing close is
            // reported as CR_PROP_FILE_BAD_STREAM too.
            FileInputStream fis = new FileInputStream(fileName);
            try
            {
                props.load(fis);
            }
            finally
            {
                fis.close();
            }
        }
        catch (FileNotFoundException fnfe)
        {
            ReportClientException e = new ReportClientException(
                ReportClientLogger.TMS_RESOURCE.getString("CR_PROP_FILE_NOT_FOUND") + " " + fileName);
            e.setNestedException(fnfe);
            throw e;
        }
        catch (IOException ioe)
        {
            ReportClientException e = new ReportClientException(
                ReportClientLogger.TMS_RESOURCE.getString("CR_PROP_FILE_BAD_STREAM") + " " + fileName);
            e.setNestedException(ioe);
            throw e;
        }
        return props;
    }
}
