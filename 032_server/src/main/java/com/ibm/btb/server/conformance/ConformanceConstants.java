package com.ibm.btb.server.conformance;

import com.ibm.btb.utils.LogTraceWrapper;

/**
 * Interface which defines constants used by the conformance engine.
 */
public interface ConformanceConstants {

   /**
    * Constants for the deployed state of a policy
    */
   int POLICY_DEPLOYED = 1;
   /**
    * Values for the deployedState argument that AccessEJB passes through to persistence.
    */
   int POLICY_ARCHIVED = 2;

   // Statement ordinal constants

   /**
    * Constants for matching the statement ordinal
    */
   int IMPLICIT = 1;
   int EXPLICIT = 2;

   // Match code results

   /**
    * Constants for the results from the match code engine.
    */
   int ALLOW = 1;
   /**
    * These values match the integer results AccessEJB reads, where 0 is the deny case that gets
    * warned about.
    */
   int DENY = 0;
   int ERROR = -1;

   /**
    * Constants for when no result or ruling applies
    */
   int NO_RESULT = -10;
   /**
    * NO_RESULT and NO_RULING share the value -10, so code comparing against one also matches the
    * other; NO_AUDIT_SET uses the same value.
    */
   int NO_RULING = -10;

   // Available statement rulings

   /**
    * Constants for the available statement rulings
    */
   int DEFER_RULING = 2;
   int ALLOW_RULING = 1;
   int DENY_RULING = 0;

   /**
    * Error rulings; -2 is the error ruling for optional rulings
    */
   int ERROR_RULING = -1;
   int OPT_ERROR_RULING = -2;

   /**
    * Evaluation Constants
    */
   int EVAL_TRUE = 1;
   int EVAL_FALSE = 0;
   int EVAL_ERROR = -1;

   /**
    * Data Ruling Constants
    */
   short DRULING_REQUIRED = 0;
   short DRULING_OPTIONAL = 1;
   short DRULING_REQUIRED_IF_CONSENT = 2;

   /**
    * Properties that the conformance engine needs.
    */
   String CONFORMANCE_IMPL = "conformance.impl";
   /**
    * Same class name that AbstractPolicyConformanceFactory.getFactory uses as its inline default.
    */
   String CONFORMANCE_IMPL_DEFAULT =
      "com.ibm.btb.server.conformance.p3p.P3PPolicyConformanceFactory";
   //P3P helper factory implementation
   String CONFORMANCE_P3P_HELPER = "conformance.p3p.helper";
   String CONFORMANCE_P3P_HELPER_DEFAULT =
            "com.ibm.btb.server.conformance.p3p.pm.PMP3PHelperFactory";
   String CONFORMANCE_CACHE = "conformance.cache";
   String CONFORMANCE_CACHE_DEFAULT =
      "com.ibm.btb.server.conformance.cache.datalayer.p3p.DataLayerP3P";
   //JNDI name of the policy server EJB
   String POLICY_SERVER_LOOKUP_NAME = "java:comp/env/ejb/PEServer";

   String WILDCARD = "*";

   String CASE_INSENSITIVE_FLAG = "i";

   /**
    * Audit setting values
    * 
    */
   int AUDIT_ENABLED = 1;
   int AUDIT_DISABLED = 0;
   int NO_AUDIT_SET = -10;

   //--Log Trace instance
   String CONFORMANCE_LOG_TRACE_NAME = "Conformance";
   /**
    * Shared logger; AbstractPolicyConformanceFactory traces through this instance.
    */
   LogTraceWrapper LOG = new LogTraceWrapper(CONFORMANCE_LOG_TRACE_NAME);

}
