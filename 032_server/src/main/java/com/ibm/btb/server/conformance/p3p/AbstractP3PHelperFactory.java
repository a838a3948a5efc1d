package com.ibm.btb.server.conformance.p3p;

import com.ibm.btb.global.Routines;
import com.ibm.btb.server.conformance.ConformanceConstants;
import com.ibm.btb.server.conformance.ConsentRepository;
import com.ibm.btb.server.conformance.PrivacyRegexEvaluator;
import com.ibm.btb.server.exceptions.ConformanceException;
import com.ibm.btb.utils.LogTraceWrapper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Factory from which P3P Helper objects may be obtained.
 * The concrete factory class is read from configuration.
 */
public abstract class AbstractP3PHelperFactory {

    private static final String CR = "Licensed Materials - Property of Acme Systems 5724-C07 " + 
            "(c) Copyright Acme Systems  2001, 2002 All Rights Reserved US Government Users Restricted Rights - " +
            "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems. ";
    private static final String BI = "$Revision: " + "@(#)57 1.5 " +
            "pm/code/acc_impl/src/com/ibm/btb/server/conformance/p3p/AbstractP3PHelperFactory.java, " +
            "TUG_ENFORCE, pm_1.2.3, 051018d 03/05/12 10:31:06" +
            " $";

    private static final String CLASS = "AbstractP3PHelperFactory";
    private static final LogTraceWrapper log = ConformanceConstants.LOG;

    /**
     * Returns the factory object.
     * @return the factory object
     * @throws ConformanceException if the requested factory cannot be located
     */
    public static AbstractP3PHelperFactory getFactory()
            throws ConformanceException {

        // Loads the factory class named in config entry "conformance.p3p.helper", falling back to
        // the built-in default when it is unset.
        String method = "getFactory()";
        if (log.isTracing()) {
            log.entry(CLASS, method, "");
        }
        AbstractP3PHelperFactory factory = null;
        String conformanceClass = null;

        try {

            conformanceClass = Routines.getConfig(
                    "conformance.p3p.helper",
                "com.ibm.btb.server.conformance.p3p.pm.PMP3PHelperFactory");

            if (log.isTracing()) {
                log.debug(
                    CLASS,
                    method,
                    "Got class " + conformanceClass + "from properties");
            }

            Class factoryClass = Class.forName(conformanceClass);
            Constructor[] constructors = factoryClass.getConstructors();
            // Uses the first public constructor with no arguments; a class whose first public
            // constructor takes parameters fails here, and so does one with no public constructor.
            Object factoryObj = constructors[0].newInstance(null);

            // Guards the cast below so a misconfigured class gives a clear message rather than a
            // ClassCastException.
            if (!(factoryObj instanceof AbstractP3PHelperFactory)) {
                throw new ConformanceException(
                    "Loaded class was not an instance of AbstractP3PHelperFactory");
            }

            factory = (AbstractP3PHelperFactory) factoryObj;

        } catch (Throwable e) {

            // some mapping needed here, this is a catch all
            ConformanceException ce = null;
            // Unwraps reflection failures so the exception thrown inside the constructor becomes
            // the cause.
            if (e instanceof InvocationTargetException) {
                InvocationTargetException ite = (InvocationTargetException) e;
                ce = new ConformanceException(ite.getTargetException());
            } else if (e instanceof ConformanceException) {
                // Rethrown as is, so the type-check message is kept.
                ce = (ConformanceException) e;
            } else {
                ce = new ConformanceException(e);
            }
            if (log.isTracing()) {
                log.exception(CLASS, method, ce);
            }

            // Trace exit is logged before the throw so entry and exit stay paired.
            if (log.isTracing()) {
                log.exit(CLASS, method, ce.getMessage());
            }
            throw ce;
        }
        if (log.isTracing()) {
            log.exit(CLASS, method,factory);
        }

        return factory;
    }

    
    /**
     * Obtain an instance of a consent repository implementation.
     * @return An instance of a conformance consent repository.
     */
    public abstract ConsentRepository getConsentRepository();

    /**
     * Obtain an instance of a P3P policy access implementation.
     * @return An instance of a P3P policy access.
     */
    public abstract P3PPolicyRepository getP3PPolicyRepository();

    /**
     * Obtain an instance of a privacy regex evaluator implementation.
     * @return An instance of a privacy regex evaluator.
     */
    public abstract PrivacyRegexEvaluator getPrivacyRegexEvaluator();
}
