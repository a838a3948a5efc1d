package com.ibm.btb.pe.factory.validators;

/** A simple interface containing validation return codes. **/
public interface ValidationRCs {
    /** The validation return code signifying that the validation passed. **/
    public static final int OK = 0;
    
    /** The validation return code signifying that the validation failed. **/
    public static final int FAIL = 1;
}
