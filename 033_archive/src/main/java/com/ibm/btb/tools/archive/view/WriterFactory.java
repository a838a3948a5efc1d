package com.ibm.btb.tools.archive.view;

import com.ibm.btb.tools.utils.log.IToolsLTWrapper;

import java.util.Properties;

/**
 * Instantiates the Writer to be used by the ViewTool.
 */
public class WriterFactory
{
    /** Current writer instance */
    private static ViewToolWriter currentWriter;

    /** Tools Logging/Tracing instance */
    private static IToolsLTWrapper log = ViewProcessor.log;

    /** Copyright and build identifier */
    public static final String CR =
        "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2003 " +
        "All Rights Reserved US Government Users Restricted Rights - Use, duplication " +
        "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
    public static final String BI =
        "$ Revision: @(#)99 1.7 pm/code/archive/src/com/ibm/btb/tools/archive/view/ViewToolConstants.java, ARCHIVE, pm_1.2.3, 051018d 04/02/04 12:46:32 $";



    /**
     * Private constructor
     */
    private WriterFactory()
    {
    }


    /**
     * Load a writer using this factory.
     */
    public static void loadWriter(String className, Properties props) throws ViewToolException
    {
        // The class is resolved through the thread's context class loader, so it must be visible
        // there rather than only to this class's loader.
        try
        {
            // Instantiate the required Writer implementation
            Class clazz =
                Thread.currentThread().getContextClassLoader().loadClass(className);
            // This needs a public no-argument constructor. A class that is not a ViewToolWriter
            // fails the cast and is reported as WRITER_INIT_ERROR (code 13) by the general catch.
            currentWriter = (ViewToolWriter)clazz.newInstance();


            // configure the writer with the properties
            currentWriter.setProps(props);
        }
        catch (ClassNotFoundException cnfe)
        {
            // There are problems with the 'currentWriter' class name
            ViewToolException vte = new ViewToolException(cnfe,
                ViewToolResources.WRITER_CLASS_NOTFOUND,
                null, 12);

            // output trace
            if (log.isTracing())
            {
                // The Class object is looked up once and cached for use as the trace source.
                log.trap((writerFactoryClass == null) ? (writerFactoryClass = class$("com.ibm.btb.tools.archive.view.WriterFactory")) : writerFactoryClass, "loadWriter", cnfe);
            }

            // and throw the exception to the super
            throw vte;
        }
        catch (Exception e)
        {
            // There are other problems with the 'currentWriter' class
            ViewToolException vte = new ViewToolException(e,
                ViewToolResources.WRITER_INIT_ERROR,
                null, 13);

            // output trace
            if (log.isTracing())
            {
                log.trap((writerFactoryClass == null) ? (writerFactoryClass = class$("com.ibm.btb.tools.archive.view.WriterFactory")) : writerFactoryClass, "loadWriter", e);
            }

            // and throw the exception to the super
            throw vte;
        }
    }


    /**
     * Gets the statically-loaded current ViewToolWriter instance
     */
    public static ViewToolWriter getCurrentWriter()
    {
        // This is null until loadWriter has succeeded. Each load replaces the writer that all
        // later callers share.
        return currentWriter;
    }

    /** Cached Class object for WriterFactory, used in trace output. */
    static java.lang.Class writerFactoryClass;

    /** Loads a class by name, rethrowing a missing class as NoClassDefFoundError. */
    static java.lang.Class class$( String s )
    {
        try
        {
            // Uses the caller's defining loader, not the context loader used in loadWriter.
            return java.lang.Class.forName( s );
        }
        catch ( ClassNotFoundException e )
        {
            // Converts the checked exception to an Error, so callers need no catch for it.
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }



}
