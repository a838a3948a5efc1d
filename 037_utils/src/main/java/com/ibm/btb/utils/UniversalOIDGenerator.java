/*
 * Contract for issuing OIDs and rebuilding one from its string form.
 */
package com.ibm.btb.utils;

public interface UniversalOIDGenerator {

public final static int
    DCE_TIME_BASED_VERSION = 1,
    DCE_SECURITY_VERSION = 2;

UniversalOID createOID();
UniversalOID reInitialize(String oid);
}
