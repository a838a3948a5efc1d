package com.ibm.btb.report.client.common;

/**
 * The report client's own error. Its message is the localized text from the client's bundles; an
 * exception that caused it can be carried along as the nested exception.
 */
public class ReportClientException extends RuntimeException
{
    /**
     * Starts null; the constructor never sets it, so only a caller of setNestedException attaches
     * the exception that caused this one.
     */
    private Exception nestedException = null;

    public ReportClientException(String message)
    {
        super(message);
    }

    public Exception getNestedException()
    {
        return nestedException;
    }

    public void setNestedException(Exception nestedException)
    {
        this.nestedException = nestedException;
    }
}
