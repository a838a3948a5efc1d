/*
 * Checks the fields of a dispute before they are used: each public method traces entry, hands one
 * value with its own length limit and message key to a private validateField overload, and traces
 * exit. The String overload asks a SimpleStringValidator for a return code and turns any nonzero
 * code into a DisputeParameterException. The int overload compares the number directly with the
 * limit. Validation stops at the first failure, since the exception leaves the public method
 * before its exit trace.
 */
package com.ibm.btb.pe.factory.validators;

import com.ibm.btb.pe.facade.exceptions.DisputeParameterException;
import com.ibm.btb.utils.LogTraceWrapper;

/**
 * The DisputeValidator
 */
public class DisputeValidator {
    private static final String CR =
        "Licensed Materials - Property of Example "
            + "5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved "
            + "US Government Users Restricted Rights - Use, duplication or "
            + "disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI =
        "$Revision: "
            + "@(#)86 1.3 pm/code/pes_api/src/com/ibm/btb/pe/factory/validators/DisputeValidator.java, TUG_PE, pm_1.2.3, 051018d 02/04/29 16:26:10 $";

    /**
     * One trace wrapper is shared by every instance and by subclasses, since it is static and
     * protected.
     */
    protected static final LogTraceWrapper log = new LogTraceWrapper("PolicyEditor");
    /**
     * Taken from getClass() at construction, so a subclass instance reports its own class name in
     * traces.
     */
    protected final String CLASS_NAME = this.getClass().getName();

    /**
     * @throws DisputeParameterException
     */
    public void validateNumberOfDispute(int disputes)
    throws DisputeParameterException {
        final String METHOD_NAME = "validateNumberOfDispute(disputes)";
        // The tracing guard means the Object array and boxed Integer are built only when tracing
        // is on.
        if(log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry",new Object[]{new Integer(disputes)});

        // Uses the int overload, so the count itself is compared with the limit: 39 passes and 40
        // throws with key DISPUTES_LENGTH_ERROR.
        validateField(disputes, 39, "DISPUTES_LENGTH_ERROR");

        if(log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
    }
    /**
     * @throws DisputeParameterException
     */
    public void validateShortDesc(String shortDesc)
    throws DisputeParameterException {
        final String METHOD_NAME = "validateShortDesc(shortDesc)";
        if(log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry",new Object[]{shortDesc});

        // A 251-character description gets rc 14 from the validator and throws with this key,
        // while 250 characters pass.
        validateField(shortDesc, 250, "DISPUTE_SHORT_DESC_EXCEEDS_MAX_LENGTH");

        if(log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
    }
    /**
     * @throws DisputeParameterException
     */
    public void validateServiceURI(String serviceURI)
    throws DisputeParameterException {
        final String METHOD_NAME = "validateServiceURI(serviceURI)";
        if(log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry",new Object[]{serviceURI});

        validateField(serviceURI, 250, "DISPUTE_SERVICE_URI_EXCEEDS_MAX_LENGTH");

        if(log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
    }
    /**
     * @throws DisputeParameterException
     */
    public void validateVerificationURI(String verificationURI)
    throws DisputeParameterException {
        final String METHOD_NAME = "validateVerificationURI(verificationURI)";
        if(log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry",new Object[]{verificationURI});

        validateField(verificationURI, 250, "DISPUTE_VERIF_URI_EXCEEDS_MAX_LENGTH");

        if(log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
    }
    /**
     * @throws DisputeParameterException
     */
    public void validateLongDesc(String longDesc)
    throws DisputeParameterException {
        final String METHOD_NAME = "validateLongDesc(longDesc)";
        if(log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry",new Object[]{longDesc});

        // The long description is the one dispute field allowed up to 1000 characters rather than
        // 250.
        validateField(longDesc, 1000, "DISPUTE_LONG_DESC_EXCEEDS_MAX_LENGTH");

        if(log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
    }
    /**
     * @throws DisputeParameterException
     */
    public void validateImageURI(String imageURI)
    throws DisputeParameterException {
        final String METHOD_NAME = "validateImageURI(imageURI)";
        if(log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry",new Object[]{imageURI});

        validateField(imageURI, 250, "DDISPUTE_IMAGE_URI_EXCEEDS_MAX_LENGTH");

        if(log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
    }
    /**
     * @throws DisputeParameterException
     */
    public void validateImageAltText(String imageAltText)
    throws DisputeParameterException {
        final String METHOD_NAME = "validateImageAltText(imageAltText)";
        if(log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry",new Object[]{imageAltText});

        validateField(imageAltText, 250, "DISPUTE_IMAGE_ALT_TEXT_EXCEEDS_MAX_LENGTH");

        if(log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
    }
    /**
     *  @throws DisputeParameterException
     */
    private void validateField(String data, int maxLength, String errorMsgKey)
    throws DisputeParameterException {
        final String METHOD_NAME = "validateField(date,maxLength,maxLengthError)";
        if(log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry",new Object[]{data, new Integer(maxLength), errorMsgKey});

        // A new validator is built on each call because the limit differs per field; the two
        // boolean flags are the same for every field here.
        SimpleStringValidator strVldtr = new SimpleStringValidator(true, true, maxLength);
        int rc = strVldtr.validate(data);

        // Zero is the only passing code; any other value leads to an exception.
        if(rc != 0)
        {
            // Only rc 14 (too long) is reported with the caller's key; every other nonzero code
            // becomes UNKNOWN_ERROR, so other failures lose which field caused them.
            String errorCode;
            // 14: the string exceeds the maximum length
            if(rc == 14)
                errorCode = errorMsgKey;
            else
                errorCode = "UNKNOWN_ERROR";

            DisputeParameterException dpe =
                 new DisputeParameterException(errorCode);
            // The exception is traced before it is thrown, so the trace shows it even if a caller
            // swallows it.
            if(log.isTracing()) log.exception(CLASS_NAME, METHOD_NAME, "Throwning validation exception", dpe);
            throw dpe;
        }

        if(log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");

    }

    /**
     * @throws DisputeParameterException
     */
    private void validateField(int dataLength, int maxLength, String errorMsgKey)
    throws DisputeParameterException {
        final String METHOD_NAME = "validateField(dateLength,maxLength,maxLengthError)";
        if(log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry",new Object[]{new Integer(dataLength), new Integer(maxLength), errorMsgKey});

        // The limit is inclusive, so a value equal to maxLength passes and only a larger one
        // throws.
        if(dataLength > maxLength)
        {
            DisputeParameterException dpe =
                 new DisputeParameterException(errorMsgKey);
            if(log.isTracing()) log.exception(CLASS_NAME, METHOD_NAME, "Throwning validation exception", dpe);
            throw dpe;
        }

        if(log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");

    }
}
