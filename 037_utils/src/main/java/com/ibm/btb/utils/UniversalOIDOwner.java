/*
 * Exposes an object's UniversalOID; UniversalOID.equals unwraps owners through it.
 */
package com.ibm.btb.utils;

public interface UniversalOIDOwner {
public UniversalOID getOID();
}
