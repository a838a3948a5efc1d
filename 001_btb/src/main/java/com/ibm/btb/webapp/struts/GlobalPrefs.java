package com.ibm.btb.webapp.struts;

/**
 * Encapsulates information about the user's preferences.
 *
 * @version $Revision: 1.2 $
 */
public class GlobalPrefs
    extends PrivacyActionForm {

  /**
   * Plain preference bean with no tracing; every flag defaults to false until set.
   */
  private static final String CR =
    "Licensed Materials - Property of Examplesoft 5724-C07 " +
    "(c) Copyright Examplesoft Ltd.  2003 All Rights Reserved US " +
    "Government Users Restricted Rights - Use, duplication or " +
    "disclosure restricted by GSA ADP Schedule Contract with Examplesoft " +
    "Ltd. ";

  private static final String BI =
    "$Revision: @(#)43 1.2 pm/code/webapp/src/com/ibm/btb/webapp/struts/GlobalPrefs.java, TUG_UTILS, pm_1.2.3, 051018d 03/08/07 17:29:42 $";

  /**
   * Empty constructor
   */
  public GlobalPrefs() { }

  /**
   * Stores the user's hide/show property for trim monitors
   */
  private boolean trimHideDeletedMonitors = false;

  /**
   * Gets the value of the "trimHideDeletedMonitors" on
   * this object.
   */
  public boolean getTrimHideDeletedMonitors() {
    return this.trimHideDeletedMonitors;
  }

  /**
   * Sets the value of the "trimHideDeletedMonitors" on
   * this object.
   */
  public void setTrimHideDeletedMonitors(boolean flag) {
    this.trimHideDeletedMonitors = flag;
  }

  /**
   * Stores the user's hide/show property for deleted monitors
   * in reports.
   */
  private boolean rptHideDeletedMonitors = false;

  /**
   * Gets the value of the "rptHideDeletedMonitors" on
   * this object.
   */
  public boolean getRptHideDeletedMonitors() {
    return this.rptHideDeletedMonitors;
  }

  /**
   * Sets the value of the "rptHideDeletedMonitors" on
   * this object.
   */
  public void setRptHideDeletedMonitors(boolean flag) {
    this.rptHideDeletedMonitors = flag;
  }
  
  /**
   * Stores the user's preference for showing the privacy policy report.
   */
  private boolean privacyPolicyRptShowProperty = false;

  /**
   * Sets the show/hide property for the privacy policy report
   * @param showHideProperty show/hide property for the privacy policy report
   */
  public void setPrivacyPolicyRptShowHideProperty(boolean showHideProperty)
  {
    privacyPolicyRptShowProperty = showHideProperty;
  }
  
  /**
   * Retrieves the show/hide property for the privacy policy report
   * @return the show/hide property for the privacy policy report
   */
  public boolean getPrivacyPolicyRptShowHideProperty()
  {
    return privacyPolicyRptShowProperty;
  }
  
  /**
   * Stores the user's preference for showing the PII type report.
   */
  private boolean piiTypeRptShowProperty = false;

  /**
   * Sets the show/hide property for the PII Type report
   * @param showHideProperty show/hide property for the PII Type report
   */
  public void setPIITypeRptShowHideProperty(boolean showHideProperty)
  {
    piiTypeRptShowProperty = showHideProperty;
  }
  
  /**
   * Retrieves the show/hide property for the PII Type report
   * @return the show/hide property for the PII Type report
   */
  public boolean getPIITypeRptShowHideProperty()
  {
    return piiTypeRptShowProperty;
  }

  /**
   * Stores the user's preference for showing the Group Mapping report.
   */
  private boolean groupMappingRptShowProperty = false;

  /**
   * Sets the show/hide property for the Group Mapping report
   * @param showHideProperty show/hide property for the Group Mapping report
   */
  public void setGroupMappingRptShowHideProperty(boolean showHideProperty)
  {
    groupMappingRptShowProperty = showHideProperty;
  }
  
  /**
   * Retrieves the show/hide property for the Group Mapping report
   * @return the show/hide property for the Group Mapping report
   */
  public boolean getGroupMappingRptShowHideProperty()
  {
    return groupMappingRptShowProperty;
  }
}
