/*
 * Holds only int and String constants and declares no methods, so a class gets them either by
 * implementing the interface, which brings every name into scope unqualified, or by naming it as
 * in IPefConstants.INFO. There are small int codes, message id strings, two resource bundle base
 * names and a long run of lookup key strings. Most strings hold their own field name as their
 * value, and one block aliases several names onto a single value. Each field is a compile-time
 * constant, so javac copies the value into every class that reads it, and a changed value reaches
 * a reader only after that reader is recompiled.
 */
package com.ibm.btb.pe.facility;

/**
 * <p>Description: The interface defining policy editor facility application constants.</p>
 */

public interface IPefConstants
{
	  /**
	   * Severity codes run 0 to 3 in rising order, INFO lowest and FATAL highest. A check such as
	   * level >= WARN therefore admits WARN, ERROR and FATAL (1, 2 and 3) and rejects only INFO.
	   * That holds only while the four stay in this order.
	   */
	  public static final int INFO                     = 0;
	  /**
	   * WARN is 1, the same value as EQUAL and AUDIT_ENABLED further down, so an int on its own
	   * never shows which of these sets it came from.
	   */
	  public static final int WARN                     = 1;
	  public static final int ERROR                    = 2;
	  /**
	   * FATAL is 3, the top of the severity range. Any new level placed above it must take a value
	   * above 3 to keep ordered comparisons between levels working.
	   */
	  public static final int FATAL                    = 3;
	  /**
	   * IN is 3, the same value as FATAL. A switch that tried to use both as case labels would not
	   * compile, because Java rejects two case labels with equal constant values.
	   */
	  public static final int IN                       = 3;
	  /**
	   * NOTIN is 2, the same value as ERROR. IN and NOTIN are not 0 and 1 like the EQUAL pair
	   * below, so code that stores one of them as a boolean-style flag has to compare against
	   * these exact values.
	   */
	  public static final int NOTIN                    = 2;
	  /**
	   * NOT_EQUAL is 0 and EQUAL is 1. These are the same numbers as AUDIT_DISABLED and
	   * AUDIT_ENABLED, so a stored 1 reads as either EQUAL or audit on, depending only on which
	   * constant the reader compares it against.
	   */
	  public static final int NOT_EQUAL                = 0;
	  public static final int EQUAL                    = 1;

	  /**
	   * These values are the lowercase words "show" and "hide" and are not the field names.
	   * String.equals is case sensitive, so "Show" matches neither. They also differ from the
	   * display keys KEY_BUTTON_SHOW_ARCHIVE_POLICY and KEY_BUTTON_HIDE_ARCHIVE_POLICY further
	   * down.
	   */
	  public static final String SHOW_ARCHIVED_POLICY_BUTTON = "show";
	  public static final String HIDE_ARCHIVED_POLICY_BUTTON = "hide";

	  // Message IDs for internal or unknown errors; all map to UNKNOWN_EXCEPTION

    public static final String NULL_FROM_SESSION ="UNKNOWN_EXCEPTION";

    /**
     * Each alias in this block holds the literal "UNKNOWN_EXCEPTION". Java interns equal string
     * literals, so NULL_FROM_SERVER == UNKNOWN_EXCEPTION is true, and any two aliases here are
     * also equal by equals. A catch or switch can therefore never tell them apart by value. Only
     * the name chosen at the throwing site differs.
     */
    public static final String NULL_FROM_SERVER ="UNKNOWN_EXCEPTION";

    /**
     * Switching on strings with two of these aliases as case labels fails to compile, because both
     * labels hold the same value "UNKNOWN_EXCEPTION".
     */
    public static final String NULL_FROM_REQUEST ="UNKNOWN_EXCEPTION";

    public static final String NULL_FORM = "UNKNOWN_EXCEPTION";

    public static final String NULL_PARAM = "UNKNOWN_EXCEPTION";

    /**
     * BAD_ARRAYLIST_INDEX shares the "UNKNOWN_EXCEPTION" value as well. A message looked up with
     * it gives the same text as a lookup with NULL_PARAM or INTERNAL.
     */
    public static final String BAD_ARRAYLIST_INDEX = "UNKNOWN_EXCEPTION";

    public static final String LIST_CHOICE_ERROR = "UNKNOWN_EXCEPTION";

    /**
     * INTERNAL is the last alias in the block. Giving any of these fields a value of its own would
     * split it from the shared text, and only classes recompiled after the change would see the
     * new value.
     */
    public static final String INTERNAL = "UNKNOWN_EXCEPTION";

    /**
     * NULL_TABLE_LIST is not an alias, even though it sits in this block. Its value is its own
     * name, so it compares unequal to UNKNOWN_EXCEPTION and to each alias above.
     */
    public static final String NULL_TABLE_LIST = "NULL_TABLE_LIST";

  // Message IDs for exceptions

  public static final String UNKNOWN_EXCEPTION = "UNKNOWN_EXCEPTION";
  /**
   * From here on each message id holds its own name as its value, so ids are all distinct and the
   * value printed in a log matches the constant's name exactly.
   */
  public static final String NOT_RDY_TO_PUB ="NOT_RDY_TO_PUB";
  /**
   * EJBEXCEPTION, REMOTEEXCEPTION and NULLPTREXCEPTION keep their own names as values, so each
   * compares unequal to UNKNOWN_EXCEPTION and to the rest.
   */
  public static final String EJBEXCEPTION    = "EJBEXCEPTION";
  public static final String REMOTEEXCEPTION = "REMOTEEXCEPTION";
  public static final String NULLPTREXCEPTION = "NULLPTREXCEPTION";

  // Message IDs for policy editor facility exceptions

  public static final String CR_DESC_TOO_LONG       = "CR_DESC_TOO_LONG";
  /**
   * The CR_ ids share one prefix. The pattern repeats in the G_, T_, P_, UG_, UT_, UP_, US_ and
   * POLICY_ groups: a "TOO_LONG" id for each length limit, a "NULL" id for each required value,
   * and an "UNKNOWN" id as the group's catch-all.
   */
  public static final String CR_NULL_DESC           = "CR_NULL_DESC";
  public static final String CR_LEFT_SIDE_TOO_LONG  = "CR_LEFT_SIDE_TOO_LONG";
  public static final String CR_NULL_NOT_ALLOWED    = "CR_NULL_NOT_ALLOWED";
  public static final String CR_RIGHT_SIDE_TOO_LONG = "CR_RIGHT_SIDE_TOO_LONG";
  /**
   * CR_TYPE_REF_DNE keeps the DNE suffix as it stands. The same suffix appears on UG_, UT_ and UP_
   * ids below.
   */
  public static final String CR_TYPE_REF_DNE        = "CR_TYPE_REF_DNE";
  public static final String CR_UNKNOWN             = "CR_UNKNOWN";
  /**
   * CR_RMV_UNKNOWN is a separate value from CR_UNKNOWN, so a general CR failure and a CR failure
   * under the RMV name can be told apart by the id string.
   */
  public static final String CR_RMV_UNKNOWN         = "CR_RMV_UNKNOWN";

  /**
   * The G_ group repeats the CR_ pattern with a name field added: G_NULL_NAME and G_NAME_TOO_LONG
   * as well as the description length id.
   */
  public static final String G_DESC_TOO_LONG   = "G_DESC_TOO_LONG";
  public static final String G_NULL_NAME       = "G_NULL_NAME";
  public static final String G_NAME_TOO_LONG   = "G_NAME_TOO_LONG";
  public static final String G_NULL_NOT_ALLOWED= "G_NULL_NOT_ALLOWED";
  public static final String G_UNKNOWN         = "G_UNKNOWN";
  /**
   * G_RMV_BASE and G_RMV_IN_USAGE are two separate ids under RMV. Their T_ and P_ counterparts
   * below are T_RMV_IN_BASE, T_RMV_IN_USAGE, P_RMV_IN_BASE and P_RMV_IN_USAGE, so the G_ base id
   * lacks the IN_ part of the others.
   */
  public static final String G_RMV_BASE= "G_RMV_BASE";
  public static final String G_RMV_IN_USAGE= "G_RMV_IN_USAGE";

  /**
   * The T_ group holds both T_DESC_TOO_LONG and T_LDESC_TOO_LONG, two distinct length ids for two
   * description fields.
   */
  public static final String T_DESC_TOO_LONG   = "T_DESC_TOO_LONG";
  public static final String T_NULL_NAME       = "T_NULL_NAME";
  public static final String T_LDESC_TOO_LONG  = "T_LDESC_TOO_LONG";
  public static final String T_NAME_TOO_LONG   = "T_NAME_TOO_LONG";
  public static final String T_NULL_NOT_ALLOWED= "T_NULL_NOT_ALLOWED";
  /**
   * T_DEL_IN_USAGE and T_RMV_IN_USAGE are different strings, so code that tests for one does not
   * match the other.
   */
  public static final String T_DEL_IN_USAGE    = "T_DEL_IN_USAGE";
  public static final String T_UNKNOWN         = "T_UNKNOWN";
  public static final String T_RMV_IN_BASE = "T_RMV_IN_BASE";
  public static final String T_RMV_IN_USAGE= "T_RMV_IN_USAGE";
  /**
   * T_RMV_UNKNOWN is separate from T_UNKNOWN, following the same split as CR_RMV_UNKNOWN and
   * CR_UNKNOWN.
   */
  public static final String T_RMV_UNKNOWN= "T_RMV_UNKNOWN";

  /**
   * The P_ group has no P_NULL_NOT_ALLOWED, unlike the CR_, G_ and T_ groups. It covers only
   * description length, name null and name length checks, plus the base, usage and unknown cases.
   */
  public static final String P_DESC_TOO_LONG   = "P_DESC_TOO_LONG";
  public static final String P_NAME_TOO_LONG   = "P_NAME_TOO_LONG";
  public static final String P_NULL_NAME       = "P_NULL_NAME";
  /**
   * P_UPD_IN_BASE is the only UPD id in this file. The other base-related ids all use RMV.
   */
  public static final String P_UPD_IN_BASE     = "P_UPD_IN_BASE";
  public static final String P_UNKNOWN         = "P_UNKNOWN";
  public static final String P_RMV_IN_BASE = "P_RMV_IN_BASE";
  public static final String P_RMV_IN_USAGE= "P_RMV_IN_USAGE";
  public static final String P_RMV_UNKNOWN = "P_RMV_UNKNOWN";

  /**
   * The UG_, UT_ and UP_ groups reuse the suffixes DNE, MISMATCH_POLICIES, NULL_NOT_ALLOWED and
   * POLICY_DNE. Each prefix keeps the ids distinct, so UG_DNE, UT_DNE and UP_DNE are three
   * different strings.
   */
  public static final String UG_DNE              = "UG_DNE";
  public static final String UG_MISMATCH_POLICIES= "UG_MISMATCH_POLICIES";
  public static final String UG_NULL_NOT_ALLOWED = "UG_NULL_NOT_ALLOWED";
  public static final String UG_POLICY_DNE       = "UG_POLICY_DNE";
  public static final String UG_UNKNOWN          = "UG_UNKNOWN";
  /**
   * UG_USTMT_DNE has a twin, UT_USTMT_DNE, below. There is no UP_USTMT_DNE.
   */
  public static final String UG_USTMT_DNE        = "UG_USTMT_DNE";

  /**
   * UT_NO_OVERWRITE_CAT appears only in the UT_ group, which has seven ids against six in UG_ and
   * four in UP_.
   */
  public static final String UT_NO_OVERWRITE_CAT = "UT_NO_OVERWRITE_CAT";
  public static final String UT_NULL_NOT_ALLOWED   = "UT_NULL_NOT_ALLOWED";
  public static final String UT_DNE                = "UT_DNE";
  public static final String UT_MISMATCH_POLICIES  = "UT_MISMATCH_POLICIES";
  public static final String UT_POLICY_DNE         = "UT_POLICY_DNE";
  public static final String UT_UNKNOWN            = "UT_UNKNOWN";
  public static final String UT_USTMT_DNE          = "UT_USTMT_DNE";

  /**
   * OTHER_DESC_REQ sits on its own between the UT_ and UP_ groups and carries no group prefix.
   */
  public static final String OTHER_DESC_REQ        = "OTHER_DESC_REQ";

  /**
   * The UP_ group has no UNKNOWN or USTMT id, so a failure that matches none of its four ids needs
   * an id from outside this group.
   */
  public static final String UP_NULL_NOT_ALLOWED   = "UP_NULL_NOT_ALLOWED";
  public static final String UP_POLICY_DNE         = "UP_POLICY_DNE";
  public static final String UP_DNE                = "UP_DNE";
  public static final String UP_MISMATCH_POLICIES  = "UP_MISMATCH_POLICIES";

  /**
   * The US_ group has length ids for two fields, US_CONSEQ_TOO_LONG and US_DESC_TOO_LONG, plus
   * null and unknown ids.
   */
  public static final String US_CONSEQ_TOO_LONG    = "US_CONSEQ_TOO_LONG";
  public static final String US_DESC_TOO_LONG      = "US_DESC_TOO_LONG";
  public static final String US_NULL_DESC          = "US_NULL_DESC";
  public static final String US_NULL_NOT_ALLOWED   = "US_NULL_NOT_ALLOWED";
  public static final String US_UNKNOWN            = "US_UNKNOWN";

  /**
   * PARAM_ has only a null id and an unknown id. It is unrelated to NULL_PARAM above, whose value
   * is "UNKNOWN_EXCEPTION", not its own name.
   */
  public static final String PARAM_NULL_NOT_ALLOWED= "PARAM_NULL_NOT_ALLOWED";
  public static final String PARAM_UNKNOWN         = "PARAM_UNKNOWN";

  /**
   * UNIQUENESS, CREATE, EXISTENCE and CONCURRENCY carry no group prefix. Each still equals its own
   * name, so CREATE is the plain string "CREATE".
   */
  public static final String UNIQUENESS    = "UNIQUENESS";
  public static final String CREATE     = "CREATE";
  public static final String EXISTENCE     = "EXISTENCE";
  public static final String CONCURRENCY   = "CONCURRENCY";

    /**
     * The STATE_ ids pair an action (CREATE, UPDATE, DELETE) with POLICY, TYPE or ELEMENT. There
     * is no STATE_CREATE_POLICY, so POLICY has only the update and delete forms.
     */
    public static final String STATE_UPDATE_POLICY = "STATE_UPDATE_POLICY";
    public static final String STATE_DELETE_POLICY = "STATE_DELETE_POLICY";
    public static final String STATE_CREATE_TYPE = "STATE_CREATE_TYPE";
    public static final String STATE_UPDATE_TYPE = "STATE_UPDATE_TYPE";
    public static final String STATE_DELETE_TYPE = "STATE_DELETE_TYPE";
    public static final String STATE_CREATE_ELEMENT = "STATE_CREATE_ELEMENT";
    public static final String STATE_UPDATE_ELEMENT = "STATE_UPDATE_ELEMENT";
    public static final String STATE_DELETE_ELEMENT = "STATE_DELETE_ELEMENT";

  /**
   * The POLICY_ ids include separate length ids for DESCURI and OPTURI. Those spell differently
   * from P3P_POLICYEJB_DESCURI and P3P_POLICYEJB_OPTURI below, so the two sets never compare
   * equal.
   */
  public static final String POLICY_DESCURI_TOO_LONG    = "POLICY_DESCURI_TOO_LONG";
  public static final String POLICY_DESC_TOO_LONG       = "POLICY_DESC_TOO_LONG";
  /**
   * POLICY_NAME_NULL and POLICY_VERSION_NULL put NULL after the field name, while the CR_, G_, T_
   * and P_ groups put it before (G_NULL_NAME). A search by pattern must allow for both orders.
   */
  public static final String POLICY_NAME_NULL           = "POLICY_NAME_NULL";
  public static final String POLICY_VERSION_NULL        = "POLICY_VERSION_NULL";
  public static final String POLICY_NAME_TOO_LONG       = "POLICY_NAME_TOO_LONG";
  public static final String POLICY_NULL_NOT_ALLOWED    = "POLICY_NULL_NOT_ALLOWED";
  public static final String POLICY_OPTURI_TOO_LONG     = "POLICY_OPTURI_TOO_LONG";
  public static final String POLICY_UNKNOWN             = "POLICY_UNKNOWN";
  public static final String POLICY_VERSION_TOO_LONG    = "POLICY_VERSION_TOO_LONG";

  /**
   * Each ENTITY_ id names one field and ends in TOO_LONG. There are no null ids in this group, so
   * only length checks have their own ids here.
   */
  public static final String ENTITY_NAME_TOO_LONG                = "ENTITY_NAME_TOO_LONG";
  public static final String ENTITY_DEPARTMENT_TOO_LONG          = "ENTITY_DEPARTMENT_TOO_LONG";
  public static final String ENTITY_POSTAL_STREET_TOO_LONG       = "ENTITY_POSTAL_STREET_TOO_LONG";
  public static final String ENTITY_POSTAL_CITY_TOO_LONG         = "ENTITY_POSTAL_CITY_TOO_LONG";
  public static final String ENTITY_POSTAL_STATEPROV_TOO_LONG    = "ENTITY_POSTAL_STATEPROV_TOO_LONG";
  public static final String ENTITY_POSTAL_CODE_TOO_LONG         = "ENTITY_POSTAL_CODE_TOO_LONG";
  public static final String ENTITY_POSTAL_ORGANIZATION_TOO_LONG = "ENTITY_POSTAL_ORGANIZATION_TOO_LONG";
  public static final String ENTITY_POSTAL_COUNTRY_TOO_LONG      = "ENTITY_POSTAL_COUNTRY_TOO_LONG";
  /**
   * The four TELEPHONE ids (INTCODE, LOCCODE, NUMBER, EXT) and the COMMENT id are distinct values,
   * so each phone field can report its own length failure.
   */
  public static final String ENTITY_TELEPHONE_INTCODE_TOO_LONG   = "ENTITY_TELEPHONE_INTCODE_TOO_LONG";
  public static final String ENTITY_TELEPHONE_LOCCODE_TOO_LONG   = "ENTITY_TELEPHONE_LOCCODE_TOO_LONG";
  public static final String ENTITY_TELEPHONE_NUMBER_TOO_LONG    = "ENTITY_TELEPHONE_NUMBER_TOO_LONG";
  public static final String ENTITY_TELEPHONE_EXT_TOO_LONG       = "ENTITY_TELEPHONE_EXT_TOO_LONG";
  public static final String ENTITY_TELEPHONE_COMMENT_TOO_LONG   = "ENTITY_TELEPHONE_COMMENT_TOO_LONG";
  public static final String ENTITY_ONLINE_EMAIL_TOO_LONG        = "ENTITY_ONLINE_EMAIL_TOO_LONG";

  /**
   * DISPUTE_IMAGE_WIDTH_HEIGHT_INVALID is one id for both dimensions. A failure on width and a
   * failure on height cannot be told apart by this value alone.
   */
  public static final String DISPUTE_IMAGE_WIDTH_HEIGHT_INVALID  = "DISPUTE_IMAGE_WIDTH_HEIGHT_INVALID";


  // Resource bundle names
  public static final String PEFACILITY_RESOURCE_BUNDLE = "com.ibm.btb.pe.facility.PolicyEditorResources";
  /**
   * The two bundle names are dotted class-style names, not file paths. Unlike nearly every other
   * string here, neither equals its field name.
   */
  public static final String WEBAPP_MESSAGE_RESOURCE_BUNDLE = "com.ibm.btb.webapp.struts.WebappResources";


  /**
   * Keys for resource messages
   */
  public static final String POLICY_DELETE_CONFIRMATION = "POLICY_DELETE_CONFIRMATION";
  /**
   * The delete confirmation keys cover policy, purpose, group, type and statement, and each value
   * equals its own name.
   */
  public static final String PURPOSE_DELETE_CONFIRMATION = "PURPOSE_DELETE_CONFIRMATION";
  public static final String GROUP_DELETE_CONFIRMATION = "GROUP_DELETE_CONFIRMATION";
  public static final String TYPE_DELETE_CONFIRMATION = "TYPE_DELETE_CONFIRMATION";
  public static final String STATEMENT_DELETE_CONFIRMATION = "STATEMENT_DELETE_CONFIRMATION";


   /**
    * From here on the KEY_ constants are lookup keys whose values are their own names. Renaming a
    * field is safe for lookups only while its value stays the same, since lookups see the value,
    * not the name.
    */
   public static final String KEY_MANAGE_PRIVACY_POLICIES = "KEY_MANAGE_PRIVACY_POLICIES";
   public static final String KEY_MANAGE_USE_PRIVACY_POLICIES_TABLE_WORK = "KEY_MANAGE_USE_PRIVACY_POLICIES_TABLE_WORK";
   public static final String KEY_MANAGE_CLICK_CREATE_ADD_PRIVACY = "KEY_MANAGE_CLICK_CREATE_ADD_PRIVACY";
   public static final String KEY_MANAGE_CLICK_CREATE_CREATE_LIKE = "KEY_MANAGE_CLICK_CREATE_CREATE_LIKE";
   public static final String KEY_MANAGE_SELECT = "KEY_MANAGE_SELECT";
   public static final String KEY_MANAGE_NAME = "KEY_MANAGE_NAME";
   public static final String KEY_MANAGE_VERSION = "KEY_MANAGE_VERSION";
   public static final String KEY_MANAGE_DESCRIPTION = "KEY_MANAGE_DESCRIPTION";
   public static final String KEY_MANAGE_STATE = "KEY_MANAGE_STATE";
   /**
    * KEY_MANAGE_ ends in an underscore and is the leading part of the keys above it: KEY_MANAGE_ +
    * "NAME" equals KEY_MANAGE_NAME, because string concatenation gives "KEY_MANAGE_NAME".
    */
   public static final String KEY_MANAGE_ = "KEY_MANAGE_";



   /**
    * The KEY_CREATE_ keys mirror several KEY_MANAGE_DIALOG_ keys under different spellings, for
    * example KEY_CREATE_NATURAL_LANGUAGE_URI and KEY_MANAGE_DIALOG_NATURAL_LANG_URI, so the two
    * sets never match each other.
    */
   public static final String KEY_CREATE_IDENTIFICATION = "KEY_CREATE_IDENTIFICATION";
   public static final String KEY_CREATE_TYPE_UNIQUE_IDENTIFICATION_INFORMATION = "KEY_CREATE_TYPE_UNIQUE_IDENTIFICATION_INFORMATION";
   public static final String KEY_CREATE_TYPE_POLICY_NAME = "KEY_CREATE_TYPE_POLICY_NAME";
   public static final String KEY_CREATE_VERSION = "KEY_CREATE_VERSION";
   public static final String KEY_CREATE_DESCRIPTION = "KEY_CREATE_DESCRIPTION";
   public static final String KEY_CREATE_NATURAL_LANGUAGE_URI = "KEY_CREATE_NATURAL_LANGUAGE_URI";
   public static final String KEY_CREATE_OPT_OUT_INSTRUCTIONS_URI = "KEY_CREATE_OPT_OUT_INSTRUCTIONS_URI";



   /**
    * The KEY_TITLE_ keys follow alphabetical order by suffix, with one break:
    * KEY_TITLE_STATEMENTS_CHANGE_GROUP uses STATEMENTS where its neighbours use STATEMENT.
    */
   public static final String KEY_TITLE_CREATE_TASK = "KEY_TITLE_CREATE_TASK";
   public static final String KEY_TITLE_DISPUTE_DIALOG = "KEY_TITLE_DISPUTE_DIALOG";
   public static final String KEY_TITLE_EXPORT_TASK = "KEY_TITLE_EXPORT_TASK";
   public static final String KEY_TITLE_GROUP_DIALOG = "KEY_TITLE_GROUP_DIALOG";
   public static final String KEY_TITLE_IMPORT_TASK = "KEY_TITLE_IMPORT_TASK";
   public static final String KEY_TITLE_MANAGE_TASK = "KEY_TITLE_MANAGE_TASK";
   public static final String KEY_TITLE_NOTEBOOK_GENERAL = "KEY_TITLE_NOTEBOOK_GENERAL";
   public static final String KEY_TITLE_NOTEBOOK_GROUPS = "KEY_TITLE_NOTEBOOK_GROUPS";
   public static final String KEY_TITLE_NOTEBOOK_PURPOSES = "KEY_TITLE_NOTEBOOK_PURPOSES";
   public static final String KEY_TITLE_NOTEBOOK_TYPES =  "KEY_TITLE_NOTEBOOK_TYPES";
   public static final String KEY_TITLE_POLICY_DIALOG = "KEY_TITLE_POLICY_DIALOG";
   public static final String KEY_TITLE_PROPERTIES_ACCESS_TITLE = "KEY_TITLE_PROPERTIES_ACCESS_TITLE";
   public static final String KEY_TITLE_PROPERTIES_DISPUTES = "KEY_TITLE_PROPERTIES_DISPUTES";
   public static final String KEY_TITLE_PROPERTIES_ENTITY = "KEY_TITLE_PROPERTIES_ENTITY";
   public static final String KEY_TITLE_PROPERTIES_GROUPS = "KEY_TITLE_PROPERTIES_GROUPS";
   public static final String KEY_TITLE_PROPERTIES_MAIN = "KEY_TITLE_PROPERTIES_MAIN";
   public static final String KEY_TITLE_PROPERTIES_PURPOSES = "KEY_TITLE_PROPERTIES_PURPOSES";
   public static final String KEY_TITLE_PROPERTIES_STATEMENTS = "KEY_TITLE_PROPERTIES_STATEMENTS";
   public static final String KEY_TITLE_PROPERTIES_TYPES = "KEY_TITLE_PROPERTIES_TYPES";
   public static final String KEY_TITLE_PURPOSE_DIALOG = "KEY_TITLE_PURPOSE_DIALOG";
   public static final String KEY_TITLE_STATEMENT_ADD_GROUP = "KEY_TITLE_STATEMENT_ADD_GROUP";
   public static final String KEY_TITLE_STATEMENT_ADD_PURPOSE = "KEY_TITLE_STATEMENT_ADD_PURPOSE";
   public static final String KEY_TITLE_STATEMENT_ADD_TYPE = "KEY_TITLE_STATEMENT_ADD_TYPE";
   public static final String KEY_TITLE_STATEMENTS_CHANGE_GROUP = "KEY_TITLE_STATEMENTS_CHANGE_GROUP";
   public static final String KEY_TITLE_STATEMENT_CHANGE_PURPOSE = "KEY_TITLE_STATEMENT_CHANGE_PURPOSE";
   public static final String KEY_TITLE_STATEMENT_CHANGE_TYPE = "KEY_TITLE_STATEMENT_CHANGE_TYPE";
   public static final String KEY_TITLE_STATEMENT_DIALOG_TITLE = "KEY_TITLE_STATEMENT_DIALOG_TITLE";
   public static final String KEY_TITLE_STATEMENT_GROUP_CONDITION_DIALOG = "KEY_TITLE_STATEMENT_GROUP_CONDITION_DIALOG";
   public static final String KEY_TITLE_STATEMENT_PURPOSE_CONDITION_DIALOG = "KEY_TITLE_STATEMENT_PURPOSE_CONDITION_DIALOG";
   public static final String KEY_TITLE_STATEMENT_TYPE_CATEGORY_DIALOG = "KEY_TITLE_STATEMENT_TYPE_CATEGORY_DIALOG";
   public static final String KEY_TITLE_TYPE_DIALOG = "KEY_TITLE_TYPE_DIALOG";


   /**
    * The POLICY_URL pair uses the KEY_MANAGE_DIALOG_ prefix, so it falls under that prefix, not
    * under KEY_MANAGE_ alone.
    */
   public static final String KEY_MANAGE_DIALOG_POLICY_URL_INSTRUCTIONS = "KEY_MANAGE_DIALOG_POLICY_URL_INSTRUCTIONS";
   public static final String KEY_MANAGE_DIALOG_TITLE_POLICY_URL = "KEY_MANAGE_DIALOG_TITLE_POLICY_URL";
   /**
    * The ACCESS keys hold one heading, one selection prompt and six option labels. Each option is
    * its own distinct value.
    */
   public static final String KEY_MANAGE_DIALOG_ACCESS_LEVELS_OF_ACCESS = "KEY_MANAGE_DIALOG_ACCESS_LEVELS_OF_ACCESS";
   public static final String KEY_MANAGE_DIALOG_ACCESS_SELECT_LEVEL_ACCESS_GRANTED = "KEY_MANAGE_DIALOG_ACCESS_SELECT_LEVEL_ACCESS_GRANTED";
   public static final String KEY_MANAGE_DIALOG_ACCESS_IDENTIFIABLE_INFORMATION_NOT_USED = "KEY_MANAGE_DIALOG_ACCESS_IDENTIFIABLE_INFORMATION_NOT_USED";
   public static final String KEY_MANAGE_DIALOG_ACCESS_NO_ACCESS_GIVEN_IDENTIFIABLE = "KEY_MANAGE_DIALOG_ACCESS_NO_ACCESS_GIVEN_IDENTIFIABLE";
   public static final String KEY_MANAGE_DIALOG_ACCESS_CONTACT_INFORMATION_ONLY = "KEY_MANAGE_DIALOG_ACCESS_CONTACT_INFORMATION_ONLY";
   public static final String KEY_MANAGE_DIALOG_ACCESS_CONTACT_INFORMATION_OTHER_IDENTIFIED = "KEY_MANAGE_DIALOG_ACCESS_CONTACT_INFORMATION_OTHER_IDENTIFIED";
   public static final String KEY_MANAGE_DIALOG_ACCESS_OTHER_TYPES_IDENTIFIED_DATA = "KEY_MANAGE_DIALOG_ACCESS_OTHER_TYPES_IDENTIFIED_DATA";
   public static final String KEY_MANAGE_DIALOG_ACCESS_ALL_IDENTIFIABLE_INFORMATION_USED = "KEY_MANAGE_DIALOG_ACCESS_ALL_IDENTIFIABLE_INFORMATION_USED";


   /**
    * KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_BUTTON_CLOSE differs from
    * KEY_MANAGE_DIALOG_STATEMENTS_BUTTON_CLOSE further down. They are two separate keys, not
    * aliases.
    */
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_BUTTON_CLOSE = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_BUTTON_CLOSE";


   /**
    * The CONTACT keys pair with the ENTITY_ length ids above field by field (name, department,
    * street, city, state, postal code, country, phone, extension, telephone comment, email), but
    * the names differ, for instance LABEL_DEPT here against DEPARTMENT there.
    */
   public static final String KEY_MANAGE_DIALOG_CONTACT_TITLE_ENTITY_INFO = "KEY_MANAGE_DIALOG_CONTACT_TITLE_ENTITY_INFO";
   public static final String KEY_MANAGE_DIALOG_CONTACT_PROVIDE_CONTACT_INFO_PRIVACY = "KEY_MANAGE_DIALOG_CONTACT_PROVIDE_CONTACT_INFO_PRIVACY";
   public static final String KEY_MANAGE_DIALOG_CONTACT_LABEL_NAME = "KEY_MANAGE_DIALOG_CONTACT_LABEL_NAME";
   public static final String KEY_MANAGE_DIALOG_CONTACT_LABEL_DEPT = "KEY_MANAGE_DIALOG_CONTACT_LABEL_DEPT";
   public static final String KEY_MANAGE_DIALOG_CONTACT_LABEL_STREET = "KEY_MANAGE_DIALOG_CONTACT_LABEL_STREET";
   public static final String KEY_MANAGE_DIALOG_CONTACT_LABEL_CITY = "KEY_MANAGE_DIALOG_CONTACT_LABEL_CITY";
   public static final String KEY_MANAGE_DIALOG_CONTACT_LABEL_STATE = "KEY_MANAGE_DIALOG_CONTACT_LABEL_STATE";
   public static final String KEY_MANAGE_DIALOG_CONTACT_LABEL_POSTAL_CODE = "KEY_MANAGE_DIALOG_CONTACT_LABEL_POSTAL_CODE";
   public static final String KEY_MANAGE_DIALOG_CONTACT_LABEL_COUNTRY = "KEY_MANAGE_DIALOG_CONTACT_LABEL_COUNTRY";
   public static final String KEY_MANAGE_DIALOG_CONTACT_LABEL_PHONE_NUM = "KEY_MANAGE_DIALOG_CONTACT_LABEL_PHONE_NUM";
   public static final String KEY_MANAGE_DIALOG_CONTACT_LABEL_EXTENSION = "KEY_MANAGE_DIALOG_CONTACT_LABEL_EXTENSION";
   public static final String KEY_MANAGE_DIALOG_CONTACT_LABEL_TELEPHONE_COMMENT = "KEY_MANAGE_DIALOG_CONTACT_LABEL_TELEPHONE_COMMENT";
   public static final String KEY_MANAGE_DIALOG_CONTACT_LABEL_EMAIL = "KEY_MANAGE_DIALOG_CONTACT_LABEL_EMAIL";
   public static final String KEY_MANAGE_DIALOG_CONTACT_LABEL_PHONE_INTERNATIONAL_CODE = "KEY_MANAGE_DIALOG_CONTACT_LABEL_PHONE_INTERNATIONAL_CODE";
   /**
    * KEY_MANAGE_DIALOG_CONTACT_PHONE_AREA_CODE lacks the LABEL_ part that the other contact keys
    * carry, so a LABEL_ prefix search misses it.
    */
   public static final String KEY_MANAGE_DIALOG_CONTACT_PHONE_AREA_CODE = "KEY_MANAGE_DIALOG_CONTACT_PHONE_AREA_CODE";



   /**
    * These three keys use the KEY_MANAGE_ prefix without DIALOG_, even though their neighbours are
    * dialog keys.
    */
   public static final String KEY_MANAGE_DIALOG_TITLE_CREATE_LIKE = "KEY_MANAGE_DIALOG_TITLE_CREATE_LIKE";
   public static final String KEY_MANAGE_SUMMARY_FOR = "KEY_MANAGE_SUMMARY_FOR";
   public static final String KEY_MANAGE_DISPLAY_VERSION = "KEY_MANAGE_DISPLAY_VERSION";



   /**
    * The KEY_EXPORT_ keys repeat the KEY_MANAGE_ column set (select, name, version, description,
    * state) under their own prefix.
    */
   public static final String KEY_EXPORT_TITLE_EXPORT_PRIVACY_POLICIES = "KEY_EXPORT_TITLE_EXPORT_PRIVACY_POLICIES";
   public static final String KEY_EXPORT_SELECT_PRIVACY_POLICY_EXPORT = "KEY_EXPORT_SELECT_PRIVACY_POLICY_EXPORT";
   public static final String KEY_EXPORT_SELECT = "KEY_EXPORT_SELECT";
   public static final String KEY_EXPORT_NAME = "KEY_EXPORT_NAME";
   public static final String KEY_EXPORT_VERSION = "KEY_EXPORT_VERSION";
   public static final String KEY_EXPORT_DESCRIPTION = "KEY_EXPORT_DESCRIPTION";
   public static final String KEY_EXPORT_STATE = "KEY_EXPORT_STATE";
   /**
    * KEY_EXPORT_ ends in an underscore. KEY_EXPORT_ + "STATE" equals KEY_EXPORT_STATE.
    */
   public static final String KEY_EXPORT_ = "KEY_EXPORT_";




   /**
    * KEY_MANAGE_DIALOG_GROUPS_BUTTON_CLOSE stands apart from the group detail keys that follow,
    * but it shares their prefix.
    */
   public static final String KEY_MANAGE_DIALOG_GROUPS_BUTTON_CLOSE = "KEY_MANAGE_DIALOG_GROUPS_BUTTON_CLOSE";



   /**
    * The group detail keys hold a title, an instruction, name and description labels, one
    * recipient heading and six recipient option labels, each a distinct value.
    */
   public static final String KEY_MANAGE_DIALOG_GROUPS_TITLE_GROUP_DETAILS = "KEY_MANAGE_DIALOG_GROUPS_TITLE_GROUP_DETAILS";
   public static final String KEY_MANAGE_DIALOG_GROUPS_PROVIDE_UNIQUE_INFO = "KEY_MANAGE_DIALOG_GROUPS_PROVIDE_UNIQUE_INFO";
   public static final String KEY_MANAGE_DIALOG_GROUPS_GROUP_NAME = "KEY_MANAGE_DIALOG_GROUPS_GROUP_NAME";
   public static final String KEY_MANAGE_DIALOG_GROUPS_DESCRIPTION = "KEY_MANAGE_DIALOG_GROUPS_DESCRIPTION";
   public static final String KEY_MANAGE_DIALOG_GROUPS_RECIPIENT_COLLECTED_DATA = "KEY_MANAGE_DIALOG_GROUPS_RECIPIENT_COLLECTED_DATA";
   public static final String KEY_MANAGE_DIALOG_GROUPS_OURSELVES_ENTITIES_ACTING = "KEY_MANAGE_DIALOG_GROUPS_OURSELVES_ENTITIES_ACTING";
   public static final String KEY_MANAGE_DIALOG_GROUPS_DELIVERY_SERVICES_POSSIBLY = "KEY_MANAGE_DIALOG_GROUPS_DELIVERY_SERVICES_POSSIBLY";
   public static final String KEY_MANAGE_DIALOG_GROUPS_LEGAL_ENTITIES_FOLLOWING = "KEY_MANAGE_DIALOG_GROUPS_LEGAL_ENTITIES_FOLLOWING";
   public static final String KEY_MANAGE_DIALOG_GROUPS_LEGAL_ENTITIES_FOLLOWING_DIFFERENT = "KEY_MANAGE_DIALOG_GROUPS_LEGAL_ENTITIES_FOLLOWING_DIFFERENT";
   public static final String KEY_MANAGE_DIALOG_GROUPS_UNRELATED_THIRD_PARTIES = "KEY_MANAGE_DIALOG_GROUPS_UNRELATED_THIRD_PARTIES";
   public static final String KEY_MANAGE_DIALOG_GROUPS_PUBLIC_FORA = "KEY_MANAGE_DIALOG_GROUPS_PUBLIC_FORA";






   /**
    * The dispute keys cover resolution type options, text fields and remedy options.
    * KEY_MANAGE_DIALOG_DISPUTES_CUSTORMER_SERVICE keeps that spelling in both name and value, so a
    * lookup must use it exactly.
    */
   public static final String KEY_MANAGE_DIALOG_DISPUTES_TITLE_DISPUTE_DETAILS = "KEY_MANAGE_DIALOG_DISPUTES_TITLE_DISPUTE_DETAILS";
   public static final String KEY_MANAGE_DIALOG_DISPUTES_RESOLUTION_TYPE = "KEY_MANAGE_DIALOG_DISPUTES_RESOLUTION_TYPE";
   public static final String KEY_MANAGE_DIALOG_DISPUTES_CUSTORMER_SERVICE = "KEY_MANAGE_DIALOG_DISPUTES_CUSTORMER_SERVICE";
   public static final String KEY_MANAGE_DIALOG_DISPUTES_INDEPENDENT_ORG = "KEY_MANAGE_DIALOG_DISPUTES_INDEPENDENT_ORG";
   public static final String KEY_MANAGE_DIALOG_DISPUTES_COURT = "KEY_MANAGE_DIALOG_DISPUTES_COURT";
   public static final String KEY_MANAGE_DIALOG_DISPUTES_APPLICABLE_LAW = "KEY_MANAGE_DIALOG_DISPUTES_APPLICABLE_LAW";
   public static final String KEY_MANAGE_DIALOG_DISPUTES_SHORT_DESCRIPTION = "KEY_MANAGE_DIALOG_DISPUTES_SHORT_DESCRIPTION";
   public static final String KEY_MANAGE_DIALOG_DISPUTES_SERVICE_URI = "KEY_MANAGE_DIALOG_DISPUTES_SERVICE_URI";
   public static final String KEY_MANAGE_DIALOG_DISPUTES_VERIFICATION = "KEY_MANAGE_DIALOG_DISPUTES_VERIFICATION";
   public static final String KEY_MANAGE_DIALOG_DISPUTES_LONG_DESCRIPTION = "KEY_MANAGE_DIALOG_DISPUTES_LONG_DESCRIPTION";
   public static final String KEY_MANAGE_DIALOG_DISPUTES_REMEDIES = "KEY_MANAGE_DIALOG_DISPUTES_REMEDIES";
   public static final String KEY_MANAGE_DIALOG_DISPUTES_ERRORS_WRONGFUL_ACTIONS_ARISING = "KEY_MANAGE_DIALOG_DISPUTES_ERRORS_WRONGFUL_ACTIONS_ARISING";
   public static final String KEY_MANAGE_DIALOG_DISPUTES_SERVICE_PROVIDER_VIOLATES = "KEY_MANAGE_DIALOG_DISPUTES_SERVICE_PROVIDER_VIOLATES";
   public static final String KEY_MANAGE_DIALOG_DISPUTES_REMEDIES_BREACHES_POLICY_STATE = "KEY_MANAGE_DIALOG_DISPUTES_REMEDIES_BREACHES_POLICY_STATE";

   /**
    * The image keys label the logo's URI, width, height and alt text. The width and height are the
    * fields that DISPUTE_IMAGE_WIDTH_HEIGHT_INVALID and the DISPUTES_IMAGE_*_MAX_LENGTH constants
    * below refer to by name.
    */
   public static final String KEY_MANAGE_DIALOG_DISPUTES_IMAGE_LOGO = "KEY_MANAGE_DIALOG_DISPUTES_IMAGE_LOGO";
   public static final String KEY_MANAGE_DIALOG_DISPUTES_URI = "KEY_MANAGE_DIALOG_DISPUTES_URI";
   public static final String KEY_MANAGE_DIALOG_DISPUTES_WIDTH = "KEY_MANAGE_DIALOG_DISPUTES_WIDTH";
   public static final String KEY_MANAGE_DIALOG_DISPUTES_HEIGHT = "KEY_MANAGE_DIALOG_DISPUTES_HEIGHT";
   public static final String KEY_MANAGE_DIALOG_DISPUTES_ALT_TEXT = "KEY_MANAGE_DIALOG_DISPUTES_ALT_TEXT";
   public static final String KEY_MANAGE_DIALOG_DISPUTES_TITLE_DISPUTES = "KEY_MANAGE_DIALOG_DISPUTES_TITLE_DISPUTES";
   public static final String KEY_MANAGE_DIALOG_DISPUTES_ADD_NEW_DISPUTE = "KEY_MANAGE_DIALOG_DISPUTES_ADD_NEW_DISPUTE";
   public static final String KEY_MANAGE_DIALOG_DISPUTES_SELECT = "KEY_MANAGE_DIALOG_DISPUTES_SELECT";
   /**
    * KEY_MANAGE_DIALOG_DISPUTES_ ends in an underscore. KEY_MANAGE_DIALOG_DISPUTES_ + "URI" equals
    * KEY_MANAGE_DIALOG_DISPUTES_URI.
    */
   public static final String KEY_MANAGE_DIALOG_DISPUTES_ = "KEY_MANAGE_DIALOG_DISPUTES_";




   /**
    * These group list keys share the GROUPS prefix with the detail keys above but sit in a
    * separate block. Both blocks are one namespace, so a new key must not reuse a suffix from
    * either.
    */
   public static final String KEY_MANAGE_DIALOG_GROUPS_TITLE_GROUPS = "KEY_MANAGE_DIALOG_GROUPS_TITLE_GROUPS";
   public static final String KEY_MANAGE_DIALOG_GROUPS_ADD_CREATE = "KEY_MANAGE_DIALOG_GROUPS_ADD_CREATE";
   public static final String KEY_MANAGE_DIALOG_GROUPS_ADD_CREATE_LIKE = "KEY_MANAGE_DIALOG_GROUPS_ADD_CREATE_LIKE";
   public static final String KEY_MANAGE_DIALOG_GROUPS_SELECT = "KEY_MANAGE_DIALOG_GROUPS_SELECT";
   public static final String KEY_MANAGE_DIALOG_GROUPS_NAME = "KEY_MANAGE_DIALOG_GROUPS_NAME";
   public static final String KEY_MANAGE_DIALOG_GROUPS_VIEW_PROPERTIES_GROUP_SELECT = "KEY_MANAGE_DIALOG_GROUPS_VIEW_PROPERTIES_GROUP_SELECT";





   /**
    * The KEY_IMPORT_ keys cover a title, an instruction and three fields: policy name, version and
    * file.
    */
   public static final String KEY_IMPORT_TITLE_IMPORT = "KEY_IMPORT_TITLE_IMPORT";
   public static final String KEY_IMPORT_IDENTIFY_NAME_VERSION_LOC = "KEY_IMPORT_IDENTIFY_NAME_VERSION_LOC";
   public static final String KEY_IMPORT_POLICY_NAME = "KEY_IMPORT_POLICY_NAME";
   public static final String KEY_IMPORT_VERSION = "KEY_IMPORT_VERSION";
   public static final String KEY_IMPORT_FILE = "KEY_IMPORT_FILE";





   /**
    * KEY_MANAGE_DIALOG_TITLE_IDENTIFICATION and KEY_MANAGE_INFO_TITLE_IDENTIFICATION differ only
    * by DIALOG and INFO, so the two are separate keys.
    */
   public static final String KEY_MANAGE_DIALOG_TITLE_IDENTIFICATION = "KEY_MANAGE_DIALOG_TITLE_IDENTIFICATION";
   public static final String KEY_MANAGE_INFO_TITLE_IDENTIFICATION = "KEY_MANAGE_INFO_TITLE_IDENTIFICATION";

   /**
    * The main dialog block holds field labels, status labels, section names and create labels.
    * Several repeat a KEY_MANAGE_ or KEY_CREATE_ key under another spelling, as in
    * KEY_MANAGE_DIALOG_NAME and KEY_MANAGE_NAME.
    */
   public static final String KEY_MANAGE_DIALOG_INSTRUCTIONS = "KEY_MANAGE_DIALOG_INSTRUCTIONS";
   public static final String KEY_MANAGE_DIALOG_IDENTIFICATION = "KEY_MANAGE_DIALOG_IDENTIFICATION";
   public static final String KEY_MANAGE_DIALOG_CLICK_CHANGE_UPDATE_ID = "KEY_MANAGE_DIALOG_CLICK_CHANGE_UPDATE_ID";
   public static final String KEY_MANAGE_DIALOG_NAME = "KEY_MANAGE_DIALOG_NAME";
   public static final String KEY_MANAGE_DIALOG_VERSION = "KEY_MANAGE_DIALOG_VERSION";
   public static final String KEY_MANAGE_DIALOG_DESCRIPTION = "KEY_MANAGE_DIALOG_DESCRIPTION";
   public static final String KEY_MANAGE_DIALOG_NATURAL_LANG_URI = "KEY_MANAGE_DIALOG_NATURAL_LANG_URI";
   public static final String KEY_MANAGE_DIALOG_OPT_OUT_INSTRUCT_URI = "KEY_MANAGE_DIALOG_OPT_OUT_INSTRUCT_URI";
   public static final String KEY_MANAGE_DIALOG_STATE = "KEY_MANAGE_DIALOG_STATE";
   public static final String KEY_MANAGE_DIALOG_PRIVACY_POLICY_COMP = "KEY_MANAGE_DIALOG_PRIVACY_POLICY_COMP";
   public static final String KEY_MANAGE_DIALOG_SELECT_PRIVACY_POLICY_COMP = "KEY_MANAGE_DIALOG_SELECT_PRIVACY_POLICY_COMP";
   public static final String KEY_MANAGE_DIALOG_SELECT = "KEY_MANAGE_DIALOG_SELECT";
   /**
    * EXPORT_STATUS and PUBLISH_STATUS pair with the READY, NOT_READY and UNKNOWN keys below as
    * label and value texts, but nothing in this interface ties them together.
    */
   public static final String KEY_MANAGE_DIALOG_EXPORT_STATUS = "KEY_MANAGE_DIALOG_EXPORT_STATUS";
   public static final String KEY_MANAGE_DIALOG_PUBLISH_STATUS = "KEY_MANAGE_DIALOG_PUBLISH_STATUS";
   public static final String KEY_MANAGE_DIALOG_ENTITY_INFO = "KEY_MANAGE_DIALOG_ENTITY_INFO";
   public static final String KEY_MANAGE_DIALOG_URI_INFO = "KEY_MANAGE_DIALOG_URI_INFO";
   public static final String KEY_MANAGE_DIALOG_UNKNOWN = "KEY_MANAGE_DIALOG_UNKNOWN";
   /**
    * READY and NOT_READY are distinct from NOT_RDY_TO_PUB above. The latter is a message id, not a
    * key in this block.
    */
   public static final String KEY_MANAGE_DIALOG_READY = "KEY_MANAGE_DIALOG_READY";
   public static final String KEY_MANAGE_DIALOG_NOT_READY = "KEY_MANAGE_DIALOG_NOT_READY";
   public static final String KEY_MANAGE_DIALOG_ACCESS = "KEY_MANAGE_DIALOG_ACCESS";
   public static final String KEY_MANAGE_DIALOG_DISPUTES = "KEY_MANAGE_DIALOG_DISPUTES";
   public static final String KEY_MANAGE_DIALOG_GROUPS = "KEY_MANAGE_DIALOG_GROUPS";
   public static final String KEY_MANAGE_DIALOG_PURPOSES = "KEY_MANAGE_DIALOG_PURPOSES";
   public static final String KEY_MANAGE_DIALOG_TYPES = "KEY_MANAGE_DIALOG_TYPES";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS = "KEY_MANAGE_DIALOG_STATEMENTS";
   public static final String KEY_MANAGE_DIALOG_CREATE_NEW_VERSION_OF = "KEY_MANAGE_DIALOG_CREATE_NEW_VERSION_OF";
   public static final String KEY_MANAGE_DIALOG_CREATE_NEW_POLICY_LIKE = "KEY_MANAGE_DIALOG_CREATE_NEW_POLICY_LIKE";
   public static final String KEY_MANAGE_DIALOG_TYPE_UNIQUE_ID_INFO = "KEY_MANAGE_DIALOG_TYPE_UNIQUE_ID_INFO";
   public static final String KEY_MANAGE_DIALOG_POLICY_NAME = "KEY_MANAGE_DIALOG_POLICY_NAME";
   /**
    * DRAFT and PUBLISHED are the only two state keys in this block. Any code that maps a state to
    * a key must handle any other state itself.
    */
   public static final String KEY_MANAGE_DIALOG_DRAFT = "KEY_MANAGE_DIALOG_DRAFT";
   public static final String KEY_MANAGE_DIALOG_PUBLISHED = "KEY_MANAGE_DIALOG_PUBLISHED";
   /**
    * KEY_MANAGE_DIALOG_STATE_ ends in an underscore but starts no other key here.
    * KEY_MANAGE_DIALOG_STATE and the STATEMENTS keys differ at the sixth letter after the prefix,
    * so concatenating onto it yields no key defined in this file.
    */
   public static final String KEY_MANAGE_DIALOG_STATE_ = "KEY_MANAGE_DIALOG_STATE_";

   /**
    * The purposes block mixes detail dialog keys (title, name, long description) with list keys
    * (title, add, select, name, description).
    */
   public static final String KEY_MANAGE_DIALOG_PURPOSES_BUTTON_CLOSE = "KEY_MANAGE_DIALOG_PURPOSES_BUTTON_CLOSE";
   public static final String KEY_MANAGE_DIALOG_PURPOSES_TITLE_PURPOSE_DETAILS = "KEY_MANAGE_DIALOG_PURPOSES_TITLE_PURPOSE_DETAILS";
   public static final String KEY_MANAGE_DIALOG_PURPOSES_TYPE_UNIQUE_PURPOSE_NAME = "KEY_MANAGE_DIALOG_PURPOSES_TYPE_UNIQUE_PURPOSE_NAME";
   public static final String KEY_MANAGE_DIALOG_PURPOSES_PURPOSE_NAME = "KEY_MANAGE_DIALOG_PURPOSES_PURPOSE_NAME";
   public static final String KEY_MANAGE_DIALOG_PURPOSES_LONG_DESCRIPT = "KEY_MANAGE_DIALOG_PURPOSES_LONG_DESCRIPT";
   public static final String KEY_MANAGE_DIALOG_PURPOSES_VIEW_PROPERTIES_PURPOSE_SELECT = "KEY_MANAGE_DIALOG_PURPOSES_VIEW_PROPERTIES_PURPOSE_SELECT";
   public static final String KEY_MANAGE_DIALOG_PURPOSES_TITLE_PURPOSES = "KEY_MANAGE_DIALOG_PURPOSES_TITLE_PURPOSES";
   public static final String KEY_MANAGE_DIALOG_PURPOSES_ADD_PURPOSE_CREATE = "KEY_MANAGE_DIALOG_PURPOSES_ADD_PURPOSE_CREATE";
   public static final String KEY_MANAGE_DIALOG_PURPOSES_ADD_PURPOSE_CREATE_LIKE = "KEY_MANAGE_DIALOG_PURPOSES_ADD_PURPOSE_CREATE_LIKE";
   public static final String KEY_MANAGE_DIALOG_PURPOSES_SELECT = "KEY_MANAGE_DIALOG_PURPOSES_SELECT";
   public static final String KEY_MANAGE_DIALOG_PURPOSES_NAME = "KEY_MANAGE_DIALOG_PURPOSES_NAME";
   public static final String KEY_MANAGE_DIALOG_PURPOSES_DESCRIPT = "KEY_MANAGE_DIALOG_PURPOSES_DESCRIPT";
   /**
    * KEY_MANAGE_DIALOG_PURPOSES_P3P_BASE has a twin, KEY_MANAGE_DIALOG_TYPES_P3P_BASE, under the
    * types prefix. The two are distinct values.
    */
   public static final String KEY_MANAGE_DIALOG_PURPOSES_P3P_BASE = "KEY_MANAGE_DIALOG_PURPOSES_P3P_BASE";


   /**
    * The statements block holds general info labels for description, consequence, the
    * non-identifiable flag and retention. KEY_MANAGE_DIALOG_STATEMENTS_NON_INDETIFIABLE keeps that
    * spelling in its value.
    */
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_BUTTON_CLOSE = "KEY_MANAGE_DIALOG_STATEMENTS_BUTTON_CLOSE";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_TITLE_GENERAL_STATE_INFO = "KEY_MANAGE_DIALOG_STATEMENTS_TITLE_GENERAL_STATE_INFO";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_PROVIDE_GENERAL_STATE_INFO = "KEY_MANAGE_DIALOG_STATEMENTS_PROVIDE_GENERAL_STATE_INFO";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_DESCRIPTION = "KEY_MANAGE_DIALOG_STATEMENTS_DESCRIPTION";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_CONSEQUENCE = "KEY_MANAGE_DIALOG_STATEMENTS_CONSEQUENCE";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NON_INDETIFIABLE = "KEY_MANAGE_DIALOG_STATEMENTS_NON_INDETIFIABLE";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_RETENTION = "KEY_MANAGE_DIALOG_STATEMENTS_RETENTION";

   /**
    * KEY_MANAGE_DIALOG_STATEMENTS_ ends in an underscore. KEY_MANAGE_DIALOG_STATEMENTS_ + "SELECT"
    * equals KEY_MANAGE_DIALOG_STATEMENTS_SELECT.
    */
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_ = "KEY_MANAGE_DIALOG_STATEMENTS_";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_VIEW_PROPERTIES_STATEMENT_SELECT = "KEY_MANAGE_DIALOG_STATEMENTS_VIEW_PROPERTIES_STATEMENT_SELECT";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_TITLE_STATEMENTS = "KEY_MANAGE_DIALOG_STATEMENTS_TITLE_STATEMENTS";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_ADD_STATEMENT_CREATE_LIKE = "KEY_MANAGE_DIALOG_STATEMENTS_ADD_STATEMENT_CREATE_LIKE";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_SELECT = "KEY_MANAGE_DIALOG_STATEMENTS_SELECT";

   public static final String KEY_MANAGE_DIALOG_STATEMENTS_SHORT_DESCRIPT = "KEY_MANAGE_DIALOG_STATEMENTS_SHORT_DESCRIPT";

   /**
    * KEY_MANAGE_DIALOG_TITLE_POLICY_STATUS follows the statements keys but carries no STATEMENTS
    * part in its name.
    */
   public static final String KEY_MANAGE_DIALOG_TITLE_POLICY_STATUS = "KEY_MANAGE_DIALOG_TITLE_POLICY_STATUS";







   /**
    * The NOTEBOOK button keys give OK, CANCEL, NEXT, BACK and FINISH their own values under the
    * statements notebook prefix, separate from the shared KEY_BUTTON_OK and KEY_BUTTON_CANCEL
    * below.
    */
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_DESCRIPTION = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_DESCRIPTION";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_SELECT = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_SELECT";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_NAME = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_NAME";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_BUTTON_OK = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_BUTTON_OK";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_BUTTON_CANCEL = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_BUTTON_CANCEL";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_BUTTON_NEXT = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_BUTTON_NEXT";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_BUTTON_BACK = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_BUTTON_BACK";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_BUTTON_FINISH = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_BUTTON_FINISH";




   /**
    * The four TAB keys name the notebook tabs general, groups, purposes and types. The
    * TITLE_NOTEBOOK keys further up are separate values for the same four words.
    */
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_TAB_GENERAL = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_TAB_GENERAL";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_TAB_GROUPS = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_TAB_GROUPS";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_TAB_PURPOSES = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_TAB_PURPOSES";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_TAB_TYPES = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_TAB_TYPES";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_TITLE_GEN_STMT_INFO = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_TITLE_GEN_STMT_INFO";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_PROVIDE_GEN_STMT_INFO = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_PROVIDE_GEN_STMT_INFO";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_SHORT_DESCRIPT = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_SHORT_DESCRIPT";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_CONSEQUENCE = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_CONSEQUENCE";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_IDENTIFIABLE = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_IDENTIFIABLE";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_RETENTION = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_RETENTION";
   /**
    * The retention keys give five options: NOT_KEPT, KEEP_STATED_PURP, LEGAL_REQUIRED_KEEP,
    * BUS_PRACTICES and KEEP_INDEF. Each is a distinct value, so stored data has to map to each one
    * separately.
    */
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_NOT_KEPT = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_NOT_KEPT";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_KEEP_STATED_PURP = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_KEEP_STATED_PURP";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_LEGAL_REQUIRED_KEEP = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_LEGAL_REQUIRED_KEEP";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_BUS_PRACTICES = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_BUS_PRACTICES";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_KEEP_INDEF = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_KEEP_INDEF";
   /**
    * SUBMIT_OK and SUBMIT_CANCEL are separate from both the notebook button keys and the shared
    * button keys, so three OK keys exist across this file.
    */
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_SUBMIT_OK = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_SUBMIT_OK";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_SUBMIT_CANCEL = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_SUBMIT_CANCEL";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_GEN_STMT_INFO = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_GEN_STMT_INFO";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_CHANGE_GEN_STMT_INFO = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_CHANGE_GEN_STMT_INFO";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_STMT_INFO = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_STMT_INFO";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_NON_IDENTIFIABLE = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_NON_IDENTIFIABLE";
   /**
    * This key ends in an underscore. Adding "RETENTION" to it gives
    * KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_RETENTION.
    */
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_ = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GENERAL_";


   /**
    * The two statement audit keys are strings. The int values of the audit flag are AUDIT_ENABLED
    * and AUDIT_DISABLED near the end of the file, and nothing here maps one set to the other.
    */
   public static final String KEY_STATEMENTS_AUDIT_ENABLED = "KEY_STATEMENTS_AUDIT_ENABLED";
   public static final String KEY_STATEMENTS_AUDIT_NONCONFORMANT = "KEY_STATEMENTS_AUDIT_NONCONFORMANT";

   /**
    * KEY_AUDIT_ENABLED and KEY_AUDIT_DISABLED differ from the KEY_STATEMENTS_AUDIT_ pair above.
    * Four separate audit keys exist.
    */
   public static final String KEY_AUDIT_ENABLED = "KEY_AUDIT_ENABLED";
   public static final String KEY_AUDIT_DISABLED = "KEY_AUDIT_DISABLED";








   /**
    * The groups notebook keys describe a condition with a left side, an operation and a right
    * side. That matches the CR_LEFT_SIDE_TOO_LONG and CR_RIGHT_SIDE_TOO_LONG ids, and the EQUAL
    * and NOT_EQUAL labels below.
    */
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_TITLE_CONDITION_DETAILS = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_TITLE_CONDITION_DETAILS";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_PROVIDE_INFO = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_PROVIDE_INFO";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_DESCRIPTION = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_DESCRIPTION";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_LEFT_SIDE = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_LEFT_SIDE";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_OPERATION = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_OPERATION";
   /**
    * These EQUAL and NOT_EQUAL keys are strings, while the EQUAL and NOT_EQUAL ints at the top are
    * 1 and 0. Passing the int where a key is expected does not compile, since the types differ.
    */
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_EQUAL = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_EQUAL";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_NOT_EQUAL = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_NOT_EQUAL";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_RIGHT_SIDE = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_RIGHT_SIDE";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_TITLE_ADD_GROUPS = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_TITLE_ADD_GROUPS";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_SELECT_GROUP_PROVIDE_COND = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_SELECT_GROUP_PROVIDE_COND";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_BUTTON_CREATE_DOT = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_BUTTON_CREATE_DOT";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_TITLE_GROUPS = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_TITLE_GROUPS";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_TITLE_GROUPS_LIST = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_TITLE_GROUPS_LIST";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_COND_INFO = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_COND_INFO";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_USER_CHOICE = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_USER_CHOICE";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_REQUIRED = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_REQUIRED";
   /**
    * ALWAYS, OPT_IN and OPT_OUT here are key strings whose values equal their names. The plain
    * OPT_IN and OPT_OUT constants at the end hold "OPT-IN" and "OPT-OUT" with hyphens, so the two
    * forms never compare equal.
    */
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_ALWAYS = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_ALWAYS";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_OPT_IN = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_OPT_IN";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_OPT_OUT = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_OPT_OUT";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_LEGAL_COND = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_LEGAL_COND";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_BUTTON_VIEW = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_BUTTON_VIEW";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_BUTTON_ADD = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_BUTTON_ADD";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_BUTTON_CHANGE = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_BUTTON_CHANGE";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_BUTTON_REMOVE = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_BUTTON_REMOVE";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_ADD_COND_LIST = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_ADD_COND_LIST";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_REMOVE_CHANGE_COND = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_REMOVE_CHANGE_COND";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_ADD_GROUP_STATEMENT = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_ADD_GROUP_STATEMENT";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_CHANGE_REMOVE_GROUP = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_CHANGE_REMOVE_GROUP";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_VIEW_PROPS_GROUP = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_VIEW_PROPS_GROUP";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_REQ_INSTRUCTIONS = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_REQ_INSTRUCTIONS";



   /**
    * The purposes notebook block mirrors the groups notebook block key for key, swapping GROUPS
    * for PURPOSES. The title and select prompt differ, for example TITLE_ADD_PURPOSE_STATEMENT
    * against TITLE_ADD_GROUPS.
    */
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_TITLE_CONDITION_DETAILS = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_TITLE_CONDITION_DETAILS";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_PROVIDE_INFO = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_PROVIDE_INFO";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_DESCRIPTION = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_DESCRIPTION";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_LEFT_SIDE = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_LEFT_SIDE";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_OPERATION = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_OPERATION";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_EQUAL = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_EQUAL";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_NOT_EQUAL = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_NOT_EQUAL";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_RIGHT_SIDE = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_RIGHT_SIDE";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_TITLE_ADD_PURPOSE_STATEMENT = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_TITLE_ADD_PURPOSE_STATEMENT";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_SELECT_PURPOSE_CLICK_NEXT = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_SELECT_PURPOSE_CLICK_NEXT";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_BUTTON_CREATE_NEW_DOT = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_BUTTON_CREATE_NEW_DOT";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_SELECT = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_SELECT";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_NAME = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_NAME";
   /**
    * KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_POLICY_TITLE sits inside the purposes run but carries
    * no PURPOSES part, so a PURPOSES prefix search misses it.
    */
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_POLICY_TITLE = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_POLICY_TITLE";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_TITLE_PURPOSES = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_TITLE_PURPOSES";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_TITLE_PURPOSES_LIST = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_TITLE_PURPOSES_LIST";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_COND_INFO = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_COND_INFO";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_USER_CHOICE = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_USER_CHOICE";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_REQUIRED = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_REQUIRED";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_ALWAYS = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_ALWAYS";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_OPT_IN = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_OPT_IN";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_OPT_OUT = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_OPT_OUT";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_LEGAL_COND = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_LEGAL_COND";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_BUTTON_VIEW = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_BUTTON_VIEW";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_BUTTON_ADD = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_BUTTON_ADD";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_BUTTON_CHANGE = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_BUTTON_CHANGE";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_BUTTON_REMOVE = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_BUTTON_REMOVE";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_ADD_COND_LIST = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_ADD_COND_LIST";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_REMOVE_CHANGE_COND = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_REMOVE_CHANGE_COND";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_ADD_PURPOSE_STATEMENT = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_ADD_PURPOSE_STATEMENT";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_CHANGE_REMOVE_PURPOSE = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_CHANGE_REMOVE_PURPOSE";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_VIEW_PROPS_PURPOSE = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_VIEW_PROPS_PURPOSE";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_REQ_INSTRUCTIONS = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_PURPOSES_REQ_INSTRUCTIONS";


   /**
    * The types notebook keys hold PII type titles, a create button and the category labels that
    * follow.
    */
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_STATEMENT_PII_TYPES_TITLE = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_STATEMENT_PII_TYPES_TITLE";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_TITLE_PII_TYPES = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_TITLE_PII_TYPES";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_ADD_PII_TYPE_STATEMENT = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_ADD_PII_TYPE_STATEMENT";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_BUTTON_CREATE_NEW_DOT = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_BUTTON_CREATE_NEW_DOT";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_ADD_CATEGORIES_EXPLAIN = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_ADD_CATEGORIES_EXPLAIN";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_TITLE_CATEGORIES = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_TITLE_CATEGORIES";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_ADD_CATEGORY_PII_TYPES = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_ADD_CATEGORY_PII_TYPES";
   /**
    * The category labels here use shortened names (NAVIGATION_CLICK, DEMOGRAPH_SOCIOEC_DATA,
    * STATE_MANAGE_MECH, PREF_DATA, LOC_DATA, GOVT_ISSUED_IDENT). The KEY_MANAGE_DIALOG_TYPES_ set
    * below spells the same categories out in full, so the two sets never share a value.
    */
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_PHYSICAL_CONTACT_INFO = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_PHYSICAL_CONTACT_INFO";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_ONLINE_CONTACT_INFO = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_ONLINE_CONTACT_INFO";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_UNIQUE_IDENTIFIERS = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_UNIQUE_IDENTIFIERS";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_PURCHASE_INFO = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_PURCHASE_INFO";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_FINANCIAL_INFO = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_FINANCIAL_INFO";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_COMPUTER_INFO = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_COMPUTER_INFO";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_NAVIGATION_CLICK = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_NAVIGATION_CLICK";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_INTERACTIVE_DATA = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_INTERACTIVE_DATA";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_DEMOGRAPH_SOCIOEC_DATA = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_DEMOGRAPH_SOCIOEC_DATA";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_CONTENT = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_CONTENT";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_STATE_MANAGE_MECH = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_STATE_MANAGE_MECH";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_POLITICAL_INFO = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_POLITICAL_INFO";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_HEALTH_INFO = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_HEALTH_INFO";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_PREF_DATA = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_PREF_DATA";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_LOC_DATA = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_LOC_DATA";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_GOVT_ISSUED_IDENT = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_GOVT_ISSUED_IDENT";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_OTHER = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_OTHER";



   /**
    * These keys cover the types tab list: title, categories column, add and remove buttons, and
    * the category description.
    */
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_TITLE_TYPES = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_TITLE_TYPES";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_CATEGORIES = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_CATEGORIES";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_BUTTON_ADD = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_BUTTON_ADD";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_BUTTON_REMOVE = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_BUTTON_REMOVE";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_CATEGORY_DESCRIPT = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_CATEGORY_DESCRIPT";

   /**
    * TITLE_TYPE_SELECTED, ADD_CATEGORY_LIST and REMOVE_CATEGORY are separate values from
    * ADD_CATEGORIES_EXPLAIN and ADD_CATEGORY_PII_TYPES above.
    */
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_TITLE_TYPE_SELECTED = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_TITLE_TYPE_SELECTED";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_ADD_CATEGORY_LIST = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_ADD_CATEGORY_LIST";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_REMOVE_CATEGORY = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_REMOVE_CATEGORY";


   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_ADD_PII_TYPE_STMT_CLICK_ADD = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_ADD_PII_TYPE_STMT_CLICK_ADD";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_CHANGE_REMOVE_PII_TYPE = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_CHANGE_REMOVE_PII_TYPE";
   public static final String KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_VIEW_PROPS_PII_TYPE = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_TYPES_VIEW_PROPS_PII_TYPE";



   /**
    * This set lists the same seventeen categories as the notebook set above with longer suffixes,
    * for example NAVIGATION_CLICKSTREAM_DATA here against NAVIGATION_CLICK there. Any change to
    * the category list needs matching edits in both sets.
    */
   public static final String KEY_MANAGE_DIALOG_TYPES_TITLE_CATEGORIES = "KEY_MANAGE_DIALOG_TYPES_TITLE_CATEGORIES";
   public static final String KEY_MANAGE_DIALOG_TYPES_PHYSICAL_CONTACT_INFO = "KEY_MANAGE_DIALOG_TYPES_PHYSICAL_CONTACT_INFO";
   public static final String KEY_MANAGE_DIALOG_TYPES_ONLINE_CONTACT_INFO = "KEY_MANAGE_DIALOG_TYPES_ONLINE_CONTACT_INFO";
   public static final String KEY_MANAGE_DIALOG_TYPES_UNIQUE_IDENTIFIERS = "KEY_MANAGE_DIALOG_TYPES_UNIQUE_IDENTIFIERS";
   public static final String KEY_MANAGE_DIALOG_TYPES_PURCHASE_INFO = "KEY_MANAGE_DIALOG_TYPES_PURCHASE_INFO";
   public static final String KEY_MANAGE_DIALOG_TYPES_FINANCIAL_INFO = "KEY_MANAGE_DIALOG_TYPES_FINANCIAL_INFO";
   public static final String KEY_MANAGE_DIALOG_TYPES_COMPUTER_INFO = "KEY_MANAGE_DIALOG_TYPES_COMPUTER_INFO";
   public static final String KEY_MANAGE_DIALOG_TYPES_NAVIGATION_CLICKSTREAM_DATA = "KEY_MANAGE_DIALOG_TYPES_NAVIGATION_CLICKSTREAM_DATA";
   public static final String KEY_MANAGE_DIALOG_TYPES_INTERACTIVE_DATA = "KEY_MANAGE_DIALOG_TYPES_INTERACTIVE_DATA";
   public static final String KEY_MANAGE_DIALOG_TYPES_DEMOGRAPHIC_SOCIOECONOMIC_DATA = "KEY_MANAGE_DIALOG_TYPES_DEMOGRAPHIC_SOCIOECONOMIC_DATA";
   public static final String KEY_MANAGE_DIALOG_TYPES_CONTENT = "KEY_MANAGE_DIALOG_TYPES_CONTENT";
   public static final String KEY_MANAGE_DIALOG_TYPES_STATE_MANAGEMENT_MECHANISMS = "KEY_MANAGE_DIALOG_TYPES_STATE_MANAGEMENT_MECHANISMS";
   public static final String KEY_MANAGE_DIALOG_TYPES_POLITICAL_INFO = "KEY_MANAGE_DIALOG_TYPES_POLITICAL_INFO";
   public static final String KEY_MANAGE_DIALOG_TYPES_HEALTH_INFO = "KEY_MANAGE_DIALOG_TYPES_HEALTH_INFO";
   public static final String KEY_MANAGE_DIALOG_TYPES_PREFERENCE_DATA = "KEY_MANAGE_DIALOG_TYPES_PREFERENCE_DATA";
   public static final String KEY_MANAGE_DIALOG_TYPES_LOCATION_DATA = "KEY_MANAGE_DIALOG_TYPES_LOCATION_DATA";
   public static final String KEY_MANAGE_DIALOG_TYPES_GOVERNMENT_ISSUED_IDENTIFIERS = "KEY_MANAGE_DIALOG_TYPES_GOVERNMENT_ISSUED_IDENTIFIERS";
   public static final String KEY_MANAGE_DIALOG_TYPES_OTHER = "KEY_MANAGE_DIALOG_TYPES_OTHER";


   /**
    * The types dialog keeps its own OK, CANCEL and CLOSE keys, separate from KEY_BUTTON_OK,
    * KEY_BUTTON_CANCEL and KEY_BUTTON_CLOSE below.
    */
   public static final String KEY_MANAGE_DIALOG_TYPES_BUTTON_OK = "KEY_MANAGE_DIALOG_TYPES_BUTTON_OK";
   public static final String KEY_MANAGE_DIALOG_TYPES_BUTTON_CANCEL = "KEY_MANAGE_DIALOG_TYPES_BUTTON_CANCEL";
   public static final String KEY_MANAGE_DIALOG_TYPES_BUTTON_CLOSE = "KEY_MANAGE_DIALOG_TYPES_BUTTON_CLOSE";
   public static final String KEY_MANAGE_DIALOG_TYPES_TITLE_PII_TYPE_DETAILS = "KEY_MANAGE_DIALOG_TYPES_TITLE_PII_TYPE_DETAILS";
   public static final String KEY_MANAGE_DIALOG_TYPES_TYPE_UNIQUE_PII_TYPE = "KEY_MANAGE_DIALOG_TYPES_TYPE_UNIQUE_PII_TYPE";
   public static final String KEY_MANAGE_DIALOG_TYPES_PII_TYPE_NAME = "KEY_MANAGE_DIALOG_TYPES_PII_TYPE_NAME";
   public static final String KEY_MANAGE_DIALOG_TYPES_SHORT_DESCRIPT = "KEY_MANAGE_DIALOG_TYPES_SHORT_DESCRIPT";
   public static final String KEY_MANAGE_DIALOG_TYPES_LONG_DESCRIPT = "KEY_MANAGE_DIALOG_TYPES_LONG_DESCRIPT";
   public static final String KEY_MANAGE_DIALOG_TYPES_TITLE_PII_TYPES = "KEY_MANAGE_DIALOG_TYPES_TITLE_PII_TYPES";
   public static final String KEY_MANAGE_DIALOG_TYPES_ADD_NEW_TYPE = "KEY_MANAGE_DIALOG_TYPES_ADD_NEW_TYPE";
   public static final String KEY_MANAGE_DIALOG_TYPES_ADD_NEW_PII_TYPE_LIKE = "KEY_MANAGE_DIALOG_TYPES_ADD_NEW_PII_TYPE_LIKE";
   public static final String KEY_MANAGE_DIALOG_TYPES_VIEW_PROPS_PII_TYPE = "KEY_MANAGE_DIALOG_TYPES_VIEW_PROPS_PII_TYPE";
   public static final String KEY_MANAGE_DIALOG_TYPES_SELECT = "KEY_MANAGE_DIALOG_TYPES_SELECT";

   public static final String KEY_MANAGE_DIALOG_TYPES_NAME = "KEY_MANAGE_DIALOG_TYPES_NAME";
   public static final String KEY_MANAGE_DIALOG_TYPES_DESCRIPT = "KEY_MANAGE_DIALOG_TYPES_DESCRIPT";
   /**
    * KEY_MANAGE_DIALOG_TYPES_P3P_BASE matches the purposes P3P_BASE key in form. The two are
    * distinct strings.
    */
   public static final String KEY_MANAGE_DIALOG_TYPES_P3P_BASE = "KEY_MANAGE_DIALOG_TYPES_P3P_BASE";





   /**
    * The shared button keys start here. KEY_BUTTON_OK and KEY_BUTTON_CANCEL carry no dialog
    * prefix.
    */
   public static final String KEY_BUTTON_OK = "KEY_BUTTON_OK";
   public static final String KEY_BUTTON_CANCEL = "KEY_BUTTON_CANCEL";


   /**
    * The _DOT keys are separate values from their plain forms. KEY_BUTTON_REMOVE_DOT and
    * KEY_BUTTON_REMOVE both exist, so choosing one over the other picks a different key.
    */
   public static final String KEY_BUTTON_CREATE_DOT = "KEY_BUTTON_CREATE_DOT";
   public static final String KEY_BUTTON_CREATE_LIKE_DOT = "KEY_BUTTON_CREATE_LIKE_DOT";
   public static final String KEY_BUTTON_PROPERTIES_DOT = "KEY_BUTTON_PROPERTIES_DOT";
   public static final String KEY_BUTTON_DELETE = "KEY_BUTTON_DELETE";
   public static final String KEY_BUTTON_VIEW_SUMMARY = "KEY_BUTTON_VIEW_SUMMARY";
   public static final String KEY_BUTTON_EXPORT = "KEY_BUTTON_EXPORT";
   public static final String KEY_BUTTON_CLOSE ="KEY_BUTTON_CLOSE";
   public static final String KEY_BUTTON_CHANGE_DOT ="KEY_BUTTON_CHANGE_DOT";
   public static final String KEY_BUTTON_ADD_DOT ="KEY_BUTTON_ADD_DOT";
   public static final String KEY_BUTTON_REMOVE_DOT ="KEY_BUTTON_REMOVE_DOT";
   public static final String KEY_BUTTON_VIEW_DOT = "KEY_BUTTON_VIEW_DOT";
   public static final String KEY_BUTTON_REMOVE =  "KEY_BUTTON_REMOVE";

   /**
    * These archive button keys pair with SHOW_ARCHIVED_POLICY_BUTTON and
    * HIDE_ARCHIVED_POLICY_BUTTON at the top. Those hold "show" and "hide", while these hold their
    * own names, so the two pairs never compare equal.
    */
   public static final String KEY_BUTTON_SHOW_ARCHIVE_POLICY = "KEY_BUTTON_SHOW_ARCHIVE_POLICY";
   public static final String KEY_BUTTON_HIDE_ARCHIVE_POLICY = "KEY_BUTTON_HIDE_ARCHIVE_POLICY";

   /**
    * The statement summary keys hold a title, instructions, three section headings (groups,
    * purposes, types) and a policy info label. KEY_VIEW_STATEMENT_SUMMARY differs from
    * KEY_BUTTON_VIEW_SUMMARY above.
    */
   public static final String KEY_RETURN_TO_TOP = "KEY_RETURN_TO_TOP";
   public static final String KEY_VIEW_STATEMENT_SUMMARY = "KEY_VIEW_STATEMENT_SUMMARY";
   public static final String KEY_STATEMENT_SUMMARY_INSTRUCTIONS = "KEY_STATEMENT_SUMMARY_INSTRUCTIONS";
   public static final String KEY_STATEMENT_SUMMARY_TITLE = "KEY_STATEMENT_SUMMARY_TITLE";
   public static final String KEY_STATEMENT_SUMMARY_GROUPS_SECTION = "KEY_STATEMENT_SUMMARY_GROUPS_SECTION";
   public static final String KEY_STATEMENT_SUMMARY_PURPOSES_SECTION = "KEY_STATEMENT_SUMMARY_PURPOSES_SECTION";
   public static final String KEY_STATEMENT_SUMMARY_TYPES_SECTION = "KEY_STATEMENT_SUMMARY_TYPES_SECTION";
   public static final String KEY_STATEMENT_SUMMARY_POLICY_INFO = "KEY_STATEMENT_SUMMARY_POLICY_INFO";

   /**
    * KEY_TRUE and KEY_FALSE are key strings, not booleans. Comparing one with
    * Boolean.toString(true), which gives "true", is false.
    */
   public static final String KEY_TRUE = "KEY_TRUE";
   public static final String KEY_FALSE = "KEY_FALSE";


  // Additional constants

  public static final String P3P_POLICYEJB_DESCURI = "P3P_POLICYEJB_DESCURI";
  /**
   * P3P_POLICYEJB_DESCURI and P3P_POLICYEJB_OPTURI hold their own names and do not equal the
   * POLICY_DESCURI_TOO_LONG or POLICY_OPTURI_TOO_LONG ids.
   */
  public static final String P3P_POLICYEJB_OPTURI  = "P3P_POLICYEJB_OPTURI";

  // for disputes image dialog
  public static final String DISPUTES_IMAGE_WIDTH_MAX_LENGTH = "DISPUTES_IMAGE_WIDTH_MAX_LENGTH";
  /**
   * These two constants hold their own names as values, not numbers. The numeric fallbacks are the
   * _DEFAULT strings below.
   */
  public static final String DISPUTES_IMAGE_HEIGHT_MAX_LENGTH = "DISPUTES_IMAGE_HEIGHT_MAX_LENGTH";


   /**
    * KEY_IN and KEY_NOT_IN are strings. The int IN and NOTIN at the top are 3 and 2, so the key
    * for an int has to be chosen explicitly, for example 3 leads to KEY_IN.
    */
   public static final String KEY_IN                          = "KEY_IN";
   public static final String KEY_NOT_IN                      = "KEY_NOT_IN";
   /**
    * OPT_IN and OPT_OUT hold "OPT-IN" and "OPT-OUT" with hyphens, unlike their names. Comparing
    * against "OPT_IN" with an underscore is false.
    */
   public static final String OPT_IN                          = "OPT-IN";
   public static final String OPT_OUT                         = "OPT-OUT";
   /**
    * NO_OP holds "NO_OP" with an underscore, unlike the hyphenated OPT values beside it.
    */
   public static final String NO_OP                           = "NO_OP";

    /**
     * AUDIT_ENABLED is 1 and AUDIT_DISABLED is 0, the same values as EQUAL and NOT_EQUAL. Only the
     * constant used in a comparison shows which meaning a stored int has.
     */
    public static final int    AUDIT_ENABLED                   = 1;
    public static final int    AUDIT_DISABLED                  = 0;

  /**
   * The defaults are Strings, not ints. Integer.parseInt(DISPUTES_IMAGE_WIDTH_MAX_LENGTH_DEFAULT)
   * gives 10, and the height default also gives 10.
   */
  public static final String DISPUTES_IMAGE_WIDTH_MAX_LENGTH_DEFAULT = "10";
  public static final String DISPUTES_IMAGE_HEIGHT_MAX_LENGTH_DEFAULT = "10";

  /**
   * KEY_SHOW_P3PBASETYPES and KEY_VIEW_POLICY_SUMMARY are the last keys. Each equals its own name,
   * as KEY_VIEW_STATEMENT_SUMMARY does.
   */
  public static final String KEY_SHOW_P3PBASETYPES = "KEY_SHOW_P3PBASETYPES";
  public static final String KEY_VIEW_POLICY_SUMMARY = "KEY_VIEW_POLICY_SUMMARY";


}
