/*
 * Holds the report client's connection settings and hands them to each ReportClient call, which
 * takes them as a parameter. The four values are set once in the constructor and can only be read
 * afterwards, since the class has no setters.
 */
package com.ibm.btb.report.client.common;

/**
 * The connection settings read from the report client's properties file.
 */
public class ClientPropsVO
{
    private String providerURL;
    private String reportServerHomeJNDIName;
    private String userName;
    private String password;

    /**
     * Stores each argument as given; no null or format checks are made here.
     */
    public ClientPropsVO(String providerURL, String reportServerHomeJNDIName,
                         String userName, String password)
    {
        this.providerURL = providerURL;
        this.reportServerHomeJNDIName = reportServerHomeJNDIName;
        this.userName = userName;
        this.password = password;
    }

    public String getProviderURL()
    {
        return providerURL;
    }

    public String getReportServerHomeJNDIName()
    {
        return reportServerHomeJNDIName;
    }

    public String getUserName()
    {
        return userName;
    }

    /**
     * @return the password in clear text
     */
    public String getPassword()
    {
        return password;
    }
}
