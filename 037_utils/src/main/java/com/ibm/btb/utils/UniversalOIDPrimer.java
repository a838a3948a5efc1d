package com.ibm.btb.utils;

/**
 * This routine is created to get the static initialization of the class "UniversalOIDManager" done before
 * we start with the application's work.  This would avoid hiccows in other parts of the applications
 * while the OID generator is in initialization mode.
 *
 * This will prime the "UniversalOIDManager" similar to priming the pump.
 */
public class UniversalOIDPrimer {

    private static UniversalOIDPrimer instance = null;


    private static final String CR = "Licensed Materials - Property of Acme Works 5724-C07 " +
        "(c) Copyright Acme Works  2001, 2002 " +
        "All Rights Reserved US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP " +
        "Schedule Contract with Acme Works ";

    private static final String BI = "$Revision: " +
            "@(#)23 1.2 pm/code/utils/src/com/ibm/btb/utils/UniversalOIDPrimer.java, TUG_UTILS, pm_1.2.3, " +
            "051018d 02/03/26 16:11:07 $";


private UniversalOIDPrimer() {}

public static final void primeOIDGenerator(){
    // This check is not synchronized, so two threads starting at the same moment may both prime,
    // which only costs one extra OID.
    if (instance == null) {  /// so that we can do this only once.
        instance = new UniversalOIDPrimer();
        // Builds and discards one OID so that the manager's class initialization and the
        // generator's first SecureRandom use happen here, not during the application's first real
        // request.
        UniversalOIDManager.singleton().createStringOID();
      }
}

}
