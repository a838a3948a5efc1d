package com.ibm.btb.report.client.tasks;

import com.ibm.btb.report.client.cmdline.Task;
import com.ibm.btb.report.client.common.ClientPropsVO;
import com.ibm.btb.report.client.common.ReportClientException;

import java.util.Properties;

/**
 * Sets up the report client. Without a file name it serves only as the logger that CmdReport
 * uses before any task exists; with the name of the properties file it reads the connection
 * settings (provider.url, report.server.home.jndi.name, user.name, password or encoded.password)
 * and hands them to the ReportClientHelper.
 */
public class ReportClientInitializer extends Task
{
    private static final String CLASS_NAME = "ReportClientInitializer";

    static final String PROVIDER_URL = "provider.url";
    static final String JNDI_NAME = "report.server.home.jndi.name";
    static final String USER_NAME = "user.name";
    static final String PASSWORD = "password";
    static final String ENCODED_PASSWORD = "encoded.password";

    private String propertyFile = null;
    private Properties props = null;

    /**
     * Logger-only form: no file name is set and execute is not called.
     */
    public ReportClientInitializer()
    {
    }

    /**
     * Runs execute immediately, so a missing, unreadable or incomplete file makes construction
     * throw ReportClientException.
     */
    public ReportClientInitializer(String propertyFile)
    {
        this.propertyFile = propertyFile;
        execute();
    }

    /**
     * Reads the properties file and stores its settings in the helper; an encoded password is
     * decoded here.
     */
    public void execute()
    {
        final String METHOD_NAME = "execute";
        log(CLASS_NAME + " " + METHOD_NAME + " Entry props=" + propertyFile, 2);
        // Read before validate, which checks these properties.
        props = ReportClientHelper.readPropertyFile(propertyFile);
        validate();
        String password = props.getProperty(PASSWORD);
        // A clear password wins over an encoded one; with neither property present, the password
        // passed on is null.
        if (password == null && props.getProperty(ENCODED_PASSWORD) != null)
        {
            password = com.ibm.btb.tools.utils.PasswordUtils.decodePassword(props.getProperty(ENCODED_PASSWORD));
        }
        ClientPropsVO clientPropsVO = new ClientPropsVO(props.getProperty(PROVIDER_URL),
                                                        props.getProperty(JNDI_NAME),
                                                        props.getProperty(USER_NAME),
                                                        password);
        // getInstance also makes this initializer the logger getLogger returns.
        ReportClientHelper.getInstance(this).setClientPropsVO(clientPropsVO);
        // The password is left out of the debug line; only the URL, JNDI name and user name are
        // logged.
        log(CLASS_NAME + " " + METHOD_NAME + " Exit " + PROVIDER_URL + "=" + clientPropsVO.getProviderURL()
            + " " + JNDI_NAME + "=" + clientPropsVO.getReportServerHomeJNDIName()
            + " " + USER_NAME + "=" + clientPropsVO.getUserName(), 2);
    }

    /**
     * The provider URL and the JNDI name of the report server home are required; a missing one
     * gives CR_INCOMPLETE_PROP_FILE followed by its name.
     */
    public void validate()
    {
        StringBuffer exMsg = new StringBuffer();
        if (props.getProperty(PROVIDER_URL) == null)
        {
            // The trailing space separates the two names; with both missing the message ends in
            // "provider.url report.server.home.jndi.name".
            exMsg.append(PROVIDER_URL + " ");
        }
        if (props.getProperty(JNDI_NAME) == null)
        {
            exMsg.append(JNDI_NAME);
        }
        if (exMsg.length() != 0)
            throw new ReportClientException(TMS_RESOURCE.getString("CR_INCOMPLETE_PROP_FILE") + " " + exMsg);
    }
}
