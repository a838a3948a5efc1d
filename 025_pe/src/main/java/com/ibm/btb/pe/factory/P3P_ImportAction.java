/*
 * Imports a P3P policy document into a policy that is already stored. The XML is parsed into
 * segment objects, and the data schema, the first policy's settings and its statements become
 * entity-bean records, created through cached EJB home interfaces. importPolicyFromP3P is the only
 * public method: it looks up the homes, stores the policy key and UID in fields that every later
 * step reads, then runs schema, policy and statement import in that order so statements can find
 * by name the PII types, purposes and groups made earlier. Text is whitespace-normalized, and text
 * a validator rejects is cut to a UTF-8 byte limit and checked again. Failures end as
 * P3P_PolicyImportException with a message key and parameters, while non-fatal notices are
 * gathered as MsgObj entries and returned.
 */
package com.ibm.btb.pe.factory;

import com.ibm.btb.pe.common.MsgObj;
import com.ibm.btb.pe.data.GeneralPolicy;
import com.ibm.btb.pe.data.GeneralPolicyHome;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.ConditionRuleHome;
import com.ibm.btb.pe.data.p3p.Group;
import com.ibm.btb.pe.data.p3p.GroupHome;
import com.ibm.btb.pe.data.p3p.GroupPK;
import com.ibm.btb.pe.data.p3p.P3P_Policy;
import com.ibm.btb.pe.data.p3p.P3P_PolicyHome;
import com.ibm.btb.pe.data.p3p.PIIType;
import com.ibm.btb.pe.data.p3p.PIITypeHome;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.data.p3p.Purpose;
import com.ibm.btb.pe.data.p3p.PurposeHome;
import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.pe.data.p3p.UsageGroup;
import com.ibm.btb.pe.data.p3p.UsageGroupHome;
import com.ibm.btb.pe.data.p3p.UsageGroupPK;
import com.ibm.btb.pe.data.p3p.UsagePIIType;
import com.ibm.btb.pe.data.p3p.UsagePIITypeHome;
import com.ibm.btb.pe.data.p3p.UsagePurpose;
import com.ibm.btb.pe.data.p3p.UsagePurposeHome;
import com.ibm.btb.pe.data.p3p.UsagePurposePK;
import com.ibm.btb.pe.data.p3p.UsageStatement;
import com.ibm.btb.pe.data.p3p.UsageStatementHome;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.exceptions.DisputeParameterException;
import com.ibm.btb.pe.facade.exceptions.P3P_PolicyImportException;
import com.ibm.btb.pe.facade.exceptions.PESPolicyParameterException;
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
import com.ibm.btb.pe.factory.validators.ConditionRuleValidator;
import com.ibm.btb.pe.factory.validators.DisputeValidator;
import com.ibm.btb.pe.factory.validators.EntityValidator;
import com.ibm.btb.pe.factory.validators.GroupValidator;
import com.ibm.btb.pe.factory.validators.PIITypeValidator;
import com.ibm.btb.pe.factory.validators.PurposeValidator;
import com.ibm.btb.pe.factory.validators.UsageStatementValidator;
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
import java.util.StringTokenizer;

import javax.ejb.FinderException;

/**
 * Instance fields hold per-import state shared by the private steps: the policy key, its UID, the
 * parsed document, the fetched beans and the notice list. Two imports running at once on one
 * instance would overwrite each other's key and UID. The home interfaces, by contrast, are static
 * and shared by all instances.
 */
public class P3P_ImportAction {
    /**
     * Filled lazily by getP3PHomes and then reused by every instance in the class loader; a null
     * field means that home's lookup has not yet succeeded, and the next import retries it.
     */
    private static GeneralPolicyHome generalPolicyHome = null;
    private static P3P_PolicyHome policyHome = null;
    private static PIITypeHome pIITypeHome =null;
    private static GroupHome groupHome = null;
    private static PurposeHome purposeHome = null;
    private static UsageStatementHome usageStatementHome = null;
    private static UsagePIITypeHome usagePIITypeHome = null;
    private static UsageGroupHome usageGroupHome = null;
    private static UsagePurposeHome usagePurposeHome = null;
    private static ConditionRuleHome conditionRuleHome = null;

    /**
     * Parsed form of the XML passed to importPolicyFromP3P; its root segment is read as a
     * PoliciesSegment.
     */
    private P3PPolicy p3p = null;
    private GeneralPolicy generalPolicy = null;
    private P3P_Policy p3p_Policy = null;
    /**
     * The key and its UID are set by importPolicyFromP3P before any segment is processed. Every
     * findByNamePolicy and create call passes policyPkUid, so names are looked up and records made
     * only within this policy, and validators get policyPK for their uniqueness checks.
     */
    private PolicyPK policyPK = null;
    private  String policyPkUid = null;
    final static boolean DEBUG = false;
    /**
     * Scratch slot for the exception each step builds just before throwing it; after a failure it
     * still refers to the last exception built.
     */
    private P3P_PolicyImportException newExp = null;
    /**
     * Non-fatal notices returned to the caller. It stays null until getDataGroupSegment meets a
     * data ref naming a PII type that the policy does not have, so a caller can receive null when
     * there is nothing to report.
     */
    ArrayList msgObjs = null;

    /**
     * Class name and logger passed to every trace call; each call is guarded by isTracing, so the
     * argument arrays are built only while tracing is on.
     */
    private final String CLASS_NAME = getClass().getName();
    private final static LogTraceWrapper log = new LogTraceWrapper("PolicyEditor");

    // Maximum byte lengths of the imported text fields
    private static int PDMAXL = 250; //PolicyExt DESCRIPTION length
    /**
     * Each limit is compared with the UTF-8 byte length, not the character count: a 200-character
     * text made of two-byte characters is 400 bytes, exceeds 250 and is cut to its first 250
     * bytes.
     */
    private static int PIIDMAXL = 250;
    private static int PIILMAXL = 250;
    /**
     * PURDMAXL bounds purpose descriptions on both purpose paths, PRPDMAXL group descriptions on
     * both group paths, STMDMAXL and STMCMAXL statement description and consequence, and CNDDMAXL
     * condition-rule descriptions from both extension kinds.
     */
    private static int PURDMAXL = 250;
    private static int PRPDMAXL = 250;
    private static int STMDMAXL = 250;
    private static int STMCMAXL = 250;
    private static int CNDDMAXL = 250;

    private static final String CR = "Licensed Materials - Property of Example 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private static final String BI = "$Revision: @(#)31 1.23.1.3 pm/code/pes_impl/src/com/ibm/btb/pe/factory/P3P_ImportAction.java, TUG_PE, pm_1.2.3, 051205a 05/12/01 20:26:26 $";

    // cached home interface classes
    static Class generalPolicyHomeClass;
    static Class policyHomeClass;
    static Class pIITypeHomeClass;
    static Class usagePIITypeHomeClass;
    static Class groupHomeClass;
    static Class usageGroupHomeClass;
    static Class purposeHomeClass;
    static Class usagePurposeHomeClass;
    static Class usageStatementHomeClass;
    static Class conditionRuleHomeClass;

    /**
     * Runs the whole import for policyPK. Both a GeneralPolicy and a P3P_Policy with that key must
     * already exist, because getPolicySegments only finds and updates them; if either find fails,
     * the import stops with POLICY_CREATE_ERROR. The first error ends the import, and the error
     * reaches the caller as a P3P_PolicyImportException. On success it returns the collected
     * MsgObj notices, or null if none were raised.
     */
    public ArrayList importPolicyFromP3P(PolicyPK policyPK, String xml)
    throws P3P_PolicyImportException {

        final String METHOD_NAME = "importPolicyFromP3P(policyPK,xml)";
        if (log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { policyPK, xml });

        // Every later step uses the static homes, so the lookup runs before parsing. Any exception
        // from it is reported as REMOTE_EJB_HOME_ERROR with the cause's message as the only
        // parameter.
        try{
            // get the home interface
            getP3PHomes();

        }catch(Exception e){
            newExp = new P3P_PolicyImportException("REMOTE_EJB_HOME_ERROR");
            Object[] objs = { e.getMessage() };
            newExp.setParameters(objs);
            if (log.isTracing()) log.exception(CLASS_NAME, METHOD_NAME,
            "Exception in Export:", newExp);
            throw newExp;
        }
        // Both fields must be set before any segment method runs, since they scope every find and
        // create to this policy.
        this.policyPK = policyPK;
        policyPkUid = policyPK.getUID();

        try{
            // Any exception while building the document becomes XML_CREATE_ERROR carrying the
            // cause's message, and nothing has been written yet at this point.
            p3p = P3PPolicy.createP3PDoc(xml, true);
        }catch(Exception e){
            newExp = new P3P_PolicyImportException("XML_CREATE_ERROR");
            Object[] objs = { e.getMessage() };
            newExp.setParameters(objs);
            if (log.isTracing())
            log.exception(CLASS_NAME, METHOD_NAME, new StringBuffer().append(e).append(": ").append(e.getMessage()).toString(), newExp);
            throw newExp;
        }

        // The root segment supplies an optional document-level data schema and the list of
        // policies.
        PoliciesSegment p3pPolicys = (PoliciesSegment)p3p.getSegment();

        // Only the first Policy in p3p-segment will be imported; other should be skipped
        if(p3pPolicys.getPolicys() == null) {
            // A document whose policy list is absent stops here with NO_POLICY_ERROR before any
            // record is created.
            newExp = new P3P_PolicyImportException("NO_POLICY_ERROR");
            if (log.isTracing()) log.exception(CLASS_NAME, METHOD_NAME, "Exception in Export:", newExp);
            throw newExp;
        }else {
            // Order matters: the PII types, purposes and groups defined in the schemas must exist
            // before the statements look them up by name, otherwise statement data refs would be
            // reported as external and schema purposes or groups would be created again from
            // statement tags.
            try{
                // get DataSchema defined in p3p-segment
                getDataSchemaSegment(p3pPolicys.getDataSchema());
                // only the 1st defined policy is processed
                getPolicySegments(p3pPolicys.getPolicys());
                // getPolicySegments and getStatementSegments each read only policys[0], so any
                // further policies in the document are ignored.
                getStatementSegments(p3pPolicys.getPolicys());

                if (log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[]{msgObjs});
                // msgObjs is non-null only if some statement data ref named a PII type the policy
                // lacks.
                return msgObjs;
            }catch(P3P_PolicyImportException e){
                // The segment methods already wrap their own failures, so the exception is only
                // logged and passed on unchanged.
                if (log.isTracing()) log.exception(CLASS_NAME, METHOD_NAME, "Exception in Import:", e);
                throw e;
            }
        }
    }

    /**
     * Imports one data schema: data definitions become PII types, then the schema extension adds
     * purposes and groups. It runs for the document-level schema and again for the first policy's
     * own schema. Because names already stored for the policy are not created again, a definition
     * that appears in both is stored once.
     */
    private void getDataSchemaSegment(DataSchemaSegment dataSchema) throws P3P_PolicyImportException  {
        final String METHOD_NAME = "getDataSchemaSegment(dataSchema)";
        if (log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { dataSchema });

        // A missing schema is not an error; the document simply contributes no definitions from
        // this place.
        if(dataSchema  == null) return;

        getDataDefSegments(dataSchema.getDataDefs());
        getSchemaExtensionSegment(dataSchema.getSchemaExtension());

        if (log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
    }

    /**
     * Creates one PIIType per named data definition, with its categories, structure reference and
     * both descriptions. A definition without a name is only logged, and one whose normalized name
     * already exists for the policy is left as stored. Any exception, a validator failure
     * included, is wrapped as DATADEF_CREATE_ERROR with the cause's message.
     */
    private void getDataDefSegments(DataDefSegment[] dataDefs)
    throws P3P_PolicyImportException {

        final String METHOD_NAME = "getDataDefSegments(dataDefs)";
        if (log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { dataDefs });

        // No definitions means nothing to create; returning here also keeps the loop from reading
        // a null array.
        if(dataDefs == null) return;

        ArrayList al = null;
        try{
            for(int i=0; i<dataDefs.length; i++){
                // trimSpaces turns a missing long description into an empty string, so create
                // never receives null for it.
                String longDescription = trimSpaces(dataDefs[i].getLongDescription());
                String[] dataCategories = dataDefs[i].getDataCategories();
                // Reset for every definition so one without categories is created with null
                // instead of the previous definition's list.
                al = null;
                if(dataCategories !=null ){
                    // Categories keep their document order; each string is wrapped in a Category.
                    al = new ArrayList(dataCategories.length);
                    for(int j=0; j<dataCategories.length; j++){
                        Category category = new Category(dataCategories[j]);
                        al.add(j, category);
                    }
                }
                String name = dataDefs[i].getAttName();
                String structRef = dataDefs[i].getAttStructref();
                // The short description is normalized the same way, so an absent one becomes empty
                // text.
                String description = trimSpaces(dataDefs[i].getAttShortDescription());

                // Warning!!!-- there is no PIIType name
                if(name == null) {
                    if (log.isTracing()) log.debug(CLASS_NAME, METHOD_NAME, "Warning!!! DataDef without name defined");
                }
                else {
                    // Names are stored with newlines removed and whitespace collapsed, and
                    // getDataGroupSegment normalizes data refs the same way, so a definition and a
                    // reference to it compare equal.
                    name = trimNewLine(name);

                    // check for duplicate names within a policy so that no duplicate record is created
                    boolean found = false;
                    // Any exception from the finder, not only a not-found one, is treated as
                    // absence; the name is then validated and a record created.
                    try {
                        PIIType pIIType = pIITypeHome.findByNamePolicy(name, policyPkUid);
                        if(pIIType != null) found = true;
                    }catch (Exception e){
                    }
                    // Name and uniqueness validation run only for a new name; their failures reach
                    // the outer catch and end the import.
                    if (!found){
                        PIITypeValidator typeVldtr = new PIITypeValidator();
                        typeVldtr.validateName(name);
                        typeVldtr.validateNameUniqueness(name, policyPK, null);

                        // Check for length of these:
                        try{
                            // Length handling used throughout: the validator runs first; if it
                            // fails and the text exceeds the limit in UTF-8 bytes, the bytes are
                            // cut to the limit, decoded again and validated once more. A failure
                            // on null or on text within the limit is rethrown as it is. Example: a
                            // 320-byte description that fails is cut to its first 250 bytes and
                            // checked again.
                            typeVldtr.validateDescription(description);
                        }catch(Exception exp) {
                            if (description ==null || description.getBytes("UTF8").length <= PIIDMAXL) {
                                throw exp;
                            }
                            description = new String(description.getBytes("UTF8"), 0, PIIDMAXL, "UTF8");  // truncating
                            typeVldtr.validateDescription(description);
                        }
                        try{
                            typeVldtr.validateLongDescription(longDescription);
                        }catch(Exception exp){
                            if (longDescription ==null || longDescription.getBytes("UTF8").length <= PIILMAXL) {
                                throw exp;
                            }
                            longDescription = new String(longDescription.getBytes("UTF8"), 0, PIILMAXL, "UTF8");  // truncating
                            typeVldtr.validateLongDescription(longDescription);
                        }
                        // The record is owned by the policy through policyPkUid; the boolean
                        // argument is false for every PII type created from a data definition.
                        pIITypeHome.create(name, description, longDescription, false, structRef, al, policyPkUid);
                    }
                }
            }
            if (log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
        } catch (Exception e){
            // The cause's message becomes the single parameter, so the caller sees the original
            // validator or creation text under this key.
            newExp = new P3P_PolicyImportException("DATADEF_CREATE_ERROR");
            Object[] objs = { e.getMessage() };
            newExp.setParameters(objs);
            throw newExp;
        }
    }

    /**
     * Walks the data-schema extension: purpose definitions are imported before group definitions,
     * and a missing extension, inner extension or either part is skipped.
     */
    private void getSchemaExtensionSegment(SchemaExtensionSegment schemaExtension)
    throws P3P_PolicyImportException {

        final String METHOD_NAME = "getSchemaExtensionSegment(schemaExtension)";
        if (log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { schemaExtension });

        // A schema may have no extension at all; both null checks end the method early without
        // error.
        if(schemaExtension == null) return;

        DataSchemaExtSegment dataSchemaExt = schemaExtension.getDataSchemaExt();
        if(dataSchemaExt == null) return;

        //purpose schema extension
        TBPurposeExtSegment tbPurposeExt = dataSchemaExt.getPurposeSchemaExt();
        // Purposes and groups live in separate records, so the order of these two steps does not
        // change the result.
        if(tbPurposeExt!=null)
            getTugBoatPurposeSegments(tbPurposeExt.getTugBoatPurposes());
        // group schema extension
        TBGroupExtSegment tbGroupExt = dataSchemaExt.getGroupSchemaExt();
        if(tbGroupExt!=null)
            getTugBoatGroupSegments(tbGroupExt.getTugBoatGroups());
        if (log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
    }

    /**
     * Creates purposes declared in the schema extension. A tag of other-purpose takes its name and
     * description from the element; any other tag becomes the purpose name itself, with a null
     * description. Names already stored for the policy are skipped. Every exception, a validator
     * failure included, becomes PURPOSE_SCHEMA_CREATE_ERROR with the cause's message.
     */
    private void getTugBoatPurposeSegments(TugBoatPurposeSegment[] tugBoatPurposes)
    throws P3P_PolicyImportException {

        final String METHOD_NAME = "getTugBoatPurposeSegments(tugBoatPurposes)";
        if (log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { tugBoatPurposes });

        // A missing list means the extension declared no purposes.
        if(tugBoatPurposes == null) return;	// nothing to create here

        int i=0;
        try{
            for(i=0; i < tugBoatPurposes.length; i++){
                String tagName = tugBoatPurposes[i].getAttPuroseTag();
                String name = null;
                String description = null;
                // isP3PBase is true for other-purpose, and create receives its negation. Stored
                // records therefore get false for other-purpose and true for named tags, which are
                // the same values getPurposeSegment passes when it creates purposes.
                boolean isP3PBase = tagName.equals("other-purpose");
                // this is case for other-purpose tag
                if(isP3PBase){
                    name = tugBoatPurposes[i].getName();
                    // Only the other-purpose branch has a description; it is normalized, so an
                    // absent one becomes empty text.
                    description = trimSpaces(tugBoatPurposes[i].getDescription());
                } else {
                    // any other tag is used as the name itself
                    name = tagName;
                }
                // Warning!!! there is no Purpose name
                if(name == null) {
                    if (log.isTracing()) log.debug(CLASS_NAME, METHOD_NAME, "Warning!!! TugBoat Purpose without name defined");
                }
                else {

                    // strip-off all NewLinecharacters
                    name = trimNewLine(name);

                    // As with PII types, any finder exception counts as not found.
                    boolean found = false;
                    try {
                        Purpose purpose = purposeHome.findByNamePolicy(name, policyPkUid);
                        if (purpose !=null) found = true;
                    }catch(Exception e){
                    }
                    // For a new name the checks run in order: name, uniqueness within the policy,
                    // then description with the PURDMAXL cut-and-retry.
                    if(!found){
                        PurposeValidator purposeVldtr = new PurposeValidator();
                        purposeVldtr.validateName(name);
                        purposeVldtr.validateNameUniqueness(name, policyPK, null);
                        try{
                            purposeVldtr.validateDescription(description);
                        }catch(Exception exp) {
                            if (description ==null || description.getBytes("UTF8").length <= PURDMAXL) {
                                throw exp;
                            }
                            description = new String(description.getBytes("UTF8"), 0, PURDMAXL, "UTF8");
                            purposeVldtr.validateDescription(description);
                        }
                        // The negated flag is passed; see the note on isP3PBase above.
                        purposeHome.create(name, description, !isP3PBase, policyPkUid);
                    }
                }
            }
            if (log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
        } catch (Exception e){
            // The loop index i is declared outside the loop but not reported; only the cause's
            // message goes into the parameters.
            newExp = new P3P_PolicyImportException("PURPOSE_SCHEMA_CREATE_ERROR");
            Object[] objs = { e.getMessage() };
            newExp.setParameters(objs);

            throw newExp;
        }
    }

    /**
     * Creates groups declared in the schema extension. Each recipient tag must be one of
     * IRecipientType.RECIPIENT_STRINGS, and its position in that array becomes the group's
     * recipient type. An unknown tag raises GROUP_CREATE_ERROR with the tag, which passes through
     * unchanged; any other failure becomes GROUP_SCHEMA_CREATE_ERROR with the cause's message.
     */
    private void getTugBoatGroupSegments(TugBoatGroupSegment[] tugBoatGroups)
    throws P3P_PolicyImportException {

        final String METHOD_NAME = "getTugBoatGroupSegments(tugBoatGroups)";
        if (log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { tugBoatGroups });

        try {
            // Name and description are read for every element, and the description is normalized
            // before the tag is checked.
            for(int i=0; i < tugBoatGroups.length; i++) {
                String tagName = tugBoatGroups[i].getAttRecipientTag();
                String name = tugBoatGroups[i].getName();
                String description = trimSpaces(tugBoatGroups[i].getDescription());

                // validate tagName--> recipientType
                int j=0;
                // The loop leaves j at the array length when no entry matched; that value is the
                // signal tested next. A tag equal to the third entry stops with j = 2.
                for(; j<IRecipientType.RECIPIENT_STRINGS.length; j++) {
                    if(tagName.equals(IRecipientType.RECIPIENT_STRINGS[j])){
                        break;
                    }
                }
                // The tag is checked before the name, so an element with an unknown tag fails even
                // when it has no name and would otherwise only be logged.
                if(j==IRecipientType.RECIPIENT_STRINGS.length){
                    newExp = new P3P_PolicyImportException("GROUP_CREATE_ERROR");
                    Object[] objs = { tagName };
                    newExp.setParameters(objs);
                    throw newExp;
                }

                // Warning!!! there is no Group name
                if(name == null) {
                    if (log.isTracing()) log.debug(CLASS_NAME, METHOD_NAME, "Warning!!! TugBoat Group without name defined");
                }
                else{
                    // strip-off all NewLine-character
                    name = trimNewLine(name);
                    // A group already stored under this name keeps its stored recipient type; this
                    // element's tag is then not applied.
                    boolean found = false;
                    try {
                        Group group = groupHome.findByNamePolicy(name, policyPkUid);
                        if(group != null) found = true;  //No need to create it; already in db
                    }catch (Exception e){
                    }
                    if(!found){
                        GroupValidator groupVldtr = new GroupValidator();
                        groupVldtr.validateName(name);
                        groupVldtr.validateNameUniqueness(name, policyPK, null);
                        try{
                            groupVldtr.validateDescription(description);
                        }catch(Exception exp) {
                            if (description ==null || description.getBytes("UTF8").length <= PRPDMAXL) {
                                throw exp;
                            }
                            description = new String(description.getBytes("UTF8"), 0, PRPDMAXL, "UTF8");
                            groupVldtr.validateDescription(description);
                        }
                        // j, the matched index, is stored as the recipient type, with the
                        // PRPDMAXL-limited description.
                        groupHome.create(name, description, j, policyPkUid);
                    }
                }
            }

            if (log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
        } catch (P3P_PolicyImportException e){
            throw e;
        } catch (Exception e){
            // P3P_PolicyImportException is caught first, so only other exceptions reach this
            // wrapping.
            newExp = new P3P_PolicyImportException("GROUP_SCHEMA_CREATE_ERROR");
            Object[] objs = { e.getMessage() };
            newExp.setParameters(objs);
            throw newExp;
        }
    }

    /**
     * Applies the first policy's settings to the stored policy records. It imports the policy's
     * own data schema, checks the two URI attributes, reads description and audit default from the
     * extension, and builds entity, access and disputes before the policy records are fetched and
     * updated. Its own P3P_PolicyImportException passes through; anything else, a failed find
     * included, becomes POLICY_CREATE_ERROR.
     */
    private void getPolicySegments(PolicySegment[] policys)
    throws P3P_PolicyImportException {

        final String METHOD_NAME = "getPolicySegments(policys)";
        if (log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { policys });

        // Only policys[0] is read; importPolicyFromP3P has already made sure the list is not null.
        try{
            // only the 1st policy is imported
            PolicySegment p3pPolicy = policys[0];

            // get all p3p data-schema
            getDataSchemaSegment(p3pPolicy.getDataSchema());

            String descURI=p3pPolicy.getAttDiscuri();
            // A URI longer than 250 UTF-8 bytes is rejected rather than cut, unlike descriptions;
            // a null URI is allowed and is stored as null. Both errors carry an empty parameter
            // array.
            if (descURI != null)
            {
                // check the length of the parameter
                if(descURI.getBytes("UTF8").length > 250) {
                    newExp = new P3P_PolicyImportException("POLICY_DESCURI_TOO_LONG");
                    Object[] objs = { };
                    newExp.setParameters(objs);
                    throw newExp;
                }    
            }

            String optURI=p3pPolicy.getAttOpturi();
            if (optURI != null)
            {
                // check the length of the parameter
                if(optURI.getBytes("UTF8").length > 250) {
                    newExp = new P3P_PolicyImportException("POLICY_OPTURI_TOO_LONG");
                    Object[] objs = { };
                    newExp.setParameters(objs);
                    throw newExp;
                }    
            }
                 
            PeExtensionSegment peExtension = p3pPolicy.getPeExtension();
            String description = null;
            // Without an extension the default of 1 is kept, and the stored description is left
            // alone.
            int    auditDefault = 1; // default value
            if(peExtension != null){
                PolicyExtSegment policyExt = peExtension.getPolicyExt();
                // trimSpaces returns empty text for a missing description, so whenever an
                // extension is present the description is set, possibly to empty text. Here the
                // PDMAXL cut is applied directly, with no validator in between.
                description = trimSpaces(policyExt.getPolicyDescription());
                if(description != null && description.getBytes("UTF8").length > PDMAXL) {
                    description = new String(description.getBytes("UTF8"), 0, PDMAXL, "UTF8");
                }

                // Only the exact value "no" gives 0; a missing attribute or any other value, "No"
                // for instance, gives 1.
                String auditDefaultStr = policyExt.getAuditDefault();
                if ( null != auditDefaultStr && auditDefaultStr.equals("no")) {
                    auditDefault = 0;
                }
                else {
                    auditDefault = 1;
                } 
            }
            // get p3p-entity
            Entity entity = getEntitySegment(p3pPolicy.getEntity());		
            // get p3p-access
            Access access = getAccessSegment(p3pPolicy.getAccess());
            // get dispute-group
            ArrayList disputes = getDisputesGroupSegment(p3pPolicy.getDisputesGroup(), policyPK);

            // findByPrimaryKey only finds the record, so the policy must already exist. The
            // generic description and audit default go to GeneralPolicy; the P3P fields go to
            // P3P_Policy.
            generalPolicy = generalPolicyHome.findByPrimaryKey(policyPK);
            if(description != null) {
                generalPolicy.setDescription(description);
            }
            generalPolicy.setAuditDefault(auditDefault);

            // Entity, access or disputes that came back null because their segment was missing are
            // passed to the setters as null.
            p3p_Policy = policyHome.findByPrimaryKey(policyPK);
            p3p_Policy.setAccess(access);
            p3p_Policy.setDescURI(descURI);
            p3p_Policy.setDisputes(disputes);
            p3p_Policy.setEntity(entity);
            p3p_Policy.setOptURI(optURI);
            if (log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
        } catch (P3P_PolicyImportException e){
            throw e;
        } catch(Exception e){
            // Covers failures from schema import, URI encoding, the finders and the setters.
            newExp = new P3P_PolicyImportException("POLICY_CREATE_ERROR");
            Object[] objs = { e.getMessage() };
            newExp.setParameters(objs);
            throw newExp;
        }
    }

    /**
     * Builds an Entity from the data elements of the entity's data group, choosing the field by
     * each element's ref attribute, and validates it before returning it. A missing entity segment
     * gives null. A validation failure carries a reason code that
     * getPESPolicyParameterExceptionKey turns into a message key; other failures become
     * ENTITY_CREATE_ERROR.
     */
    private Entity getEntitySegment(EntitySegment entitySegment) 
    throws P3P_PolicyImportException {

        final String METHOD_NAME = "getEntitySegment(entitySegment)";
        if (log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { entitySegment });

        // A policy without an entity is allowed; the null result is stored as is.
        if(entitySegment==null) { 
            if (log.isTracing()) log.debug(CLASS_NAME, METHOD_NAME, "Warning!!! the imported policy has no ENTITY");
            return null;
        }

        // All fields start as null, so a ref that never appears leaves that field null for the
        // validator to judge.
        try{
            DataGroupSegment dataGroup = entitySegment.getDataGroup();
            P3PDataSegment[] p3pData = dataGroup.getP3PData();
            String name = null;
            String department = null;
            String postalStreet = null;
            String postalCity = null;
            String postalStateProv = null;
            String postalCode = null;
            String postalOrg = null;
            String postalCountry = null;
            String telIntCode = null;
            String telLocCode = null;
            String telNumber = null;
            String telExt = null;
            String telComment = null;
            String onlineEmail = null;
            // Each known ref fills one field, and when a ref repeats the later element wins.
            // Elements with a null or empty ref are skipped, and unknown refs are only printed to
            // standard error.
            for(int i=0; i<p3pData.length; i++){
                String ref = p3pData[i].getAttRef();
                if(ref != null && ref.length() > 0){
                    if(ref.equals("#business.name")) {
                        name = p3pData[i].getP3PDataValue();
                    } else if (ref.equals("#business.department")) {
                        department = p3pData[i].getP3PDataValue();
                    } else if (ref.equals("#business.contact-info.postal.street")) {
                        postalStreet = p3pData[i].getP3PDataValue();
                    } else if (ref.equals("#business.contact-info.postal.city")) {
                        postalCity = p3pData[i].getP3PDataValue();
                    } else if (ref.equals("#business.contact-info.postal.stateprov")) {
                        postalStateProv = p3pData[i].getP3PDataValue();
                    } else if (ref.equals("#business.contact-info.postal.postalcode")) {
                        postalCode = p3pData[i].getP3PDataValue();
                    } else if (ref.equals("#business.contact-info.postal.postalOrg")) {
                        // Both the postalOrg and the organization refs fill postalOrg, so
                        // whichever appears later in the document is kept.
                        postalOrg = p3pData[i].getP3PDataValue();
                    } else if (ref.equals("#business.contact-info.postal.organization")) {
                        postalOrg = p3pData[i].getP3PDataValue();
                    } else if (ref.equals("#business.contact-info.postal.country")) {
                        postalCountry = p3pData[i].getP3PDataValue();
                    } else if (ref.equals("#business.contact-info.telecom.telephone.intcode")) {
                        telIntCode = p3pData[i].getP3PDataValue();
                    } else if (ref.equals("#business.contact-info.telecom.telephone.loccode")) {
                        telLocCode = p3pData[i].getP3PDataValue();
                    } else if (ref.equals("#business.contact-info.telecom.telephone.number")) {
                        telNumber = p3pData[i].getP3PDataValue();
                    } else if (ref.equals("#business.contact-info.telecom.telephone.ext")) {
                        telExt = p3pData[i].getP3PDataValue();
                    } else if (ref.equals("#business.contact-info.telecom.telephone.comment")) {
                        telComment = p3pData[i].getP3PDataValue();
                    } else if (ref.equals("#business.contact-info.online.email")) {
                        onlineEmail = p3pData[i].getP3PDataValue();
                    }else{
                    	// An unknown ref does not stop the import; its value is dropped.
                    	System.err.println(new StringBuffer().append("In entity segment: data ref \"").append(ref).append("\" not defined").toString());
                    }
                }
            }
            // The exit trace is written before validation, so a trace can show an exit even when
            // validation then fails.
            if (log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
            // validate the entity first before being returned
          	Entity entity = new Entity(name, department, postalStreet, postalCity,
                    postalStateProv, postalCode, postalOrg, postalCountry, 
                    telIntCode, telLocCode,telNumber, telExt, telComment, onlineEmail);
          	// validateEntity reports a problem as PESPolicyParameterException, caught below.
          	EntityValidator ev = new EntityValidator();
           	ev.validateEntity(entity);

          	return entity;
        }catch(PESPolicyParameterException pe) {
            // The exception gets the mapped key and no parameters; for example reason 207 becomes
            // ENTITY_NAME_TOO_LONG.
            newExp = new P3P_PolicyImportException(getPESPolicyParameterExceptionKey(pe.getReasonCode()));
            Object[] objs = {  };
            newExp.setParameters(objs);
            throw newExp;
        }catch (Exception e){
            // Anything else, such as a failure while reading the data group, is reported with the
            // cause's message.
            newExp = new P3P_PolicyImportException("ENTITY_CREATE_ERROR");
            Object[] objs = { e.getMessage() };
            newExp.setParameters(objs);
            throw newExp;
        }
    }

    /**
     * Maps the access value to a code: nonident 0, ident-contact 1, other-ident 2,
     * contact-and-other 3, all 4, none 5. Any other value raises ACCESS_CREATE_ERROR with the
     * value as parameter; a missing segment gives null. It is declared to throw Exception, so
     * getPolicySegments decides how other failures are reported.
     */
    private Access getAccessSegment(AccessSegment accessSegment) 
    throws Exception {

        final String METHOD_NAME = "getAccessSegment(accessSegment)";
        if (log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { accessSegment });

        if (accessSegment == null) { 
            if (log.isTracing()) log.debug(CLASS_NAME, METHOD_NAME, "Warning!!! the imported policy has no ACCESS");
            return null;
        }

        // Matching is exact and case-sensitive; "None" does not match "none".
        String accessValue = accessSegment.getAccess();
        int accessInt = -1;
        if (accessValue.equals("nonident")) {
            accessInt = 0;
        } else if (accessValue.equals("ident-contact")) {
            accessInt = 1;
        } else if (accessValue.equals("other-ident")) {
            accessInt = 2;
        } else if (accessValue.equals("contact-and-other")) {
            accessInt = 3;
        } else if (accessValue.equals("all")) {
            accessInt = 4;
        } else if (accessValue.equals("none")) {
            accessInt = 5;
        } else {
            // The unknown value itself is the parameter.
            newExp = new P3P_PolicyImportException("ACCESS_CREATE_ERROR");
            Object[] objs = {  accessValue };
            newExp.setParameters(objs);
            throw newExp;
        }

        if (log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");

        return new Access(accessInt);
    }

    /**
     * Turns each dispute into a Dispute value object without creating any record; the list is
     * later stored through P3P_Policy.setDisputes. Returns null when the group or its list is
     * missing. Failures from the validator's own checks reuse the validator's message as the key
     * of the new exception, with no parameters; other failures become DISPUTE_CREATE_ERROR.
     */
    private ArrayList getDisputesGroupSegment(DisputesGroupSegment disputesGroupSegment, PolicyPK policy)
    throws P3P_PolicyImportException {
        final String METHOD_NAME = "getDisputesGroupSegment(disputesGroupSegment, policy)";
        if (log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { disputesGroupSegment, policy });

        // Both absent cases give null, not an empty list.
        if(disputesGroupSegment == null) return null;
        DisputesSegment[] disPutes = disputesGroupSegment.getDisputes();
        if (disPutes == null) return null;

        // Elements are added at index ii, so list order matches document order.
        ArrayList al = new ArrayList(disPutes.length);
        int i=0;
        DisputeValidator disputeVldtr = new DisputeValidator();
        try{
            // The count is validated before any dispute is read, so a group with too many disputes
            // fails before any field is checked.
            disputeVldtr.validateNumberOfDispute(disPutes.length);
        }catch(DisputeParameterException exp){
            newExp = new P3P_PolicyImportException(exp.getMessage());
            Object[] objs = {  };
            newExp.setParameters(objs);
            throw newExp;
        }
        // i holds the resolution-type code of the dispute currently being built; it is set again
        // for every dispute before it is used.
        try{
            for(int ii=0; ii<disPutes.length; ii++) {
            	
                // Resolution type maps service 0, independent 1, court 2, law 3; any other value
                // raises RESOLUTION_TYPE_ERROR with the value.
                String res = disPutes[ii].getAttResolutionType();
                if(res.equals("service")) {
                    i = 0;
                } else if (res.equals("independent")) {
                    i = 1;
                } else if (res.equals("court")) {
                    i = 2;
                } else if (res.equals("law")) {
                    i = 3;
                } else {
                    newExp = new P3P_PolicyImportException("RESOLUTION_TYPE_ERROR");
                    Object[] objs = {  res };
                    newExp.setParameters(objs);
                    throw newExp;
                }

                // The service and verification URIs are validated without any cut; a validator
                // failure stops the import.
                String serviceURI = disPutes[ii].getAttService();
                try{    
                    disputeVldtr.validateServiceURI(serviceURI);
                }catch(DisputeParameterException exp){
                    newExp = new P3P_PolicyImportException(exp.getMessage());
                    Object[] objs = {  };
                    newExp.setParameters(objs);
                    throw newExp;
                }
                String verificationURI = disPutes[ii].getAttVerification();
                try{
                    disputeVldtr.validateVerificationURI(verificationURI);
                }catch(DisputeParameterException exp){
                    newExp = new P3P_PolicyImportException(exp.getMessage());
                    Object[] objs = { };
                    newExp.setParameters(objs);
                    throw newExp;
                }
                // The short description is not whitespace-normalized, and its cut-and-retry limit
                // is a literal 250 bytes.
                String shortDescription = disPutes[ii].getAttShortDescription();
                try{
                    disputeVldtr.validateShortDesc(shortDescription);
                }catch(Exception exp){
                    if (shortDescription ==null || shortDescription.getBytes("UTF8").length <= 250) {
                        throw exp;
                    }
                    shortDescription = new String(shortDescription.getBytes("UTF8"), 0, 250, "UTF8");
                    disputeVldtr.validateShortDesc(shortDescription);
                }
                // The long description is normalized and limited to 1000 bytes: a 1200-byte text
                // that fails validation is cut to its first 1000 bytes and checked again.
                String longDescription = trimSpaces(disPutes[ii].getLongDescription());
                try{
                    disputeVldtr.validateLongDesc(longDescription);
                }catch(Exception exp){
                    if (longDescription ==null || longDescription.getBytes("UTF8").length <= 1000) {
                        throw exp;
                    }
                    longDescription = new String(longDescription.getBytes("UTF8"), 0, 1000, "UTF8");  // truncating
                    disputeVldtr.validateLongDesc(longDescription);
                }
                // Stays null when the dispute has no image.
                Image image = null;
                if(disPutes[ii].hasImg()) {
                    int width = 0;
                    int height = 0;
                    String srcURI = disPutes[ii].getAttImgSrc();
                    try{
                        disputeVldtr.validateImageURI(srcURI);
                    }catch(DisputeParameterException exp){
                        newExp = new P3P_PolicyImportException(exp.getMessage());
                        Object[] objs = { };
                        newExp.setParameters(objs);
                        throw newExp;
                    }                    
                    // Width and height stay 0 when absent or empty; a non-numeric value throws
                    // NumberFormatException, which ends as DISPUTE_CREATE_ERROR.
                    String w = disPutes[ii].getAttImgWidth();
                    if( w != null && w.length() >0) {
                        Integer iNt = new Integer(w);
                        width = iNt.intValue();
                    } 
                    String h = disPutes[ii].getAttImgHeight();
                    if( h != null && h.length() >0) {
                        Integer iNt = new Integer(h);
                        height = iNt.intValue();
                    } 
                    // Alt text uses the same cut-and-retry pattern with a literal 250-byte limit.
                    String altText = disPutes[ii].getAttImgAlt();
                    try {
                        disputeVldtr.validateImageAltText(altText);
                    }catch(Exception exp){
                        if (altText ==null || altText.getBytes("UTF8").length <= 250) {
                            throw exp;
                        }
                        altText = new String(altText.getBytes("UTF8"), 0, 250, "UTF8");  
                        disputeVldtr.validateImageAltText(altText);
                    }
                    image = new Image(srcURI, width, height, altText);
                }

                // Remedies are three flags: each of correct, money and law is true if listed at
                // least once. Repeats are harmless, unknown values are ignored, and an absent list
                // gives all three false.
                Remedies remedies = null;
                String[] remedy = disPutes[ii].getRemedies();
                boolean correctValue = false;
                boolean moneyValue = false;
                boolean lawValue = false;
                if(remedy != null && remedy.length > 0){
                    for(int kk =0; kk<remedy.length; kk++){
                        if(remedy[kk].equals("correct")) correctValue = true;
                        if(remedy[kk].equals("money")) moneyValue = true;
                        if(remedy[kk].equals("law")) lawValue = true;
                    }
                }
                remedies = new Remedies(correctValue, moneyValue, lawValue);
                // Each dispute gets a fresh unique ID from FactoryHelper together with the policy
                // UID.
                al.add(ii, new Dispute(i, serviceURI, verificationURI, shortDescription, longDescription,
                        image, remedies, policyPkUid, FactoryHelper.singleton().getUniqueID()));
            }
            if (log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit", new Object[]{al});
            return al;
        }catch(P3P_PolicyImportException e) {
            throw e;
        }catch(Exception e) {
            newExp = new P3P_PolicyImportException("DISPUTE_CREATE_ERROR");
            Object[] objs = { e.getMessage() };
            newExp.setParameters(objs);
            throw newExp;
        }
    }

    /**
     * Creates one UsageStatement per statement of the first policy, then attaches its purposes,
     * recipients and data refs using the new statement's UID. The statement must be stored before
     * its children because each child record needs that UID. A policy without statements returns
     * with nothing done.
     */
    private void getStatementSegments(PolicySegment[] policys)
    throws P3P_PolicyImportException {

        final String METHOD_NAME = "getStatementSegments(policys)";
        if (log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { policys });

        // Same first policy as getPolicySegments; later policies are not read.
        PolicySegment p3pPolicy = policys[0]; // hard code get the first-- see above
        StatementSegment[] statements = p3pPolicy.getStatements();

        // a policy without statements has nothing more to import
        if (statements == null) return;

        try{
            // Statements are processed one at a time, each fully with its children, so a failure
            // in statement n leaves the earlier statements already created.
            for(int i=0; i < statements.length; i++) {
                String description = null;
                String consequence = null;
                // Same rule as the policy's audit default: only the exact value "no" gives 0, and
                // a missing extension keeps 1.
                int    auditEnabled = 1; //default value
                StatementExtensionSegment statementExtension = statements[i].getStatementExtension();
                if( statementExtension != null ){
                    StatementExtSegment statementExt = statementExtension.getStatementExt();
                    if (statementExt != null) {
                        description = trimSpaces(statementExt.getDescription());
                        String auditEnabledStr = statementExt.getAuditEnabled();
                        if ( null != auditEnabledStr && auditEnabledStr.equals("no")) {
                            auditEnabled = 0;
                        }
                        else {
                            auditEnabled = 1;
                        } 
                    }
                }
                // Consequence is normalized, so an absent one becomes empty text.
                consequence = trimSpaces(statements[i].getConsequence());
                boolean notIdentifiable = statements[i].hasNonIdentifiable();
                // Retention maps no-retention 0, stated-purpose 1, legal-requirement 2,
                // indefinitely 3, business-practices 4; any other value raises
                // RETENTION_CREATE_ERROR with the value.
                String ret = statements[i].getRetention();
                int retentionValue;
                if (ret.equals("no-retention")) {
                    retentionValue = 0;
                } else if (ret.equals("stated-purpose")) {
                    retentionValue = 1;
                } else if (ret.equals("legal-requirement")) {
                    retentionValue = 2;
                } else if (ret.equals("indefinitely")) {
                    retentionValue = 3;
                } else if (ret.equals("business-practices")) {
                    retentionValue = 4;
                } else {
                    newExp = new P3P_PolicyImportException("RETENTION_CREATE_ERROR");
                    Object[] objs = {  ret };
                    newExp.setParameters(objs);
                    throw newExp;
                }

                Retention retention = new Retention(retentionValue);
                // A statement without a description gets one from its 1-based position, so the
                // third statement becomes "statement 3". trimSpaces already turned null into empty
                // text, so the length test catches both cases.
                if(description ==null || description.length() == 0) description = new StringBuffer().append("statement ").append(i+1).toString(); 

                // A new validator per statement; the description is cut to STMDMAXL bytes only
                // when validation fails and it is longer than that.
                UsageStatementValidator usageStatementVldtr = new UsageStatementValidator();
                try{
                    usageStatementVldtr.validateDescription(description);
                }catch(Exception exp){
                    if (description ==null || description.getBytes("UTF8").length <= STMDMAXL) {
                        throw exp;
                    }
                    description = new String(description.getBytes("UTF8"), 0, STMDMAXL, "UTF8");  // truncating
                    usageStatementVldtr.validateDescription(description);
                }
                // Uniqueness is checked on the final, possibly shortened text, so that text must
                // be unique among the policy's statements.
                usageStatementVldtr.validateDescriptionUniqueness(description,policyPK, null);

                try{
                    usageStatementVldtr.validateConsequence(consequence);
                }catch(Exception exp){
                    if (consequence ==null || consequence.getBytes("UTF8").length <= STMCMAXL) {
                        throw exp;
                    }
                    consequence = new String(consequence.getBytes("UTF8"), 0, STMCMAXL, "UTF8");  // truncating
                    usageStatementVldtr.validateConsequence(consequence);
                }
                // auditEnabled and the retention object go straight into the new record.
                UsageStatement usageStatement = usageStatementHome.create(policyPkUid, description, consequence,
                        notIdentifiable, retention, auditEnabled);
                // This UID is the parent of every purpose link, group link and PII-type link
                // created below.
                UsageStatementPK uPk = (UsageStatementPK)usageStatement.getPrimaryKey();
                String uUid = uPk.getUID();
                // get all purpose for a statement
                getPurposeSegment(statements[i].getPurpose(), uUid);
                // get all recipient==group for a statement
                getRecipientSegment(statements[i].getRecipient(), uUid, i);
                // get all datagroup==object for a statement
                getDataGroupSegment(statements[i].getDataGroup(), uUid);
            }
            if (log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");

        }catch(P3P_PolicyImportException e){
            throw e;
        }catch(Exception e){
            // Failures from the validators or creates become STATEMENT_CREATE_ERROR; those from
            // the child methods already carry their own keys and pass through.
            newExp = new P3P_PolicyImportException("STATEMENT_CREATE_ERROR");
            Object[] objs = { e.getMessage() };
            newExp.setParameters(objs);
            throw newExp;
        }
    }

    /**
     * Links purposes to one statement. Tags arrive as pairs of tag and required attribute; each
     * pair finds or creates a Purpose by name and creates a UsagePurpose joining it to the
     * statement with the parsed Required value. A second pass reads the purpose extension and
     * creates condition rules on the matching UsagePurpose. A missing segment is only logged.
     */
    private void getPurposeSegment(PurposeSegment purposeSegment, String uUid)
    throws P3P_PolicyImportException {

        final String METHOD_NAME = "getPurposeSegment(purposeSegment, uUid)";
        if (log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { purposeSegment, uUid });

        if(purposeSegment == null) { 
            if (log.isTracing()) log.debug(CLASS_NAME, METHOD_NAME, "Warning!!! the imported policy has no PURPOSE");
            return;
        }

        // These parallel arrays are shared by both passes; slot k of each refers to the same pair.
        Purpose[] purposes = null;
        UsagePurpose[] usagePurposes = null;

        try{
            String[] sts = purposeSegment.getPurposeTags();
            // One slot per pair at index jj/2: four strings give two slots, the first pair in slot
            // 0 and the second in slot 1.
            purposes = new Purpose[sts.length/2];
            usagePurposes = new UsagePurpose[sts.length/2];
            // jj advances by two inside the body, once for the tag and once for the attribute.
            for(int jj=0; jj < sts.length; ){
                int index = jj/2;
                String purposeTag = sts[jj++];
                String purposeAtt = sts[jj++];

                Required required = null;
                // Required maps always 0, opt-in 1, opt-out 2; any other non-empty value raises
                // PURPOSE_CREATE_ERROR with tag and value.
                if(purposeAtt != null && purposeAtt.length()>0) {
                    int i = -1;
                    if (purposeAtt.equals("always")) {
                        i = 0;
                    } else if (purposeAtt.equals("opt-in")) {
                        i = 1;
                    } else if (purposeAtt.equals("opt-out")) {
                        i = 2;
                    } else{
                        newExp = new P3P_PolicyImportException("PURPOSE_CREATE_ERROR");
                        Object[] objs = {  purposeTag, purposeAtt };
                        newExp.setParameters(objs);
                        throw newExp;
                    }
                    required = new Required(i);
                }
                // A missing or empty attribute also gives code 0, the same as always.
                if(required==null ) required = new Required(0);

                String name = null;
                String description = null;
                boolean isP3PBase = true;
                // For other-purpose, the text from getOtherPurpose(index) is split at the first
                // colon, and the character after the colon is skipped: "Survey: monthly poll"
                // gives name "Survey" and description "monthly poll". Without a colon the whole
                // text is the name and the description stays null.
                if ((purposeTag.equals("other-purpose"))) {
                    isP3PBase = false;
                    name = purposeSegment.getOtherPurpose(index);
                    if (name != null) {
                        int ind = name.indexOf(":");
                        if (ind != -1) {
                            if (name.length() > ind+1){
                                description = trimSpaces(name.substring(ind+2, name.length())); // remove space after
                            }
                            name = name.substring(0, ind);
                        }
                    }
                } else {
                    name = purposeTag;
                }

                // Names are normalized the same way as names from the schema extension, so a
                // purpose declared there is found here instead of being created again.
                if(name != null ) {
                    // strip-off all New line characters
                    name = trimNewLine(name); 
                    // Only FinderException leads to creation; any other finder error ends the
                    // import as PURPOSE_IMPORT_ERROR. A purpose already stored, from the schema or
                    // an earlier statement, is reused with its stored description.
                    try {
                        purposes[index] = purposeHome.findByNamePolicy(name, policyPkUid);
                    } catch (FinderException e) {
                        // creating a single purpose if it does not exist yet for the policy

                        PurposeValidator purposeVldtr = new PurposeValidator();
                        // Validation is the same sequence as in getTugBoatPurposeSegments,
                        // including the PURDMAXL cut.
                        purposeVldtr.validateName(name);
                        purposeVldtr.validateNameUniqueness(name, policyPK, null);
                        try{
                            purposeVldtr.validateDescription(description);
                        }catch(Exception exp) {
                            if (description ==null || description.getBytes("UTF8").length <= PURDMAXL) {
                                throw exp;
                            }
                            description = new String(description.getBytes("UTF8"), 0, PURDMAXL, "UTF8");  // truncating
                            purposeVldtr.validateDescription(description);
                        }
                        purposes[index] = purposeHome.create(name, description, isP3PBase, policyPkUid);
                    }
                    // create a single usagePurpose
                    usagePurposes[index] = usagePurposeHome.create(((PurposePK)purposes[index].getPrimaryKey()).getUID(), uUid, policyPkUid, required);

                } else {
                    // Unnamed pairs leave null slots; the extension pass skips them through its
                    // null check.
                    purposes[index] = null;
                    usagePurposes[index] = null;
                    // Warning!!!-- there is no name
                    if (log.isTracing()) log.debug(CLASS_NAME, METHOD_NAME, "Warning!!! PURPOSE with tag \""+purposeTag+"\" name is defined");
                }
            }
        }catch(P3P_PolicyImportException e) {
            throw e;
        }catch(Exception e) {
            newExp = new P3P_PolicyImportException("PURPOSE_IMPORT_ERROR");
            Object[] objs = { e.getMessage() };
            newExp.setParameters(objs);
            throw newExp;
        }
        // processing Purpose-Extension-Segment
        PurposeExtensionSegment purposeExtension = purposeSegment.getPurposeExtension();
        // The second pass matches each extension entry to this statement's purposes by name.
        // Other-purpose entries use their key when it is non-empty, other entries their tag, and
        // the result is normalized like the names in the first pass.
        try{
            if(purposeExtension != null){
                PurposeExtSegment purposeExt = purposeExtension.getPurposeExt();
                if(purposeExt != null){
                    PurposeValueExtSegment[] purposeValues = purposeExt.getPurposeValueExts();
                    for (int ii=0; ii<purposeValues.length; ii++) {
                        // isP3PBase is false on every path, so each condition rule created from a
                        // purpose extension passes false for that flag.
                        boolean isP3PBase = false;
                        String tagName = purposeValues[ii].getAttPuroseTag();
                        if (tagName.equals("other-purpose")){
                            isP3PBase = false;
                            String st = purposeValues[ii].getOtherPurposeKey();
                            if(st != null && st.length()>0) tagName = st;
                        }
                        // strip-off the unwanted "\n" in the tagName(name)
                        tagName = trimNewLine(tagName);
                        // Linear search over the slots. The break exits only after a match whose
                        // rule list is present has had all its rules created; a loop that reaches
                        // the end reports INVALID_PURPOSE_TAG with the name.
                        int k = 0;
                        for(; k<usagePurposes.length; k++){
                            if(usagePurposes[k] != null && purposes[k].getName().equals(tagName))
                            {
                                CRSegment[] crs = purposeValues[ii].getCRs();
                                if (crs !=null) {
                                    for (int j=0; j<crs.length; j++){
                                        String leftSide = crs[j].getAttLeftSide();
                                        String op = crs[j].getAttOperation();
                                        int operation = -1;
                                        int kk = 0;
                                        // The operator's position in ICROps.STRINGS is the stored
                                        // operation code; a string not found there raises
                                        // CR_CREATE_ERROR with the operator.
                                        for(; kk<ICROps.STRINGS.length; kk++){
                                            if (op.equals(ICROps.STRINGS[kk])){
                                                operation = kk;
                                                break;
                                            }
                                        }
                                        if(kk == ICROps.STRINGS.length){
                                            newExp = new P3P_PolicyImportException("CR_CREATE_ERROR");
                                            Object[] objs = {  op };
                                            newExp.setParameters(objs);
                                            throw newExp;
                                        }

                                        String rightSide = crs[j].getAttRightSide();
                                        String description = trimSpaces(crs[j].getAttDescription());
                                        // validate here so the condition rule can be created directly
                                        ConditionRuleValidator conditionRuleVldtr = new ConditionRuleValidator();
                                        // Same cut-and-retry pattern as elsewhere, with the
                                        // CNDDMAXL limit.
                                        try{
                                            conditionRuleVldtr.validateDescription(description);
                                        }catch(Exception exp) {
                                            if (description ==null || description.getBytes("UTF8").length <= CNDDMAXL) {
                                                throw exp;
                                            }
                                            description = new String(description.getBytes("UTF8"), 0, CNDDMAXL, "UTF8");  // truncating
                                            conditionRuleVldtr.validateDescription(description);
                                        }
                                        // The checks run in order: description unique among the
                                        // rules of this UsagePurpose, right side, left side, then
                                        // the linked UsagePurpose. Each check runs before the rule
                                        // is created.
                                        conditionRuleVldtr.validateDescriptionUniqueness(description, 
                                                (UsagePurposePK)usagePurposes[k].getPrimaryKey(), "UsagePurposeEJB", null);
                                        conditionRuleVldtr.validateRightSide(rightSide);
                                        // check the left side before creating the condition rule
                                        conditionRuleVldtr.validateLeftSide(leftSide);
                                        conditionRuleVldtr.validateLinkedObjects(
                                                (UsagePurposePK)usagePurposes[k].getPrimaryKey(),"UsagePurposeEJB" );

                                        // The rule records UsagePurposeEJB as its owner type, the
                                        // UsagePurpose UID, and the statement UID.
                                        conditionRuleHome.create(policyPkUid, leftSide, operation, rightSide, description, isP3PBase, 
                                                "UsagePurposeEJB", ((UsagePurposePK)usagePurposes[k].getPrimaryKey()).getUID(), uUid); 
                                    }
                                    break; // stop searching once found
                                }
                            }
                        }
                        if (k == usagePurposes.length){	// no purpose tag and name found in any of usagePurpose
                            newExp = new P3P_PolicyImportException("INVALID_PURPOSE_TAG");
                            Object[] objs = { tagName };
                            newExp.setParameters(objs);
                            throw newExp;
                        }
                    }
                }
            }
            if (log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
        }catch(P3P_PolicyImportException e){
            throw e;
        }catch(Exception e){
            newExp = new P3P_PolicyImportException("PURPOSE_EXT_IMPORT_ERROR");
            Object[] objs = { e.getMessage() };
            newExp.setParameters(objs);
            throw newExp;
        }
    }

    /**
     * Links recipient groups to one statement, much like getPurposeSegment. Tags arrive as triples
     * of tag, required attribute and description; each triple finds or creates a Group and creates
     * a UsageGroup carrying the Required value. The recipient extension then adds condition rules.
     * stIndex, the statement's 0-based position, is used only to build names for groups given
     * without one.
     */
    private void getRecipientSegment(RecipientSegment recipientSegment, String uUid, int stIndex)
    throws P3P_PolicyImportException {

        final String METHOD_NAME = "getRecipientSegment(recipientSegment, uUid, stIndex)";
        if (log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { recipientSegment, uUid, new Integer(stIndex) });

        if(recipientSegment == null) { 
            if (log.isTracing()) log.debug(CLASS_NAME, METHOD_NAME, "Warning!!! the imported policy has no RECIPIENT");
            return;
        }

        // Parallel arrays shared by both passes; slot k of each refers to the same triple.
        Group[] groups=null;
        UsageGroup[] usageGroups=null;

        try{
            String[] sts = recipientSegment.getRecipientTags();
            // One slot per triple at index jj/3, so nine strings give three slots.
            groups = new Group[sts.length/3];
            usageGroups = new UsageGroup[sts.length/3];
            for(int jj=0; jj < sts.length; ){
                int index = jj/3;
                String recipientTag = sts[jj++];
                String recipientAtt = sts[jj++];
                String recipientDescription = sts[jj++];
                // map the recipient tag to its type
                int recipientType = -1;
                int i=0;
                // The tag's position in RECIPIENT_STRINGS is the recipient type; no match leaves i
                // at the array length and raises GROUP_CREATE_ERROR with the tag.
                for(; i<IRecipientType.RECIPIENT_STRINGS.length; i++){
                    if(recipientTag.equals(IRecipientType.RECIPIENT_STRINGS[i])){
                        recipientType = i;
                        break;
                    }
                }
                if(i==IRecipientType.RECIPIENT_STRINGS.length){
                    newExp = new P3P_PolicyImportException("GROUP_CREATE_ERROR");
                    Object[] objs = { recipientTag };
                    newExp.setParameters(objs);
                    throw newExp;
                }

                Required required = null;
                // Same Required mapping as purposes, but an unknown value raises INVALID_GROUP_TAG
                // with tag and value.
                if(recipientAtt != null && recipientAtt.length() > 0) {
                    i = -1;
                    if (recipientAtt.equals("always")) {
                        i = 0;
                    } else if (recipientAtt.equals("opt-in")) {
                        i = 1;
                    } else if (recipientAtt.equals("opt-out")) {
                        i = 2;
                    }else {
                        newExp = new P3P_PolicyImportException("INVALID_GROUP_TAG");
                        Object[] objs = {  recipientTag, recipientAtt };
                        newExp.setParameters(objs);
                        throw newExp;
                    }
                    required = new Required(i);
                }
                // A missing or empty attribute gives code 0.
                if(required == null ) required = new Required(0);

                String name = null;
                String description = null;
                // analyze group-description here:  <Name>:<Description>..
                if (recipientDescription != null) {
                    // "Sales: partner list" gives name "Sales" and description "partner list";
                    // without a colon the whole text is the description and the name stays null.
                    int ind = recipientDescription.indexOf(":");
                    if(ind != -1) {
                        name = recipientDescription.substring(0, ind);
                        if (recipientDescription.length() > ind+1){
                            description = recipientDescription.substring(ind+2, recipientDescription.length()); // remove space after
                        }
                    } else {
                        description = recipientDescription;
                    }
                }
                // Normalization runs after the split, so a missing description becomes empty text.
                description = trimSpaces(description);
                // Here, generate a name to make it able to be re-used in different statements and importing
                // process can create a single missing group (as a group tag with name) and return for re-used
                if(name == null) {
                    // The generated name joins tag, statement index and slot index with
                    // underscores: tag T in the second statement (stIndex 1), third triple (index
                    // 2) gives "T_1_2". A later import with the same positions finds and reuses
                    // that group.
                    name = new StringBuffer().append(recipientTag).append("_").append(stIndex).append("_").append(index).toString();
                } 
                else {
                    // strip-off all NewLine-characters
                    name = trimNewLine(name);
                }

                if(name != null ) {
                    // Only FinderException leads to creation. An existing group of this name is
                    // reused with its stored recipient type, even when this tag maps to a
                    // different type.
                    try {
                        groups[index] = groupHome.findByNamePolicy(name, policyPkUid);
                    } catch (FinderException e) {
                        // creating a single group if it does not exist yet for the policy
                        GroupValidator groupVldtr = new GroupValidator();
                        groupVldtr.validateName(name);
                        groupVldtr.validateNameUniqueness(name, policyPK, null);
                        try{
                            groupVldtr.validateDescription(description);
                        }catch(Exception exp) {
                            if (description ==null || description.getBytes("UTF8").length <= PRPDMAXL) {
                                throw exp;
                            }
                            description = new String(description.getBytes("UTF8"), 0, PRPDMAXL, "UTF8");  // truncating
                            groupVldtr.validateDescription(description);
                        }
                        // New groups get the type mapped from this tag and the PRPDMAXL-limited
                        // description.
                        groups[index] = groupHome.create(name, description, recipientType, policyPkUid);
                    }
                    // create a single usageGroup
                    usageGroups[index] = usageGroupHome.create(((GroupPK)groups[index].getPrimaryKey()).getUID(), uUid, policyPkUid, required);
                } else {
                    // After the naming step above, name is non-null on every path through this
                    // loop.
                    groups[index] = null;
                    usageGroups[index] = null;
                    if (log.isTracing()) log.debug(CLASS_NAME, METHOD_NAME, "Warning!!! Group tag="+recipientTag+" without name defined");			
                }
            }
        }catch(P3P_PolicyImportException e) {
            throw e;
        }catch(Exception e) {
            newExp = new P3P_PolicyImportException("GROUP_IMPORT_ERROR");
            Object[] objs = { e.getMessage() };
            newExp.setParameters(objs);
            throw newExp;
        }
        // processing Recipient Extension
        RecipientExtensionSegment recipientExtension = recipientSegment.getRecipientExtension();
        // The extension's tag must also be in RECIPIENT_STRINGS, else INVALID_GROUP_EXT_TAG with
        // the tag. Its recipient key, normalized, is matched against this statement's group names;
        // when nothing matches, the result is UNMATCHED_GROUP_EXT_TAG with tag and name.
        try {
            if(recipientExtension != null){
                RecipientExtSegment recipientExt = recipientExtension.getRecipientExt();
                if(recipientExt != null){
                    RecipientValueExtSegment[] recipientValues = recipientExt.getRecipientValueExts();
                    for (int ii=0; ii<recipientValues.length; ii++) {
                        String tagName = recipientValues[ii].getAttRecipientTag();
                        String name = recipientValues[ii].getRecipientKey();
                        // map the recipient tag to its type
                        int recipientType = -1;
                        int i=0;
                        for(; i<IRecipientType.RECIPIENT_STRINGS.length; i++){
                            if(tagName.equals(IRecipientType.RECIPIENT_STRINGS[i])){
                                recipientType = i;
                                break;
                            }
                        }
                        if(i==IRecipientType.RECIPIENT_STRINGS.length){
                            newExp = new P3P_PolicyImportException("INVALID_GROUP_EXT_TAG");
                            Object[] objs = { tagName };
                            newExp.setParameters(objs);
                            throw newExp;
                        }

                        // strip-off the unwanted "\n" in the tagName(name)
                        name = trimNewLine(name);

                        // find "name" in usageGroups
                        int k = 0;
                        for(; k<usageGroups.length; k++){
                            // Matching is by group name only; the type mapped from the extension
                            // tag is not compared with the group's type.
                            if(usageGroups[k] != null && groups[k].getName().equals(name))
                            {
                                CRSegment[] crs = recipientValues[ii].getCRs();
                                // Each rule goes through the same operator lookup, cut-and-retry
                                // and validation sequence as purpose rules, here against the
                                // UsageGroup.
                                for (int j=0; j<crs.length; j++){
                                    String leftSide = crs[j].getAttLeftSide();
                                    String op = crs[j].getAttOperation();
                                    int operation = -1;
                                    int kk = 0;
                                    for(; kk<ICROps.STRINGS.length; kk++){
                                        if (op.equals(ICROps.STRINGS[kk])){
                                            operation = kk;
                                            break;
                                        }
                                    }
                                    if(kk == ICROps.STRINGS.length){
                                        newExp = new P3P_PolicyImportException("CR_CREATE_ERROR");
                                        Object[] objs = {  op };
                                        newExp.setParameters(objs);
                                        throw newExp;
                                    }

                                    String rightSide = crs[j].getAttRightSide();
                                    String description = trimSpaces(crs[j].getAttDescription());
                                    // validate here so the condition rule can be created directly
                                    ConditionRuleValidator conditionRuleVldtr = new ConditionRuleValidator();
                                    try{
                                        conditionRuleVldtr.validateDescription(description);
                                    }catch(Exception exp) {
                                        if (description ==null || description.getBytes("UTF8").length <= CNDDMAXL) {
                                            throw exp;
                                        }
                                        description = new String(description.getBytes("UTF8"), 0, CNDDMAXL, "UTF8");  // truncating
                                        conditionRuleVldtr.validateDescription(description);
                                    }
                                    conditionRuleVldtr.validateDescriptionUniqueness(description, 
                                            (UsageGroupPK)usageGroups[k].getPrimaryKey(), "UsageGroupEJB", null);
                                    conditionRuleVldtr.validateRightSide(rightSide);
                                    // check the left side before creating the condition rule
                                    conditionRuleVldtr.validateLeftSide(leftSide);
                                    conditionRuleVldtr.validateLinkedObjects(
                                            (UsageGroupPK)usageGroups[k].getPrimaryKey(),"UsageGroupEJB" );

                                    // Rules created here pass false for the flag and record
                                    // UsageGroupEJB with the UsageGroup UID as owner.
                                    conditionRuleHome.create(policyPkUid, leftSide, operation, rightSide, description, 
                                            false, "UsageGroupEJB", ((UsageGroupPK)usageGroups[k].getPrimaryKey()).getUID(), uUid);
                                }
                                // Unlike the purpose pass, this break runs for every match, so the
                                // first group with the name gets the rules.
                                break; // stop searching if found
                            }
                        }
                        if (k == usageGroups.length){
                            newExp = new P3P_PolicyImportException("UNMATCHED_GROUP_EXT_TAG");
                            Object[] objs = { tagName, name };
                            newExp.setParameters(objs);
                            throw newExp;
                        }
                    }
                }
            }
            if (log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
        }catch(P3P_PolicyImportException e) {
            throw e;
        }catch(Exception e) {
            newExp = new P3P_PolicyImportException("GROUP_EXT_IMPORT_ERROR");
            Object[] objs = { e.getMessage() };
            newExp.setParameters(objs);
            throw newExp;
        }
    }

    /**
     * Links the statement to the PII types its data elements reference. Each ref, without a
     * leading #, is normalized and looked up among the policy's PII types, and a UsagePIIType
     * records the optional flag and the categories. A ref with no matching type is not an error:
     * it adds an EXTERNAL_PIITYPE_NOT_IMPORT notice and is skipped. Any other exception becomes
     * DATAGROUP_IMPORT_ERROR.
     */
    private void getDataGroupSegment(DataGroupSegment[] dataGroups, String uUid)
    throws P3P_PolicyImportException {

        final String METHOD_NAME = "getDataGroupSegment(dataGroups, uUid)";
        if (log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry", new Object[] { dataGroups, uUid });

        // A statement without data groups only gets a trace message.
        if(dataGroups == null) { 
            if (log.isTracing()) log.debug(CLASS_NAME, METHOD_NAME, "Warning!!! the imported policy has no DATA GROUP");
            return;
        }

        try{
            for(int j=0; j<dataGroups.length; j++){
                P3PDataSegment[] p3pData = dataGroups[j].getP3PData();

                // A data group without elements is skipped silently.
                if(p3pData != null) {
                    // The slots are filled per element index k, with null for skipped elements.
                    PIIType[] pIITypes = new PIIType[p3pData.length];
                    UsagePIIType[] usagePIITypes = new UsagePIIType[p3pData.length];

                    for(int k=0; k<p3pData.length; k++){
                        String typeName  = p3pData[k].getAttRef(); //-- ref
                        // A schema ref such as "#user.name" becomes "user.name", the form under
                        // which data definitions were stored.
                        if(typeName != null && typeName.startsWith("#")) typeName = typeName.substring(1); // p3p-schemaref=="#dynamic."
                        boolean isOptional = false;
                        // Only the exact value "yes" makes the element optional.
                        if(p3pData[k].getAttOptional() != null && p3pData[k].getAttOptional().equals("yes")) {
                            isOptional = true;
                        }
                        ArrayList categories = null;
                        String[] categorys = p3pData[k].getP3PDataCategories();
                        // An absent or empty category array gives a null list rather than an empty
                        // one.
                        if(categorys != null && categorys.length > 0) {
                            categories = new ArrayList(categorys.length);
                            for(int i=0; i<categorys.length; i++){
                                Category category = new Category(categorys[i]);
                                categories.add(i, category);
                            }
                        }

                        if(typeName != null ) {
                            // strip-off all NewLinecharacters
                            typeName = trimNewLine(typeName);

                            try {
                                // The find must succeed for the usage link to be created; both
                                // happen inside one try, so only a not-found type takes the notice
                                // path below.
                                pIITypes[k] = pIITypeHome.findByNamePolicy(typeName, policyPkUid);
                                // create a single usagePIIType with isOptional and categories
                                usagePIITypes[k] = usagePIITypeHome.create(((PIITypePK)pIITypes[k].getPrimaryKey()).getUID(), uUid, policyPkUid, isOptional, categories);
                            } catch (FinderException e) {
                                // ignore if piiType not found, and issue warning of external piiType tag to be not imported
                                pIITypes[k] = null;
                                usagePIITypes[k] = null;
                                // PIIType is not defined-- (External DataDef)
                                if (log.isTracing()) log.debug(CLASS_NAME, METHOD_NAME, 
                                        "Warning!!! PIIType ref="+typeName+" is not defined");					

                                // Warning!!! external PIIType tag is NOT imported
                                Object[] objs = { typeName };
                                // The notice carries the unmatched name. The list is created on
                                // first use, so it stays null when every ref resolved.
                                MsgObj msgObj = new MsgObj("EXTERNAL_PIITYPE_NOT_IMPORT", objs);
                                if(msgObjs == null) {
                                    msgObjs = new ArrayList();
                                }
                                msgObjs.add(msgObj);	
                            }
                        } else {
                            // An element without a ref only produces a trace message, not a
                            // notice.
                            pIITypes[k] = null;
                            usagePIITypes[k] = null;
                            // Warning!!!-- there is no tagName to wrap internal PIIType
                            if (log.isTracing()) log.debug(CLASS_NAME, METHOD_NAME, "Warning!!! a PIIType \"ref\" attibute is not defined");
                        }
                    }
                }
            }
            if (log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
        }catch(Exception e){
            // Every exception is wrapped with the cause's message; this method has no pass-through
            // branch.
            newExp = new P3P_PolicyImportException("DATAGROUP_IMPORT_ERROR");
            Object[] objs = { e.getMessage() };
            newExp.setParameters(objs);
            throw newExp;
        }
    }

    /**
     * Looks up each home interface not yet cached, by its java:comp/env/ejb name, through
     * FactoryHelper.getEJBHome; the Class argument is loaded once and cached. Lookups run in a
     * fixed order, and the first failure propagates. Homes looked up before it stay cached, while
     * later ones stay null until a later call tries them again.
     */
    private void getP3PHomes()
    throws Exception {
        final String METHOD_NAME = "getP3PHomes()";
        if (log.isTracing()) log.entry(CLASS_NAME, METHOD_NAME, "Entry");

        try {
            // The conditional expression loads the Class on first use and reuses the cached one
            // afterwards.
            if(generalPolicyHome == null) {
                generalPolicyHome = (GeneralPolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GeneralPolicyHome",false,(generalPolicyHomeClass==null) ? (generalPolicyHomeClass = classForName("com.ibm.btb.pe.data.GeneralPolicyHome")) : generalPolicyHomeClass);
            }    
            if(policyHome== null) {
                policyHome= (P3P_PolicyHome)FactoryHelper.getEJBHome("java:comp/env/ejb/P3P_PolicyHome",false,(policyHomeClass==null) ? (policyHomeClass = classForName("com.ibm.btb.pe.data.p3p.P3P_PolicyHome")) : policyHomeClass);
            }
            if(pIITypeHome == null) {
                pIITypeHome = (PIITypeHome)FactoryHelper.getEJBHome("java:comp/env/ejb/PIITypeHome",false,(pIITypeHomeClass==null) ? (pIITypeHomeClass = classForName("com.ibm.btb.pe.data.p3p.PIITypeHome")) : pIITypeHomeClass);
            }
            if(usagePIITypeHome == null) {
                usagePIITypeHome = (UsagePIITypeHome)FactoryHelper.getEJBHome("java:comp/env/ejb/UsagePIITypeHome",false,(usagePIITypeHomeClass==null) ? (usagePIITypeHomeClass = classForName("com.ibm.btb.pe.data.p3p.UsagePIITypeHome")) : usagePIITypeHomeClass);
            }
            if(groupHome == null) {
                groupHome = (GroupHome)FactoryHelper.getEJBHome("java:comp/env/ejb/GroupHome",false,(groupHomeClass==null) ? (groupHomeClass = classForName("com.ibm.btb.pe.data.p3p.GroupHome")) : groupHomeClass);
            }
            if(usageGroupHome == null) {
                usageGroupHome = (UsageGroupHome)FactoryHelper.getEJBHome("java:comp/env/ejb/UsageGroupHome",false,(usageGroupHomeClass==null) ? (usageGroupHomeClass = classForName("com.ibm.btb.pe.data.p3p.UsageGroupHome")) : usageGroupHomeClass);
            }
            if(purposeHome == null) {
                purposeHome = (PurposeHome)FactoryHelper.getEJBHome("java:comp/env/ejb/PurposeHome",false,(purposeHomeClass==null) ? (purposeHomeClass = classForName("com.ibm.btb.pe.data.p3p.PurposeHome")) : purposeHomeClass);
            }
            if(usagePurposeHome == null) {
                usagePurposeHome = (UsagePurposeHome)FactoryHelper.getEJBHome("java:comp/env/ejb/UsagePurposeHome",false,(usagePurposeHomeClass==null) ? (usagePurposeHomeClass = classForName("com.ibm.btb.pe.data.p3p.UsagePurposeHome")) : usagePurposeHomeClass);
            }
            if(usageStatementHome == null) {
                usageStatementHome = (UsageStatementHome)FactoryHelper.getEJBHome("java:comp/env/ejb/UsageStatementHome",false,(usageStatementHomeClass==null) ? (usageStatementHomeClass = classForName("com.ibm.btb.pe.data.p3p.UsageStatementHome")) : usageStatementHomeClass);
            }
            if(conditionRuleHome == null) {
                conditionRuleHome= (ConditionRuleHome)FactoryHelper.getEJBHome("java:comp/env/ejb/ConditionRuleHome",false,(conditionRuleHomeClass==null) ? (conditionRuleHomeClass = classForName("com.ibm.btb.pe.data.p3p.ConditionRuleHome")) : conditionRuleHomeClass);
            }
            if (log.isTracing()) log.exit(CLASS_NAME, METHOD_NAME, "Exit");
        } catch (Exception e) {
            // Rethrown unchanged; importPolicyFromP3P turns it into REMOTE_EJB_HOME_ERROR.
            throw e;
        }
    }

    /**
     * Removes every newline outright, without putting a space in its place, then collapses the
     * remaining whitespace runs into single spaces and drops leading and trailing whitespace.
     * Example: " web\nsite  list " gives "website list". Text that is only whitespace is returned
     * as it stands, because no token replaces it.
     */
    private String trimNewLine(String ss) {

        //strip-off all NewLinecharacters as \n
        while((ss.indexOf('\n')) != -1) {
            // Each pass removes the first newline found, so a string with three newlines takes
            // three passes.
            int index = ss.indexOf('\n');
            ss=  new StringBuffer().append(ss.substring(0,index)).append(ss.substring(index+1, ss.length())).toString();		  
        }
        // StringTokenizer's default separators are space, tab, newline, carriage return and form
        // feed, so tabs and carriage returns also split tokens here.
        StringTokenizer stt = new StringTokenizer(ss);
        if (stt.hasMoreTokens())
            ss = new String(stt.nextToken());

        while (stt.hasMoreTokens ()) {
            String token = stt.nextToken();
            ss = new StringBuffer().append(ss).append(" ").append(token).toString();
        }
        // Tokens are rejoined with single spaces, so the result never starts or ends with a space
        // unless no tokens were found.
        return ss;
    }

    /**
     * Collapses whitespace without first deleting newlines, so a newline between words becomes one
     * space. Example: "  two\n\tlines " gives "two lines". It returns empty text for null, which
     * is why callers later test for length 0 rather than null.
     */
    private String trimSpaces(String ss) {

        // Mapping null to empty text lets every later step call length or getBytes on the result
        // without a null check.
        if(ss==null) return "";
        if(ss.length()==0) return ss;
        // collapse runs of whitespace into single spaces
        StringTokenizer stt = new StringTokenizer(ss);
        // Text made only of whitespace has no tokens and is returned as it stands.
        if (stt.hasMoreTokens())
            ss = new String(stt.nextToken());

        while (stt.hasMoreTokens ()) {
            String token = stt.nextToken();
            ss = new StringBuffer().append(ss).append(" ").append(token).toString();
        }
        return ss;
    }

    /**
     * Maps a PESPolicyParameterException reason code to the message key used for
     * P3P_PolicyImportException; for example 212 gives ENTITY_POSTAL_CODE_TOO_LONG.
     */
    private String getPESPolicyParameterExceptionKey(int reason) {
        // Any code not listed below falls through to this key.
        String key = "UNKNOWN_EXCEPTION";

        if (reason == 206) {
            key = "POLICY_DESCURI_TOO_LONG";
        }
        else if (reason == 204) {
            key = "POLICY_DESC_TOO_LONG";
        }    
        else if (reason == 200) {
            key = "POLICY_NAME_NULL";
        }    
        else if (reason == 202) {
            key = "POLICY_VERSION_NULL";
        }    
        else if (reason == 201) {
            key = "POLICY_NAME_TOO_LONG";
        }    
        else if (reason == 101) {
            key = "POLICY_NULL_NOT_ALLOWED";
        }    
        else if (reason == 205) {
            key = "POLICY_OPTURI_TOO_LONG";
        }    
        else if (reason == 100) {
            key = "POLICY_UNKNOWN";
        }
        else if (reason == 203) {
            key = "POLICY_VERSION_TOO_LONG";
        }
        else if (reason == 208) {
            key = "ENTITY_DEPARTMENT_TOO_LONG";
        }
        else if (reason == 207) {
            key = "ENTITY_NAME_TOO_LONG";
        }
        else if (reason == 220) {
            key = "ENTITY_ONLINE_EMAIL_TOO_LONG";
        }
        else if (reason == 210) {
            key = "ENTITY_POSTAL_CITY_TOO_LONG";
        }
        else if (reason == 212) {
            key = "ENTITY_POSTAL_CODE_TOO_LONG";
        }
        else if (reason == 214) {
            key = "ENTITY_POSTAL_COUNTRY_TOO_LONG";
        }
        else if (reason == 213) {
            key = "ENTITY_POSTAL_ORGANIZATION_TOO_LONG";
        }
        else if (reason == 211) {
            key = "ENTITY_POSTAL_STATEPROV_TOO_LONG";
        }
        else if (reason == 209) {
            key = "ENTITY_POSTAL_STREET_TOO_LONG";
        }
        else if (reason == 219) {
            key = "ENTITY_TELEPHONE_COMMENT_TOO_LONG";
        }
        else if (reason == 218) {
            key = "ENTITY_TELEPHONE_EXT_TOO_LONG";
        }
        else if (reason == 215) {
            key = "ENTITY_TELEPHONE_INTCODE_TOO_LONG";
        }
        else if (reason == 216) {
            key = "ENTITY_TELEPHONE_LOCCODE_TOO_LONG";
        }
        else if (reason == 217) {
            key = "ENTITY_TELEPHONE_NUMBER_TOO_LONG";
        }

        // Exactly one branch can match, since each compares against a different code.
        return key;
    }
    
    /**
     *  Loads a class by name, reporting a missing class as NoClassDefFoundError
     */

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException exc)
        {
            // NoClassDefFoundError is an Error, not an Exception, so it passes through the catch
            // (Exception) blocks in getP3PHomes and importPolicyFromP3P instead of being reported
            // as REMOTE_EJB_HOME_ERROR.
            throw new NoClassDefFoundError(exc.getMessage());
        }
    }
}
