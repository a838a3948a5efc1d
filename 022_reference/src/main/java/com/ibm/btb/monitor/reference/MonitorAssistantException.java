package com.ibm.btb.monitor.reference;

/*
 * Description:
 * This is a runtime exception class.
 * <pre>
 * Implements the following exceptions:
 * RUNTIME_EXCEPTION
 * PROTOCOL_VIOLATION
 * </pre>
 *
 */

public class MonitorAssistantException extends RuntimeException {
    
    /**
     * Message keys passed to the constructor; getMessageKey returns them unchanged.
     */
    public static final String RUNTIME_EXCEPTION = "RUNTIME_EXCEPTION";
    public static final String PROTOCOL_VIOLATION = "PROTOCOL_VIOLATION";
    private Exception nestedException = null;
    
    /**
     * Private, so every instance carries a message key.
     */
    private MonitorAssistantException() { }
    
    /**
     * <pre>
     * Creates the exception for one of the following message keys:
	 * RUNTIME_EXCEPTION
	 * PROTOCOL_VIOLATION
     * </pre>
     *
     * @param msgKey String     	Message Key for Exception Condition
	 *
     */  
    public MonitorAssistantException(String msgKey) { 
    	super(msgKey);
    }

    /**
     * <pre>
     * Retrieves Nested Exception
     * </pre>
     *
     * @return Exception Nested Exception 
	 *
     */ 
	 
	public Exception getNestedException() {
		// Null unless setNestedException was called.
		return this.nestedException;
	}	 	 

	/**
	   * <pre>
	   * Sets the Nested Exception
	   * </pre>
	   *
	   * @param nExc Exception Nested Exception 
	   * 
	   */   
	public void setNestedException(Exception nExc) {
		
		this.nestedException = nExc;
		
	}


	/**
	   * <pre>
	   * Returns the message key followed by the nested Exception Message.
	   * </pre>
	   *
	   */	      
   public String getMessage() {
		
		StringBuffer sb = new StringBuffer();
		String msg = this.getMessageKey();		
				
		// With a null key and no nested exception the result is an empty string, not null.
		if (msg != null) sb.append(msg);
		if (nestedException != null) {
			sb.append(" : "); 
			sb.append(nestedException.getMessage());
		}
		return sb.toString();
	}

	/**
	  * <pre>
	  * Returns only the message key.
	  * </pre>
	  * 
	  */ 	

	public String getMessageKey() {
		// Returns the key passed to the constructor, without the nested message getMessage adds.
		return super.getMessage();
	} 		

	
}
