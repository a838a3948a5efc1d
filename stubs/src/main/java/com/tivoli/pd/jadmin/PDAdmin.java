/*
 * Stand-in for the directory/authorization service PDAdmin: the process-wide start and stop of
 * the administration API.
 */
package com.tivoli.pd.jadmin;

import com.tivoli.pd.jutil.PDException;
import com.tivoli.pd.jutil.PDMessages;

public class PDAdmin {

    private static boolean inited = false;

    public static synchronized void initialize(String programName, PDMessages messages)
            throws PDException {
        inited = true;
    }

    public static synchronized boolean isInited() {
        return inited;
    }

    public static synchronized void shutdown(PDMessages messages) throws PDException {
        inited = false;
    }
}
