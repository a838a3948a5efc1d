/*
 * Builds XML segments shared by several report types from value objects. Each static helper
 * creates a new segment bound to the given document, copies fields into named attributes and
 * returns it. The privacy-policy helpers also turn numeric lifecycle and consent codes into words.
 */
package com.ibm.btb.report.server;

import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import com.ibm.btb.pe.facade.p3p.PolicyVO;
import com.ibm.btb.report.server.xml.PIITypeSegment;
import com.ibm.btb.report.server.xml.PrivacyPolicySegment;
import com.ibm.btb.report.server.xml.StorageLocationSegment;
import com.ibm.btb.utils.BTBDoc;

/**
 * Helpers that build the XML segments shared by several report types.
 */
class ReportXMLCommon
{
	private static final String className = "com.ibm.btb.report.server.ReportXMLCommon";
	
	
	/**
	 * The name and description are copied as given, with no check for null.
	 */
	static PIITypeSegment createPIITypeSegment(BTBDoc pmReportDoc, String name, String description) {
		PIITypeSegment seg = null;
		seg = new PIITypeSegment(pmReportDoc);
		seg.setAttribute("name", name);
		seg.setAttribute("description", description); 
		return seg;
	}
	/**
	 * Gives "true" for true and "false" for false, the same text String.valueOf(boolean) would
	 * give.
	 */
	static String stringBoolean(boolean bool) {
		String booleanS = null;
		if (bool == true) {
			booleanS = "true";
		} else if (bool == false) {
			booleanS = "false";
		}
		return booleanS;
	}
	/**
	 * The name comes straight from the storage-location info. Each description is read from the
	 * "DESCRIPTION" key of its own attribute map.
	 */
	static StorageLocationSegment createStorageLocationSegment(BTBDoc pmReportDoc, SLocInfo4Server si4s) {
		StorageLocationSegment seg = null;
		String slocName = si4s.getSLocName();
		String slocUserDesc = null;
		String slocMonitorDesc = null;
		si4s.getIsUserKey();
		si4s.getIsUserID();
		si4s.getIsMasterKey();

		// Either map may be null. In that case the matching description stays null and is still
		// passed to setAttribute.
		if (si4s.getServerAttrList() != null) {
			slocUserDesc = (String) si4s.getServerAttrList().get("DESCRIPTION");
		}
		if (si4s.getMonitorAttrList() != null) {
			slocMonitorDesc = (String) si4s.getMonitorAttrList().get("DESCRIPTION");
		}
		seg = new StorageLocationSegment(pmReportDoc); 
		seg.setAttribute("name", slocName);
		seg.setAttribute("user-description", slocUserDesc);
		seg.setAttribute("monitor-description", slocMonitorDesc);
		return seg;
	}
	static PrivacyPolicySegment createPrivacyPolicySegment(BTBDoc pmReportDoc, PolicyVO pePPVO) {
		PrivacyPolicySegment seg = null;

		String name = pePPVO.getName();
		String version = pePPVO.getVersion();
		String description = pePPVO.getDescription();
		int state = pePPVO.getState();
		int consentType = pePPVO.getConsentType();

		// Any state outside 0 to 3 keeps "??". For example, state 4 gives lifecycle-status "??".
		String stateS = "??";
		if (state == 0) {
			stateS = "draft";
		} else if (state == 1)
			stateS = "published";
		else if (state == 2) {
			stateS = "deployed";
		} else if (state == 3) {
			stateS = "archived";
		}
		// Only codes 0 and 1 are mapped. For example, consent type 2 gives consent-type "??".
		String consentS = "??";
		if (consentType == 0) {
			consentS = "explicit";
		} else if (consentType == 1) {
			consentS = "implicit";
		} 
		seg = new PrivacyPolicySegment(pmReportDoc); 
		seg.setAttribute("name", name);
		seg.setAttribute("version", version);
		seg.setAttribute("description", description);
		seg.setAttribute("lifecycle-status", stateS);
		seg.setAttribute("consent-type", consentS);
		return seg;
	}
	/**
	 * Same as other except for input (passed) pePPVO
	 */
	static PrivacyPolicySegment createPrivacyPolicySegment(BTBDoc pmReportDoc, PolicyLiteVO pePPVO) {
		// The code-to-word mappings repeat those of the PolicyVO overload, so a change to either
		// mapping has to be made in both methods.
		PrivacyPolicySegment seg = null;

		String name = pePPVO.getName();
		String version = pePPVO.getVersion();
		String description = pePPVO.getDescription();
		int state = pePPVO.getState();
		int consentType = pePPVO.getConsentType();

		String stateS = "??";
		if (state == 0) {
			stateS = "draft";
		} else if (state == 1)
			stateS = "published";
		else if (state == 2) {
			stateS = "deployed";
		} else if (state == 3) {
			stateS = "archived";
		}
		String consentS = "??";
		if (consentType == 0) {
			consentS = "explicit";
		} else if (consentType == 1) {
			consentS = "implicit";
		} 
		seg = new PrivacyPolicySegment(pmReportDoc); 
		seg.setAttribute("name", name);
		seg.setAttribute("version", version);
		seg.setAttribute("description", description);
		seg.setAttribute("lifecycle-status", stateS);
		seg.setAttribute("consent-type", consentS);
		return seg;
	}

}
