/*
 * Holds a unique identifier as two longs: time, and clockNode, which packs a 16-bit clock sequence
 * in its top 16 bits and a 48-bit node in its low 48 bits. It is built from those parts or parsed
 * from a 36-character hyphenated hex string. toString writes each field back at the positions the
 * parser reads. Equality, hashing and lessThen all read the parts through the getters.
 */
package com.ibm.btb.utils;

public class UniversalOID {
    protected final static  long MASK_LOWEST_3Nibbles  = 0x0000000000000FFFL;
    protected final static  long MASK_LOWER_FOUR_BYTES = 0x00000000FFFFFFFFL;
    protected final static  long MASK_UPPER_FOUR_BYTES = 0xFFFFFFFF00000000L;
    protected final static  long MASK_THIRD_AND_FOUR_LSB = 0x00000000FFFF0000L;
    protected final static  long MASK_LOWEST_BYTE = 0x000000000000FFFFL;
    protected final static  long MASK_LOWER_SIX_BYTES = 0x0000FFFFFFFFFFFFL;
    protected final static  long MASK_UPPER_TWO_BYTE = 0xFFFF000000000000L;

    private long time = 0;
    private long clockNode = 0;

protected UniversalOID(long initialTime, char initialClockSequence, long node) {
    super();
    initialize(initialTime, initialClockSequence, node);
    }
/**
 * Expects time_low at 0-8, time_mid at 9-13, time_hi at 14-18, clock sequence at 19-23 and node at
 * 24-36; a shorter string makes substring throw, and non-hex text makes the parse calls throw
 * NumberFormatException.
 */
protected UniversalOID(String oid) {
    super();
    String timeLowString = oid.substring(0,8);
    long timeLowLong = Long.parseLong(timeLowString, 16);
    String timeMidString = oid.substring(9, 13);
    long timeMidLong = Long.parseLong(timeMidString, 16);
    String timeHighString = oid.substring(14,18);
    long timeHighLong = Long.parseLong(timeHighString, 16);
    // Example: 12345678-9abc-def0 gives time 0x123456789ABCDEF0.
    long time = timeLowLong << 32 | timeMidLong << 16 | timeHighLong;
    String clockSequenceString = oid.substring(19,23);
    char clockSequence = (char)Integer.parseInt(clockSequenceString, 16);
    String nodeString = oid.substring(24,36);
    long node = Long.parseLong(nodeString, 16);
    initialize(time, clockSequence, node);
}
    /**
     * An owner is unwrapped and compared through its OID, so an OID can equal the object that
     * carries it.
     */
    public boolean  equals(Object other) {
        if (this == other) {
            return true;
            }
        if (other instanceof UniversalOID) {
            UniversalOID otherOID = (UniversalOID)other;
            return getTime() == otherOID.getTime() &&
                getClockSequence() == otherOID.getClockSequence() &&
                getNode() == otherOID.getNode();
            }
        else if (other instanceof UniversalOIDOwner) {
            return equals(((UniversalOIDOwner)other).getOID());
        }
        else {
            return false;
            }
        }
protected char getClockSequence() {
    // The signed shift carries the sign bit down, but the char cast keeps only the low 16 bits.
    return (char)((MASK_UPPER_TWO_BYTE & clockNode) >> 48);
    }
protected long getNode() {
    return  MASK_LOWER_SIX_BYTES & clockNode;
    }
protected long getTime() {
    return time;
    }
    /**
     * Folds both longs into 32 bits by XOR of their halves; equals compares every bit of time and
     * clockNode, so equal UniversalOIDs hash alike.
     */
    public int hashCode() {
        int timeLow = (int) (MASK_LOWER_FOUR_BYTES & getTime());
        int timeHigh =(int) ((MASK_UPPER_FOUR_BYTES & getTime()) >> 32);
        int nodeLow =  (int) (MASK_LOWER_FOUR_BYTES & clockNode);
        int nodeHigh =(int)( (MASK_UPPER_FOUR_BYTES & clockNode) >> 32 );
        return timeLow ^ timeHigh ^ nodeLow ^ nodeHigh;
        }
private synchronized void  initialize(long initialTime, char initialClockSequence, long initialNode) {
    setTime(initialTime);
    setClockSequence(initialClockSequence);
    setNode(initialNode);
    }
/**
 * Orders by time, then clock sequence, then node; equal parts give false.
 */
public boolean lessThen(UniversalOID other) {
    if (this == other) {
        return false;
        }
    if (getTime() < other.getTime()) {
        return true;
        }
    if (getTime() > other.getTime()) {
        return false;
        }
    if (getClockSequence() < other.getClockSequence()) {
        return true;
        }
    if (getClockSequence() > other.getClockSequence()) {
        return false;
        }
    if (getNode() < other.getNode()) {
        return true;
        }
    return false;
    }
private void setClockSequence(char newClockSequence) {
    // Moves the 16 bits to the top and ORs in the current node, so a node set earlier survives.
    long clockNode =  (0x000000000000FFFFL & (long) newClockSequence  ) << 48;
    this.clockNode = clockNode | getNode();

    }
private void setNode(long newNode) {
    long node =  MASK_LOWER_SIX_BYTES & newNode;
    // The top 16 bits keep the clock sequence already stored, while the mask above drops node bits
    // beyond 48.
    long clockSeq = clockNode  & 0xFFFF000000000000L; //no shift.
    clockNode = clockSeq | node;
    }
private void setTime(long newTime) {
    time = newTime;
    }
public String  toString() {
    //-- get all the pieces as strings
    long time = getTime();
    // Inverts the parser's packing: the top 32 bits become time_low, bits 16-31 time_mid and the
    // low 16 bits time_high.
    long timeLow = (time >> 32) & MASK_LOWER_FOUR_BYTES;
    String timeLowString = Long.toHexString(timeLow);
    long timeMid = (time & MASK_THIRD_AND_FOUR_LSB) >> 16;
    String timeMidString = Long.toHexString(timeMid);
    long timeHigh = time  & MASK_LOWEST_BYTE ;
    String timeHighString = Long.toHexString(timeHigh);
    String clockSequenceString = Long.toHexString(getClockSequence());
    String nodeString  = Long.toHexString(getNode());
    //-- put them together with an general boiler plate
    StringBuffer results = new StringBuffer("00000000-0000-0000-0000-000000000000");
    // Offsets 8, 13, 18, 23 and 36 are where each field ends in the template, matching the end
    // bounds the string constructor passes to substring.
    StringUtils.overWrite(results,8,timeLowString);
    StringUtils.overWrite(results,13,timeMidString);
    StringUtils.overWrite(results,18,timeHighString);
    StringUtils.overWrite(results,23,clockSequenceString);
    StringUtils.overWrite(results,36,nodeString);
    return results.toString();
    }
}
