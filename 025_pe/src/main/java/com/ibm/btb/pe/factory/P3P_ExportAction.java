/*
 * Builds a P3P privacy policy XML document from a stored policy and returns it as a string.
 * exportPolicyToP3P stores the policy key, the base-type flag and the report ID in instance
 * fields, resolves the entity homes into static fields, and loads the general and P3P policy
 * records. It then drives a tree of private builders: a data schema (data definitions plus purpose
 * and group extensions) and one POLICY holding entity, access, disputes and statements. Each
 * statement pulls its purposes, recipients, condition rules and data references through home
 * finders scoped by the policy UID. Every builder reads that shared instance state and creates its
 * segments against the same P3PPolicy root, so all of them rely on exportPolicyToP3P having set it
 * first.
 */
package com.ibm.btb.pe.factory;

import com.ibm.btb.pe.data.GeneralPolicy;
import com.ibm.btb.pe.data.GeneralPolicyHome;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.ConditionRule;
import com.ibm.btb.pe.data.p3p.ConditionRuleHome;
import com.ibm.btb.pe.data.p3p.Group;
import com.ibm.btb.pe.data.p3p.GroupHome;
import com.ibm.btb.pe.data.p3p.GroupPK;
import com.ibm.btb.pe.data.p3p.P3P_Policy;
import com.ibm.btb.pe.data.p3p.P3P_PolicyHome;
import com.ibm.btb.pe.data.p3p.PIIType;
import com.ibm.btb.pe.data.p3p.PIITypeHome;
import com.ibm.btb.pe.data.p3p.Purpose;
import com.ibm.btb.pe.data.p3p.PurposeHome;
import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.pe.data.p3p.UsageGroup;
import com.ibm.btb.pe.data.p3p.UsageGroupHome;
import com.ibm.btb.pe.data.p3p.UsageGroupPK;
import com.ibm.btb.pe.data.p3p.UsagePIIType;
import com.ibm.btb.pe.data.p3p.UsagePIITypeHome;
import com.ibm.btb.pe.data.p3p.UsagePIITypePK;
import com.ibm.btb.pe.data.p3p.UsagePurpose;
import com.ibm.btb.pe.data.p3p.UsagePurposeHome;
import com.ibm.btb.pe.data.p3p.UsagePurposePK;
import com.ibm.btb.pe.data.p3p.UsageStatement;
import com.ibm.btb.pe.data.p3p.UsageStatementHome;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.p3p.Access;
import com.ibm.btb.pe.facade.p3p.Category;
import com.ibm.btb.pe.facade.p3p.Dispute;
import com.ibm.btb.pe.facade.p3p.Entity;
import com.ibm.btb.pe.facade.p3p.ICROps;
import com.ibm.btb.pe.facade.p3p.IRecipientType;
import com.ibm.btb.pe.facade.p3p.Image;
import com.ibm.btb.pe.facade.p3p.Remedies;
import com.ibm.btb.pe.facade.p3p.Required;
import com.ibm.btb.pe.facade.p3p.Retention;
import com.ibm.btb.pe.factory.xml.AccessSegment;
import com.ibm.btb.pe.factory.xml.CRSegment;
import com.ibm.btb.pe.factory.xml.DataDefSegment;
import com.ibm.btb.pe.factory.xml.DataGroupSegment;
import com.ibm.btb.pe.factory.xml.DataSchemaExtSegment;
import com.ibm.btb.pe.factory.xml.DataSchemaSegment;
import com.ibm.btb.pe.factory.xml.DisputesGroupSegment;
import com.ibm.btb.pe.factory.xml.DisputesSegment;
import com.ibm.btb.pe.factory.xml.EntitySegment;
import com.ibm.btb.pe.factory.xml.P3PDataSegment;
import com.ibm.btb.pe.factory.xml.P3PPolicy;
import com.ibm.btb.pe.factory.xml.PeExtensionSegment;
import com.ibm.btb.pe.factory.xml.PoliciesSegment;
import com.ibm.btb.pe.factory.xml.PolicyExtSegment;
import com.ibm.btb.pe.factory.xml.PolicySegment;
import com.ibm.btb.pe.factory.xml.PurposeExtSegment;
import com.ibm.btb.pe.factory.xml.PurposeExtensionSegment;
import com.ibm.btb.pe.factory.xml.PurposeSegment;
import com.ibm.btb.pe.factory.xml.PurposeValueExtSegment;
import com.ibm.btb.pe.factory.xml.RecipientExtSegment;
import com.ibm.btb.pe.factory.xml.RecipientExtensionSegment;
import com.ibm.btb.pe.factory.xml.RecipientSegment;
import com.ibm.btb.pe.factory.xml.RecipientValueExtSegment;
import com.ibm.btb.pe.factory.xml.SchemaExtensionSegment;
import com.ibm.btb.pe.factory.xml.StatementExtSegment;
import com.ibm.btb.pe.factory.xml.StatementExtensionSegment;
import com.ibm.btb.pe.factory.xml.StatementSegment;
import com.ibm.btb.pe.factory.xml.TBGroupExtSegment;
import com.ibm.btb.pe.factory.xml.TBPurposeExtSegment;
import com.ibm.btb.pe.factory.xml.TugBoatGroupSegment;
import com.ibm.btb.pe.factory.xml.TugBoatPurposeSegment;
import com.ibm.btb.utils.LogTraceWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.rmi.PortableRemoteObject;

public class P3P_ExportAction {
  /**
   * Entity homes live in static fields, so every instance in the class loader shares them.
   * getP3PHomes fills each one only while it is null, and nothing resets it, so later exports skip
   * the lookups.
   */
  private static GeneralPolicyHome generalPolicyHome = null;
  private static P3P_PolicyHome policyHome = null;
  private static PIITypeHome pIITypeHome = null;
  private static GroupHome groupHome = null;
  private static PurposeHome purposeHome = null;
  private static UsageStatementHome usageStatementHome = null;
  private static UsagePIITypeHome usagePIITypeHome = null;
  private static UsageGroupHome usageGroupHome = null;
  private static UsagePurposeHome usagePurposeHome = null;
  private static ConditionRuleHome conditionRuleHome = null;
  /**
   * Prefix for every data reference written by this class. Adding a String to this char produces a
   * String, so the prefix and "business.name" become "#business.name".
   */
  private static final char URI_ANCHOR = '#';

  /**
   * Document root for the current export. Each exportPolicyToP3P call creates a new one and passes
   * it to every segment constructor, so all segments of one export belong to that root.
   */
  private P3PPolicy p3p = null;

  /**
   * Both records are loaded by the same primary key at the start of each export. generalPolicy
   * supplies the name, version, description and audit default; p3p_Policy supplies the URIs,
   * entity, access and disputes.
   */
  private GeneralPolicy generalPolicy = null;
  private P3P_Policy p3p_Policy = null;

  /**
   * policyPKUid is the UID of policyPK and is the first argument of every finder call, which
   * limits each query to the exported policy. exportFlag decides whether P3P base types are
   * included in the output.
   */
  private PolicyPK policyPK = null;
  private String policyPKUid = null;
  private boolean exportFlag;

  /**
   * Optional report identifier. It is written into the policy extension only when it is non-null,
   * and only if that extension is built at all, which requires a non-empty policy version.
   */
  private String reportID = null;

  /**
   * Tracer shared by all instances. Every method checks isTracing before building trace arguments,
   * so no trace arrays are created while tracing is off.
   */
  private static final LogTraceWrapper log =
      new LogTraceWrapper("PolicyEditor");
           /**
            * Runtime class name of the instance, used as the class label in every entry, exit,
            * debug and exception trace call.
            */
           private final String CLASS_NAME = this.getClass().getName();
  private final boolean DEBUG = false;

  private static final String CR =
      "Licensed Materials - Property of Sample Vendor "
      + "5724-C07 "
      + "(c) Copyright Sample Vendor  2001, 2002 All Rights Reserved "
      + "US Government Users Restricted Rights - Use, duplication or disclosure "
      + "restricted by GSA ADP Schedule Contract with Sample Vendor ";
  private final static String BI =
      "$Revision: @(#)28 1.32.1.3 pm/code/pes_impl/src/com/ibm/btb/pe/factory/P3P_ExportAction.java, TUG_PE, pm_1.2.3, 051205a 05/12/01 20:25:49 $";

  // cached class objects used for narrowing and home lookups
  static Class pIITypeClass;
  /**
   * Each of these fields starts null and is filled by loadClass the first time its ternary
   * expression runs, then reused. Entity classes are used by PortableRemoteObject.narrow, and home
   * classes by the home lookups in getP3PHomes.
   */
  static Class purposeClass;
  static Class groupClass;
  static Class usageStatementClass;
  static Class usagePurposeClass;
  static Class conditionRuleClass;
  static Class usageGroupClass;
  static Class usagePIITypeClass;
  static Class generalPolicyHomeClass;
  static Class p3pPolicyHomeClass;
  static Class piiTypeHomeClass;
  static Class usagePIITypeHomeClass;
  static Class groupHomeClass;
  static Class usageGroupHomeClass;
  static Class purposeHomeClass;
  static Class usagePurposeHomeClass;
  static Class usageStatementHomeClass;
  static Class conditionRuleHomeClass;

  /**
   * No setup happens here. All per-export state is assigned at the start of exportPolicyToP3P,
   * which has to be the first call on an instance.
   */
  public P3P_ExportAction() {
    super();
  }

  /**
   * Export of P3P policy entry point. Looks up the policy being exported and calls
   * createPoliciesSegment to create all the XML related objects.
   *
   * @param policyKey primary key of the policy to export
   * @param exportP3PBaseTypes indicate whether the exported XML policy should include P3P base
   *     types or not
   * @param reportID reportID to be included in the exported policy
   * @return the exported policy as XML
   */
  public String exportPolicyToP3P(PolicyPK policyKey,
                                  boolean exportP3PBaseTypes, String reportID)
      throws Exception {
    final String METHOD_NAME = "exportPolicyToP3P(policyKey,exportP3PBaseTypes,reportID)";
    if (log.isTracing()) {
      log.entry(CLASS_NAME,
                METHOD_NAME,
                "Entry",
                new Object[] {
                  policyKey,new Boolean(exportP3PBaseTypes),
                  reportID
                });
    }

    //set globals
    policyPK = policyKey; //for use in other methods
    // policyKey must be non-null, because its UID is read here before any lookup. Every later
    // finder uses that UID to scope its query.
    policyPKUid = policyPK.getUID();
    // The flag is read by the data definition, purpose and data group builders to decide whether
    // P3P base types appear in the output.
    exportFlag = exportP3PBaseTypes;

    this.reportID = reportID;

    // A home lookup failure is logged inside getP3PHomes and passes through this block unchanged,
    // before any policy record is read.
    try {
      getP3PHomes();
    } catch (Exception e) {
      throw e;
    }

    try {
      // Both records share one key. A missing record makes its finder throw, and the catch below
      // logs and rethrows, so no partial XML is returned.
      generalPolicy = generalPolicyHome.findByPrimaryKey(policyPK);
      p3p_Policy = policyHome.findByPrimaryKey(policyPK);

      //XML converted file
      //** create XML objects
      p3p = new P3PPolicy();
      // The whole segment tree is built before formatting starts, so an exception in any builder
      // ends the export at this point.
      p3p.setSegment(createPoliciesSegment());
      String xmlOut = p3p.getFormattedDocument();
      // Cuts everything after the last '>' so the result ends at the closing tag; for example
      // "...</POLICIES>\n" becomes "...</POLICIES>". If the text holds no '>', lastIndexOf returns
      // -1 and the result is an empty string.
      xmlOut = xmlOut.substring(0, xmlOut.lastIndexOf('>') + 1);
      if (log.isTracing()) {
        log.debug(CLASS_NAME, METHOD_NAME, xmlOut);
      }
      if (log.isTracing()) {
        log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { xmlOut });
      }

      return xmlOut;
    } catch (Exception e) {
      if (log.isTracing()) {
        log.exception(CLASS_NAME, METHOD_NAME, "Exception in Export:", e);
      }
      throw e;
    }
  }

  /**
   * Create P3P objects (tags) to represent p3p policy(ies)
   */
  private PoliciesSegment createPoliciesSegment() throws Exception {
    final String METHOD_NAME = "createPoliciesSegment()";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry");
    }

    // The policies segment wraps an optional data schema and a one-element array of POLICY
    // segments.
    PoliciesSegment p3pPolicys = new PoliciesSegment(p3p);

    //** Create dataSchema segment
    if (createDataSchemaSegment() != null) {
      // The data schema is built twice, once for the null test and again for the value, so its
      // finder queries run twice per export. A null result leaves the document without a
      // DATA-SCHEMA.
      p3pPolicys.setDataSchema(createDataSchemaSegment());
    }

    // Create array of POLICY(s) segments
    p3pPolicys.setPolicys(createPolicySegments());

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { p3pPolicys });
    }

    return p3pPolicys;
  }

  /**
   * Creates DATA-SCHEMA(s) segments - user defined data types + SCHEMA EXTENSION segments -
   * tugboat purposes + tugboat groups
   */
  private DataSchemaSegment createDataSchemaSegment() throws Exception {
    final String METHOD_NAME = "createDataSchemaSegment()";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry");
    }

    //** create DataSchema element
    DataSchemaSegment dataSchema = null;

    //**P3P Data Defs
    DataDefSegment[] dataDefs = createDataDefSegments();
    // dataSchema is created by whichever part exists first. It stays null when there are neither
    // data definitions nor a schema extension, and createPoliciesSegment then leaves it out.
    if (dataDefs != null) {
      // Set dataSchema only if we actually have some count
      if (dataSchema == null) {
        dataSchema = new DataSchemaSegment(p3p);
      }
      dataSchema.setDataDefs(dataDefs);
    }
    // As in createPoliciesSegment, the extension builder runs once for the test and again for the
    // value, so its purpose and group queries repeat.
    if (createSchemaExtensionSegment() != null) {
      if (dataSchema == null) {
        dataSchema = new DataSchemaSegment(p3p);
      }
      dataSchema.setSchemaExtension(createSchemaExtensionSegment());
    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { dataSchema });
    }
    return dataSchema;
  }

  /**
   * Creates 1 DATA-DEF segment for each exported PIIType
   * @return null, if no pii types are found or none of them are to be exported
   */
  private DataDefSegment[] createDataDefSegments() throws Exception {
    final String METHOD_NAME = "createDataDefSegments()";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry");
    }

    //** create DATA-DEFs if available
    Collection col = null;
    try {
      // The finder receives the policy UID twice and true. Any exception it throws is taken as "no
      // data definitions": the method returns null instead of failing the export.
      col = pIITypeHome.findByPolicy(policyPKUid, true, policyPKUid);

    } catch (Exception e) {
      return null;
    }

    Object[] objs = col.toArray();

    // The first pass counts the exportable types so the array can be sized exactly. A type counts
    // when it is not a P3P base type or when base types are exported; for example, 5 types of
    // which 2 are base, with exportFlag false, give 3 entries.
    int index = 0;
    PIIType pIIType = null;
    // How many data defs will be exported?
    for (int i = 0; i < col.size(); i++) {
      pIIType = (PIIType) PortableRemoteObject.narrow(objs[i], pIITypeClass == null ?(pIITypeClass = loadClass("com.ibm.btb.pe.data.p3p.PIIType")) : pIITypeClass);
      if (!pIIType.getIsP3PBase() || exportFlag) {
        index++;
      }
    }
    // When no type is exportable there is no DATA-DEF array, and the null lets
    // createDataSchemaSegment omit the definitions.
    if (index == 0) {
      return null;
    }
    DataDefSegment[] dataDefs = new DataDefSegment[index];
    // The second pass must apply the same filter as the first. A different test would overrun
    // dataDefs or leave null slots in it.
    index = 0;
    for (int i = 0; i < col.size(); i++) {
      pIIType = (PIIType) PortableRemoteObject.narrow(objs[i], pIITypeClass == null ?(pIITypeClass = loadClass("com.ibm.btb.pe.data.p3p.PIIType")) : pIITypeClass);
      // only export embedded base types if exportP3PBaseTypes flag is true
      if (!pIIType.getIsP3PBase() || exportFlag) {
        dataDefs[index] = new DataDefSegment(p3p);

        //Set isP3PBase attribute - only if export of base types is enabled
        if (exportFlag) {
          // The attribute is written only when base types are exported. Without the flag, only
          // non-base types reach this point and the attribute is left off.
          if (pIIType.getIsP3PBase()) {
            dataDefs[index].setAttIsP3PBase("true");
          } else {
            dataDefs[index].setAttIsP3PBase("false");
          }
        }
        // Add attribute:Name
        dataDefs[index].setAttName(trimInvalidChar(pIIType.getName()));

        //Add attribute:StructRef
        String structRef = pIIType.getStructRef();
        // Null and empty structure references are both skipped. The short and long descriptions
        // below follow the same rule.
        if (structRef != null && structRef.length() > 0) {
          structRef = trimInvalidChar(structRef);
          dataDefs[index].setAttStructref(structRef);
        }

        //Add Tag: ShortDescription
        String description = pIIType.getDescription();
        if (description != null && description.length() > 0) {
          description = trimInvalidChar(description);
          dataDefs[index].setAttShortDescription(description);
        }

        //For each category add one data category
        ArrayList categories= pIIType.getCategories();
        if (categories != null && categories.size() > 0) {
          // Each category becomes one data category. An "other" category also carries its
          // free-text description; every other kind passes null for it.
          for (int j = 0; j < categories.size(); j++) {
              Category c = (Category) categories.get(j);
              if (c.getIsOtherCategory()) {
                  dataDefs[index].setDataCategories(c.getType(),
                                                    trimInvalidChar(c.getOtherCatDesc()));
              } else {
                  dataDefs[index].setDataCategories(c.getType(), null);
              }
          }
        }

        //Add tag: LongDescription
        String longDescription = pIIType.getLongDescription();
        if (longDescription != null && longDescription.length() > 0) {
          longDescription = trimInvalidChar(longDescription);
          dataDefs[index].setLongDescription(longDescription);
        }

        //increment index variable
        index++;
      }
    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { dataDefs });
    }
    return dataDefs;
  }

  /**
   * Creates SCHEMA EXTENSION segment containing the data schema extension with tugboat purposes
   * and tugboat groups; null if there are neither
   */
  private SchemaExtensionSegment createSchemaExtensionSegment() throws Exception {
    final String METHOD_NAME = "createSchemaExtensionSegment()";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry");
    }

    // create records whether either the purpose part or the group part has content, and it decides
    // between returning the extension and returning null.
    boolean create = false;

    // Create SCHEMA EXTENSION
    SchemaExtensionSegment schemaExtension = new SchemaExtensionSegment(p3p);
    // The optional attribute is set on the extension before its content is known; the extension is
    // discarded if the check below finds nothing.
    schemaExtension.setAttOptional();

    // Get data schema extension
    DataSchemaExtSegment dataSchemaExt = new DataSchemaExtSegment(p3p);

    // Get TugBoat Purposes
    TBPurposeExtSegment tbPurposeExt = new TBPurposeExtSegment(p3p);
    // The purpose builder runs a second time for the value, which repeats its finder query and its
    // two counting loops.
    if (createTugBoatPurposeSegments() != null) {
      tbPurposeExt.setTugBoatPurposes(createTugBoatPurposeSegments());
      create = true;
    }
    // The purpose part is attached even when it is empty. Whether the whole extension is returned
    // depends on the group check below.
    dataSchemaExt.setPurposeSchemaExt(tbPurposeExt);

    // Get TugBoat Groups
    TBGroupExtSegment tbGroupExt = new TBGroupExtSegment(p3p);
    if (createTugBoatGroupSegments() != null) {
      tbGroupExt.setTugBoatGroups(createTugBoatGroupSegments());
      create = true;
    }
    // With neither purposes nor groups, the method returns null before the exit trace, and
    // createDataSchemaSegment omits the schema extension. With purposes only, an empty group part
    // is still attached.
    if (!create) {
      return null;
    }

    dataSchemaExt.setGroupSchemaExt(tbGroupExt);

    schemaExtension.setDataSchemaExt(dataSchemaExt);

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { schemaExtension });
    }
    return schemaExtension;
  }

  /**
   *Creates TUGBOAT PURPOSE object containing Tugboat Purpose(s) if required
   */
  private TugBoatPurposeSegment[] createTugBoatPurposeSegments() throws Exception {
    final String METHOD_NAME = "createTugBoatPurposeSegments()";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry");
    }

    //** get tugboat purposes into an array
    Collection col = null;
    try {
      // As with data definitions, any finder exception is treated as "no purposes" and yields null
      // rather than an error.
      col = purposeHome.findByPolicy(policyPKUid, true, policyPKUid);

    } catch (Exception e) {
      return null;
    }

    Object[] objs = col.toArray();

    // Counting pass with the same base-type filter as the fill loop below, so the array gets
    // exactly one slot per exported purpose.
    int index = 0;
    Purpose purpose = null;
    // How many purposes will be exported?
    for (int i = 0; i < col.size(); i++) {
      purpose = (Purpose) PortableRemoteObject.narrow(objs[i], purposeClass == null ?(purposeClass = loadClass("com.ibm.btb.pe.data.p3p.Purpose")) : purposeClass);
      if (!purpose.getIsP3PBase() || exportFlag) {
        index++;
      }
    }
    if (index == 0) {
      return null;
    }

    TugBoatPurposeSegment[] tugBoatPurposes = new TugBoatPurposeSegment[index];
    index = 0;
    for (int i = 0; i < col.size(); i++) {
      purpose = (Purpose) PortableRemoteObject.narrow(objs[i], purposeClass == null ?(purposeClass = loadClass("com.ibm.btb.pe.data.p3p.Purpose")) : purposeClass);
      // only export embedded base types if exportP3PBaseTypes flag is true
      if (!purpose.getIsP3PBase() || exportFlag) {
        // build a tugboat purposes.
        tugBoatPurposes[index] = new TugBoatPurposeSegment(p3p);
        // A base purpose uses its stored name directly as the purpose tag. Any other purpose gets
        // the tag "other-purpose" and carries its name and description as separate values; for
        // example, a non-base purpose named "Newsletter" gives tag "other-purpose" and name
        // "Newsletter".
        if (purpose.getIsP3PBase()) {
          tugBoatPurposes[index].setAttPuroseTag(trimInvalidChar(purpose.getName()));
        } else {
          tugBoatPurposes[index].setAttPuroseTag("other-purpose");
          tugBoatPurposes[index].setName(trimInvalidChar(purpose.getName()));
          tugBoatPurposes[index].setDescription(trimInvalidChar(purpose.getDescription()));
        }
        index++;
      }

    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { tugBoatPurposes });
    }
    return tugBoatPurposes;
  }

  /**
   * Creates TUGBOAT GROUP object containing Tugboat Group(s) if required
   */
  private TugBoatGroupSegment[] createTugBoatGroupSegments() throws Exception {
    final String METHOD_NAME = "createTugBoatGroupSegments()";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry");
    }

    // check if groups exist in policy
    Collection col = null;
    try {
      // A finder exception means "no groups", and the method returns null, which leaves the group
      // part empty.
      col = groupHome.findByPolicy(policyPKUid, true, policyPKUid);

    } catch (Exception e) {
      return null;
    }
    Object[] objs = col.toArray();
    // Groups are not filtered by base status. Every group found is exported, so the array length
    // equals the collection size, and an empty result returns null.
    if (col == null || col.size() <= 0) {
      return null;
    }
    //create an array to store all of the groups that need to be exported
    TugBoatGroupSegment[] tugBoatGroups = new TugBoatGroupSegment[col.size()];
    Group group = null;
    for (int i = 0; i < col.size(); i++) {
      tugBoatGroups[i] = new TugBoatGroupSegment(p3p);
      group = (Group) PortableRemoteObject.narrow(objs[i], groupClass == null ?(groupClass = loadClass("com.ibm.btb.pe.data.p3p.Group")) : groupClass);
      // The stored recipient type is an index into IRecipientType.RECIPIENT_STRINGS, and the
      // string at that index becomes the group's recipient tag.
      tugBoatGroups[i].setAttRecipientTag(IRecipientType.RECIPIENT_STRINGS[group.getRecipientType()]);
      tugBoatGroups[i].setName(trimInvalidChar(group.getName()));
      tugBoatGroups[i].setDescription(trimInvalidChar(group.getDescription()));
    }
    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { tugBoatGroups });
    }

    return tugBoatGroups;
  }

  /**
   * Creates POLICY object containing all related information for the policy Includes creation of
   * PeExtensionSegment, EntitySegment, AccessSegment, DisputeGroupSegment, and StatementSegments
   */
  private PolicySegment[] createPolicySegments() throws Exception {
    final String METHOD_NAME = "createPolicySegments()";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry");
    }

    //** create POLICY
    PolicySegment p3pPolicy = new PolicySegment(p3p);
    // setPolicys takes an array, so the single POLICY this class produces is wrapped in a
    // one-element array.
    PolicySegment[] Policys = new PolicySegment[1];

    Policys[0] = p3pPolicy;

    //** add ATTs
    //opturi is optional
    String descURI = p3p_Policy.getDescURI();
    // The description URI is set without a null check, and trimInvalidChar passes a null through
    // unchanged.
    p3pPolicy.setAttDiscuri(trimInvalidChar(descURI));
    String optURI = p3p_Policy.getOptURI();
    // optURI is optional and is written only when it is non-empty.
    if (optURI != null && optURI.length() > 0) {
      p3pPolicy.setAttOpturi(trimInvalidChar(optURI));
    }
    String name = generalPolicy.getName();
    p3pPolicy.setAttName(trimInvalidChar(name));

    //** populate POLICY with other policy xml elements
    //** add policyEXTENSION (optional)
    // check version
    String version = generalPolicy.getVersion();
    String description = generalPolicy.getDescription();
    int auditDefault = generalPolicy.getAuditDefault();

    // A non-empty version is what triggers the policy extension. Description, audit default and
    // report ID are written only through that extension, so without a version all of them are left
    // out.
    if (version != null && version.length() > 0) {
      p3pPolicy.setPeExtension(createPeExtensionSegment(version, description, auditDefault));
    }

    //Entity
    p3pPolicy.setEntity(createEntitySegment());
    //Access
    p3pPolicy.setAccess(createAccessSegment());

    // Create DisputeGroup if needed
    if (createDisputesGroupSegment() != null) {
      // The disputes group is built twice, once for the test and once for the value. It is null
      // when the policy has no disputes, and the POLICY then has no disputes group.
      p3pPolicy.setDisputesGroup(createDisputesGroupSegment());
    }

    // Create an array of STATEMENT(s)
    if (createStatementSegments() != null) {
      // Statements are likewise built twice, which repeats every statement, purpose, recipient,
      // condition rule and data lookup. A null result leaves the POLICY without statements.
      p3pPolicy.setStatements(createStatementSegments());
    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { Policys });
    }

    return Policys;
  }

  /**
   * Creates POLICY-EXTENSION object (peExtension) includes PolicyExtSegment (which contains policy
   * version and audit default info) and ReportId
   */
  private PeExtensionSegment createPeExtensionSegment(String version, String description, int auditDefault) throws Exception {
    final String METHOD_NAME = "createPeExtensionSegment()";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry");
    }

    //** add policyEXTENSION
    PeExtensionSegment peExtension = new PeExtensionSegment(p3p);
    peExtension.setAttOptional();
    PolicyExtSegment policyExt = new PolicyExtSegment(p3p);

    //add policyversionNumber
    policyExt.setPolicyVersion(trimInvalidChar(version));

    //add policy description
    if (description != null) {
      // A null description is skipped. An empty one is still written, unlike the optional strings
      // elsewhere in this class.
      policyExt.setPolicyDescription(trimInvalidChar(description));
    }

    String auditDefaultStr = null;
    // auditDefault maps 0 to "no" and every other value to "yes"; for example, both 1 and 7 give
    // "yes".
    switch (auditDefault) {
    case 0:
      auditDefaultStr = "no";
      break;
    case 1:
      auditDefaultStr = "yes";
      break;
    default:
      auditDefaultStr = "yes";
    }
    policyExt.setAuditDefault(auditDefaultStr);

    //add report number(if report is not null)
    if (reportID != null) {
      // The report ID comes from the exportPolicyToP3P argument, not from a stored record.
      policyExt.setReportId(trimInvalidChar(reportID));
    }

    // Set PolicyExt into PeExtensionSegment
    peExtension.setPolicyExt(policyExt);

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { peExtension });
    }
    return peExtension;

  }

  /**
   * Creates ENTITY object if exists
   */
  private EntitySegment createEntitySegment() throws Exception {
    final String METHOD_NAME = "createEntitySegment()";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry");
    }

    //** add ENTITY
    EntitySegment entity = new EntitySegment(p3p);
    Entity entityBlock = p3p_Policy.getEntity();

    // A missing entity still yields an empty EntitySegment rather than null, so setEntity always
    // receives an object.
    if (entityBlock == null) {
      //entity is required
      return entity;
    }

    //add dataGroup
    DataGroupSegment dataGroup = new DataGroupSegment(p3p);
    P3PDataSegment[] p3pData;

    //add entity.data objects for 14 fixed predefined fields
    int index = 0;
    // Sized for the 14 fixed fields with a growth step of 1. Fields are appended in the order
    // below only when non-empty, so index always equals the list size; if only the name and the
    // email are set, the refs are "#business.name" and then "#business.contact-info.online.email".
    Vector dataList = new Vector(14, 1);
    P3PDataSegment data;

    //business.name
    String name = entityBlock.getName();
    if (name != null && name.length() > 0) {
      data = new P3PDataSegment(p3p);
      data.setAttRef(URI_ANCHOR + "business.name");
      data.setP3PData(trimInvalidChar(name));
      dataList.add(index, data);
      index++;
    }

    //business.department
    String department = entityBlock.getDepartment();
    if (department != null && department.length() > 0) {
      data = new P3PDataSegment(p3p);
      data.setAttRef(URI_ANCHOR + "business.department");
      data.setP3PData(trimInvalidChar(department));
      dataList.add(index, data);
      index++;
    }

    //business.contact-info.postal.street
    String postalStreet = entityBlock.getPostalStreet();
    if (postalStreet != null && postalStreet.length() > 0) {
      data = new P3PDataSegment(p3p);
      data.setAttRef(URI_ANCHOR + "business.contact-info.postal.street");
      data.setP3PData(trimInvalidChar(postalStreet));
      dataList.add(index, data);
      index++;
    }

    //business.contact-info.postal.city
    String postalCity = entityBlock.getPostalCity();
    if (postalCity != null && postalCity.length() > 0) {
      data = new P3PDataSegment(p3p);
      data.setAttRef(URI_ANCHOR + "business.contact-info.postal.city");
      data.setP3PData(trimInvalidChar(postalCity));
      dataList.add(index, data);
      index++;
    }

    //business.contact-info.postal.stateprov
    String postalStateProv = entityBlock.getPostalStateProv();
    if (postalStateProv != null && postalStateProv.length() > 0) {
      data = new P3PDataSegment(p3p);
      data.setAttRef(URI_ANCHOR + "business.contact-info.postal.stateprov");
      data.setP3PData(trimInvalidChar(postalStateProv));
      dataList.add(index, data);
      index++;
    }

    //business.contact-info.postal.postalcode
    String postalCode = entityBlock.getPostalCode();
    if (postalCode != null && postalCode.length() > 0) {
      data = new P3PDataSegment(p3p);
      data.setAttRef(URI_ANCHOR + "business.contact-info.postal.postalcode");
      data.setP3PData(trimInvalidChar(postalCode));
      dataList.add(index, data);
      index++;
    }

    //business.contact-info.postal.postalOrg
    String postalOrg = entityBlock.getPostalOrg();
    if (postalOrg != null && postalOrg.length() > 0) {
      data = new P3PDataSegment(p3p);
      data.setAttRef(URI_ANCHOR + "business.contact-info.postal.postalOrg");
      data.setP3PData(trimInvalidChar(postalOrg));
      dataList.add(index, data);
      index++;
    }

    //business.contact-info.postal.country
    String postalCountry = entityBlock.getPostalCountry();
    if (postalCountry != null && postalCountry.length() > 0) {
      data = new P3PDataSegment(p3p);
      data.setAttRef(URI_ANCHOR + "business.contact-info.postal.country");
      data.setP3PData(trimInvalidChar(postalCountry));
      dataList.add(index, data);
      index++;
    }

    //telephone data block
    //business.contact-info.telecom.telephone.intcode(optional)
    String telIntCode = entityBlock.getTelIntCode();
    if (telIntCode != null && telIntCode.length() > 0) {
      data = new P3PDataSegment(p3p);
      data.setAttRef(URI_ANCHOR + "business.contact-info.telecom.telephone.intcode");
      data.setP3PData(trimInvalidChar(telIntCode));

      dataList.add(index, data);
      index++;
    }

    //business.contact-info.telecom.telephone.loccode(optional)
    String telLocCode = entityBlock.getTelLocCode();
    if (telLocCode != null && telLocCode.length() > 0) {
      data = new P3PDataSegment(p3p);
      data.setAttRef(URI_ANCHOR + "business.contact-info.telecom.telephone.loccode");
      data.setP3PData(trimInvalidChar(telLocCode));
      dataList.add(index, data);
      index++;
    }

    //business.contact-info.telecom.telephone.number
    String telNumber = entityBlock.getTelNumber();
    if (telNumber != null && telNumber.length() > 0) {
      data = new P3PDataSegment(p3p);
      data.setAttRef(URI_ANCHOR + "business.contact-info.telecom.telephone.number");
      data.setP3PData(trimInvalidChar(telNumber));
      dataList.add(index, data);
      index++;
    }
    
    //business.contact-info.telecom.telephone.ext(optional)
    String telExt = entityBlock.getTelExt();
    if (telExt != null && telExt.length() > 0) {
      data = new P3PDataSegment(p3p);
      data.setAttRef(URI_ANCHOR + "business.contact-info.telecom.telephone.ext");
      data.setP3PData(trimInvalidChar(telExt));
      dataList.add(index, data);
      index++;
    }

    //business.contact-info.telecom.telephone.comment(optional)
    String telComment = entityBlock.getTelComment();
    if (telComment != null && telComment.length() > 0) {
      data = new P3PDataSegment(p3p);
      data.setAttRef(URI_ANCHOR + "business.contact-info.telecom.telephone.comment");
      data.setP3PData(trimInvalidChar(telComment));
      dataList.add(index, data);
      index++;
    }

    //business.contact-info.online.email
    String onlineEmail = entityBlock.getOnlineEmail();
    if (onlineEmail != null && onlineEmail.length() > 0) {
      data = new P3PDataSegment(p3p);
      data.setAttRef(URI_ANCHOR + "business.contact-info.online.email");
      data.setP3PData(trimInvalidChar(onlineEmail));
      dataList.add(index, data);
      index++;

    }

    //put back into array
    p3pData = new P3PDataSegment[index];
    // Copies the first index elements into an exactly sized array. When no field is filled, the
    // data group receives an empty array rather than null.
    for (int i = 0; i < index; i++) {
      p3pData[i] = (P3PDataSegment) dataList.elementAt(i);

    }

    //set data segments to data groups
    dataGroup.setP3PData(p3pData);

    //<CATEGORIES> data should never exist in entity's <data-group>

    // set data groups to entity.
    entity.setDataGroup(dataGroup);

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { entity });
    }

    return entity;
  }

  /**
   *Creates ACCESS object (translate the access value into proper attribute string)
   */
  private AccessSegment createAccessSegment() throws Exception {
    final String METHOD_NAME = "createAccessSegment()";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry");
    }

    //**add ACCESS
    AccessSegment access = new AccessSegment(p3p);
    Access accessBlock = p3p_Policy.getAccess();

    // A null access block yields an empty AccessSegment instead of null, so setAccess always
    // receives an object.
    if (accessBlock == null) {
      //access is mandatory
      return access;
    }

    int accessValue = accessBlock.getAccessValue();
    // The stored access value is mapped by number: 0 nonident, 1 ident-contact, 2 other-ident, 3
    // contact-and-other, 4 all, 5 none. Any other value, for example 9, is written as "UNKNOWN".
    switch (accessValue) {
    case 0:
      access.setAccess("nonident");
      break;
    case 1:
      access.setAccess("ident-contact");
      break;
    case 2:
      access.setAccess("other-ident");
      break;
    case 3:
      access.setAccess("contact-and-other");
      break;
    case 4:
      access.setAccess("all");
      break;
    case 5:
      access.setAccess("none");
      break;
    default:
      access.setAccess("UNKNOWN");
    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { access });
    }
    return access;
  }

  /**
   * Creates DISPUTES-GROUP containing DISPUTE(s), if required
   */
  private DisputesGroupSegment createDisputesGroupSegment() throws Exception {
    final String METHOD_NAME = "createDisputesGroupSegment()";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry");
    }
    //rules: 1)This tag is optional,2)=If this tag is present, so must interior--(implies that must also have remedy)

    // create disPutes and put one or more disPuteGroup into one disputesGroup
    ArrayList disputesBlock = p3p_Policy.getDisputes();
    // A null or empty dispute list returns null, and createPolicySegments then omits the group.
    // Otherwise there is one DISPUTE per list entry, in list order.
    if (disputesBlock == null || disputesBlock.size() <= 0) {
      return null;
    }
    //populate DISPUTES-GROUP with DISPUTE segments
    DisputesGroupSegment disPutesGroup = new DisputesGroupSegment(p3p);
    DisputesSegment[] disPutes = new DisputesSegment[disputesBlock.size()];

    //one dispute per each disputeBlock
    for (int i = 0; i < disputesBlock.size(); i++) {
      disPutes[i] = new DisputesSegment(p3p);

      //** add disPutes
      Dispute disputeBlock = (Dispute) disputesBlock.get(i);

      //get Dispute element ->attributes
      int resolutionType = disputeBlock.getResolutionType();
      // The resolution type is mapped as 0 service, 1 independent, 2 court, 3 law. Any other
      // number is written as "UNKNOWN".
      switch (resolutionType) {
      case 0:
        disPutes[i].setAttResolutionType("service");
        break;
      case 1:
        disPutes[i].setAttResolutionType("independent");
        break;
      case 2:
        disPutes[i].setAttResolutionType("court");
        break;
      case 3:
        disPutes[i].setAttResolutionType("law");
        break;
      default:
        disPutes[i].setAttResolutionType("UNKNOWN");
      }

      // The service URI is written for every dispute without an emptiness check, unlike the
      // optional fields that follow.
      disPutes[i].setAttService(trimInvalidChar(disputeBlock.getServiceURI()));

      //optional
      String verificationURI = disputeBlock.getVerificationURI();
      if (verificationURI != null && verificationURI.length() > 0) {
        disPutes[i].setAttVerification(trimInvalidChar(verificationURI));
      }

      //optional
      String shortDescription = disputeBlock.getShortDescription();
      if (shortDescription != null && shortDescription.length() > 0) {
        disPutes[i].setAttShortDescription(trimInvalidChar(shortDescription));
      }

      //optional
      String longDescription = disputeBlock.getLongDescription();
      if (longDescription != null && longDescription.length() > 0) {
        disPutes[i].setLongDescription(trimInvalidChar(longDescription));
      }

      //Image (optional)
      Image image = disputeBlock.getImage();
      if (image != null) {
        // The image element is created before its attributes are set. The source and alt text are
        // written whenever an image exists, even if they are null.
        disPutes[i].setImg();

        //set img attributes
        disPutes[i].setAttImgSrc(trimInvalidChar(image.getSrcURI()));

        int width = image.getWidth();
        // A width or height of 0 means unset and is omitted. Otherwise the number becomes its
        // decimal string, so 120 becomes "120".
        if (width != 0) {
          String w=( new StringBuffer()).append("").append(width).toString();
          disPutes[i].setAttImgWidth(w);
        }
        int height = image.getHeight();
        if (height != 0) {
          String h=( new StringBuffer()).append("").append(height).toString();
          disPutes[i].setAttImgHeight(h);
        }
        disPutes[i].setAttImgAlt(trimInvalidChar(image.getAltText()));
      }

      //Remedies: only the remedies that are true are set
      Remedies remedies = disputeBlock.getRemedies();

      //If REMEDIES field is null, "export" NOTHING!

      if (remedies != null) {
        // Each true flag passes its own remedy word, in the order correct, money, law. A dispute
        // whose flags are all false gets no remedy call.
        if (remedies.getCorrect()) {
          disPutes[i].setRemedies("correct");
        }
        if (remedies.getMoney()) {
          disPutes[i].setRemedies("money");
        }
        if (remedies.getLaw()) {
          disPutes[i].setRemedies("law");
        }

      }

    }

    //put back to disPutesGroup
    disPutesGroup.setDisputes(disPutes);
    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { disPutesGroup });
    }

    return disPutesGroup;
  }

  /**
   * Create array of STATEMENT(s) (one statement per UsageStatement object Creates STATEMENT-
   * EXTENSION tags as child of STATEMENT if there is a description
   */
  private StatementSegment[] createStatementSegments() throws Exception {
    final String METHOD_NAME = "createStatementSegments()";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry");
    }
    // This finder is not inside a try block, so its exceptions travel up through
    // createPolicySegments and end the export. The schema finders instead fall back to null.
    Collection col = usageStatementHome.findByPolicy(policyPKUid);
    if (col == null || col.size() <= 0) {
      return null;
    }
    Object[] objs = col.toArray();
    // The array has one statement per usage statement, in collection order.
    StatementSegment[] statements = new StatementSegment[col.size()];
    UsageStatement usageStatement = null;
    for (int i = 0; i < col.size(); i++) {

      statements[i] = new StatementSegment(p3p);
      // The entity class is loaded once and cached in usageStatementClass before narrowing.
      usageStatement =(UsageStatement) PortableRemoteObject.narrow(objs[i], 
                       usageStatementClass == null ?(usageStatementClass = loadClass("com.ibm.btb.pe.data.p3p.UsageStatement")): usageStatementClass);

      //add statementEXTENSION(s) in each STATEMENT(optional)
      String description = usageStatement.getDescription();
      int auditEnabled = usageStatement.getAuditEnabled();

      // The statement extension exists only when the description is non-empty, so the audit flag
      // is written only inside it.
      if (description != null && description.length() > 0) {
        statements[i].setStatementExtension(createStatementExtensionSegment(description,
                                                                            auditEnabled));
      }

      //consequence(one)
      String consequence = usageStatement.getConsequence();
      if (consequence != null && consequence.length() > 0) {
        statements[i].setConsequence(trimInvalidChar(consequence));
      }

      //NON-IDENTIFIABLE(optional); set directly as a subtag in STATEMENT
      if (usageStatement.getIsNotIdentifiable()) {
        // A non-identifiable statement gets a bare flag element directly under STATEMENT.
        statements[i].setNonIdentifiable();
      }

      //PURPOSE(mandatory)
      statements[i].setPurpose(createPurposeSegment(usageStatement));

      //RECIPIENT(mandatory)
      statements[i].setRecipient(createRecipientSegment(usageStatement));

      //RETENTION(mandatory)
      Retention retention = usageStatement.getRetention();

      // The retention value is mapped as 0 no-retention, 1 stated-purpose, 2 legal-requirement, 3
      // indefinitely, 4 business-practices. Any other value is written as "UNKNOWN".
      switch (retention.getRetentionValue()) {
      case 0:
        statements[i].setRetention("no-retention");
        break;
      case 1:
        statements[i].setRetention("stated-purpose");
        break;
      case 2:
        statements[i].setRetention("legal-requirement");
        break;
      case 3:
        statements[i].setRetention("indefinitely");
        break;
      case 4:
        statements[i].setRetention("business-practices");
        break;
      default:
        statements[i].setRetention("UNKNOWN");
      }

      //DATAGROUP(add this last)
      statements[i].setDataGroup(createDataGroupSegments(usageStatement));
    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { statements });
    }

    return statements;
  }

  /**
   * Creates STATEMENT-EXTENSION object if description exists
   */
  private StatementExtensionSegment createStatementExtensionSegment(String description, int auditEnabled) throws Exception {
    final String METHOD_NAME = "createStatementExtensionSegment(description)";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { description });
    }
    //populate STATEMENT-EXTENSION with STATEMENT-EXTENSION-EXT(audit-enabled)
    StatementExtensionSegment statementExtension = new StatementExtensionSegment(p3p);
    statementExtension.setAttOptional();

    //add description
    StatementExtSegment statementExt = new StatementExtSegment(p3p);
    statementExt.setDescription(trimInvalidChar(description));

    String auditEnabledStr = null;
    // Same mapping as the policy audit default: 0 gives "no", and any other value gives "yes".
    switch (auditEnabled) {
    case 0:
      auditEnabledStr = "no";
      break;
    case 1:
      auditEnabledStr = "yes";
      break;
    default:
      auditEnabledStr = "yes";
    }
    statementExt.setAuditEnabled(auditEnabledStr);

    statementExtension.setStatementExt(statementExt);

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { statementExtension });
    }
    return statementExtension;

  }

  /**
   * Creates PURPOSE object (which may contain PURPOSE-EXTENSION)
   */
  private PurposeSegment createPurposeSegment(UsageStatement usageStatement) throws Exception {
    final String METHOD_NAME = "createPurposeSegment(usageStatement)";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageStatement });
    }
    PurposeSegment purposeSeg = new PurposeSegment(p3p);
    // The statement UID, together with the policy UID, scopes the usage purpose query to this one
    // statement.
    UsageStatementPK uPk = (UsageStatementPK) usageStatement.getPrimaryKey();
    String uUid = uPk.getUID();

    Collection col = usagePurposeHome.findByUsageStatement(policyPKUid, uUid);
    // Purposes and their required settings are kept in parallel arrays indexed by collection
    // position, and the tag loop below pairs them by that index.
    Purpose[] purposes = new Purpose[col.size()];
    Object[] objs = col.toArray();
    Required[] requireds = new Required[col.size()];

    UsagePurpose usagePurpose = null;
    for (int i = 0; i < col.size(); i++) {
      usagePurpose =(UsagePurpose) PortableRemoteObject.narrow(objs[i], usagePurposeClass == null ?(usagePurposeClass = loadClass("com.ibm.btb.pe.data.p3p.UsagePurpose")): usagePurposeClass);
      requireds[i] = usagePurpose.getRequired();

      UsagePurposePK uPpk = (UsagePurposePK) usagePurpose.getPrimaryKey();
      String pUid = uPpk.getUID();
      // The purpose key is rebuilt from the usage purpose key's UID and the policy UID, so the
      // lookup relies on a usage purpose sharing its UID with the purpose it links.
      // findByPrimaryKey throws if no such purpose exists.
      PurposePK purposePK = new PurposePK(pUid, policyPKUid);
      purposes[i] = purposeHome.findByPrimaryKey(purposePK);
    }
    //If base type purpose add the purposeTag.
    //else add an other-purpose tag with "name: description"
    for (int i = 0; i < purposes.length; i++) {
      String requiredAtt = null;
      // Required value 1 gives "opt-in", 2 gives "opt-out", and any other value gives "always". A
      // null Required leaves requiredAtt null, and the one-argument setter is used instead.
      if (requireds[i] != null) {
        if (requireds[i].getRequriedValue() == 1) {
          requiredAtt = "opt-in";
        } else if (requireds[i].getRequriedValue() == 2) {
          requiredAtt = "opt-out";
        } else {
          requiredAtt = "always";
        }
      }

      //check if the PURPOSE is a base Purpose
      if (purposes[i].getIsP3PBase()) {
        //name must have a valid P3PPurpose value
        if (requiredAtt == null) {
          purposeSeg.setPurposeTag(trimInvalidChar(purposes[i].getName()));
        } else {
          purposeSeg.setPurposeTag(trimInvalidChar(purposes[i].getName()),requiredAtt);
        }

      } else {
        //if search works properly this will never be null
        String temp = trimInvalidChar(purposes[i].getDescription());
        // A null description becomes an empty string, so the other-purpose text still has the form
        // "name: ".
        if (temp == null) {
          temp = "";
        }
        if (requiredAtt == null) {
          // The other-purpose text joins name and description with ": "; the name "Newsletter" and
          // the description "Monthly mail" give "Newsletter: Monthly mail".
          purposeSeg.setOtherPurposeTag(( new StringBuffer()).append(trimInvalidChar(purposes[i].getName())).append(": ").append(temp).toString());
        } else {
          purposeSeg.setOtherPurposeTag(( new StringBuffer()).append(trimInvalidChar(purposes[i].getName())).append(": ").append(temp).toString(),requiredAtt);
        }

      }

    }

    //check if purposeEXTENSION should be added
    if (createPurposeExtensionSegment(purposes, uUid) != null) {
      // The extension builder runs again for the value, so every condition rule query for these
      // purposes is issued four times per statement.
      purposeSeg.setPurposeExtension(createPurposeExtensionSegment(purposes, uUid));
    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { purposeSeg });
    }

    return purposeSeg;
  }

  /**
   * Creates PURPOSE-EXTENSION segment if required
   */
  private PurposeExtensionSegment createPurposeExtensionSegment(Purpose[] purposes, String uUid) throws Exception {
    final String METHOD_NAME = "createPurposeExtensionSegment(purposes, uUid)";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { purposes, uUid });
    }

    //search to check if any usage purposes have conditional rule records
    Collection col;
    PurposePK purposePK;

    //count how many purpose objects with CRs exist
    int index = 0;
    // The first pass counts purposes that have at least one condition rule for this statement. The
    // second pass queries again, so both passes must see the same results for index to stay inside
    // purposeValues.
    for (int i = 0; i < purposes.length; i++) {
      purposePK = (PurposePK) purposes[i].getPrimaryKey();
      col = conditionRuleHome.findByUsagePurpose(policyPKUid, uUid, purposePK.getUID(), false);
      if (col != null && col.size() > 0) {
        index++;
      }
    }
    // With no rules for any purpose, no PURPOSE-EXTENSION is produced and createPurposeSegment
    // leaves it out.
    if (index == 0) {
      return null;
    }

    PurposeExtensionSegment purposeExtension = new PurposeExtensionSegment(p3p);
    purposeExtension.setAttOptional();
    PurposeExtSegment purposeExt = new PurposeExtSegment(p3p);

    PurposeValueExtSegment[] purposeValues = new PurposeValueExtSegment[index];
    index = 0;
    for (int i = 0; i < purposes.length; i++) {
      purposePK = (PurposePK) purposes[i].getPrimaryKey();
      col = conditionRuleHome.findByUsagePurpose(policyPKUid, uUid, purposePK.getUID(), false);
      if (col != null && col.size() > 0) {

        //This is the purpose object that has a valid ConditionRule
        purposeValues[index] = new PurposeValueExtSegment(p3p);

        // Base purposes are tagged by name. Other purposes use "other-purpose" and carry the name
        // as a key, which matches the tags written by createTugBoatPurposeSegments.
        if (purposes[i].getIsP3PBase()) {
          purposeValues[index].setAttPuroseTag(trimInvalidChar(purposes[i].getName()));
        } else {
          purposeValues[index].setAttPuroseTag("other-purpose");
          purposeValues[index].setOtherPurposeKey(trimInvalidChar(purposes[i].getName()));
        }

        Object[] objs = col.toArray();
        CRSegment[] cRs = new CRSegment[col.size()];
        ConditionRule conditionRule = null;
        for (int j = 0; j < col.size(); j++) {
          conditionRule =(ConditionRule) PortableRemoteObject.narrow(objs[j], 
                          conditionRuleClass == null ?(conditionRuleClass = loadClass("com.ibm.btb.pe.data.p3p.ConditionRule")): conditionRuleClass);
          cRs[j] = new CRSegment(p3p);
          cRs[j].setAttLeftSide(trimInvalidChar(conditionRule.getLeftSide()));
          // The stored operation is an index into ICROps.STRINGS, and the entry at that index is
          // written as the operation attribute.
          cRs[j].setAttOperation(ICROps.STRINGS[conditionRule.getOperation()]);
          cRs[j].setAttRightSide(trimInvalidChar(conditionRule.getRightSide()));
          cRs[j].setAttDescription(trimInvalidChar(conditionRule.getDescription()));
        }

        // index advances only for purposes that have rules, so purposeValues is packed without
        // gaps.
        purposeValues[index++].setCRs(cRs);
      }
    }
    purposeExt.setPurposeValueExts(purposeValues);
    purposeExtension.setPurposeExt(purposeExt);

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { purposeExtension });
    }
    return purposeExtension;
  }

  /**
   * Creates RECIPIENT object
   */
  private RecipientSegment createRecipientSegment(UsageStatement usageStatement) throws Exception {
    final String METHOD_NAME = "createRecipientSegment(usageStatement)";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageStatement });
    }
    RecipientSegment recipientSeg = new RecipientSegment(p3p);
    UsageStatementPK uPk = (UsageStatementPK) usageStatement.getPrimaryKey();
    String uUid = uPk.getUID();

    // The statement UID and the policy UID scope the usage group query, and groups and requireds
    // are filled in parallel by collection position.
    Collection col = usageGroupHome.findByUsageStatement(policyPKUid, uUid);
    Group[] groups = new Group[col.size()];
    Object[] objs = col.toArray();
    UsageGroup usageGroup = null;
    Required[] requireds = new Required[col.size()];
    for (int i = 0; i < col.size(); i++) {
      usageGroup =(UsageGroup) PortableRemoteObject.narrow(objs[i], usageGroupClass == null ?(usageGroupClass = loadClass("com.ibm.btb.pe.data.p3p.UsageGroup")): usageGroupClass);
      requireds[i] = usageGroup.getRequired();
      UsageGroupPK uGpk = (UsageGroupPK) usageGroup.getPrimaryKey();
      String gUid = uGpk.getUID();
      // As with purposes, the group key is rebuilt from the usage group key's UID and the policy
      // UID. findByPrimaryKey throws if no group matches.
      GroupPK groupPK = new GroupPK(gUid, policyPKUid);
      groups[i] = groupHome.findByPrimaryKey(groupPK);
    }
    //If the group has a name add a described recipientTag ("name: description")
    //else add the plain recipientTag
    for (int i = 0; i < groups.length; i++) {
      String requiredAtt = null;
      if (requireds[i] != null) {
        if (requireds[i].getRequriedValue() == 1) {
          requiredAtt = "opt-in";
        } else if (requireds[i].getRequriedValue() == 2) {
          requiredAtt = "opt-out";
        } else {
          requiredAtt = "always";
        }
      }
      // Named groups get a described tag of the form "name: description", for example "Partners:
      // Shipping firms". Unnamed or empty-named groups get the plain recipient tag.
      if (groups[i].getName() != null && groups[i].getName().length() > 0) {
        String temp = trimInvalidChar(groups[i].getDescription());
        if (temp == null) {
          temp = "";
        }
        // The required attribute is passed only when it is set and the recipient type index is not
        // 0. For type 0 the setter without it is used, even when a Required exists.
        if (requiredAtt != null && 0 != groups[i].getRecipientType()) {
          recipientSeg.setDesRecipientTag(IRecipientType.RECIPIENT_STRINGS[groups[i].getRecipientType()],
              ( new StringBuffer()).append(trimInvalidChar(groups[i].getName())).append(": ").append(temp).toString(),
              requiredAtt);
        } else {
          recipientSeg.setDesRecipientTag(IRecipientType.RECIPIENT_STRINGS[groups[i].getRecipientType()],
              ( new StringBuffer()).append(trimInvalidChar(groups[i].getName())).append(": ").append(temp).toString());
        }
      } else { //unnamed recipients don't need the ": "
        if (requiredAtt != null && 0 != groups[i].getRecipientType()) {
          recipientSeg.setRecipientTag(IRecipientType.RECIPIENT_STRINGS[groups[i].getRecipientType()],
              requiredAtt);
        } else {
          recipientSeg.setRecipientTag(IRecipientType.RECIPIENT_STRINGS[groups[i].getRecipientType()]);
        }
      }
    }

    // check if recipientExtension needs to be added
    if (createRecipientExtensionSegment(groups, uUid) != null) {
      // The recipient extension is built a second time for the value, repeating its condition rule
      // queries.
      recipientSeg.setRecipientExtension(createRecipientExtensionSegment(groups, uUid));
    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { recipientSeg });
    }
    return recipientSeg;
  }

  /**
   * Creates RECIPIENT-EXTENSION object if required
   */
  private RecipientExtensionSegment createRecipientExtensionSegment(Group[] groups, String uUid) throws Exception {
    final String METHOD_NAME = "createRecipientExtensionSegment()";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { groups, uUid });
    }
    //search to check if any usage groups have conditional rule records
    Collection col;
    GroupPK groupPK;

    //count how many group objects with CRs exist
    int index = 0;
    // The first pass counts groups that have condition rules for this statement, using the same
    // finder call as the fill pass so that index fits recipientValues.
    for (int i = 0; i < groups.length; i++) {
      groupPK = (GroupPK) groups[i].getPrimaryKey();
      col = conditionRuleHome.findByUsageGroup(policyPKUid, uUid, groupPK.getUID(), false);
      if (col != null && col.size() > 0) {
        index++;
      }
    }
    if (index == 0) {
      return null;
    }

    RecipientExtensionSegment recipientExtension = new RecipientExtensionSegment(p3p);
    recipientExtension.setAttOptional();
    RecipientExtSegment recipientExt = new RecipientExtSegment(p3p);

    RecipientValueExtSegment[] recipientValues = new RecipientValueExtSegment[index];
    index = 0;
    for (int i = 0; i < groups.length; i++) {
      groupPK = (GroupPK) groups[i].getPrimaryKey();
      col = conditionRuleHome.findByUsageGroup(policyPKUid, uUid, groupPK.getUID(), false);
      if (col != null && col.size() > 0) {
        recipientValues[index] = new RecipientValueExtSegment(p3p);

        // The recipient tag comes from the group's type index in RECIPIENT_STRINGS, and the key is
        // the group name, whatever the group's base status.
        recipientValues[index].setAttRecipientTag(IRecipientType.RECIPIENT_STRINGS[groups[i].getRecipientType()]);

        recipientValues[index].setRecipientKey(trimInvalidChar(groups[i].getName()));

        Object[] objs = col.toArray();
        ConditionRule conditionRule = null;
        CRSegment[] cRs = new CRSegment[col.size()];
        for (int j = 0; j < col.size(); j++) {
          conditionRule =(ConditionRule) PortableRemoteObject.narrow(objs[j], 
                          conditionRuleClass == null ?(conditionRuleClass = loadClass("com.ibm.btb.pe.data.p3p.ConditionRule")): conditionRuleClass);
          cRs[j] = new CRSegment(p3p);

          cRs[j].setAttLeftSide(trimInvalidChar(conditionRule.getLeftSide()));
          cRs[j].setAttOperation(ICROps.STRINGS[conditionRule.getOperation()]);
          cRs[j].setAttRightSide(trimInvalidChar(conditionRule.getRightSide()));
          cRs[j].setAttDescription(trimInvalidChar(conditionRule.getDescription()));
        }

        // The post-increment keeps recipientValues packed in group order, skipping groups without
        // rules.
        recipientValues[index++].setCRs(cRs);
      }
    }
    recipientExt.setRecipientValueExts(recipientValues);
    recipientExtension.setRecipientExt(recipientExt);

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { recipientExtension });
    }
    return recipientExtension;
  }

  /**
   * Create DATA-GROUP segments
   * @return DataGroupsegments
   */
  private DataGroupSegment[] createDataGroupSegments(UsageStatement usageStatement) throws Exception {
    final String METHOD_NAME = "createDataGroupSegments(usageStatement)";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageStatement });
    }

    //get P3PDataSegments
    P3PDataSegment[][] dataSegs = createP3PDataSegments(usageStatement);

    //dataSegs[0] are the embedded types p3pDataSegments
    //dataSegs[1] are the p3pBase types
    //must create seperate doc trees if both base & embedded have elements (DTD restriction)
    
    DataGroupSegment embeddedDataGroup = null;
    // Non-base references go into their own group with the base attribute set to empty; base
    // references go into a second group that does not set it.
    if (dataSegs[0].length != 0) {
      embeddedDataGroup = new DataGroupSegment(p3p);
      embeddedDataGroup.setP3PData(dataSegs[0]);
      embeddedDataGroup.setAttBase("");
    }

    DataGroupSegment p3pBaseDataGroup = null;
    if (dataSegs[1].length != 0) {
      p3pBaseDataGroup = new DataGroupSegment(p3p);
      p3pBaseDataGroup.setP3PData(dataSegs[1]);
    }

    DataGroupSegment[] dataGroups;
    // The result holds 2 groups (embedded first, then base), 1 group, or none. An empty array
    // means the statement references no data.
    if (embeddedDataGroup != null && p3pBaseDataGroup != null) {
      //both embedded and base types
      dataGroups = new DataGroupSegment[2];
      dataGroups[0] = embeddedDataGroup;
      dataGroups[1] = p3pBaseDataGroup;
    } else if (embeddedDataGroup != null) {
      //only embedded from here on
      dataGroups = new DataGroupSegment[1];
      dataGroups[0] = embeddedDataGroup;
    } else if (p3pBaseDataGroup != null) {
      //only base from here
      dataGroups = new DataGroupSegment[1];
      dataGroups[0] = p3pBaseDataGroup;
    } else {
      //neither embedded nor base
      dataGroups = new DataGroupSegment[0];
    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { dataGroups });
    }
    return dataGroups;
  }

  /**
   * Creates an array of P3PDataSegment(s) Creates an array 2 elements The first element of the
   * array is an array of P3PDataSegments which are embedded PIITypes The second element of the
   * array is an array of P3PDataSegments which are P3P base PIITypes
   */
  private P3PDataSegment[][] createP3PDataSegments(UsageStatement usageStatement) throws Exception {
    final String METHOD_NAME = "createP3PDataSegments(usageStatement)";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { usageStatement });
    }

    //all usagePIITypes in statement
    UsageStatementPK uPk = (UsageStatementPK) usageStatement.getPrimaryKey();
    String uUid = uPk.getUID();

    // All data references of one statement are collected, then split into base and non-base lists.
    Collection uTypes = usagePIITypeHome.findByUsageStatement(policyPKUid, uUid);

    //one arrayList each for p3pBase and embedded dataSegs
    ArrayList p3pBaseDataSegs = new ArrayList();
    ArrayList embeddedDataSegs = new ArrayList();

    UsagePIIType usagePIIType;
    PIIType piiType;
    P3PDataSegment dataSeg;
    Iterator uTypeIt = uTypes.iterator();
    for (; uTypeIt.hasNext(); ) {
      usagePIIType =(UsagePIIType) PortableRemoteObject.narrow(uTypeIt.next(), 
                      usagePIITypeClass == null ?(usagePIITypeClass = loadClass("com.ibm.btb.pe.data.p3p.UsagePIIType")): usagePIITypeClass);
      // The PIIType key is taken from the usage key's embedded PIIType key, not rebuilt from UIDs
      // as the purpose and group keys are.
      piiType = pIITypeHome.findByPrimaryKey(((UsagePIITypePK) usagePIIType.getPrimaryKey()).getPIITypePK());

      // The reference is "#" plus the type name, so a type named "user.name" gives "#user.name".
      dataSeg = new P3PDataSegment(p3p);

      //which PIIType is it?
      dataSeg.setAttRef(new StringBuffer().append(URI_ANCHOR).append(trimInvalidChar(piiType.getName())).toString());
      //optional attribute

      if (usagePIIType.getIsOptional()) {
        // Optional references are marked "yes". All other references use the no-argument setter.
        dataSeg.setAttOptional("yes");
      } else {
        dataSeg.setAttOptional();
      }

      //<CATEGORIES> tag
      ArrayList categories = usagePIIType.getCategories();
      // Category handling matches the data definitions: an "other" category carries its text, and
      // every other kind passes null.
      if (categories != null && categories.size() > 0) {
          for (int j = 0; j < categories.size(); j++) {
              Category c = (Category) categories.get(j);
              if (c.getIsOtherCategory()) {
                  dataSeg.setP3PDataCategories(c.getType(),
                                               trimInvalidChar(c.getOtherCatDesc()));
              } else {
                  dataSeg.setP3PDataCategories(c.getType(), null);
              }
          }
      }

      // Each reference is sorted by its PIIType's base flag, and iterator order is kept within
      // each list.
      if (piiType.getIsP3PBase()) {
        p3pBaseDataSegs.add(dataSeg);
      } else {
        embeddedDataSegs.add(dataSeg);
      }

    }

    // create dataSegments[][] object
    P3PDataSegment[][] dataSegments = new P3PDataSegment[2][];

    // Slot 0 holds non-base references and slot 1 base ones. Both are non-null arrays, possibly
    // empty, which createDataGroupSegments relies on when it reads their lengths.
    dataSegments[0] = new P3PDataSegment[embeddedDataSegs.size()];
    for (int k = 0; k < embeddedDataSegs.size(); k++) {
      dataSegments[0][k] = (P3PDataSegment) embeddedDataSegs.get(k);
    }
    dataSegments[1] = new P3PDataSegment[p3pBaseDataSegs.size()];
    for (int l = 0; l < p3pBaseDataSegs.size(); l++) {
      dataSegments[1][l] = (P3PDataSegment) p3pBaseDataSegs.get(l);
    }

    if (log.isTracing()) {
      log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[] { dataSegments });
    }
    return dataSegments;
  }

  /**
   * Resolves the ten entity homes used by the builders through FactoryHelper.getEJBHome and stores
   * them in the static fields. exportPolicyToP3P calls it before any finder, and any failure is
   * logged and rethrown.
   */
  private void getP3PHomes() throws Exception {
    final String METHOD_NAME = "getP3PHomes()";
    if (log.isTracing()) {
      log.entry(CLASS_NAME, METHOD_NAME, "Entry");
    }

    try {
      // Each home is looked up only while its static field is null, under its java:comp/env/ejb
      // name, and is cast to the matching home interface.
      if (generalPolicyHome == null) {
        generalPolicyHome = (GeneralPolicyHome) FactoryHelper.getEJBHome(
            "java:comp/env/ejb/GeneralPolicyHome", false,
            generalPolicyHomeClass == null ?(generalPolicyHomeClass = loadClass("com.ibm.btb.pe.data.GeneralPolicyHome")): generalPolicyHomeClass);
      }
      if (policyHome == null) {
        policyHome = (P3P_PolicyHome) FactoryHelper.getEJBHome("java:comp/env/ejb/P3P_PolicyHome", false,
            p3pPolicyHomeClass == null ?(p3pPolicyHomeClass = loadClass("com.ibm.btb.pe.data.p3p.P3P_PolicyHome")): p3pPolicyHomeClass);
      }
      if (pIITypeHome == null) {
        pIITypeHome = (PIITypeHome) FactoryHelper.getEJBHome("java:comp/env/ejb/PIITypeHome", false,
            piiTypeHomeClass == null ?(piiTypeHomeClass = loadClass("com.ibm.btb.pe.data.p3p.PIITypeHome")): piiTypeHomeClass);
      }
      if (usagePIITypeHome == null) {
        usagePIITypeHome = (UsagePIITypeHome) FactoryHelper.getEJBHome(
            "java:comp/env/ejb/UsagePIITypeHome", false,
            usagePIITypeHomeClass == null ?(usagePIITypeHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsagePIITypeHome")): usagePIITypeHomeClass);
      }
      if (groupHome == null) {
        groupHome = (GroupHome) FactoryHelper.getEJBHome("java:comp/env/ejb/GroupHome", false,
            groupHomeClass == null ?(groupHomeClass = loadClass("com.ibm.btb.pe.data.p3p.GroupHome")): groupHomeClass);
      }
      if (usageGroupHome == null) {
        usageGroupHome = (UsageGroupHome) FactoryHelper.getEJBHome("java:comp/env/ejb/UsageGroupHome", false,
            usageGroupHomeClass == null ?(usageGroupHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageGroupHome")): usageGroupHomeClass);
      }
      if (purposeHome == null) {
        purposeHome = (PurposeHome) FactoryHelper.getEJBHome("java:comp/env/ejb/PurposeHome", false,
            purposeHomeClass == null ?(purposeHomeClass = loadClass("com.ibm.btb.pe.data.p3p.PurposeHome")): purposeHomeClass);
      }
      if (usagePurposeHome == null) {
        usagePurposeHome = (UsagePurposeHome) FactoryHelper.getEJBHome(
            "java:comp/env/ejb/UsagePurposeHome", false,
            usagePurposeHomeClass == null ?(usagePurposeHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsagePurposeHome")): usagePurposeHomeClass);
      }
      if (usageStatementHome == null) {
        usageStatementHome = (UsageStatementHome) FactoryHelper.getEJBHome(
            "java:comp/env/ejb/UsageStatementHome", false,
            usageStatementHomeClass == null ?(usageStatementHomeClass = loadClass("com.ibm.btb.pe.data.p3p.UsageStatementHome")): usageStatementHomeClass);
      }
      if (conditionRuleHome == null) {
        conditionRuleHome = (ConditionRuleHome) FactoryHelper.getEJBHome(
            "java:comp/env/ejb/ConditionRuleHome", false,
            conditionRuleHomeClass == null ?(conditionRuleHomeClass = loadClass("com.ibm.btb.pe.data.p3p.ConditionRuleHome")): conditionRuleHomeClass);
      }

      if (log.isTracing()) {
        log.exit(CLASS_NAME, METHOD_NAME, "Exit");
      }

    } catch (Exception e) {

      // If one lookup fails, the homes found before it stay cached. The next call retries only the
      // homes that are still null.
      if (log.isTracing()) {
        log.exception(CLASS_NAME, METHOD_NAME, "Exception in Export(create P3P Homes):", e);
      }
      throw e;
    }

  }

  /**
   * Returns the given string unchanged
   * @param temp the string to return
   * @return the same string
   */
  private String trimInvalidChar(String temp) {

    // Every text value in the export passes through this method, so it is the single point where
    // output strings can be altered. A null argument comes back as null.
    return temp;
  }
  /**
   * Resolves a class by name with Class.forName and turns ClassNotFoundException into
   * NoClassDefFoundError. Because that is an Error, it passes through every catch (Exception)
   * block in this class, including the ones that turn finder failures into null.
   */
  static Class loadClass(String className) {
      try {
          return Class.forName(className);
      } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
      }
  }
}
