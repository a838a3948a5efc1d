/*
 * Mutable serializable holder for a consent ID and a timestamp. The no-arg constructor leaves
 * timestamp 0 and consentId null, setters replace either value, and toString prints both separated
 * by a tab, showing "null" for an unset ID.
 */
package com.ibm.btb.server.valueobjects;

import java.io.Serializable;

/**
  Value object holding a consent ID and the timestamp of the consent change.
*/
public class ConsentVO implements Serializable
{
  private long timestamp=0L;
  private String consentId=null;

  public ConsentVO() { }

  public ConsentVO(long timestamp, String consentId)
  {
      this.timestamp = timestamp;
      this.consentId = consentId;
  }

  public String getConsentId()
  {
      return consentId;
  }

  public long getTimestamp()
  {
      return timestamp;
  }

  public void setConsentId(String consentId)
  {
      this.consentId=consentId;
  }

  public void setTimestamp(long timestamp)
  {
      this.timestamp=timestamp;
  }

  public String toString()
  {
      return "ConsentID:"+consentId+"\tTimestamp:"+timestamp;
  }
}
