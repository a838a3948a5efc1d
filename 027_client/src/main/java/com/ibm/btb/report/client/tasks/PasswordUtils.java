package com.ibm.btb.report.client.tasks;

import com.ibm.btb.report.client.cmdline.Task;
import com.ibm.btb.report.client.common.ReportClientException;

import java.io.IOException;
import java.util.Properties;

/**
 * Task (encodeprops) that replaces the clear text password of the properties file by its encoded
 * form (encoded.password) and rewrites the file.
 */
public class PasswordUtils extends Task
{
    private static final String CLASS_NAME = "PasswordUtils";
    private String propertyFile;

    public void execute()
    {
        final String METHOD_NAME = "execute";
        log(CLASS_NAME + " " + METHOD_NAME + " Entry " + propertyFile, 2);

        validate();

        Properties props = ReportClientHelper.readPropertyFile(propertyFile);
        String password = props.getProperty(ReportClientInitializer.PASSWORD);
        // Without a clear password, for instance in a file already encoded, nothing is rewritten;
        // only a notice is printed.
        if (password == null)
        {
            log(TASK_RESOURCE.getString("NO_PASSWORD_TO_ENCODE") + " " + propertyFile, 0);
            return;
        }
        // Removing before setting leaves the file with encoded.password and no clear password
        // property.
        props.remove(ReportClientInitializer.PASSWORD);
        // Fully qualified because this task class has the same simple name as the tools'
        // PasswordUtils.
        props.setProperty(ReportClientInitializer.ENCODED_PASSWORD,
                          com.ibm.btb.tools.utils.PasswordUtils.encodePassword(password));
        // The name passed is the property that was taken out of the file.
        storeToFile(propertyFile, props, ReportClientInitializer.PASSWORD);

        log(TASK_RESOURCE.getString("PASSWORD_ENCODED") + " " + propertyFile, 0);
        log(CLASS_NAME + " " + METHOD_NAME + " Exit ", 2);
    }

    public void setPropertyFile(String propertyFile)
    {
        this.propertyFile = propertyFile;
    }

    /**
     * The properties file name is always set (CmdReport defaults it).
     */
    public void validate()
    {
    }

    /**
     * Rewrites the properties file through the tools' PasswordUtils; a write error gives
     * CR_PROP_FILE_BAD_STREAM.
     */
    static void storeToFile(String propertyFile, Properties props, String replacedPropertyName)
    {
        // Static and package-private so that DecodeProps writes its file through the same code.
        try
        {
            new com.ibm.btb.tools.utils.PasswordUtils(propertyFile, props).storeToFile(replacedPropertyName);
        }
        catch (IOException ioe)
        {
            ReportClientException e = new ReportClientException(
                TMS_RESOURCE.getString("CR_PROP_FILE_BAD_STREAM") + " " + propertyFile);
            // The IOException is kept as the nested exception; the message carries the file name.
            e.setNestedException(ioe);
            throw e;
        }
    }
}
