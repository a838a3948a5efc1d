package com.ibm.btb.monitor.sdk.iiop;

import javax.naming.Context;

/**
 * Holds the naming context through which the "iiop" transport looks up the session beans.
 */
public interface IiopContextManager {

    /** Returns the current naming context. */
    public Context getCtx();

    /** Builds the naming context again from the IIOP properties. */
    public void refresh();
}
