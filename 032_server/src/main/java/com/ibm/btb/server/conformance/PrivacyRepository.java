package com.ibm.btb.server.conformance;

/**
 * Privacy repository
 */
public interface PrivacyRepository
{
}
