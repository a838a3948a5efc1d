/*
 * Picks the conformance implementation at run time: getFactory reads a class name from
 * configuration under the CONFORMANCE_IMPL key, falling back to the P3P factory class, loads that
 * class by reflection and returns it as this abstract type. Each call builds a new instance, since
 * nothing is cached here. Callers then reach the authorization director, privacy repository,
 * engine list and cache only through the four abstract getters that the loaded subclass supplies.
 * Any failure during loading reaches the caller as a ConformanceException.
 */
package com.ibm.btb.server.conformance;

import com.ibm.btb.global.Routines;
import com.ibm.btb.server.exceptions.ConformanceException;
import com.ibm.btb.utils.LogTraceWrapper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Abstract Class for Policy Conformance implementation.
 */
public abstract class AbstractPolicyConformanceFactory {

   //--Copyright
   private static final String CR =
       "Licensed Materials - Property of Sample Vendor 5724-C07 "
           + "(c) Copyright Sample Vendor Inc.  2001, 2002 All Rights Reserved "
           + "US Government Users Restricted Rights - Use, duplication or "
           + "disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc. ";

   //--Build Info
   private static final String BI =
   "$Revision: @(#)30 1.10 pm/code/acc_impl/src/com/ibm/btb/server/conformance/AbstractPolicyConformanceFactory.java, TUG_ENFORCE, pm_1.2.3, 051018d 03/05/12 23:09:15 $";

   //-- LogTraceWrapper
   private static LogTraceWrapper log = ConformanceConstants.LOG;
   private static final String CLASS =
   "AbstractPolicyConformanceFactory"; //$NON-NLS-1$

   /**
    * Static factory method to retrieve a factory instance.
    */
   public static AbstractPolicyConformanceFactory getFactory() 
                  throws ConformanceException {
      final String method = "getFactory()";      //$NON-NLS-1$
      if (log.isTracing()) {
         log.entry(CLASS,method,"");   //$NON-NLS-1$
      }
      // Stays null unless the loaded object passes the type check below, so a returned value is
      // always a constructed subclass instance.
      AbstractPolicyConformanceFactory factory = null;
      String conformanceClass = null;
      try {

         // Determine the implementation class to load
         conformanceClass =
            Routines.getConfig(
               ConformanceConstants.CONFORMANCE_IMPL,
               "com.ibm.btb.server.conformance.p3p.P3PPolicyConformanceFactory");
         if (log.isTracing()) {
            log.debug(
               CLASS,
               method,
               new StringBuffer().append("Got class ").append(conformanceClass).append("from properties").toString());
         }
   
         // Use reflection to create the new instance
         Class factoryClass = Class.forName(conformanceClass);
         // getConstructors lists only public constructors, and the first is called with a null
         // argument array, which suits a no-argument constructor. A class with no public
         // constructor, or whose first one takes parameters, fails here and ends up in the catch
         // as a wrapped ConformanceException.
         Constructor[] constructors = factoryClass.getConstructors();
         Object factoryObj = constructors[0].newInstance(null);
         // Guards against a configured name that loads but names an unrelated class.
         if (factoryObj instanceof AbstractPolicyConformanceFactory) {
            factory = (AbstractPolicyConformanceFactory) factoryObj;
         } else {
            throw new ConformanceException(
                "Loaded class was not an instance of AbstractPolicyConformanceFactory");
         }
      } catch (Throwable t) {
         // Catching Throwable folds class-not-found, access, instantiation and linkage errors into
         // the one exception type callers handle.
         ConformanceException ce = null;
         // Unwraps the exception thrown inside the constructor itself, so the caller sees that
         // cause rather than the reflection wrapper.
         if (t instanceof InvocationTargetException) {
            InvocationTargetException ite = (InvocationTargetException) t;
            Throwable target = ite.getTargetException();
            if (log.isTracing()) {
               log.exit(CLASS, method, target);
            }
            ce = new ConformanceException(target);
         } else if (t instanceof ConformanceException) {
            ce = (ConformanceException) t;
         } else {
            ce = new ConformanceException(t);
         }
         if (log.isTracing()) {
            log.exception(CLASS, method, ce);
         }
         if (log.isTracing()) {
            log.exit(CLASS, method, ce.getMessage());
         }
         throw ce;
      }
      if (log.isTracing()) {
         log.exit(CLASS,method,factory);
      }
      return factory;
   }

   /**
    * Subclasses are required to implement this method.
    */
   public abstract PolicyAuthorizationDirector getPolicyAuthorizationDirector();
   /**
    * Subclasses are required to implement this method.
    */
   public abstract PrivacyRepository getPrivacyRepository();
   /**
    * Subclasses are required to implement this method.
    */
   public abstract PolicyAuthorizationEngineList getPolicyAuthorizationEngineList();
   /**
    * Subclasses are required to implement this method.
    */
   public abstract PrivacyCache getPrivacyCache();
}
