/*
 * Declares string constants that name status conditions for the parts of a policy: URIs, access,
 * entity, disputes, groups, purposes, PII types and statements. Further groups cover what a
 * statement requires and what publishing requires. Every constant's value equals its field name
 * except PUBLISH_STATEMENTS_READY, whose value ends in "_FOR_EXPORT". Interface fields are
 * implicitly public, static and final, so a class that implements this interface can use these
 * names without qualifying them.
 */
package com.ibm.btb.pe.factory;

/**
 * Title: PolicyStatusMsgs
 * Description: indicators
 */
public interface PolicyStatusMsgs {

   /**
    * Within each group, a READY_FOR_EXPORT name is listed next to REQ names, each of which names
    * one particular item. The values are plain strings, so code that compares them must use
    * equals, since == only compares references.
    */
   public final static String URIS_READY_FOR_EXPORT = "URIS_READY_FOR_EXPORT";               //$NON-NLS-1$
   public final static String NAT_LANG_URI_REQ_FOR_EXPORT = "NAT_LANG_URI_REQ_FOR_EXPORT";   //$NON-NLS-1$
   public final static String OPT_URI_REQ_FOR_EXPORT = "OPT_URI_REQ_FOR_EXPORT";             //$NON-NLS-1$
   
   public final static String ACCESS_READY_FOR_EXPORT = "ACCESS_READY_FOR_EXPORT";           //$NON-NLS-1$
   public final static String ACCESS_EMPTY_REQ_FOR_EXPORT = "ACCESS_EMPTY_REQ_FOR_EXPORT";   //$NON-NLS-1$
   
   public final static String ENTITY_READY_FOR_EXPORT = "ENTITY_READY_FOR_EXPORT";           //$NON-NLS-1$
   public final static String ENTITY_NAME_REQ_FOR_EXPORT = "ENTITY_NAME_REQ_FOR_EXPORT";     //$NON-NLS-1$
   public final static String ENTITY_CONTACT_INFO_REQ_FOR_EXPORT = "ENTITY_CONTACT_INFO_REQ_FOR_EXPORT"; //$NON-NLS-1$
   
   public final static String DISPUTES_READY_FOR_EXPORT = "DISPUTES_READY_FOR_EXPORT";       //$NON-NLS-1$
   public final static String DISPUTE_SERVICE_URI_REQ_FOR_EXPORT = "DISPUTE_SERVICE_URI_REQ_FOR_EXPORT"; //$NON-NLS-1$
   public final static String DISPUTE_IMAGE_SRC_URI_REQ_FOR_EXPORT = "DISPUTE_IMAGE_SRC_URI_REQ_FOR_EXPORT"; //$NON-NLS-1$
   public final static String DISPUTE_IMAGE_ALT_TEXT_REQ_FOR_EXPORT = "DISPUTE_IMAGE_ALT_TEXT_REQ_FOR_EXPORT"; //$NON-NLS-1$
   
   public final static String GROUPS_READY_FOR_EXPORT = "GROUPS_READY_FOR_EXPORT";           //$NON-NLS-1$
   public final static String PURPOSES_READY_FOR_EXPORT = "PURPOSES_READY_FOR_EXPORT";       //$NON-NLS-1$
   public final static String PIITYPES_READY_FOR_EXPORT = "PIITYPES_READY_FOR_EXPORT";       //$NON-NLS-1$
   public final static String STATEMENTS_READY_FOR_EXPORT = "STATEMENTS_READY_FOR_EXPORT";   //$NON-NLS-1$
   
   /**
    * These four cover the parts a statement needs. The PUBLISH_ block below repeats them with a
    * PUBLISH_ prefix and adds two CRS names.
    */
   public final static String STATEMENT_REQS_A_PURPOSE = "STATEMENT_REQS_A_PURPOSE";         //$NON-NLS-1$
   public final static String STATEMENT_REQS_A_GROUP = "STATEMENT_REQS_A_GROUP";             //$NON-NLS-1$
   public final static String STATEMENT_REQS_A_TYPE = "STATEMENT_REQS_A_TYPE";               //$NON-NLS-1$
   public final static String STATEMENT_TYPE_REQS_CATS = "STATEMENT_TYPE_REQS_CATS";         //$NON-NLS-1$

   public final static String PUBLISH_REQS_A_STATEMENT = "PUBLISH_REQS_A_STATEMENT";         //$NON-NLS-1$ 
   /**
    * The field name and the value differ here. Code that matches on the raw string must expect
    * "PUBLISH_STATEMENTS_READY_FOR_EXPORT", not the field name.
    */
   public final static String PUBLISH_STATEMENTS_READY = "PUBLISH_STATEMENTS_READY_FOR_EXPORT";   //$NON-NLS-1$ 
   public final static String PUBLISH_STATEMENT_REQS_A_PURPOSE = "PUBLISH_STATEMENT_REQS_A_PURPOSE"; //$NON-NLS-1$ 
   public final static String PUBLISH_STATEMENT_REQS_A_GROUP = "PUBLISH_STATEMENT_REQS_A_GROUP";     //$NON-NLS-1$ 
   public final static String PUBLISH_STATEMENT_REQS_A_TYPE = "PUBLISH_STATEMENT_REQS_A_TYPE";       //$NON-NLS-1$ 
   public final static String PUBLISH_STATEMENT_TYPE_REQS_CATS = "PUBLISH_STATEMENT_TYPE_REQS_CATS"; //$NON-NLS-1$ 
   public final static String PUBLISH_STATEMENT_CRS_REQS_SIDES_GROUP = "PUBLISH_STATEMENT_CRS_REQS_SIDES_GROUP";     //$NON-NLS-1$ 
   public final static String PUBLISH_STATEMENT_CRS_REQS_SIDES_PURPOSE = "PUBLISH_STATEMENT_CRS_REQS_SIDES_PURPOSE"; //$NON-NLS-1$ 

    
}
