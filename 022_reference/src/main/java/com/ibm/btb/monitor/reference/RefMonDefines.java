/*
 * Gathers the reference monitor's shared constants in one interface, so any class that implements
 * or imports it can use the names directly. The values fall into groups: license notice strings,
 * dotted keys that switch tracing, logging and footprints or name an override class, numeric
 * defaults with their configuration keys, names of shared entries, and size limits. No state or
 * code lives here, and every field is a compile-time constant.
 */
package com.ibm.btb.monitor.reference;

/**
 * Fields in an interface are implicitly public, static and final. Constant values like these are
 * copied into the classes that use them when those classes compile, so changing a value means
 * recompiling its users.
 */
public interface RefMonDefines {

   /**
    * The license notice constants differ only in the year or year span shown in each constant's
    * name, so a wording change must be repeated in every one of them.
    */
   static final String EXTERNAL_COPYRIGHT_2002 =

         "Licensed Materials - Property of IBM "
               + "5724-C07 "
               + "(c) Copyright IBM Corp.  2002 "
               + "All Rights Reserved "
               + "US Government Users Restricted Rights - "
               + "Use, duplication or disclosure restricted by "
               + "GSA ADP Schedule Contract with IBM Corp.";

   static final String EXTERNAL_COPYRIGHT_2005 =

         "Licensed Materials - Property of IBM "
               + "5724-C07 "
               + "(c) Copyright IBM Corp.  2005 "
               + "All Rights Reserved "
               + "US Government Users Restricted Rights - "
               + "Use, duplication or disclosure restricted by "
               + "GSA ADP Schedule Contract with IBM Corp.";

   static final String EXTERNAL_COPYRIGHT_2002_2003 =

         "Licensed Materials - Property of IBM "
               + "5724-C07 "
               + "(c) Copyright IBM Corp.  2002, 2003 "
               + "All Rights Reserved "
               + "US Government Users Restricted Rights - "
               + "Use, duplication or disclosure restricted by "
               + "GSA ADP Schedule Contract with IBM Corp.";

   static final String EXTERNAL_COPYRIGHT_2002_2005 =

         "Licensed Materials - Property of IBM "
               + "5724-C07 "
               + "(c) Copyright IBM Corp.  2002, 2005 "
               + "All Rights Reserved "
               + "US Government Users Restricted Rights - "
               + "Use, duplication or disclosure restricted by "
               + "GSA ADP Schedule Contract with IBM Corp.";

   static final String EXTERNAL_COPYRIGHT_2003 =

         "Licensed Materials - Property of IBM "
               + "5724-C07 "
               + "(c) Copyright IBM Corp.  2003 "
               + "All Rights Reserved "
               + "US Government Users Restricted Rights - "
               + "Use, duplication or disclosure restricted by "
               + "GSA ADP Schedule Contract with IBM Corp.";

   static final String EXTERNAL_COPYRIGHT_2002_2004 =

         "Licensed Materials - Property of IBM "
               + "5724-C07 "
               + "(c) Copyright IBM Corp.  2002, 2004 "
               + "All Rights Reserved "
               + "US Government Users Restricted Rights - "
               + "Use, duplication or disclosure restricted by "
               + "GSA ADP Schedule Contract with IBM Corp.";

   static final String EXTERNAL_COPYRIGHT_2003_2004 =

         "Licensed Materials - Property of IBM "
               + "5724-C07 "
               + "(c) Copyright IBM Corp.  2003, 2004 "
               + "All Rights Reserved "
               + "US Government Users Restricted Rights - "
               + "Use, duplication or disclosure restricted by "
               + "GSA ADP Schedule Contract with IBM Corp.";

   static final String EXTERNAL_COPYRIGHT_2003_2005 =

         "Licensed Materials - Property of IBM "
               + "5724-C07 "
               + "(c) Copyright IBM Corp.  2003, 2005 "
               + "All Rights Reserved "
               + "US Government Users Restricted Rights - "
               + "Use, duplication or disclosure restricted by "
               + "GSA ADP Schedule Contract with IBM Corp.";

   static final String EXTERNAL_COPYRIGHT_2004_2005 =

         "Licensed Materials - Property of IBM "
               + "5724-C07 "
               + "(c) Copyright IBM Corp.  2004, 2005 "
               + "All Rights Reserved "
               + "US Government Users Restricted Rights - "
               + "Use, duplication or disclosure restricted by "
               + "GSA ADP Schedule Contract with IBM Corp.";

   /**
    * The log and trace keys use the reference package name as a prefix. The SDK trace key uses the
    * sdk package prefix instead, so it is a separate switch from the reference monitor's own trace
    * key.
    */
   static final String LOGTRACE_DEFINE_TRACEON =

         "com.ibm.btb.monitor.reference.trace";

   static final String LOGTRACE_DEFINE_LOGOFF =

         "com.ibm.btb.monitor.reference.nolog";

   static final String LOGTRACE_DEFINE_FOOTPRINTS =

         "com.ibm.btb.monitor.reference.footprints";

   static final String LOGTRACE_OVERRIDE =

         "com.ibm.btb.monitor.reference.logtraceclass";
   
   static final String LOGTRACE_DEFINE_SDK_TRACEON =
   "com.ibm.btb.monitor.sdk.trace";

   /**
    * Names a resource base by a fully qualified dotted name, so it has to follow the resource if
    * that resource moves to another package.
    */
   static final String LOGTRACE_RESOURCE =

         "com.ibm.btb.monitor.reference.RefMonResources";

   /**
    * The defaults pair by name with the keys below: 10 for maxBackgroundThreads, 1000 for
    * maxQueueSize and 10 for maxApplConnections.
    */
   static final int DEFAULT_BGS_MAX_THREADS = 10;

   static final int DEFAULT_MAX_QUEUE_SIZE = 1000;

   /**
    * The configuration keys are plain dotted strings, and all of them except the scaffold key
    * start with monitor.
    */
   static final String KEY_BGS_MAX_THREADS =

         "monitor.maxBackgroundThreads";

   static final String KEY_MONITOR_NAME = "monitor.name";
   
   static final String KEY_MONITOR_LOG = "monitor.log";

   static final String KEY_MONITOR_TRACING = "monitor.tracing";

   static final String KEY_MONITOR_PSATRACING = "monitor.psatracing";

   static final String KEY_MONITOR_MAXQUEUESIZE = "monitor.maxQueueSize";

   static final String KEY_SCAFFOLD_SDKCALL = "scaffold.sdkcall";
   
   static final int DEFAULT_MAX_APPL_CONNECTIONS = 10;
   
   static final String KEY_MONITOR_MAXAPPLCONNECTIONS = "monitor.maxApplConnections";
   
   /**
    * Refers to a configuration class only by its name as a string, not as a type, so the compiler
    * does not check that the name is right.
    */
   static final String REFMONCONFIG =
         "com.ibm.btb.monitor.reference.utils.RefMonConfig";

   /**
    * The build-info and trace-prefix names are each paired with a _DEFAULT constant: UNKNOWN for
    * build info, and a plus sign followed by a space for the prefix.
    */
   static final String REFMON_BUILD_INFO = "REFMON_BUILD_INFO";

   static final String REFMON_BUILD_INFO_DEFAULT = "UNKNOWN";
   
   static final String REFMON_TRACE_MESSAGE_PREFIX = "REFMON_TRACE_MESSAGE_PREFIX";
   
   static final String REFMON_TRACE_MESSAGE_PREFIX_DEFAULT = "+ ";
   
   /**
    * A second key for the trace message prefix, in dotted package form, separate from the plain
    * REFMON_TRACE_MESSAGE_PREFIX name above.
    */
   static final String REFMON_TRACE_MESSAGE_PREFIX_ENVAR = "com.ibm.btb.monitor.reference.tracemsgprefix";

   static final String SHARED_MONITOR_ASSISTANT = "MonitorAssistant";

   static final String SHARED_REFMON_PROPERTIES = "RefMonProperties";

   static final String SHARED_REFMON_REFRESH_TIMESTAMP =
         "RefMonRefreshTimestamp";

   /**
    * All four size limits are 250. The constants carry no unit, so check the code that compares
    * against them before you change one.
    */
   static final int MONITOR_NAME_MAX_SIZE = 250;

   static final int NOTES_MAX_SIZE = 250;

   static final int MASTER_KEY_VALUE_SIZE = 250;

   static final int ACCESSOR_VALUE_SIZE = 250;

}
