/*
 * Looks up stored consent for a subject key and storage location, either as one ConsentVO or as a
 * list filtered by operation time and timeliness.
 */
package com.ibm.btb.server.conformance;

import com.ibm.btb.server.exceptions.ConformanceException;
import com.ibm.btb.server.valueobjects.ConsentVO;

import java.util.ArrayList;

public interface ConsentRepository {

	public ConsentVO fetchConsent(String subjectKey, String slocName) throws ConformanceException;
	
	public ArrayList fetchConsentList(String subjectKey, String sLocName, long operationTime, int timeliness) throws ConformanceException;
}
