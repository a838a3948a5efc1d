package com.ibm.btb.tools.archive.view;

import com.ibm.btb.tools.archive.common.ArchiveCommon;
import com.ibm.btb.tools.archive.common.ArchiveException;
import com.ibm.btb.tools.utils.cmdline.GetOpt;
import com.ibm.btb.tools.utils.log.IToolsLTWrapper;
import com.ibm.btb.tools.utils.log.ToolsLTFactory;

import java.io.File;

/**
 * Command line entry of the view tool: turns an archive written by the filter tool into HTML
 * pages through ViewProcessor.
 *
 *   -a input archive zip file, -o output location, [-x trace directory], [-l log directory],
 *   [-b] prints a dot per 500 records, [-v] shows the progress of each phase.
 *
 * The process exits with 0 on success, 2 when warnings were logged and 1 on any error.
 */
public class ViewToolMain {

    /**
     * These are the exit codes callers see. Warning stays 2 and error stays 1, even though error
     * is the more severe.
     */
    private static final int RETURN_NORMAL = 0;
    private static final int RETURN_WARNING = 2;
    private static final int RETURN_ERROR = 1;

    /**
     * A ':' after an option letter means the option takes an argument. BUSY_FLAG and VERBOSE are
     * plain flags.
     */
    private static final String OPTIONS = new StringBuffer()
        .append(ViewToolConstants.ARCHIVE_FILE).append(':')
        .append(ViewToolConstants.BUSY_FLAG)
        .append(ViewToolConstants.OUTPUT_LOCATION).append(':')
        .append(ViewToolConstants.TRACING).append(':')
        .append(ViewToolConstants.LOGGING).append(':')
        .append(ViewToolConstants.VERBOSE).toString();

    private static boolean busyFlag = false;

    public static void main(String[] args) {
        IToolsLTWrapper log = ViewProcessor.log;
        int returnCode = RETURN_NORMAL;

        try {
            ArchiveCommon.checkJavaVersion(1, 3, 1);
        } catch (ArchiveException e) {
            log.trap(ViewToolMain.class, "main", e);
            // Exits at once, before any option is read and without reaching shutdownAll.
            System.exit(RETURN_ERROR);
        }

        String inputFile = null;
        String outputLocation = null;
        String traceDir = null;
        String logDir = null;
        boolean verbose = false;

        try {
            GetOpt options = new GetOpt(args, OPTIONS);
            int value = 0;
            while ((value = options.getopt()) != ViewToolConstants.LAST_PARAM_READ) {
                String oldValue = null;
                switch (value) {
                    case ViewToolConstants.ARCHIVE_FILE :
                        oldValue = inputFile;
                        inputFile = options.optArgGet();
                        break;
                    case ViewToolConstants.OUTPUT_LOCATION :
                        oldValue = outputLocation;
                        outputLocation = options.optArgGet();
                        break;
                    case ViewToolConstants.TRACING :
                        oldValue = traceDir;
                        traceDir = options.optArgGet();
                        break;
                    case ViewToolConstants.LOGGING :
                        oldValue = logDir;
                        logDir = options.optArgGet();
                        break;
                    case ViewToolConstants.BUSY_FLAG :
                        // Repeating -b or -v is not an error, because oldValue stays null for
                        // flags.
                        busyFlag = true;
                        break;
                    case ViewToolConstants.VERBOSE :
                        verbose = true;
                        break;
                    default :
                        throw new ViewToolException(ViewToolResources.VIEWTOOL_USAGE, ViewToolConstants.USAGE);
                }
                // an option given twice
                if (oldValue != null) {
                    throw new ViewToolException(ViewToolResources.VIEWTOOL_USAGE, ViewToolConstants.USAGE);
                }
            }
            // Arguments left over after the options are a usage error. -a and -o must both be
            // given.
            if (options.optIndexGet() < args.length || inputFile == null || outputLocation == null) {
                throw new ViewToolException(ViewToolResources.VIEWTOOL_USAGE, ViewToolConstants.USAGE);
            }

            // the log and trace files are named inside the given directories
            ViewToolProperties props = ViewToolProperties.getInstance();
            // With no -l or -x directory, logTraceFile returns null, and null is what
            // ViewProcessor receives.
            String logFile = logTraceFile(logDir, props.getProperty(ViewToolProperties.LOG_FILE, ViewToolProperties.LOGTRACE));
            String traceFile = logTraceFile(traceDir, props.getProperty(ViewToolProperties.TRACE_FILE, ViewToolProperties.LOGTRACE));

            ViewProcessor processor = new ViewProcessor(inputFile, outputLocation, traceFile, logFile);
            log.info(ViewToolMain.class, "main", ViewToolResources.VIEWTOOL_START, null);
            // The cast gives both branches of the conditional a common type, which the language
            // requires here.
            ProgressMonitor monitor = verbose ? (ProgressMonitor) new CommandLineMonitor() : new QuietMonitor();
            long records = processor.process(monitor);
            if (busyFlag) {
                // Ends the line of progress dots that -b printed.
                System.out.println("");
            }
            log.info(ViewToolMain.class, "main", ViewToolResources.VIEWTOOL_COMPLETION, null);
            log.info(ViewToolMain.class, "main", ViewToolResources.VIEWTOOL_TOTAL_RECORDS, new Object[] { new Long(records) });

            // Any logged warning gives exit code 2, even when processing finished.
            if (ToolsLTFactory.getWarnCount() > 0) {
                returnCode = RETURN_WARNING;
            }
        } catch (ViewToolException vte) {
            log.trap(ViewToolMain.class, "main", vte);
            returnCode = RETURN_ERROR;
        } catch (Throwable t) {
            log.trap(ViewToolMain.class, "main", t);
            returnCode = RETURN_ERROR;
        }

        // Every path that reaches this line shuts the log and trace wrappers down before the
        // process exits.
        ToolsLTFactory.shutdownAll();
        System.exit(returnCode);
    }

    /**
     * Returns the busy flag set by -b; ViewProcessor prints its dots only when it is set.
     */
    public static boolean getBusyFlag() {
        return busyFlag;
    }

    /**
     * Returns the file of that name in the directory, creating the directory if needed, or null
     * when no directory was given.
     */
    private static String logTraceFile(String directory, String fileName) throws ViewToolException {
        if (directory == null) {
            return null;
        }
        File dir = new File(directory);
        // The result of mkdirs is ignored. The check below decides instead, so a directory that
        // already exists is accepted.
        dir.mkdirs();
        if (!dir.isDirectory() || !dir.canWrite()) {
            throw new ViewToolException(ViewToolResources.VIEWTOOL_USAGE, ViewToolConstants.USAGE);
        }
        return new File(dir, fileName).getPath();
    }
}
