package com.ibm.btb.report.server.valueobjects;

import com.ibm.btb.report.server.ReportServerException;
import com.ibm.btb.report.server.utils.PiiInfoVOListComparator;
import com.ibm.btb.utils.LogTraceWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 *  This class is used to represent access related audit information.
 */
public class AccessRecordVO extends BaseRecordVO {

  private static final String  CR = "Licensed Materials - Property of Sample Industries " +
                                    "5724-C07 (c) Copyright Sample Industries  2003 " +
                                    "All Rights Reserved US Government Users " +
                                    "Restricted Rights - Use, duplication or " +
                                    "disclosure restricted by GSA ADP Schedule " +
                                    "Contract with Sample Industries. ";

  private static final String  BI = "$ Revision: @(#)23 1.7 pm/code/rpt_impl/" +
                                    "src/com/ibm/btb/report/server/" +
                                    "valueobjects/AccessRecordVO.java, " +
                                    "TUG_AUDIT, pm_1.2.3, 051018d 03/07/03 14:31:17 $";

  private String accessId;
  private String confResult;
  private String slocName;
  private String consentId = "";
  private long   consentTime;
  private List   piiInfos;
  private String slocUID;
  private String evalResultsInfo = null;
  private Hashtable evalTable = new Hashtable();

  private static final String TRUE_STR = "true";
  private static final String FALSE_STR = "false";
  private static final String ERROR_STR = "error";
  private static final String DENIED_STR = "denied";
  private static final String ERROR_DENIED_STR = "error-denied";

  public static final int TRUE           = 1;
  public static final int FALSE          = 0;
  public static final int ERROR          = -1;
  public static final int CONFORMANCE_DOWN          = -2;
  public static final int DENIED         = 2;
  public static final int ERROR_DENIED   = -3;

  // Output formatting anchors.
  private static final String ANCHOR5       = "          "; // 10 spaces
  private static final String ANCHOR6       = "            "; //12 spaces
  private static final String ANCHOR7       = "              "; //14 spaces

  private static final String START_ELEMENT1 = "<access-record ";
  private static final String START_ELEMENT2 = ">\n";
  private static final String END_ELEMENT    = "</access-record>\n";

  private static final String ATT_ACCESS_ID  = "id";
  private static final String ATT_CONF_RESULT = "is-access-conformant";
  private static final String ATT_SLOC_NAME  = "storage-location-name";
  private static final String ATT_CONSENT_ID = "srid";
  private static final String ATT_CONSENT_TIME = "submission-time";
  private static final String START_EVAL_RESULT_POLICY = "<evalresult-policy ";
  private static final String END_EVAL_RESULT_POLICY = "</evalresult-policy>\n";
  private static final String START_EVAL_RESULT_STATEMENT = "<evalresult-statement ";
  private static final String END_EVAL_RESULT_STATEMENT = "</evalresult-statement>\n";
  private static final String ATT_UID = "id";
  private static final String ATT_NAME = "policy-name";
  private static final String ATT_VERSION = "policy-version";
  private static final String ATT_DESCRIPTION  = "description";


  /*@
    context: non thread safe
  @*/
  public AccessRecordVO() {
  }

  /*@
    context: non thread safe
  @*/
  public AccessRecordVO(String accessId, String slocName, String confResult,
      String consentId, long consentTime, List piiInfos) {
    // The record starts with a null evaluation summary and an empty policy table, so toString
    // writes no evaluation elements until addPolicyCrVo is called.
    this.confResult = confResult;
    this.slocName = slocName;
    this.accessId = accessId;
    this.consentTime = consentTime;
    this.piiInfos = piiInfos;
    // Allow null consent id values.
    if (consentId != null) {
      // The consent id keeps its empty-string default when null is passed, so toString can escape
      // it without a null check and equals compares "" rather than null.
      this.consentId = consentId;
    }
  }

  /*@
    @globals none

    @preconditions none

    @reads this.accessId

    @writes none

    @modifies none

    @retval this.accessId

    @exceptions none

    @mests none

    @thread safe
  @*/
  public String getAccessId() { return accessId; }

  /*@
    @globals none

    @preconditions none

    @reads this.consentTime

    @writes none

    @modifies none

    @retval this.consentTime

    @exceptions none

    @mests none

    @thread safe
  @*/
  public long getConsentTime() { return consentTime; }

  /*@
    @globals none

    @preconditions none

    @reads this.confResult

    @writes none

    @modifies none

    @retval this.confResult

    @exceptions none

    @mests none

    @thread safe
  @*/
  public String getConfResult() { return confResult; }

  /*@
    @globals none

    @preconditions none

    @reads this.slocName

    @writes none

    @modifies none

    @retval this.slocName

    @exceptions none

    @mests none

    @thread safe
  @*/
  public String getSlocName() { return slocName; }

  /*@
    @globals none

    @preconditions none

    @reads this.consentId

    @writes none

    @modifies none

    @retval this.consentId

    @exceptions none

    @mests none

    @thread safe
  @*/
  public String getConsentId() { return consentId; }

  /*@
    @globals none

    @preconditions none

    @reads this.piiInfos

    @writes none

    @modifies none

    @retval this.piiInfos

    @exceptions none

    @mests none

    @thread safe
  @*/
  public List getPiiInfos() { return piiInfos; }

  /*@
    @globals none

    @preconditions none

    @reads this.slocUID

    @writes none

    @modifies none

    @retval this.slocUID

    @exceptions none

    @mests none

    @thread safe
  @*/
  public String getSlocUID() { return slocUID; }

  /*@
    @globals none

    @preconditions none

    @reads none

    @writes this.slocUID

    @modifies none

    @retval void

    @exceptions none

    @mests none

    @thread non thread safe --
            interacts with non-final/final fields of this object
  @*/
  public void setSlocUID(String slocUID) {
    this.slocUID = slocUID;
  }

  /*@
    @globals none

    @preconditions none

    @reads none

    @writes this.piiInfos

    @modifies none

    @retval void

    @exceptions none

    @mests none

    @thread non thread safe --
            interacts with non-final/final fields of this object
  @*/
  public void setPiiInfos(List piiInfos) {
    this.piiInfos = piiInfos;
  }

  /*@
    @globals none

    @preconditions none

    @reads none

    @writes this.accessId

    @modifies none

    @retval void

    @exceptions none

    @mests none

    @thread non thread safe --
            interacts with non-final/final fields of this object
  @*/
  public void setAccessId(String accessId) {
    this.accessId = accessId;
  }

  /*@
    @globals none

    @preconditions none

    @reads none

    @writes this.consentTime

    @modifies none

    @retval void

    @exceptions none

    @mests none

    @thread non thread safe --
            interacts with non-final/final fields of this object
  @*/
  public void setConsentTime(long consentTime) {
    this.consentTime = consentTime;
  }

  /*@
    @globals none

    @preconditions none

    @reads none

    @writes this.confResult

    @modifies none

    @retval void

    @exceptions ReportServerException

    @mests none

    @thread non thread safe --
            interacts with non-final/final fields of this object
  @*/
  public void setConfResult(int confResult) {
    // Several codes collapse to one string: both ERROR and CONFORMANCE_DOWN become "error", so the
    // numeric code cannot be recovered from confResult afterwards.
    switch (confResult) {
      case TRUE  : this.confResult = TRUE_STR; break;
      case FALSE : this.confResult = FALSE_STR; break;
      case DENIED : this.confResult = DENIED_STR; break;
      case ERROR_DENIED : this.confResult = ERROR_DENIED_STR; break;
      case ERROR : this.confResult = ERROR_STR; break;
      case CONFORMANCE_DOWN : this.confResult = ERROR_STR; break;
      // Any code outside the six constants is rejected and leaves the previous confResult
      // unchanged.
      default: throw new ReportServerException("INVALID_DATA");
    }
  }

  /*@
    @globals none

    @preconditions none

    @reads none

    @writes this.slocName

    @modifies none

    @retval void

    @exceptions none

    @mests none

    @thread non thread safe --
            interacts with non-final/final fields of this object
  @*/
  public void setSlocName(String slocName) {
    this.slocName = slocName;
  }

  /*@
    @globals none

    @preconditions none

    @reads none

    @writes this.consentId

    @modifies none

    @retval void

    @exceptions none

    @mests none

    @thread non thread safe --
            interacts with non-final/final fields of this object
  @*/
  public void setConsentId(String consentId) {
    // A null argument is ignored rather than stored, so consentId never becomes null through this
    // setter.
    if (consentId != null) {
      this.consentId = consentId;
    }
  }

  /*@
    @globals none

    @preconditions none

    @reads this.accessId, this.consentTime, this.confResult,
           this.slocName, this.piiInfos

    @writes none

    @modifies none

    @retval void

    @exceptions ReportServerException

    @mests none

    @thread non thread safe --
            interacts with non-final/final fields of this object
  @*/
  public void validate() {
    // A negative consent time is treated as missing. The consent id is not checked because it can
    // never be null here.
    if (accessId == null || consentTime < 0 || confResult == null
        || slocName == null || piiInfos == null) {
      throw new ReportServerException("INVALID_DATA");
    }
  }

  /*@
    @globals none

    @preconditions none

    @reads none

    @writes none

    @modifies none

    @retval boolean

    @exceptions none

    @mests none

    @thread safe
  @*/
  public boolean equals(Object obj) {
    boolean isEqual = false;
    if (obj instanceof AccessRecordVO) {
      AccessRecordVO      other = (AccessRecordVO) obj;
      // The PII list and the evaluation table take no part in equality, so records with the same
      // header fields compare equal whatever their contents.
      isEqual = equal(accessId, other.accessId);
      isEqual = isEqual? consentTime == other.consentTime: false;
      isEqual = isEqual? equal(confResult, other.confResult): false;
      isEqual = isEqual? equal(slocName, other.slocName): false;
      isEqual = isEqual? equal(consentId, other.consentId): false;
    }

    return isEqual;
  }

  private boolean equal(Object o1, Object o2) {
    return (o1 == null)? (o2 == null): (o2 == null)? false: o1.equals(o2);
  }

  /*@
    @globals none

    @preconditions none -- object must be fully formed

    @reads none

    @writes none

    @modifies none

    @retval hash code

    @exceptions none

    @mests none

    @thread safe
  @*/
  public int hashCode() {
    int hashCode = 0;
    hashCode = (accessId == null)? hashCode:
                                   hashCode + accessId.hashCode();
    hashCode = (confResult == null)? hashCode:
                                     hashCode + confResult.hashCode();
    hashCode = (slocName == null)? hashCode:
                                   hashCode + slocName.hashCode();
    hashCode = (consentId == null)? hashCode:
                                   hashCode + consentId.hashCode();
    // Each field's hash is summed, so swapping equal strings between fields gives the same hash.
    // This is allowed, because equals still tells the records apart.
    hashCode += ((Long) consentTime).hashCode();

    return hashCode;
  }

  public String toString() {
    // Error checking.
    this.validate();

    StringBuffer xml = new StringBuffer();
    xml.append(ANCHOR5);
    xml.append(START_ELEMENT1);
    xml.append(ATT_ACCESS_ID + "=\"" + purgeXMLSpecialChars(accessId) + "\" ");
    xml.append(ATT_SLOC_NAME + "=\"" + purgeXMLSpecialChars(slocName) + "\" ");
    xml.append(ATT_CONF_RESULT + "=\"" + purgeXMLSpecialChars(confResult) + "\" ");
    xml.append(ATT_CONSENT_TIME + "=\"" + consentTime + "\" ");
    xml.append(ATT_CONSENT_ID + "=\"" + purgeXMLSpecialChars(consentId) + "\" ");
    xml.append(START_ELEMENT2);

    // Append each PII info.
    Collections.sort(piiInfos, new PiiInfoVOListComparator());
    for (int i = 0; i < piiInfos.size(); i++) {
      // Each PII element supplies its own indented XML through its toString.
      xml.append(piiInfos.get(i));
    }

    // Append each evaluation info (if it exists).
    Iterator evalitr = evalTable.keySet().iterator();
    while ( evalitr.hasNext() ) {
        EvalResultPolicyVO evalPolicyVo = (EvalResultPolicyVO)evalitr.next();
        xml.append(ANCHOR6);
        xml.append(START_EVAL_RESULT_POLICY);
        xml.append(ATT_UID + "=\"" + purgeXMLSpecialChars(evalPolicyVo.getPolicyUID()) + "\" ");
        xml.append(ATT_NAME + "=\"" + purgeXMLSpecialChars(evalPolicyVo.getPolicyName()) + "\" ");
        xml.append(ATT_VERSION + "=\"" + purgeXMLSpecialChars(evalPolicyVo.getPolicyVersion()) + "\" ");
        xml.append(START_ELEMENT2);

        Hashtable statementTable = (Hashtable)evalTable.get(evalPolicyVo);
        Iterator statementItr = statementTable.keySet().iterator();

        while(statementItr.hasNext()) {
            String description = (String)statementItr.next();
            xml.append(ANCHOR7);
            xml.append(START_EVAL_RESULT_STATEMENT);
            xml.append(ATT_DESCRIPTION + "=\"" + purgeXMLSpecialChars(description) + "\" ");
            xml.append(START_ELEMENT2);

            ArrayList listOfCrs = (ArrayList)statementTable.get(description);

            for (int k = 0; k < listOfCrs.size(); k++)  {
                PolicyCRVO pCrVo = (PolicyCRVO)listOfCrs.get(k);
                // Each PolicyCRVO renders itself, so its indentation and escaping are its own
                // concern.
                xml.append(pCrVo.toString());
            }

            xml.append(ANCHOR7);
            xml.append(END_EVAL_RESULT_STATEMENT);
        }
        xml.append(ANCHOR6);
        xml.append(END_EVAL_RESULT_POLICY);
    }

    xml.append(ANCHOR5);
    xml.append(END_ELEMENT);
    return xml.toString();
  }

  /**
  * @return Returns the evalResultsInfo.
  */
  public String getEvalResultsInfo() {
    return evalResultsInfo;
  }
  /**
  * @param evalResultsInfo The evalResultsInfo to set.
  */
  public void setEvalResultsInfo(String evalResultsInfo) {
    this.evalResultsInfo = evalResultsInfo;
  }

  /**
   * This groups the result under its policy (uid, name and version), then under the statement
   * description, and keeps every result added, duplicates included. A null description would make
   * the Hashtable throw NullPointerException.
   */
  public void addPolicyCrVo(PolicyCRVO inputCrVo) {
    final String methodName = "addPolicyCrVo";
    if (log.isTracing()) {
        log.entry(this, methodName, methodName, new Object[] { inputCrVo });
    }
    String policyUid = inputCrVo.getPolicyUid();
    String policyName = inputCrVo.getPolicyName();
    String policyVersion = inputCrVo.getPolicyVersion();
    String statementDescr = inputCrVo.getStDescprition();

    Hashtable statementTable = null;

    // A new key object is built on every call, so lookup depends on EvalResultPolicyVO's equals
    // and hashCode treating equal fields as the same policy.
    EvalResultPolicyVO evalRsltPolicyVo = new EvalResultPolicyVO(policyUid,policyName, policyVersion);
    if(!evalTable.containsKey(evalRsltPolicyVo)){
        statementTable = new Hashtable();
        ArrayList list = new ArrayList();
        statementTable.put(statementDescr, list);
        evalTable.put(evalRsltPolicyVo,statementTable);
    }else {
        statementTable = (Hashtable)evalTable.get(evalRsltPolicyVo);
    }
    // This check matters on the path where the policy already existed but this statement is new to
    // it.
    if(!statementTable.containsKey(statementDescr)){
        ArrayList list = new ArrayList();
        statementTable.put(statementDescr,list);
    }

    ArrayList list = (ArrayList)statementTable.get(statementDescr);
    list.add(inputCrVo);
    if (log.isTracing()) {
        log.exit(this, methodName, methodName, new Object[] {evalTable});
    }
  }

  final static LogTraceWrapper log = new LogTraceWrapper("RPT_SERVER");
}
