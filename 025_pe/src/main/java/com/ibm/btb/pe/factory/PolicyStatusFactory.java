/*
 * Works out whether a P3P policy is ready to be exported or published, and reports the result
 * either as numeric status codes in a PolicyStatusVO or as lists of MsgObj message keys. Each
 * check looks up an entity-bean home through FactoryHelper.getEJBHome and a java:comp/env name,
 * then loads the policy, its statements, groups, purposes, PII types or condition rules. The
 * protected helpers at the bottom are shared by both kinds of report, so the summary codes and the
 * detailed messages follow the same rules. Text fields count as filled out when the shared
 * SimpleStringValidator returns 0. FinderException is turned into PESExistenceException at the
 * public methods, while helpers that catch every Exception rethrow it as the unchecked
 * EJBException.
 */
package com.ibm.btb.pe.factory;

import com.ibm.btb.pe.common.MsgObj;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.ConditionRule;
import com.ibm.btb.pe.data.p3p.ConditionRuleHome;
import com.ibm.btb.pe.data.p3p.ConditionRulePK;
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
import com.ibm.btb.pe.data.p3p.UsageGroupHome;
import com.ibm.btb.pe.data.p3p.UsagePIIType;
import com.ibm.btb.pe.data.p3p.UsagePIITypeHome;
import com.ibm.btb.pe.data.p3p.UsagePIITypePK;
import com.ibm.btb.pe.data.p3p.UsagePurposeHome;
import com.ibm.btb.pe.data.p3p.UsageStatement;
import com.ibm.btb.pe.data.p3p.UsageStatementHome;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.PolicyStatusBiz;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.p3p.Access;
import com.ibm.btb.pe.facade.p3p.Dispute;
import com.ibm.btb.pe.facade.p3p.Entity;
import com.ibm.btb.pe.facade.p3p.Image;
import com.ibm.btb.pe.facade.p3p.PolicyStatusVO;
import com.ibm.btb.pe.factory.validators.SimpleStringValidator;
import com.ibm.btb.utils.LogTraceWrapper;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.rmi.PortableRemoteObject;

/**
 * 
 * This PolicyStatus facade performs the checks needed before
 * policies can be exported/published.
 * The <code>PolicyStatusBiz</code> takes in a <code>PolicyPK</code> and returns
 * a <code>PolicyStatusVO</code>.
 * Status codes used: 1 = nothing defined, 2 = ready, 3 = not ready.
 */
public class PolicyStatusFactory implements PolicyStatusBiz {

	/**
	 * Logging Handle
	 */
  protected final static LogTraceWrapper log = new LogTraceWrapper("PolicyEditor");

	/**
	 * Instance variable for storing fully qualified class naem
	 */
  protected final String CLASS_NAME = this.getClass().getName();
  
	/**
	 * Simple class used to help validate if Strings are <code>null</code> or empty.
	 */
  private SimpleStringValidator notNullOrEmptyVldtr = new SimpleStringValidator(false,false);
  
/**
 * Constructor for PolicyStatusFactory
 */
public PolicyStatusFactory() {
  super();
}

/**
 * Returns a <code>PolicyStatusVO</code> with the specified statuses of all the parts.
 * @param policy			PrimaryKey of the policy object to chech export status for
 * @return  PolicyStatusVO
 * @exception PESExistenceException
 */
public PolicyStatusVO getPolicyExportStatus(PolicyPK policy) throws PESExistenceException, EJBException, RemoteException {
	final String METHOD_NAME = "getPolicyExportStatus(policy)";
	if(log.isTracing())
	  log.entry(CLASS_NAME,METHOD_NAME,"Entry", new Object[] { policy });
	PolicyStatusVO policyStatus = null;
	try	{
	  // The policy bean is found with findByPrimaryKeyForUpdate. If it is missing, the
	  // FinderException goes to the catch below before any part status is worked out.
	  P3P_Policy p3pPol = getP3P_Policy(policy);
    // The PolicyStatusVO arguments are positional: URIs, access, entity, disputes, groups,
    // purposes, PII types, statements. Changing their order would file each status under the wrong
    // part. The group, purpose, PII type and statement checks wrap their own failures in
    // EJBException, so those failures are not caught as FinderException here.
    policyStatus = new PolicyStatusVO(
      getURIsExportStatus(p3pPol.getDescURI(),p3pPol.getOptURI(),policy),
      getAccessExportStatus(p3pPol.getAccess()),
      getEntityExportStatus(p3pPol.getEntity()),
      getDisputesExportStatus(p3pPol.getDisputes()),
      getGroupsExportStatus(policy),
      getPurposesExportStatus(policy),
      getPIITypesExportStatus(policy),
      getStatementsExportStatus(policy)
			);
	}
	catch(FinderException fe) {
	  // The FinderException is not passed to the new exception, so callers learn only that the
	  // policy could not be found.
	  throw new PESExistenceException();
	}
	if(log.isTracing())
		log.exit(CLASS_NAME,METHOD_NAME,"Exit", new Object[] {policyStatus});
	return policyStatus;
}

/**
 * Returns a <code>PolicyStatusVO</code> with the specified statuses of all the statements.
 * @param policy			PrimaryKey of the policy object to chech publish status for
 * @return  PolicyStatusVO
 * @exception PESExistenceException
 */
 public PolicyStatusVO getPolicyPublishStatus(PolicyPK policy) throws PESExistenceException, RemoteException {
	final String METHOD_NAME = "getPolicyPublishStatus(policy)";
	if(log.isTracing())
	  log.entry(CLASS_NAME,METHOD_NAME,"Entry", new Object[] { policy });
	PolicyStatusVO policyStatus = null;
	try	{
    // Publishing judges only the statements; the other seven parts are fixed at READY so that
    // they never block a publish.
    policyStatus = new PolicyStatusVO(
      PolicyStatusVO.READY,
      PolicyStatusVO.READY,
      PolicyStatusVO.READY,
      PolicyStatusVO.READY,
      PolicyStatusVO.READY,
      PolicyStatusVO.READY,
      PolicyStatusVO.READY,
      getStatementsPublishStatus(policy)
		  );
	}
	catch(FinderException fe) {
	  // Only getStatementsPublishStatus is declared to throw FinderException in this block, and it
	  // is reported here as a missing policy.
	  throw new PESExistenceException();
	}
	if(log.isTracing())
		log.exit(CLASS_NAME,METHOD_NAME,"Exit", new Object[] {policyStatus});
	return policyStatus;
}

/**
 * Builds a message list for the description and opt-out URIs, where an empty list means ready and
 * retPositiveResult was false. Unlike getURIsExportStatus, the two checks are independent, so both
 * messages can appear. For example, an empty description URI plus a required but empty opt URI
 * gives NAT_LANG_URI_REQ_FOR_EXPORT and then OPT_URI_REQ_FOR_EXPORT.
 */
public ArrayList getDetailedExportURIsStatus(PolicyPK policy, boolean retPositiveResult) 
  throws PESExistenceException, RemoteException{
  final String METHOD_NAME = "getDetailedExportURIStatus(policy,retPostiveResult)";
  if(log.isTracing())
    log.entry(CLASS_NAME,METHOD_NAME,"Entry", new Object[] { policy, new Boolean(retPositiveResult) });
  ArrayList statusMsgs = new ArrayList();
  try	{
    boolean foundErrors = false;
    P3P_Policy p3pPol = getP3P_Policy(policy);
    if(!isNatLangURIFilledOut(p3pPol.getDescURI())){
      statusMsgs.add(new MsgObj("NAT_LANG_URI_REQ_FOR_EXPORT"));
      foundErrors = true;
    }
    // isOptUriReq is evaluated first, so the condition-rule lookup runs even when the opt URI is
    // already filled out.
    if(isOptUriReq(policy) && !isOptURIFilledOut(p3pPol.getOptURI())){
      statusMsgs.add(new MsgObj("OPT_URI_REQ_FOR_EXPORT"));
      foundErrors = true;
    }
    // The positive message is added only when retPositiveResult is true and no requirement message
    // was added, so the list never mixes success and error keys.
    if(retPositiveResult && !foundErrors){
      statusMsgs.add(new MsgObj("URIS_READY_FOR_EXPORT"));
    }
  }
  catch(FinderException fe) {
    throw new PESExistenceException();
  }
  if(log.isTracing())
    log.exit(CLASS_NAME,METHOD_NAME,"Exit", new Object[] { statusMsgs });
  return statusMsgs;
}

/**
 * Reuses getAccessExportStatus, so the only failing case is a null Access, which adds
 * ACCESS_EMPTY_REQ_FOR_EXPORT whatever retPositiveResult is.
 */
public ArrayList getDetailedExportAccessStatus(PolicyPK policy, boolean retPositiveResult) 
  throws PESExistenceException, RemoteException{
  final String METHOD_NAME = "getDetailedExportAccessStatus(policy,retPositiveResult)";
  if(log.isTracing())
    log.entry(CLASS_NAME,METHOD_NAME,"Entry", new Object[] { policy, new Boolean(retPositiveResult) });
  ArrayList statusMsgs = new ArrayList();
  try	{
    P3P_Policy p3pPol = getP3P_Policy(policy);
    int accessStatus = getAccessExportStatus(p3pPol.getAccess());
    if(accessStatus == PolicyStatusVO.READY){
      if(retPositiveResult){
        statusMsgs.add(new MsgObj("ACCESS_READY_FOR_EXPORT"));
      }
    }
    else{
      statusMsgs.add(new MsgObj("ACCESS_EMPTY_REQ_FOR_EXPORT"));
    }
   
  }
  catch(FinderException fe) {
    throw new PESExistenceException();
  }
  if(log.isTracing())
    log.exit(CLASS_NAME,METHOD_NAME,"Exit", new Object[] { statusMsgs });
  return statusMsgs;
}

/**
 * Runs the same two checks as getEntityExportStatus but reports them separately. A null entity
 * fails both, so it gets both the name message and the contact-info message.
 */
public ArrayList getDetailedExportEntityStatus(PolicyPK policy, boolean retPositiveResult) 
  throws PESExistenceException, RemoteException{
  final String METHOD_NAME = "getDetailedExportEntityStatus(policy,retPostiveResult)";
  if(log.isTracing())
    log.entry(CLASS_NAME,METHOD_NAME,"Entry", new Object[] { policy, new Boolean(retPositiveResult) });
  ArrayList statusMsgs = new ArrayList();
  try	{
    P3P_Policy p3pPol = getP3P_Policy(policy);
    Entity entity = p3pPol.getEntity();
    boolean nameIsFilledOut = isEntityNameFilledOut(entity);
    boolean contactInfoIsFilledOut = isEntityContactInfoFilledOut(entity);
    if(nameIsFilledOut && contactInfoIsFilledOut){
      if(retPositiveResult){
        statusMsgs.add(new MsgObj("ENTITY_READY_FOR_EXPORT"));
      }
    }
    else{
      if(!nameIsFilledOut){
        statusMsgs.add(new MsgObj("ENTITY_NAME_REQ_FOR_EXPORT"));
      }
      if(!contactInfoIsFilledOut){
        statusMsgs.add(new MsgObj("ENTITY_CONTACT_INFO_REQ_FOR_EXPORT"));
      }
    }	
  }
  catch(FinderException fe) {
    throw new PESExistenceException();
  }
  if(log.isTracing())
    log.exit(CLASS_NAME,METHOD_NAME,"Exit", new Object[] { statusMsgs });
  return statusMsgs;
}

/**
 * Checks every dispute and does not stop at the first failure as getDisputesExportStatus does.
 * Each message carries the dispute's short description as its only argument. A null or empty
 * dispute list has nothing to fail, so it yields only the optional positive message.
 */
public ArrayList getDetailedExportDisputesStatus(PolicyPK policy, boolean retPositiveResult) 
  throws PESExistenceException, RemoteException{
  final String METHOD_NAME = "getDetailedExportDisputesStatus(policy,retPostiveResult)";
  if(log.isTracing())
    log.entry(CLASS_NAME,METHOD_NAME,"Entry", new Object[] { policy, new Boolean(retPositiveResult) });
  ArrayList statusMsgs = new ArrayList();
  try	{
    P3P_Policy p3pPol = getP3P_Policy(policy);
    ArrayList disputes = p3pPol.getDisputes();
    boolean errorsFound = false;
    if(disputes != null && disputes.size() != 0){
      Dispute disp;
      Image img;
      for(int i=0; i<disputes.size();i++){
        disp = (Dispute) disputes.get(i);
        // Every list element is cast to Dispute and passed on without a null check, so each
        // element must be a non-null Dispute.
        if(!isDisputeServiceURIFilledOut(disp)) {
          statusMsgs.add(
            new MsgObj(
              "DISPUTE_SERVICE_URI_REQ_FOR_EXPORT",
              new Object[]{disp.getShortDescription()}
              ));
          errorsFound = true;
        }
        img = disp.getImage();
        // An image is optional. Its source URI and alt text are checked only when an image is
        // attached, and a missing alt text and a missing source URI give two separate messages.
        if(img != null) {
          if(!isImageSrcUriFilledOut(img)){
            statusMsgs.add(
              new MsgObj(
                "DISPUTE_IMAGE_SRC_URI_REQ_FOR_EXPORT",
                new Object[]{disp.getShortDescription()}
                ));
            errorsFound = true;
          }
          if(!isImageAltTextFilledOut(img)){
            statusMsgs.add(
              new MsgObj(
                "DISPUTE_IMAGE_ALT_TEXT_REQ_FOR_EXPORT",
                new Object[]{disp.getShortDescription()}
                ));
            errorsFound = true;
          }
        }
      }
    }
    if(!errorsFound && retPositiveResult){
      statusMsgs.add(new MsgObj("DISPUTES_READY_FOR_EXPORT"));
    }
    
  }
  catch(FinderException fe) {
    throw new PESExistenceException();
  }
  if(log.isTracing())
    log.exit(CLASS_NAME,METHOD_NAME,"Exit", new Object[] { statusMsgs });
  return statusMsgs;
}

/**
 * No lookup is made and the policy argument is not read. This matches getGroupsExportStatus, which
 * only ever returns READY or READY_DEFAULT, so groups never produce a requirement message.
 */
public ArrayList getDetailedExportGroupsStatus(PolicyPK policy, boolean retPositiveResult) 
  throws PESExistenceException, RemoteException{
  final String METHOD_NAME = "getDetailedExportGroupsStatus(policy,retPostiveResult)";
  if(log.isTracing())
    log.entry(CLASS_NAME,METHOD_NAME,"Entry", new Object[] { policy, new Boolean(retPositiveResult) });
  ArrayList statusMsgs = new ArrayList();
  if(retPositiveResult){
    statusMsgs.add(new MsgObj("GROUPS_READY_FOR_EXPORT"));
  }    
  if(log.isTracing())
    log.exit(CLASS_NAME,METHOD_NAME,"Exit", new Object[] { statusMsgs });
  return statusMsgs;
}

/**
 * Like the groups report, this returns at most the positive message, because
 * getPurposesExportStatus never reports NOT_READY.
 */
public ArrayList getDetailedExportPurposesStatus(PolicyPK policy, boolean retPositiveResult) 
  throws PESExistenceException, RemoteException{
  final String METHOD_NAME = "getDetailedExportPurposesStatus(policy,retPostiveResult)";
  if(log.isTracing())
    log.entry(CLASS_NAME,METHOD_NAME,"Entry", new Object[] { policy, new Boolean(retPositiveResult) });
  ArrayList statusMsgs = new ArrayList();
  if(retPositiveResult){
    statusMsgs.add(new MsgObj("PURPOSES_READY_FOR_EXPORT"));
  }    
  if(log.isTracing())
    log.exit(CLASS_NAME,METHOD_NAME,"Exit", new Object[] { statusMsgs });
  return statusMsgs;
}

/**
 * Returns at most the positive message, which matches getPIITypesExportStatus returning only READY
 * or READY_DEFAULT.
 */
public ArrayList getDetailedExportPIITypesStatus(PolicyPK policy, boolean retPositiveResult) 
  throws PESExistenceException, RemoteException{
  final String METHOD_NAME = "getDetailedExportPIITypesStatus(policy,retPostiveResult)";
  if(log.isTracing())
    log.entry(CLASS_NAME,METHOD_NAME,"Entry", new Object[] { policy, new Boolean(retPositiveResult) });
  ArrayList statusMsgs = new ArrayList();
  if(retPositiveResult){
    statusMsgs.add(new MsgObj("PIITYPES_READY_FOR_EXPORT"));
  }    
  if(log.isTracing())
    log.exit(CLASS_NAME,METHOD_NAME,"Exit", new Object[] { statusMsgs });
  return statusMsgs;
}

/**
 * Walks the statements returned by getIncompleteStatements and, for each one, adds a message for a
 * missing group, a missing purpose, a missing PII type, and one message per PII type without
 * categories. Each message is keyed by the statement description. A policy with no statements has
 * no incomplete statements, so it gets only the optional positive message.
 */
public ArrayList getDetailedExportStatementsStatus(PolicyPK policy, boolean retPositiveResult) 
  throws PESExistenceException, RemoteException{
  final String METHOD_NAME = "getDetailedExportStatementsStatus(policy,retPostiveResult)";
  if(log.isTracing())
    log.entry(CLASS_NAME,METHOD_NAME,"Entry", new Object[] { policy,new Boolean(retPositiveResult) });
  ArrayList statusMsgs = new ArrayList();
  try	{
    // The finder result is copied into an ArrayList so it can be walked by index.
    ArrayList incmplteSttmnts = new ArrayList(getIncompleteStatements(policy));
    UsageStatement sttmnt;
    ArrayList typesWithOutCats;
    if(incmplteSttmnts.size() == 0){
      if(retPositiveResult){
        statusMsgs.add(new MsgObj("STATEMENTS_READY_FOR_EXPORT"));
      }	
    }
    else{
      for(int i=0; i<incmplteSttmnts.size(); i++){
        // PortableRemoteObject.narrow converts each finder element to the UsageStatement remote
        // type before its methods are called; a plain cast is not enough for RMI-IIOP references.
        sttmnt = (UsageStatement) PortableRemoteObject.narrow(
          incmplteSttmnts.get(i),UsageStatement.class);
        // The statement's primary key carries both the policy UID and the statement UID, and every
        // per-statement helper below needs both.
        UsageStatementPK usPK = (UsageStatementPK) sttmnt.getPrimaryKey();
        if(!statementHasGroups(usPK)){
          statusMsgs.add(
            new MsgObj("STATEMENT_REQS_A_GROUP",
              new Object[]{sttmnt.getDescription()}
            ));	
        }
        if(!statementHasPurposes(usPK)){
          statusMsgs.add(
            new MsgObj("STATEMENT_REQS_A_PURPOSE",
              new Object[]{sttmnt.getDescription()}
            ));	
        }
        if(!statementHasTypes(usPK)){
          statusMsgs.add(
            new MsgObj("STATEMENT_REQS_A_TYPE",
              new Object[]{sttmnt.getDescription()}
            ));	
        }
        // Each name returned gives one message with two arguments. For example, a statement with
        // two PII types that lack categories adds two STATEMENT_TYPE_REQS_CATS messages, one per
        // type name.
        typesWithOutCats = getStatementTypesWithOutCats(usPK);
        for(int j=0; j<typesWithOutCats.size(); j++){
          statusMsgs.add(
            new MsgObj("STATEMENT_TYPE_REQS_CATS",
              new Object[]{sttmnt.getDescription(),typesWithOutCats.get(j)}
            ));	
        }
      }
    }
  }
  catch(FinderException fe) {
    throw new PESExistenceException();
  }
  if(log.isTracing())
    log.exit(CLASS_NAME,METHOD_NAME,"Exit", new Object[] { statusMsgs });
  return statusMsgs;
}

/**
 * Does the same as the export statement report, using PUBLISH_ keys and the publish finder, and
 * adds two extra rules. A policy with no statements always gets PUBLISH_REQS_A_STATEMENT, even
 * when retPositiveResult is false. Each incomplete condition rule of a statement also adds a
 * message naming the statement, the rule's parent and the rule.
 */
public ArrayList getDetailedPublishStatementsStatus(PolicyPK policy, boolean retPositiveResult) 
  throws PESExistenceException, RemoteException{
  final String METHOD_NAME = "getDetailedStatementsStatus(policy,retPostiveResult)";
  if(log.isTracing())
    log.entry(CLASS_NAME,METHOD_NAME,"Entry", new Object[] { policy,new Boolean(retPositiveResult) });
  ArrayList statusMsgs = new ArrayList();
  try	{
    int numSttments = getNumStatements(policy);
    ArrayList incmplteSttmnts = new ArrayList(getPublishIncompleteStatements(policy));
    UsageStatement sttmnt;
    ArrayList typesWithOutCats;
    // The positive branch requires at least one statement. Without that test, an empty policy
    // would have an empty incomplete list and be reported as ready.
    if((numSttments != 0) && (incmplteSttmnts.size() == 0)){
      if(retPositiveResult){
        statusMsgs.add(new MsgObj("PUBLISH_STATEMENTS_READY_FOR_EXPORT"));
      }	
    }
    else if(numSttments == 0){
      statusMsgs.add(new MsgObj("PUBLISH_REQS_A_STATEMENT"));
    }
    else{
      for(int i=0; i<incmplteSttmnts.size(); i++){
        sttmnt = (UsageStatement) PortableRemoteObject.narrow(
          incmplteSttmnts.get(i),UsageStatement.class);
        UsageStatementPK usPK = (UsageStatementPK) sttmnt.getPrimaryKey();
        if(!statementHasGroups(usPK)){
          statusMsgs.add(
            new MsgObj("PUBLISH_STATEMENT_REQS_A_GROUP",
              new Object[]{sttmnt.getDescription()}
            ));	
        }
        if(!statementHasPurposes(usPK)){
          statusMsgs.add(
            new MsgObj("PUBLISH_STATEMENT_REQS_A_PURPOSE",
              new Object[]{sttmnt.getDescription()}
            ));	
        }
        if(!statementHasTypes(usPK)){
          statusMsgs.add(
            new MsgObj("PUBLISH_STATEMENT_REQS_A_TYPE",
              new Object[]{sttmnt.getDescription()}
            ));	
        }
        typesWithOutCats = getStatementTypesWithOutCats(usPK);
        for(int j=0; j<typesWithOutCats.size(); j++){
          statusMsgs.add(
            new MsgObj("PUBLISH_STATEMENT_TYPE_REQS_CATS",
              new Object[]{sttmnt.getDescription(),typesWithOutCats.get(j)}
            ));	
        }
        ConditionRule cndtnRle;
        // getIncmplteSttmntCRs returns the statement's incomplete condition rules as an ArrayList.
        // Each one is narrowed before use, like the statements above.
        ArrayList incmplteCRs = getIncmplteSttmntCRs(usPK);
        for(int k=0; k<incmplteCRs.size(); k++){
          cndtnRle = (ConditionRule) PortableRemoteObject.narrow(
            incmplteCRs.get(k),ConditionRule.class);
          // A parent type of "UsageGroupEJB" selects the group message. Any other value is treated
          // as a purpose, which matches the same two-way branch in getConditionRuleParentName.
          if("UsageGroupEJB".equals(cndtnRle.getParentType())){
            statusMsgs.add(
              new MsgObj("PUBLISH_STATEMENT_CRS_REQS_SIDES_GROUP",
                new Object[]
                  {sttmnt.getDescription(),
                  getConditionRuleParentName(cndtnRle),
                  cndtnRle.getDescription()}
            ));
          }
          else{
            statusMsgs.add(
              new MsgObj("PUBLISH_STATEMENT_CRS_REQS_SIDES_PURPOSE",
                new Object[]
                  {sttmnt.getDescription(),
                  getConditionRuleParentName(cndtnRle),
                  cndtnRle.getDescription()}
            ));
          }
        }
      }
    }
  }
  catch(FinderException fe) {
    throw new PESExistenceException();
  }
  if(log.isTracing())
    log.exit(CLASS_NAME,METHOD_NAME,"Exit", new Object[] { statusMsgs });
  return statusMsgs;
}

/**
 * Checks to see if all the statements are complete. 
 * @param policy				PrimaryKey of <code>Policy</code> to check publish status for
 * @returns  int READY or NOT_READY 
 * @exception FinderException
 */
protected int getStatementsPublishStatus(PolicyPK policy) throws FinderException, RemoteException{
	final String METHOD_NAME = "getStatementsPublishStatus";
	if(log.isTracing())
	  log.entry(CLASS_NAME,METHOD_NAME,"Entry", new Object[] { policy });
	boolean isReady = true;
  getPublishIncompleteStatements(policy);
  // A policy with no statements is never ready to publish: zero statements gives NOT_READY, as does
  // one or more incomplete statements; only a non-empty set with no incomplete ones gives READY.
  if(getNumStatements(policy) > 0){
    // This uses the publish finder, which also covers condition rules, so a statement whose only
    // problem is an incomplete condition rule still makes the policy NOT_READY here.
    if(getPublishIncompleteStatements(policy).size() == 0){
      isReady = true;
    }
    else{
      isReady = false;
    }
  }
  else{
    isReady = false;
  }
	// The code becomes READY or NOT_READY. PolicyStatusVO.STRINGS is indexed by that code for the
	// trace output, so each status code must be a valid index into it.
	int sttmntsStatus = isReady? PolicyStatusVO.READY : PolicyStatusVO.NOT_READY;
	if(log.isTracing())
	  log.exit(CLASS_NAME,METHOD_NAME,"Exit", new Object[] { PolicyStatusVO.STRINGS[ sttmntsStatus ] });
	return sttmntsStatus;
}

/**
 * Checks if natural lang and opt URIs are filled in 
 * also checks if opt URI is needed by calling isOptUriReq.
 * @exception FinderException
 */
protected int getURIsExportStatus(String descURI, String optURI, PolicyPK policy) throws FinderException, RemoteException {
	final String METHOD_NAME = "getURIsExportStatus";
	if(log.isTracing())
	  log.entry(CLASS_NAME,METHOD_NAME,"Entry", new Object[] { descURI, optURI, policy});

	int urisStatus = PolicyStatusVO.UNKNOWN;
	// Check required fields
  boolean isReady = isNatLangURIFilledOut(descURI);
	// The && stops the condition-rule lookup when the description URI is already missing, because
	// the result is NOT_READY either way.
	if (isReady && isOptUriReq(policy))
	  isReady = isOptURIFilledOut(optURI);
	urisStatus = isReady?  PolicyStatusVO.READY : PolicyStatusVO.NOT_READY;
	if(log.isTracing())
	  log.exit(CLASS_NAME,METHOD_NAME,"Exit", new Object[] { PolicyStatusVO.STRINGS[ urisStatus ] });
	return urisStatus;
}

/**
 * Gets all the UsageStatements associated with a policy and checks if
 * the statements are complete.
 */
protected int getStatementsExportStatus(PolicyPK policy){
  final String METHOD_NAME = "getStatementsExportStatus(policy)";
  if(log.isTracing())
    log.entry(CLASS_NAME,METHOD_NAME,"Entry", new Object[] { policy});
  // With no statements the incomplete collection is empty, so an empty policy reports READY
  // for export, unlike the publish check.
  int sttmntsStatus = PolicyStatusVO.UNKNOWN;
    // getIncompleteStatements wraps every failure in EJBException, which is why this method
    // declares no checked exceptions.
    Collection incompSttmnts = getIncompleteStatements(policy);
    if(incompSttmnts.size() != 0){
      sttmntsStatus = PolicyStatusVO.NOT_READY;
    }
    else{
      sttmntsStatus = PolicyStatusVO.READY;
    }
  if(log.isTracing())
    log.exit(CLASS_NAME,METHOD_NAME,"Exit", new Object[] { PolicyStatusVO.STRINGS[ sttmntsStatus ] });
  return sttmntsStatus;
}

/**
 * Access is ready for export when it has been set.
 * @see P3P_Policy.getAccess() 
 */
protected int getAccessExportStatus(Access access)  {
	final String METHOD_NAME = "getAccessExportStatus(p3pPolicy)";
	if(log.isTracing())
	  log.entry(CLASS_NAME,METHOD_NAME,"Entry", new Object[] { access });
	int accessStatus = PolicyStatusVO.UNKNOWN;
	// Only whether an Access object is present is tested; none of its contents are inspected.
	accessStatus = (access != null) ? PolicyStatusVO.READY : PolicyStatusVO.NOT_READY;
	if(log.isTracing())
	  log.exit(CLASS_NAME,METHOD_NAME,"Exit", new Object[] { PolicyStatusVO.STRINGS[accessStatus] });
	return accessStatus;
}

/**
 * @see P3P_Policy.getEntity()
 */
protected int getEntityExportStatus(Entity entity) {
	final String METHOD_NAME = "getEntityExportStatus(entity)";
	if(log.isTracing())
	  log.entry(CLASS_NAME,METHOD_NAME,"Entry", new Object[] { entity });
	int entityStatus = PolicyStatusVO.UNKNOWN;
  // Both helpers are called even when the name check fails. Each one handles a null entity by
  // returning false.
  boolean nameIsFilledOut = isEntityNameFilledOut(entity);
  boolean contactInfoIsFilledOut = isEntityContactInfoFilledOut(entity);
  // Both a name and at least one contact field are required; a null entity fails both checks and
  // gives NOT_READY.
  entityStatus = nameIsFilledOut && contactInfoIsFilledOut ?
           PolicyStatusVO.READY : PolicyStatusVO.NOT_READY;
	if(log.isTracing())
	  log.exit(CLASS_NAME,METHOD_NAME,"Exit", new Object[] { PolicyStatusVO.STRINGS[entityStatus] });
	return entityStatus;
}




/**
 * @see P3P_Policy.getDisputes();
 */
protected int getDisputesExportStatus(ArrayList disputes) {
  final String METHOD_NAME = "getDisputesExportStatus(disputes)";
  if(log.isTracing())
    log.entry(CLASS_NAME,METHOD_NAME,"Entry", new Object[] { disputes });
  // The status stays UNKNOWN only until one of the two branches below assigns it.
  int disputesStatus = PolicyStatusVO.UNKNOWN;
  // An absent or empty dispute list counts as READY_DEFAULT, not as NOT_READY, so it does
  // not block export.
  if(disputes == null || disputes.size() == 0)	{
    disputesStatus = PolicyStatusVO.READY_DEFAULT;
  }
  else {
    boolean isReady = true;
    Dispute disp;
    Image img;
    // The loop stops at the first dispute that fails. For example, with three disputes where the
    // second has no service URI, isReady is false at the break and the result is NOT_READY. If no
    // dispute fails, the loop runs to the end with isReady true.
    for(int i=0; i<disputes.size();i++){
    disp = (Dispute) disputes.get(i);
    isReady = isDisputeServiceURIFilledOut(disp);
    // The image is checked only when the service URI passed and an image is attached. A dispute
    // without an image is judged on its service URI alone.
    if(isReady && disp.getImage() != null) {
      img = disp.getImage();
      isReady = isImageSrcUriFilledOut(img) && isImageAltTextFilledOut(img);
    }
    if(!isReady)
      break;
    } 
    disputesStatus = isReady ? PolicyStatusVO.READY : PolicyStatusVO.NOT_READY;
  }

  if(log.isTracing())
    log.exit(CLASS_NAME,METHOD_NAME,"Exit", new Object[] { PolicyStatusVO.STRINGS[disputesStatus] });
  return disputesStatus;
}
  

/**
 * Checks if any group was defined. Note that the user uses the 
 * same button to create/edit a group on a policy as he uses
 * to create/edit a group on a statement. Therefore we will check
 * ALL groups for a given policy.
 */
protected int getGroupsExportStatus(PolicyPK policy) {
  final String METHOD_NAME = "getGroupsExportStatus(policy)";
  if(log.isTracing())
    log.entry(CLASS_NAME,METHOD_NAME,"Entry", new Object[] { policy });
  int groupsStatus = PolicyStatusVO.UNKNOWN;
  // we need to check if any groups were defined. note we check ALL groups
  try	{
    // The home is looked up again on every call; no lookup is cached in a field.
    GroupHome grpHome = (GroupHome)FactoryHelper.getEJBHome(
        "java:comp/env/ejb/GroupHome",false,GroupHome.class);
    // The policy UID is passed for both policy arguments so groups attached to the policy and to
    // its statements are all counted; any groups give READY, none gives READY_DEFAULT.
    Collection definedGroups = grpHome.findByPolicy(
      policy.getUID(),true,policy.getUID());
    if (definedGroups.size() != 0){
        groupsStatus = PolicyStatusVO.READY;
    }
    else { 
        groupsStatus = PolicyStatusVO.READY_DEFAULT;
    }
  }
  catch(Exception e) {
    // Any failure, including a naming or finder error, becomes an unchecked EJBException. It
    // therefore passes through the FinderException catch in getPolicyExportStatus.
    throw new EJBException(e);
  }
  if(log.isTracing())
    log.exit(CLASS_NAME,METHOD_NAME,"Exit", new Object[] { PolicyStatusVO.STRINGS[groupsStatus] });
  return groupsStatus;
}


/**
 * Checks if any purposes that are not P3P base purposes were defined
 * for the given policy.
 */
protected int getPurposesExportStatus(PolicyPK policy) {
  final String METHOD_NAME = "getPurposesStatus(policy)";
  if(log.isTracing())
    log.entry(CLASS_NAME,METHOD_NAME,"Entry", new Object[] { policy });
  int purposesStatus = PolicyStatusVO.UNKNOWN;
  // we need to check if any purposes were defined. 
  try  {
    // The lookup and the error wrapping follow the same pattern as getGroupsExportStatus.
    PurposeHome purHome = (PurposeHome)FactoryHelper.getEJBHome(
        "java:comp/env/ejb/PurposeHome",false,PurposeHome.class);
    // Passing false selects only purposes that are not P3P base purposes; base purposes alone give
    // READY_DEFAULT.
    Collection userDefinedPurposes = purHome.findByPolicyP3PBase(
      policy.getUID(),false);
    if (userDefinedPurposes.size() != 0){
        purposesStatus = PolicyStatusVO.READY;
    }
    else { 
        purposesStatus = PolicyStatusVO.READY_DEFAULT;
    }
  }
  catch(Exception e) {
    throw new EJBException(e);
  }
  if(log.isTracing())
    log.exit(CLASS_NAME,METHOD_NAME,"Exit", new Object[] { PolicyStatusVO.STRINGS[purposesStatus] });
  return purposesStatus;
}

/**
 * Checks if any PII types that are not P3P base types were defined
 * for the given policy.
 */
protected int getPIITypesExportStatus(PolicyPK policy) {
  final String METHOD_NAME = "getPIITypesStatus(policy)";
  if(log.isTracing())
    log.entry(CLASS_NAME,METHOD_NAME,"Entry", new Object[] { policy });
  int piiTypesStatus = PolicyStatusVO.UNKNOWN;
  // we need to check if any PII types were defined. 
  try  {
    // The local is named purHome but holds the PII type home; its finder takes the same policy UID
    // and base flag as the purpose finder.
    PIITypeHome purHome = (PIITypeHome)FactoryHelper.getEJBHome(
        "java:comp/env/ejb/PIITypeHome", false, PIITypeHome.class);
    // Passing false selects only PII types that are not P3P base types; base types alone give
    // READY_DEFAULT.
    Collection userDefinedPIITypes = purHome.findByPolicyP3PBase(
      policy.getUID(),false);
    if (userDefinedPIITypes.size() != 0){
        piiTypesStatus = PolicyStatusVO.READY;
    }
    else { 
        piiTypesStatus = PolicyStatusVO.READY_DEFAULT;
    }
  }
  catch(Exception e) {
    // As in the other custom-definition checks, failures become EJBException rather than a checked
    // exception.
    throw new EJBException(e);
  }
  if(log.isTracing())
    log.exit(CLASS_NAME,METHOD_NAME,"Exit", new Object[] { PolicyStatusVO.STRINGS[piiTypesStatus] });
  return piiTypesStatus;
}


/**********************************************************************************
 *
 *                               Internal helper methods.
 *    
 */

protected P3P_Policy getP3P_Policy(PolicyPK policy) throws FinderException, RemoteException {
	final String METHOD_NAME = "getP3P_Policy(policy)";
	if(log.isTracing())
		log.entry(CLASS_NAME,METHOD_NAME,"Entry", new Object[] { policy });
  P3P_PolicyHome p3pHome = (P3P_PolicyHome)FactoryHelper.getEJBHome(
        "java:comp/env/ejb/P3P_PolicyHome",false,P3P_PolicyHome.class);
  // The lookup uses the key's pk field, while every other helper passes policy.getUID().
  P3P_Policy p3pPol = p3pHome.findByPrimaryKeyForUpdate(policy.pk);
	if(log.isTracing())
		log.exit(CLASS_NAME,METHOD_NAME,"Exit", new Object[] { p3pPol });
  return p3pPol;
}

/**
 * True when at least one usage-group row links to the statement. The lookup is keyed by the
 * statement's policy UID and its own UID, taken from the primary key.
 */
protected boolean statementHasGroups(UsageStatementPK usPK) throws RemoteException, FinderException{
  UsageGroupHome usgeGrpHme =  (UsageGroupHome)FactoryHelper.getEJBHome(
    "java:comp/env/ejb/UsageGroupHome", false, UsageGroupHome.class);
  Collection usgeGrps = usgeGrpHme.findByUsageStatement(usPK.getPolicyUID(),usPK.getUID());
  return (usgeGrps.size() != 0);
}

/**
 * Same test as statementHasGroups, but against usage-purpose rows. An empty collection means the
 * statement has no purpose.
 */
protected boolean statementHasPurposes(UsageStatementPK usPK) throws RemoteException, FinderException{
  UsagePurposeHome usgePrpseHme =  (UsagePurposeHome)FactoryHelper.getEJBHome(
    "java:comp/env/ejb/UsagePurposeHome", false, UsagePurposeHome.class);
  Collection usgePrpses = usgePrpseHme.findByUsageStatement(usPK.getPolicyUID(),usPK.getUID());
  return (usgePrpses.size() != 0);
}

/**
 * Same test against usage-PII-type rows. An empty result is what produces a STATEMENT_REQS_A_TYPE
 * or PUBLISH_STATEMENT_REQS_A_TYPE message.
 */
protected boolean statementHasTypes(UsageStatementPK usPK) throws RemoteException, FinderException{
  UsagePIITypeHome usgePiiTypeHme =  (UsagePIITypeHome)FactoryHelper.getEJBHome(
    "java:comp/env/ejb/UsagePIITypeHome", false, UsagePIITypeHome.class);
  Collection usgePiiTypes = usgePiiTypeHme.findByUsageStatement(usPK.getPolicyUID(),usPK.getUID());
  return (usgePiiTypes.size() != 0);
}

/**
 * Finds the statement's usage PII types that have no categories. The policy UID is passed for both
 * policy arguments of the finder. Each usage row is resolved to its PIIType through its key, and
 * the type names are collected in finder order. The result is an empty list when every type has
 * categories.
 */
protected ArrayList getStatementTypesWithOutCats(UsageStatementPK usPK) throws RemoteException, FinderException{
  UsagePIITypeHome usgePiiTypeHme =  (UsagePIITypeHome)FactoryHelper.getEJBHome(
    "java:comp/env/ejb/UsagePIITypeHome", false, UsagePIITypeHome.class);
  PIITypeHome piiTypeHome = (PIITypeHome)FactoryHelper.getEJBHome("java:comp/env/ejb/PIITypeHome",false,PIITypeHome.class);
  Collection usgePiiTypes = 
      usgePiiTypeHme.findByUsageStatementNoCats(usPK.getPolicyUID(),usPK.getUID(),usPK.getPolicyUID());
  ArrayList typeNames = new ArrayList();
  PIIType piiType;
  UsagePIIType usgeType;
  Iterator usgePiiTypeIt = usgePiiTypes.iterator();
  while(usgePiiTypeIt.hasNext()){
    usgeType = (UsagePIIType) PortableRemoteObject.narrow(
      usgePiiTypeIt.next(),UsagePIIType.class);
    // Every usage type costs one findByPrimaryKey call. If a referenced PII type no longer exists,
    // the FinderException ends the whole report.
    piiType = (PIIType) PortableRemoteObject.narrow(
      piiTypeHome.findByPrimaryKey(((UsagePIITypePK)usgeType.getPrimaryKey()).getPIITypePK()),
      PIIType.class);
    typeNames.add(piiType.getName());
  }
  return typeNames;
}

protected ArrayList getIncmplteSttmntCRs(UsageStatementPK usPK) throws RemoteException, FinderException{
  ConditionRuleHome cndtnRleHme =  (ConditionRuleHome)FactoryHelper.getEJBHome(
    "java:comp/env/ejb/ConditionRuleHome", false, ConditionRuleHome.class);
  // The finder result is copied into an ArrayList because the caller reads it by index.
  ArrayList cndtnRles = 
      new ArrayList(cndtnRleHme.findIncmplteCRsByUsageStatement(usPK.getPolicyUID(),usPK.getUID()));
  return cndtnRles;
}

/**
 * Finds the display name of a condition rule's parent. The key is built from the rule's parent UID
 * plus the policy UID taken from the rule's own primary key, so the parent is looked up within the
 * same policy.
 */
protected String getConditionRuleParentName(ConditionRule cndtnRle) throws RemoteException, FinderException{
  String parentType = cndtnRle.getParentType();
  String policyUID = ((ConditionRulePK)cndtnRle.getPrimaryKey()).getPolicyUID();
  String parentName;
  // Only the exact string "UsageGroupEJB" selects the group home. Every other parent type,
  // including null, is looked up as a purpose.
  if("UsageGroupEJB".equals(parentType)){
    GroupHome grpHme =  (GroupHome)FactoryHelper.getEJBHome(
      "java:comp/env/ejb/GroupHome", false, GroupHome.class);
    Group grp = grpHme.findByPrimaryKey(new GroupPK(cndtnRle.getParentUID(),policyUID)); 
    parentName = grp.getName();
  }
  else{
    PurposeHome prpseHme =  (PurposeHome)FactoryHelper.getEJBHome(
      "java:comp/env/ejb/PurposeHome", false, PurposeHome.class);
    Purpose prpse = prpseHme.findByPrimaryKey(new PurposePK(cndtnRle.getParentUID(),policyUID)); 
    parentName = prpse.getName();
  }
  return parentName;
}

/**
 * The same policy UID fills all six parameters of findIncompleteStatements. Any failure becomes
 * EJBException, so callers only need to handle RemoteException and FinderException from other
 * steps.
 */
protected Collection getIncompleteStatements(PolicyPK policy) {
  try {
    UsageStatementHome usHome = (UsageStatementHome)FactoryHelper.getEJBHome(
      "java:comp/env/ejb/UsageStatementHome",false,UsageStatementHome.class);
    Collection incompSttmnts = usHome.findIncompleteStatements(
      policy.getUID(),policy.getUID(),policy.getUID(),
      policy.getUID(),policy.getUID(),policy.getUID());
    return incompSttmnts;
  }
  catch(Exception e) {
    throw new EJBException(e);
  }
}

/**
 * The publish finder takes seven copies of the policy UID, one more than findIncompleteStatements,
 * and is used by both the publish summary and the publish detail report.
 */
protected Collection getPublishIncompleteStatements(PolicyPK policy) {
  try {
    UsageStatementHome usHome = (UsageStatementHome)FactoryHelper.getEJBHome(
      "java:comp/env/ejb/UsageStatementHome",false,UsageStatementHome.class);
    Collection incompSttmnts = usHome.findIncompleteStatementsWithCRs(
      policy.getUID(),policy.getUID(),policy.getUID(),
      policy.getUID(),policy.getUID(),policy.getUID(),
      policy.getUID());
      return incompSttmnts;
  }
  catch(Exception e) {
    throw new EJBException(e);
  }
}

/**
 * The count is taken by loading the policy's full statement collection and reading its size; zero
 * is what blocks publishing.
 */
protected int getNumStatements(PolicyPK policy) {
  try {
    UsageStatementHome usHome = (UsageStatementHome)FactoryHelper.getEJBHome(
      "java:comp/env/ejb/UsageStatementHome",false,UsageStatementHome.class);
    Collection sttmnts = usHome.findByPolicy(policy.getUID());
    return sttmnts.size();
  }
  catch(Exception e) {
    throw new EJBException(e);
  }
}


/**
 * A null entity counts as not filled out. Otherwise the name must pass the not-null-or-empty
 * validator, meaning validate returns 0.
 */
protected boolean isEntityNameFilledOut(Entity entity){
  boolean isFilledOut;
  if(entity != null) {
    isFilledOut = notNullOrEmptyVldtr.validate(entity.getName()) == 0;
  } 
  else {
    isFilledOut = false;
  }
  return isFilledOut;
}

protected boolean isEntityContactInfoFilledOut(Entity entity){
  boolean isFilledOut;
  if(entity != null){
    // The non-short-circuit | calls all thirteen getters and validations, but the result is the
    // same as with ||: true when at least one contact field is non-empty. For example, an entity
    // whose only filled field is the telephone number passes.
    isFilledOut = (notNullOrEmptyVldtr.validate(entity.getDepartment())==0)|
      (notNullOrEmptyVldtr.validate(entity.getOnlineEmail())==0)|
      (notNullOrEmptyVldtr.validate(entity.getPostalCity())==0)|
      (notNullOrEmptyVldtr.validate(entity.getPostalCode())==0)|
      (notNullOrEmptyVldtr.validate(entity.getPostalCountry())==0)|
      (notNullOrEmptyVldtr.validate(entity.getPostalOrg())==0)|
      (notNullOrEmptyVldtr.validate(entity.getPostalStateProv())==0)|
      (notNullOrEmptyVldtr.validate(entity.getPostalStreet())==0)|
      (notNullOrEmptyVldtr.validate(entity.getTelComment())==0)|
      (notNullOrEmptyVldtr.validate(entity.getTelExt())==0)|
      (notNullOrEmptyVldtr.validate(entity.getTelIntCode())==0)|
      (notNullOrEmptyVldtr.validate(entity.getTelLocCode())==0)|
      (notNullOrEmptyVldtr.validate(entity.getTelNumber())==0);
  }
  else {
    isFilledOut = false;
  }
  return isFilledOut;
}

protected boolean isDisputeServiceURIFilledOut(Dispute dispute){
  // There is no null guard here, so the dispute must be non-null, unlike the image helpers below,
  // which accept null.
  return notNullOrEmptyVldtr.validate(dispute.getServiceURI()) == 0;
}

/**
 * A null image gives false, but both callers only reach this helper once an image is known to be
 * attached.
 */
protected boolean isImageSrcUriFilledOut(Image image){
  boolean isFilledOut;
  if(image != null) {
    isFilledOut = notNullOrEmptyVldtr.validate(image.getSrcURI()) == 0;
  }
  else {
    isFilledOut = false;
  }
  return isFilledOut;
}

/**
 * Works the same way as isImageSrcUriFilledOut, applied to the alt text.
 */
protected boolean isImageAltTextFilledOut(Image image){
  boolean isFilledOut;
  if(image != null) {
    isFilledOut = notNullOrEmptyVldtr.validate(image.getAltText()) == 0;
  }
  else {
    isFilledOut = false;
  }
  return isFilledOut;
}

/**
 * The description URI is required in every case; a null or empty string fails it.
 */
protected boolean isNatLangURIFilledOut(String descURI){
  return notNullOrEmptyVldtr.validate(descURI) == 0;
}

/**
 * Checks if the opt URI is required for the policy.
 * @see ConditionRule
 * @param policy						PrimaryKey of Policy to check
 * @return  true, if the policy has any P3P base condition rules.
 * @throws <code>FinderException</code>, <code>RemoteException</code> 
 */
protected boolean isOptUriReq(PolicyPK policy) throws FinderException, RemoteException{
  // Whether the opt URI is needed depends only on whether any P3P base condition rule exists for
  // the policy. One such rule is enough to make the opt URI required.
  ConditionRuleHome crHome = (ConditionRuleHome)FactoryHelper.getEJBHome(
    "java:comp/env/ejb/ConditionRuleHome", false, ConditionRuleHome.class);
  Collection p3pBaseCRs = crHome.findP3PBaseCRsByPolicy(policy.getUID());
  return (p3pBaseCRs.size() != 0);
}

/**
 * Uses the same not-null-or-empty rule as the description URI. It is consulted only when
 * isOptUriReq returns true.
 */
protected boolean isOptURIFilledOut(String optURI){
  return notNullOrEmptyVldtr.validate(optURI) == 0;
}

}
