package com.ibm.btb.report.client.tasks;

import com.ibm.btb.report.client.cmdline.Task;

import java.util.Properties;

/**
 * Task (decodeprops) that replaces the encoded password of the properties file by the clear text
 * password and rewrites the file.
 */
public class DecodeProps extends Task
{
    private static final String CLASS_NAME = "DecodeProps";
    private String propertyFile;

    public void execute()
    {
        final String METHOD_NAME = "execute";
        log(CLASS_NAME + " " + METHOD_NAME + " Entry " + propertyFile, 2);

        validate();

        Properties props = ReportClientHelper.readPropertyFile(propertyFile);
        // Without encoded.password the file is not rewritten; the task only prints a notice and
        // returns without an exception.
        String encodedPassword = props.getProperty(ReportClientInitializer.ENCODED_PASSWORD);
        if (encodedPassword == null)
        {
            log(TASK_RESOURCE.getString("NO_PASSWORD_TO_DECODE") + " " + propertyFile, 0);
            return;
        }
        // Removing before setting leaves the file with the clear password property and no
        // encoded.password.
        props.remove(ReportClientInitializer.ENCODED_PASSWORD);
        props.setProperty(ReportClientInitializer.PASSWORD,
                          com.ibm.btb.tools.utils.PasswordUtils.decodePassword(encodedPassword));
        // Uses the encodeprops task's static helper; here the name passed is encoded.password, the
        // property taken out, the reverse of what encodeprops passes.
        PasswordUtils.storeToFile(propertyFile, props, ReportClientInitializer.ENCODED_PASSWORD);

        log(TASK_RESOURCE.getString("PASSWORD_DECODED") + " " + propertyFile, 0);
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
}
