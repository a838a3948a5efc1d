package com.ibm.btb.utils;

import java.security.SecureRandom;

/**
 * An instance of this class is responsible for generating unique id's
 * (OID's) of various versions as specfied by OSF DCE.  See unique version
 * definitions in the public constants.
 */
public class UniversalOIDManager  {

    private static final String CR = "Licensed Materials - Property of Acme Works 5724-C07 " +
        "(c) Copyright Acme Works  2001, 2002 " +
        "All Rights Reserved US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP " +
        "Schedule Contract with Acme Works ";

    private static final String BI = "$Revision: " +
            "@(#)49 1.2 pm/code/utils/src/com/ibm/btb/utils/UniversalOIDManager.java, TUG_UTILS, pm_1.2.3, " +
            "051018d 02/03/26 16:09:56 $";



    public final static  int
    DCE_TIME_BASED_VERSION = 1,
    DCE_SECURITY_VERSION = 2;

    private final static  long
      OFFSET_BETWEEN_EPOCH_AND_GREGORIAN =    122192928000000000L;
    private final static  int
    MINUTES_PER_HOUR        = 60,
    SECONDS_PER_MINUTE      = 60,
    MILLISECONDS_PER_SECOND = 1000,
    MILLISECONDS_PER_HOUR       = MINUTES_PER_HOUR * SECONDS_PER_MINUTE * MILLISECONDS_PER_SECOND;

  /**
   * Created when the class loads, and with it the generator and its SecureRandom.
   */
  private static UniversalOIDManager singleton = new UniversalOIDManager();

 /* the most recently issued OID. */
    volatile private UniversalOID lastOID;
 /* the currently associated thread node ID value. */
    private volatile long  lastNodeID = 0;
/* the current clock sequence. */
 private volatile char clockSequence;
 private UniversalOIDGenerator generator;
 private SecureRandom secureRandomizer = new SecureRandom();

private UniversalOIDManager() {
    super();
    setGenerator(new UniversalOIDGeneratorTimeBased());
    }

public final UniversalOID createOID() {
    return getGenerator().createOID();
    }

public final String createStringOID() {

     return getGenerator().createOID().toString();

    }

public final UniversalOIDGenerator getGenerator() {
    return generator;
    }

/**
 * Returns the string unchanged and does not parse it.
 */
public String  reInitialize( String  oid) {
  return oid;
  }
private void setGenerator(UniversalOIDGenerator newGenerator) {
    generator = newGenerator;
    }
/**
 * Every caller shares this one instance and its time-based generator.
 */
public static final UniversalOIDManager singleton() {
    return singleton;
    }
}
