package com.ibm.btb.report.server.valueobjects;

import com.ibm.btb.report.server.ReportServerException;
import com.ibm.btb.report.server.utils.PolicyInfoVOListComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *  This class represents consent record info.
 */
public class ConsentRecordVO extends BaseRecordVO {

  private String consentId;
  private String slocName;
  private List   policyInfos;
  private String slocUID;

  // Output formatting anchors.
  private static final String ANCHOR5       = "          "; // 10 spaces

  private static final String START_ELEMENT1 = "<submission-record ";
  private static final String START_ELEMENT2 = ">\n";
  private static final String END_ELEMENT    = "</submission-record>\n";

  private static final String ATT_CONSENT_ID  = "id";
  private static final String ATT_SLOC_NAME  = "storage-location-name";

  /*@
    context: non thread safe
  @*/
  public ConsentRecordVO() {
  }

  /*@
    context: non thread safe
  @*/
  public ConsentRecordVO(String consentId, String slocName,
      List policyInfos) {
    // Unlike AccessRecordVO, all fields here are stored as given, nulls included, and validate
    // rejects those nulls at render time.
    this.consentId = consentId;
    this.slocName = slocName;
    this.policyInfos = policyInfos;
  }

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

    @reads this.policyInfos

    @writes none

    @modifies none

    @retval this.policyInfos

    @exceptions none

    @mests none

    @thread safe
  @*/
  public List getPolicyInfos() { return policyInfos; }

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

    @writes this.policyInfos

    @modifies none

    @retval void

    @exceptions none

    @mests none

    @thread non thread safe --
            interacts with non-final/final fields of this object
  @*/
  public void setPolicyInfos(List policyInfos) {
    this.policyInfos = policyInfos;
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
    this.consentId = consentId;
  }

  /*@
    @globals none

    @preconditions none

    @reads this.slocName, this.consentId, this.policyInfos

    @writes none

    @modifies none

    @retval void

    @exceptions ReportServerException

    @mests none

    @thread non thread safe --
            interacts with non-final/final fields of this object
  @*/
  public void validate() {
    if (slocName == null || consentId == null || policyInfos == null) {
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
    if (obj instanceof ConsentRecordVO) {
      ConsentRecordVO      other = (ConsentRecordVO) obj;
      isEqual = equal(consentId, other.consentId);
      isEqual = isEqual? equal(slocName, other.slocName): false;
      // The policy list is part of equality here, so element order and each element's equals
      // affect the result.
      isEqual = isEqual? equal(policyInfos, other.policyInfos): false;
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
    // The list's own hashCode depends on element order, so it stays consistent with equals on the
    // list.
    hashCode = (policyInfos == null)? hashCode:
                                      hashCode + policyInfos.hashCode();
    hashCode = (slocName == null)? hashCode:
                                   hashCode + slocName.hashCode();
    hashCode = (consentId == null)? hashCode:
                                    hashCode + consentId.hashCode();

    return hashCode;
  }

  public String toString() {
    // Error checking.
    this.validate();

    StringBuffer xml = new StringBuffer();
    xml.append(ANCHOR5);
    xml.append(START_ELEMENT1);
    xml.append(ATT_CONSENT_ID + "=\"" + purgeXMLSpecialChars(consentId) + "\" ");
    xml.append(ATT_SLOC_NAME + "=\"" + purgeXMLSpecialChars(slocName) + "\" ");
    xml.append(START_ELEMENT2);

    // Append each policy info.
    // Sorts a copy, so the stored list keeps its order for the caller, equals and hashCode.
    List sorted = new ArrayList(policyInfos);
    Collections.sort(sorted, new PolicyInfoVOListComparator());
    for (int i = 0; i < sorted.size(); i++) {
      xml.append(sorted.get(i));
    }

    xml.append(ANCHOR5);
    xml.append(END_ELEMENT);
    return xml.toString();
  }
}
