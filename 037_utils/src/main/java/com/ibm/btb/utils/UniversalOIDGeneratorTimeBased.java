/*
 * Produces time-based OIDs: each call reads the clock, rearranges it into DCE field order with
 * version bits set, and pairs it with a clock sequence and a node built from the host's IP
 * address. The last issued OID drives the next call. If time goes backwards or the node differs, a
 * fresh node and random clock sequence are drawn before retrying, and a repeated time value bumps
 * the clock sequence. createOID, createNewOID and initialize synchronize on the generator.
 */
package com.ibm.btb.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.SecureRandom;

class UniversalOIDGeneratorTimeBased implements UniversalOIDGenerator {
    
    private static final String CR = "Licensed Materials - Property of Acme Works 5724-C07 " +
        "(c) Copyright Acme Works  2001, 2003 " +
        "All Rights Reserved US Government Users Restricted Rights - " +
        "Use, duplication or disclosure restricted by GSA ADP " +
        "Schedule Contract with Acme Works ";

    private static final String BI = "$Revision: " +
            "@(#)48 1.3 pm/code/utils/src/com/ibm/btb/utils/UniversalOIDGeneratorTimeBased.java, TUG_UTILS, pm_1.2.3, " +
            "051018d 03/05/14 14:01:16 $";
            
    private final static  int
      MINUTES_PER_HOUR        = 60,
      SECONDS_PER_MINUTE      = 60,
      MILLISECONDS_PER_SECOND = 1000;

    private final static  int
      MILLISECONDS_PER_HOUR       = MINUTES_PER_HOUR * SECONDS_PER_MINUTE * MILLISECONDS_PER_SECOND;

     private static final  int
      MILLISECONDS_PER_100NANOSECONDS = 10;

   private static final long
      OFFSET_BETWEEN_EPOCH_AND_GREGORIAN =    122192928000000000L;
      
   /**
    * getCalendarOffset returns OFFSET_BETWEEN_EPOCH_AND_GREGORIAN, a compile-time constant, so it
    * already holds its value when this initializer runs.
    */
   private static final long
      UTC_OFFSET_IN_100NANOSECONDS =          getCalendarOffset();


 /* the most recently issued OID. */
    volatile private UniversalOID lastOID;
 /* the currently associated thread node ID value. */
    private volatile long  lastNodeID = 0;
/* the current clock sequence. */
 private volatile char clockSequence = 0 ;
/* the current timestamp for universal ID purposes. */
 private transient long lastTimeValue = 0 ;
/* source of random clock sequences and fallback node bytes. */
 private SecureRandom secureRandomizer = new SecureRandom();

protected UniversalOIDGeneratorTimeBased() {
    super();
    // The zero OID is stored first so createOID has a previous OID to compare with; initialize
    // then replaces the zero node and clock sequence that setLastOID copied in.
    setLastOID(new UniversalOID(0,(char)0,(long)0));
    initialize();
    }
private final synchronized UniversalOID createNewOID()
{
    long time = generateTimeValue();
    char clockSequence = getNextClockSequence(time);
    long node = getLastNodeID();
    return new UniversalOID(time,clockSequence,node);
}

public final synchronized UniversalOID createOID() {
    UniversalOID lastOID = getLastOID();
    UniversalOID newOID = createNewOID();
    // The stored zero OID has node 0, so the first call takes the node branch unless the generated
    // node is also zero.
    if (newOID.getTime() < lastOID.getTime()){
         initialize();
         newOID = createNewOID();
         }
    else if (newOID.getNode() != lastOID.getNode()) {
         initialize();
         newOID = createNewOID();
         }
    // Copies node, time and clock sequence from the issued OID; the next getNextClockSequence
    // compares against this time.
    setLastOID( newOID);
    return newOID;
}
protected final long generateNode() {
   byte[] address = null;
   try {
        address = InetAddress.getLocalHost().getAddress();
      }
   catch (UnknownHostException uhe) {
        address = new byte[4]; //handle a UnknownHostException by generating a random 4 byte IPAdress.
        getSecureRandomizer().nextBytes(address);
   }
    long ipNode = 0;
    for (int currentByte = 0; currentByte < address.length; currentByte++) { //Note: byte Arrray is never null, because the UnknownHost is handeled in the above try,catch.
         // Shifts each byte in big-endian order; the 0xFF mask stops a negative byte such as -1
         // from setting every upper bit. Past eight bytes, earlier bytes shift out of the long,
         // and UniversalOID keeps only the low 48 bits.
         ipNode = (ipNode << 8) | (0x000000FFL & (long)address[currentByte]);
        }
   return ipNode;
}
protected final long generateTimeValue() {
    long timeValue = System.currentTimeMillis();
    timeValue = timeValue * MILLISECONDS_PER_100NANOSECONDS;
    timeValue = timeValue + UTC_OFFSET_IN_100NANOSECONDS;
    // rearrange into DCE field order: time_low, time_mid, version | time_hi
    long dceCompliantFormat = (UniversalOID.MASK_LOWER_FOUR_BYTES & timeValue) << 32;
    // Example: timeValue 0x0123456789ABCDEF gives 0x89ABCDEF << 32, then 0x4567 << 16, then 0x1000
    // | 0x123, so 0x89ABCDEF45671123; the top four bits of timeValue are dropped.
    dceCompliantFormat |= ((timeValue >> 32) & UniversalOID.MASK_LOWEST_BYTE) << 16;
    dceCompliantFormat |=  (0x1000L | (UniversalOID.MASK_LOWEST_3Nibbles & (timeValue >> 48)));
   return dceCompliantFormat;
   }
protected static final long getCalendarOffset() {
    return OFFSET_BETWEEN_EPOCH_AND_GREGORIAN ;
   }
protected char  getCurrentClockSequence() {
   return clockSequence;
   }
protected final long getLastNodeID() {
    return lastNodeID;
}
protected final UniversalOID getLastOID() {
    return lastOID;
}
private final long getLastTimeValue() {
    return lastTimeValue;
}
protected final char getNextClockSequence(long newTimeValue) {
    char clockSequence = getCurrentClockSequence();
    // A repeat of the last issued time increments the sequence, wrapping from 0xFFFF to 0, so
    // same-tick OIDs differ; otherwise the current sequence is kept.
    if (newTimeValue == getLastTimeValue()) {
        clockSequence++;
        return setCurrentClockSequence(clockSequence);
        }
    else {
        return clockSequence;
        }
    }
protected SecureRandom getSecureRandomizer() {
    return secureRandomizer;
}
protected synchronized void initialize() {
    setLastNodeID(generateNode());
    resetClockSequence();
    }

public UniversalOID reInitialize(String oid)
{
// Parses with UniversalOID's hyphenated hex constructor; malformed input throws from there.
return new UniversalOID(oid);
}
protected final char resetClockSequence() {
    byte[] newSequence = new byte[2];
    getSecureRandomizer().nextBytes(newSequence);
    // the MASKs taking care of any sign extentions that widen might impose.
    char clockSequence = (char)((0xFF & newSequence[0]) << 8|
                                (0xFF & newSequence[1])
                                );
    return setCurrentClockSequence(clockSequence);
    }
protected char setCurrentClockSequence(char clockSequence) {
     return this.clockSequence = clockSequence;
   }
protected final void setLastNodeID(long newLastNodeID) {
    lastNodeID = newLastNodeID;
}
protected final void setLastOID(UniversalOID newLastOID) {
    lastOID = newLastOID;
    setLastNodeID(newLastOID.getNode());
    setLastTimeValue(newLastOID.getTime());
    setCurrentClockSequence(newLastOID.getClockSequence());
    }
private final void setLastTimeValue(long newLastTimeValue) {
    lastTimeValue = newLastTimeValue;
}
protected void setSecureRandomizer(SecureRandom newSecureRandomizer) {
    secureRandomizer = newSecureRandomizer;
    }
}
