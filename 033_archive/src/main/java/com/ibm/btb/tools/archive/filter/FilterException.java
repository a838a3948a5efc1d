package com.ibm.btb.tools.archive.filter;

import com.ibm.btb.tools.utils.ToolsException;

/**
 * <p>Exception class to wrap checked exceptions thrown by dependent modules.
 * Default bundle name is com.ibm.btb.tools.archive.filter.FilterToolResources.</p>
 */
public class FilterException extends ToolsException {

    private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)97 1.3 pm/code/archive/src/com/ibm/btb/tools/archive/filter/FilterException.java, ARCHIVE, pm_1.2.3, 051018d 03/10/22 15:27:24 $";

    /**
     * Constructor
     * 
     * @param String messageID - message ID of message to get from resource bundle
     */
    public FilterException(String messageId) {
        // Messages are looked up in the filter tool's resource bundle.
        super(messageId, "com.ibm.btb.tools.archive.filter.FilterToolResources");
    }
    
    /**
     * Constructor
     * 
     * @param String messageID - message ID of message to get from resource bundle
     * @param Object[] messageParms - array of parameters to insert into the message
     */
    public FilterException(String messageId, Object[] args) {
        super(messageId, "com.ibm.btb.tools.archive.filter.FilterToolResources", args);
    }
    
    /**
     * Constructor
     * 
     * @param Throwable nestedException - nested exception (causing this exception)
     * @param String messageID - message ID of message to get from resource bundle
     * @param Object[] messageParms - array of parameters to insert into the message
     */
    public FilterException(Throwable t, String messageId, Object[] args) {
        super(t, messageId, "com.ibm.btb.tools.archive.filter.FilterToolResources", args);
    }
    
    /**
     * Constructor
     * 
     * @param ToolsException te - exception to convert to FilterException
     */
    public FilterException(ToolsException te) {
        // Copies the nested cause, message id, bundle, parameters and return code of another
        // ToolsException, so its original bundle is kept rather than the filter bundle.
        super(te.getNestedException(), te.getMessageId(), te.getBundleName(), te.getMessageParams(), te.getReturnCode());
    }
}
