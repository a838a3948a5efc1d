package com.ibm.btb.report.server.valueobjects;

import com.ibm.btb.report.server.ReportServerException;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.utils.RegexHelper;
import com.ibm.btb.utils.RegexHelperException;

/**
 *  This class represents authid info as an XML record.
 */
public class AuthIdInfoVO extends BaseRecordVO {

  /**
   * The empty-string defaults let toString escape key, value and authId without null checks, and
   * the setters keep them non-null by ignoring null.
   */
  private String key = "";
  private String value = "";
  private String authId = "";
  private boolean caseInsensitive = true;
  private String subRegExp =null;
  private short rank = 0;

  // Output formatting anchors.
  private static final String ANCHOR5       = "          "; // 10 spaces

  private static final String START_ELEMENT = "<authid-info ";
  private static final String END_ELEMENT    = "/>\n";

  private static final String ATT_AUTHID  = "authid";
  private static final String ATT_KEY = "key";
  private static final String ATT_VALUE  = "value";

  /**
   * An authId equal to this marker makes the value stand in as the reported authId.
   */
  private static final String STAR = "*";

  /*@
    context: thread safe
  @*/
  public AuthIdInfoVO() {
  }

  /*@
    context: non thread safe
  @*/
  public AuthIdInfoVO(String authId, String key,
     String value) {
    // Unlike the setters, this constructor stores null arguments as given, and toString would then
    // fail on them.
    this.authId = authId;
    this.key = key;
    this.value = value;
  }

  /*@
    @globals none

    @preconditions none

    @reads this.key

    @writes none

    @modifies none

    @retval this.key

    @exceptions none

    @mests none

    @thread safe
  @*/
  public String getKey() {
    return key;
  }

  /*@
    @globals none

    @preconditions none

    @reads this.value

    @writes none

    @modifies none

    @retval this.value

    @exceptions none

    @mests none

    @thread safe
  @*/
  public String getValue() {
    return value;
  }

  /*@
    @globals none

    @preconditions none

    @reads this.authId

    @writes none

    @modifies none

    @retval this.authId

    @exceptions none

    @mests none

    @thread safe
  @*/

  public String getAuthId() {
    return authId;
  }

  public short getRank() {
    return rank;
  }

  public boolean isCaseInsensitive() {
    return caseInsensitive;
  }

  public String getSubRegExp() {
    return subRegExp;
  }

  public void setCaseInsensitive(boolean caseInsensitive) {
    this.caseInsensitive = caseInsensitive;
  }

  public void setSubRegExp(String subRegExp) {
    this.subRegExp = subRegExp;
  }

  public void setRank(short rank) {
    this.rank = rank;
  }

  /*@
    @globals none

    @preconditions none

    @reads none

    @writes this.key

    @modifies none

    @retval void

    @exceptions none

    @mests none

    @thread non thread safe --
            interacts with non-final/final fields of this object
  @*/
  public void setKey(String key) {
    if (key != null) {
      this.key = key;
    }
  }

  /*@
    @globals none

    @preconditions none

    @reads none

    @writes this.value

    @modifies none

    @retval void

    @exceptions none

    @mests none

    @thread non thread safe --
            interacts with non-final/final fields of this object
  @*/
  public void setValue(String value) {
    if (value != null) {
      this.value = value;
    }
  }

  /*@
    @globals none

    @preconditions none

    @reads none

    @writes this.authId

    @modifies none

    @retval void

    @exceptions none

    @mests none

    @thread non thread safe --
            interacts with non-final/final fields of this object
  @*/
  public void setAuthId(String authId) {
    if (authId != null) {
      this.authId = authId;
    }
  }

  /**
   * Without a substitution expression, a "*" authId is replaced by the value. With one, the regex
   * result replaces it instead, and that result must not be null.
   */
  private String getProccessedAuthId() {
    String processedAuthId = (authId.equals(STAR))? value: authId;
    if(subRegExp != null) {
      try {
        processedAuthId = RegexHelper.formatMatch(subRegExp, caseInsensitive, value, authId);
        if (processedAuthId == null) {
          throw new ReportServerException("INVALID_DATA");
        }
      } catch (RegexHelperException e) {
        if (this.log.isLogging()) {
          this.log.trapexception(this, "getProcessedAuthId",
              subRegExp + " " + caseInsensitive + " " + value + " " + authId, e);
        }

        // The regex failure is logged first and then rethrown wrapped, so the caller only sees
        // ReportServerException.
        throw new ReportServerException("NESTED_EXCEPTION", e);
      }
    }
    return processedAuthId;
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
    if (obj instanceof AuthIdInfoVO) {
      AuthIdInfoVO      other = (AuthIdInfoVO) obj;
      isEqual = equal(this.key, other.key);
      isEqual = isEqual? equal(this.value, other.value): false;
      isEqual = isEqual? equal(this.authId, other.authId): false;
      isEqual = isEqual? this.caseInsensitive == other.caseInsensitive: false;
      // rank is left out of equality and the hash, so two entries that differ only in rank are
      // equal.
      isEqual = isEqual? equal(this.subRegExp, other.subRegExp): false;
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
    // caseInsensitive adds 1 to the hash when true, to match its use in equals.
    int hashCode = caseInsensitive? 1: 0;
    hashCode = (key == null)? hashCode:
                              hashCode + key.hashCode();
    hashCode = (value == null)? hashCode:
                                hashCode + value.hashCode();
    hashCode = (authId == null)? hashCode:
                                 hashCode + authId.hashCode();
    hashCode = (subRegExp == null)? hashCode:
                                    hashCode + subRegExp.hashCode();

    return hashCode;
  }

  public String toString() {
    // the output here may not correspond to exactly what the user entered because
    // the authId may be processed first.
    StringBuffer xml = new StringBuffer();
    xml.append(ANCHOR5);
    xml.append(START_ELEMENT);
    // The authId written here is the processed one, not the stored field, and a regex failure
    // stops the whole rendering.
    xml.append(ATT_AUTHID + "=\"" + purgeXMLSpecialChars(getProccessedAuthId()) + "\" ");
    xml.append(ATT_KEY + "=\"" + purgeXMLSpecialChars(key) + "\" ");
    xml.append(ATT_VALUE + "=\"" + purgeXMLSpecialChars(value) + "\" ");
    xml.append(END_ELEMENT);
    return xml.toString();
  }

  static final LogTraceWrapper log =
    new LogTraceWrapper("RPT_SERVER");

}
