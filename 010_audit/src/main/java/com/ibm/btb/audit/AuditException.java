package com.ibm.btb.audit;

import javax.ejb.EJBException;

/**
 * A wrapper exception specific to the Audit facade object.
 */

public class AuditException extends EJBException {

    /**
     * Wraps the cause so it surfaces as an EJBException.
     */
    public AuditException(Exception ex) {
        super(ex);
    }

}
