/*
 * Checks an Entity's contact fields against a length limit, turning the first failure into a
 * PESPolicyParameterException that carries a numeric error code. validateEntity walks the fields
 * in a fixed order and passes each one to validateField. There, a SimpleStringValidator returns a
 * code that decides the error number.
 */
package com.ibm.btb.pe.factory.validators;

import com.ibm.btb.pe.facade.exceptions.PESPolicyParameterException;
import com.ibm.btb.pe.facade.p3p.Entity;
import com.ibm.btb.utils.LogTraceWrapper;

/**
 * The EntityValidator<br>
**/
public class EntityValidator {
    /**
     * Private and static, so the trace wrapper is shared by all instances but hidden from
     * subclasses.
     */
    private static final LogTraceWrapper log = new LogTraceWrapper("PolicyEditor");
    private final String CLASS_NAME = this.getClass().getName();
    private static final String CR =
    "Licensed Materials - Property of Example "
    + "5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved "
    + "US Government Users Restricted Rights - Use, duplication or "
    + "disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI =
    "$Revision: "
    + "@(#)02 1.2 pm/code/pes_api/src/com/ibm/btb/pe/factory/validators/EntityValidator.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:45:17 $";

    /** @throws PESPolicyParameterException*/
    public void validateEntity(Entity entity)
    throws PESPolicyParameterException {
        final String METHOD_NAME = "validateEntity(entity)";
        if(log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[]{entity});
        // A null entity passes with no field checks at all; only entry and exit are traced.
        if(entity != null)
        {
            // Every field has a 100-character limit and its own error code, from 207 for the name
            // up to 220 for the email. Checks run in this order and stop at the first failure, so
            // a long name hides later faults.
            validateField(entity.getName(), 100, 207);
            validateField(entity.getDepartment(), 100, 208);
            validateField(entity.getPostalStreet(), 100, 209);
            validateField(entity.getPostalCity(), 100, 210);
            validateField(entity.getPostalStateProv(), 100, 211);
            validateField(entity.getPostalCode(), 100, 212);
            validateField(entity.getPostalOrg(), 100, 213);
            validateField(entity.getPostalCountry(), 100, 214);
            validateField(entity.getTelIntCode(), 100, 215);
            validateField(entity.getTelLocCode(), 100, 216);
            validateField(entity.getTelNumber(), 100, 217);
            validateField(entity.getTelExt(), 100, 218);
            validateField(entity.getTelComment(), 100, 219);
            validateField(entity.getOnlineEmail(), 100, 220);
        }

        if(log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
    }

    /**
     * @throws PESPolicyParameterException
     */
    private void validateField(String data, int maxLength, int maxLengthError)
    throws PESPolicyParameterException {
        final String METHOD_NAME = "validateField(date,maxLength,maxLengthError)";

        if(log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry",new Object[]{data, new Integer(maxLength), new Integer(maxLengthError)});

        // A new validator is built per field with the same flags and the given limit.
        SimpleStringValidator strVldtr = new SimpleStringValidator(true, true, maxLength);
        int rc = strVldtr.validate(data);

        if(rc != 0)
        {
            // rc 14 maps to the field's own code; any other nonzero rc becomes the general code
            // 100. For example, a 101-character postal city gives rc 14 and code 210.
            int errorCode;
            // 14: the string exceeds the maximum length
            if(rc == 14)
                errorCode = maxLengthError;
            else
                errorCode = 100;

            PESPolicyParameterException ppe =
                 new PESPolicyParameterException(errorCode);
            if(log.isTracing()) log.exception(CLASS_NAME, METHOD_NAME, "Throwning validation exception", ppe);
            throw ppe;
        }

        if(log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");

    }
}
