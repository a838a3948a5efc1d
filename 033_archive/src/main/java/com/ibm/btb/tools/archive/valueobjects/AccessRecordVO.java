package com.ibm.btb.tools.archive.valueobjects;

import com.ibm.btb.tools.archive.extract.common.ExtractToolConstants;
import com.ibm.btb.tools.archive.extract.exceptions.ETRuntimeException;
import com.ibm.btb.tools.utils.log.IToolsLTWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 *   AccessRecordVO is the container of PiiInfoVO's and other metadata
 *  for an application access to PII.  It stores the consent result and 
 * the consent id if the result is deny and allow.  It is the top level
 * XML object.
 */
public class AccessRecordVO extends BaseRecordVO {

	private static final String BI = "$Revision: @(#)48 1.7 pm/code/archive/src/com/ibm/btb/tools/archive/valueobjects/AccessRecordVO.java, ARCHIVE, pm_1.2.3, 051018d 04/01/16 12:57:11 $";
	private static final String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";
	
	private String accessId;
	private String confResult;
	private String slocName;
	
	/**
	 * Starts as empty rather than null so that toString can escape it and equals and hashCode
	 * treat an unset consent id as "", since the constructor and setter both ignore null.
	 */
	private String consentId = ""; 
	private long consentTime;
	private List piiInfos;
	private String slocUID;
	
	//evaluation result stuff
	private String evalResultsInfo = null;
	private String monitorDepStatus = null;
	/**
	 * Maps each EvalResultPolicyVO to a Hashtable that maps a statement description to an
	 * ArrayList of PolicyCRVO. It is filled only by addPolicyCrVo and read by toString.
	 */
	private Hashtable evalTable = new Hashtable();

	// String Constants

	private static final String TRUE_STR = "true";

	private static final String FALSE_STR = "false";

	private static final String ERROR_STR = "error";

	private static final String DENIED_STR = "denied";

	private static final String ERROR_DENIED_STR = "error-denied";
	
	// monitor deployment states
	private static final String MONITOR_IN_TEST = "in-test"; 
	private static final String MONITOR_DEPLOYED = "deployed"; 
	private static final String MONITOR_STATE_UNKNOWN = "unknown";

	// Setter Constants

	public static final int TRUE = 1;

	public static final int FALSE = 0;

	public static final int ERROR = -1;

	public static final int CONFORMANCE_DOWN = -2;

	public static final int DENIED = 2;

	public static final int ERROR_DENIED = -3;

	// XML representation

	// Note : XML representations of AccessRecord
	// is in the following order
	// 1. Access Record : Record Start
	// 2. PII Info Vos
	// 3. Eval. Results
	// 4. Access Record : Record End
	// Field Order (see toString)
	
	private static final String START_ELEMENT1 = "<ar ";
	

	private static final String START_ELEMENT2 = ">\n";

	private static final String END_ELEMENT = "</ar>\n";

	// Attributes of Access Record.

	private static final String ATT_ACCESS_ID = "id";

	private static final String ATT_CONF_RESULT = "result";

	private static final String ATT_SLOC_NAME = "slname";
	
	private static final String ATT_CONSENT_ID = "srid";
	
	private static final String ATT_CONSENT_TIME = "srtime";
	
	// Note : Access Record Sub-Types PIIInfoVO is described on separate VO	

	private static final String START_EVAL_RESULT_POLICY = "<erp ";

	private static final String END_EVAL_RESULT_POLICY = "</erp>\n";

	private static final String START_EVAL_RESULT_STATEMENT = "<ers ";

	private static final String END_EVAL_RESULT_STATEMENT = "</ers>\n";

	// policy tag attributes
	private static final String ATT_UID = "id";

	private static final String ATT_NAME = "pname";

	private static final String ATT_VERSION = "pver";

	// statement attributes
	private static final String ATT_DESCRIPTION = "desc";

	private static final String ATT_MONITOR_DEP_STATE = "mds";
	
	
	/**
	 * Constructor
	 */
	public AccessRecordVO() {
		super();
	}

	/**
	 * public constructor
	 * 
	 * @param accessId - the access id
	 * @param slocName - the service location name
	 * @param confResult - the conformance result string
	 * @param consentId - the consent id, ignored if null
	 * @param consentTime - the consent time
	 * @param piiInfos -
	 *            List of PII Info VOs, that should be embedded into the access record which
	 *             is the xml object.
	 */

	public AccessRecordVO(String accessId, String slocName, String confResult,
			String consentId, long consentTime, List piiInfos) {
		// confResult here is stored as passed, with no check against the strings that
		// setConfResult produces.
		this.confResult = confResult;
		this.slocName = slocName;
		this.accessId = accessId;
		this.consentTime = consentTime;
		this.piiInfos = piiInfos;
		if (consentId != null) {
			this.consentId = consentId;
		}
		
	}

	// Data Getters
	public String getAccessId() {
		return accessId;
	}

	public long getConsentTime() {
		return consentTime;
	}

	public String getConfResult() {
		return confResult;
	}

	public String getSlocName() {
		return slocName;
	}
	
	public String getConsentId() {
		return consentId;
	}

	public List getPiiInfos() {
		return piiInfos;
	}

	/**
	 * @return Returns the slocUID.
	 */
	public String getSlocUID() {
		return slocUID;
	}

	/**
	 * @param slocUID The slocUID to set.
	 */
	public void setSlocUID(String slocUID) {
		this.slocUID = slocUID;
	}

	/**
	 * @param piiInfos
	 *            The p PII VOs to set.
	 */
	public void setPiiInfos(List piiInfos) {
		this.piiInfos = piiInfos;
	}

	/**
	 * @param accessId
	 *            The access Id to set.
	 */
	public void setAccessId(String accessId) {
		this.accessId = accessId;
	}

	/**
	 * @param timeOfAccess
	 *            The consent time to set.
	 */
	public void setConsentTime(long timeOfAccess) {
		this.consentTime = timeOfAccess;
	}

	/**
	 * @param confResult
	 *            The conformance result to set.
	 * @see 
	 * static public fields TRUE, FALSE, ERROR, CONFORMANCE_DOWN, DENIED or ERROR_DENIED 
	 */
	public void setConfResult(int confResult) {

		// Convert the conformance result into the xml
		// string value.

		
		switch (confResult) {
		
		case ERROR_DENIED:
			this.confResult = ERROR_DENIED_STR;
			break;

		// Both CONFORMANCE_DOWN (-2) and ERROR (-1) map to "error", so the two cannot be told
		// apart once converted.
		case CONFORMANCE_DOWN:
			this.confResult = ERROR_STR;
			break;

		case ERROR:
			this.confResult = ERROR_STR;
			break;

		case FALSE:
			this.confResult = FALSE_STR;
			break;

		case TRUE:
			this.confResult = TRUE_STR;
			break;

		case DENIED:
			this.confResult = DENIED_STR;
			break;

		default:
			
			if (log.isTracing())
			{
				log.debug(this,
						"setConfResult", new StringBuffer().append(" Access Id : ").append(this.accessId).append(
						"Error in Incoming Conf Result is : ").append(Integer.toString(confResult)).toString());
			}
		
			// Any code outside the six constants is rejected, and confResult keeps its previous
			// value.
			throw new ETRuntimeException("INVALID_DATA",new Object [] {accessId});

		}
	}

	/**
	 * @param slocName
	 *            The Service Location name to set.
	 */
	public void setSlocName(String slocName) {
		this.slocName = slocName;
	}

	public void setConsentId(String consentId) {
		if (consentId != null) {
			this.consentId = consentId;
		}
	}

	/**
	 * This method sets the monitor deployment status:
	 * 1 is in test, 2 is deployed, anything else is unknown.
	 */
	public void setMonitorDeploymentStatus(short state){
		// Every value other than 1 or 2, including 0 and negatives, maps to "unknown". Until this
		// method is called monitorDepStatus stays null, and toString then writes mds="null".
		switch (state)
		{
			case 1:{
				monitorDepStatus = MONITOR_IN_TEST;
				break;
			}		
			case 2:{
				monitorDepStatus = MONITOR_DEPLOYED;
				break;
			}
			default:{
				// do not allow null values.
				monitorDepStatus = MONITOR_STATE_UNKNOWN;
				break;
			}
		}
	}
	
	/**
	 * validation routine - . All of these values
	 * must be set for the XML object to be valid.
	 * 
	 * Method throws an Runtime exception if the VO
	 * is not valid.
	 */
	public void validate() {
		// validate the object - throw an error
		// if objects not set.

		// mandatory fields

		if (!(accessId == null || consentTime < 0 || confResult == null
				|| slocName == null || piiInfos == null)) {
			// object is valid.
			return;
		}
		
		if (log.isTracing())
		{
			StringBuffer tmpBuffer = new StringBuffer();
			
			tmpBuffer.append("Validation Failure. Various values are ");

			
			tmpBuffer.append(" Access ID : ");
			tmpBuffer.append(accessId);
			
			tmpBuffer.append(" Consent Time : ");
			tmpBuffer.append(consentTime);

			
			tmpBuffer.append(" Conf Result ");
			tmpBuffer.append(confResult);
			
			tmpBuffer.append(" Sloc Name ");
			tmpBuffer.append(slocName);
			
			tmpBuffer.append(" PII INFOS ");
			tmpBuffer.append(piiInfos);

			log.debug(this, "validate", tmpBuffer.toString());
			
			
		}

		throw new ETRuntimeException("INVALID_DATA");

	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		boolean isEqual = false;
		if (obj instanceof AccessRecordVO) {
			AccessRecordVO other = (AccessRecordVO) obj;
			
			// Equality ignores piiInfos, slocUID, evalResultsInfo, monitorDepStatus and evalTable.
			// hashCode uses the same five fields, so the two stay consistent.
			isEqual = equal(accessId, other.accessId);
			isEqual = (isEqual) ? (consentTime == other.consentTime) : false;
			isEqual = (isEqual) ? equal(confResult, other.confResult) : false;
			isEqual = (isEqual) ? equal(slocName, other.slocName) : false;
			isEqual = (isEqual) ? equal(consentId, other.consentId) : false;
			
		}
		return isEqual;
	}
	
	private boolean equal (Object o1, Object o2) {
		return (o1 == null)
		? (o2 == null)
		: (o2 == null) ? false : o1.equals(o2);	
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		int hashCode = 0;
		hashCode = (accessId== null) ? hashCode : hashCode + accessId.hashCode();
		hashCode = (confResult== null) ? hashCode : hashCode + confResult.hashCode();
		hashCode = (slocName== null) ? hashCode : hashCode + slocName.hashCode();
		hashCode = (consentId== null) ? hashCode : hashCode + consentId.hashCode();
		hashCode += new Long(consentTime).hashCode();
		
		return hashCode;
	}

	/**
	 * Builds the <ar> element in this order: attributes, then the sorted PII infos, then the
	 * <erp>/<ers> evaluation results, then the close tag. It calls validate first, so an
	 * incomplete record throws instead of printing.
	 */
	public String toString() {

		// Validate the class

		validate();

		// Now create the start tag

		StringBuffer xml = new StringBuffer();
		xml.append(START_ELEMENT1);
		
		xml.append(new StringBuffer().append(ATT_ACCESS_ID).append("=\"").append(
				purgeXMLSpecialChars(accessId)).append("\" ").toString());
		
		xml.append(new StringBuffer().append(ATT_SLOC_NAME).append("=\"").append(
				purgeXMLSpecialChars(slocName)).append("\" ").toString());

		xml.append(new StringBuffer().append(ATT_CONF_RESULT).append("=\"").append(purgeXMLSpecialChars(confResult)).append("\" ").toString());
		xml.append(new StringBuffer().append(ATT_CONSENT_TIME).append("=\"").append(consentTime).append("\" ").toString());
		xml.append(new StringBuffer().append(ATT_CONSENT_ID).append("=\"").append(
				purgeXMLSpecialChars(consentId)).append("\" ").toString());
		xml.append(" ");
		xml.append(ATT_MONITOR_DEP_STATE);
		xml.append("=");
		xml.append("\"");
		// monitorDepStatus is written without escaping, which works because it only ever holds one
		// of three fixed literals or null.
		xml.append(monitorDepStatus);
		xml.append("\"");
		
		xml.append(START_ELEMENT2);
		
		// end - tag

		//PII Info Vo's, processed in sorted order

		Collections.sort(piiInfos, new PiiInfoVOListComparator());

		for (int i = 0; i < piiInfos.size(); i++) {
			xml.append(piiInfos.get(i));
		}
		// Evaluation Results

		Iterator evalitr = evalTable.keySet().iterator();
		while (evalitr.hasNext()) {
			EvalResultPolicyVO evalPolicyVo = (EvalResultPolicyVO) evalitr
					.next();

			xml.append(START_EVAL_RESULT_POLICY);
			xml.append(new StringBuffer().append(ATT_UID).append("=\"").append(
					purgeXMLSpecialChars(evalPolicyVo.getPolicyUID())).append(
					"\" ").toString());
			xml.append(new StringBuffer().append(ATT_NAME).append("=\"").append(
					purgeXMLSpecialChars(evalPolicyVo.getPolicyName())).append(
					"\" ").toString());
			xml.append(new StringBuffer().append(ATT_VERSION).append("=\"").append(
					purgeXMLSpecialChars(evalPolicyVo.getPolicyVersion()))
					.append("\" ").toString());
			xml.append(START_ELEMENT2);
			
			Hashtable statementTable = (Hashtable) evalTable
					.get(evalPolicyVo);
			Iterator statementItr = statementTable.keySet().iterator();
			while (statementItr.hasNext()) {
				String description = (String) statementItr.next();
				
				xml.append(START_EVAL_RESULT_STATEMENT);
				
								
				xml.append(new StringBuffer().append(ATT_DESCRIPTION).append("=\"").append(
						purgeXMLSpecialChars(description)).append("\" ")
						.toString());
				xml.append(START_ELEMENT2);
				
				
				ArrayList listOfCrs = (ArrayList) statementTable
						.get(description);
				for (int k = 0; k < listOfCrs.size(); k++) {
					PolicyCRVO pCrVo = (PolicyCRVO) listOfCrs
							.get(k);
					xml.append(pCrVo.toString());
				}
				xml.append(END_EVAL_RESULT_STATEMENT);
				
			}
			
			xml.append(END_EVAL_RESULT_POLICY);
		}

		// end tag

		xml.append(END_ELEMENT);

		return xml.toString();

	}

	/**
	 * @return the evalResultsInfo
	 */
	public String getEvalResultsInfo() {
		return evalResultsInfo;
	}

	/**
	 * @param evalResultsInfo
	 *            the evalResultsInfo to set
	 */
	public void setEvalResultsInfo(String evalResultsInfo) {
		this.evalResultsInfo = evalResultsInfo;
	}

	/**
	 * @param inputCrVo
	 */
	public void addPolicyCrVo(PolicyCRVO inputCrVo) {

		// inputCrVo will have the necessary info to create the hashtable.
		final String methodName = "addPolicyCrVo";
		if (log.isTracing()) {
			log.entry(this, methodName,
					"addPolicyCrVo", new Object[] { inputCrVo });
		}

		String policyUid = inputCrVo.getPolicyUid();
		String policyName = inputCrVo.getPolicyName();
		String policyVersion = inputCrVo.getPolicyVersion();
		String statementDescr = inputCrVo.getStDescprition();
		Hashtable statementTable = null;
		
		// The policy key is built from uid, name and version. EvalResultPolicyVO.equals
		// dereferences its fields, so none of the three may be null once a second policy is added.
		EvalResultPolicyVO evalRsltPolicyVo = new EvalResultPolicyVO(
				policyUid, policyName, policyVersion);
		if (!evalTable.containsKey(evalRsltPolicyVo)) {
			statementTable = new Hashtable();
			ArrayList list = new ArrayList();
			// The first statement list created here is found again below by containsKey, so the CR
			// is still added through the common path.
			statementTable.put(statementDescr, list);
			evalTable.put(evalRsltPolicyVo, statementTable);

		}
		else{
			//get  statement table
			statementTable = (Hashtable) evalTable
			.get(evalRsltPolicyVo);
		}

		if (!statementTable.containsKey(statementDescr)) {
			ArrayList list = new ArrayList();
			statementTable.put(statementDescr, list);
		}
		ArrayList list = (ArrayList) statementTable
		.get(statementDescr);
		// Duplicate CRs are not filtered. Adding the same PolicyCRVO twice prints it twice.
		list.add(inputCrVo);

		if (log.isTracing()) {
			log.exit(this, methodName,
					"addPolicyCrVo", new Object[] { evalTable });
		} 
		
	}

	static final IToolsLTWrapper log = ExtractToolConstants.ltWrapper;
	
}
