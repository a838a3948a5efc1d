/*
 * Message keys for dispute parameter errors, kept in an interface so DisputeParameterException can
 * use them unqualified. Each value is passed to the exception as its message rather than as a
 * numeric code.
 */
package com.ibm.btb.pe.facade.exceptions;

/**
 * Message keys for dispute errors.
 */
public interface DisputeMsgKeys 
{
  /**
   * Interface fields are implicitly public, static and final, so these modifiers add nothing.
   */
  public final static String UNKNOWN_ERROR = "UNKNOWN_ERROR";

  public final static String DISPUTES_LENGTH_ERROR = 
      "DISPUTES_LENGTH_ERROR";
    
  public final static String DISPUTE_SHORT_DESC_EXCEEDS_MAX_LENGTH = 
      "DISPUTE_SHORT_DESC_EXCEEDS_MAX_LENGTH";
  
  public final static String DISPUTE_SERVICE_URI_EXCEEDS_MAX_LENGTH = 
      "DISPUTE_SERVICE_URI_EXCEEDS_MAX_LENGTH";
  
  public final static String DISPUTE_VERIF_URI_EXCEEDS_MAX_LENGTH = 
      "DISPUTE_VERIF_URI_EXCEEDS_MAX_LENGTH";
  
  public final static String DISPUTE_LONG_DESC_EXCEEDS_MAX_LENGTH = 
      "DISPUTE_LONG_DESC_EXCEEDS_MAX_LENGTH";
  
  public final static String DISPUTE_IMAGE_URI_EXCEEDS_MAX_LENGTH = 
     "DDISPUTE_IMAGE_URI_EXCEEDS_MAX_LENGTH"; 

  public final static String DISPUTE_IMAGE_ALT_TEXT_EXCEEDS_MAX_LENGTH = 
     "DISPUTE_IMAGE_ALT_TEXT_EXCEEDS_MAX_LENGTH"; 
}
