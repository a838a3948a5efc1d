package com.ibm.btb.tools.archive.filter;

import com.ibm.btb.tools.archive.common.ArchiveCommon;
import com.ibm.btb.tools.archive.common.ArchiveException;
import com.ibm.btb.tools.archive.common.ArchiveMetaData;
import com.ibm.btb.tools.archive.common.ArchiveMetaDataFactory;
import com.ibm.btb.tools.utils.ToolsException;
import com.ibm.btb.tools.utils.cmdline.GetOpt;
import com.ibm.btb.tools.utils.log.IToolsLTWrapper;
import com.ibm.btb.tools.utils.log.ToolsLTConfig;
import com.ibm.btb.tools.utils.log.ToolsLTFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * This tool filters input archive files and selects the input records
 * that satisfy search criteria. It takes a list of input archive
 * files and directories, and a criteria archive document a.k.a meta data.
 * All selected records are written to a target archive file, using
 * temporary archives created in the working directory.
 * @see ArchiveMetaData
 */

public class FilterToolMain {

    public static final IToolsLTWrapper log = ToolsLTFactory.getInstance("FILTER",
            "com.ibm.btb.tools.archive.filter.FilterToolResources");
	
    // command line argument syntax
    private static final String CMDLINE_SYNTAX = "c:a:o:w:s:n:l:x:b";
	
    // keys for arguments
    private static final String ARG_CRITERIA = "criteria";
    private static final String ARG_ARCHIVES = "archives";
    private static final String ARG_TARGET = "target";
    private static final String ARG_WORKING = "working";
    private static final String ARG_RECORD_LIMIT = "recordLimit";
    private static final String ARG_SEGMENT_LIMIT = "segmentLimit";
    private static final String ARG_LOGDIR = "logdir";
    private static final String ARG_TRACEDIR = "tracedir";
	
    // the date format used in log/trace filenames
    private static final String DATE_FORMAT = "yyyyMMdd_HHmmss";
	
    // prefix to use for all logfiles
    private static final String LOG_PREFIX = "filter_";
    
    // suffix to use for all logfiles
    private static final String LOG_SUFFIX = "_log.txt";
    
    // prefix to use for all tracefiles
    private static final String TRACE_PREFIX = "filter_";
    
    // suffix to use for all tracefiles
    private static final String TRACE_SUFFIX = "_trace.txt";

    // return codes
    private static final int RETURN_NORMAL = 0;
    private static final int RETURN_WARNING = 2;
    private static final int RETURN_ERROR = 1;
    
    // record counter
    private static long record_count = 0L;
    private static long record_match = 0L;
    
    private static final int FILTER_BUSY_MULTIPLIER  = 25;
    // number of records between busy indicator dots
    private static int FILTER_BUSY_INTERVAL = (125 * FILTER_BUSY_MULTIPLIER) * 4;

    // is busy indicator enabled?
    private static boolean busyFlag = false;

    // copyright
    private static final String CR = "Licensed Materials - Property of Example Vendor 5724-C07 (c) Copyright Example Vendor  2003, 2004 All Rights Reserved"+" US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor. ";
  
    // build information
    private static final String BI = "$Revision: @(#)10 1.14 pm/code/archive/src/com/ibm/btb/tools/archive/filter/FilterToolMain.java, ARCHIVE, pm_1.2.3, 051018d 04/03/01 18:34:17 $";


    /**
     * The main method.
     * @param args[] The command line arguments.
     */
    public static void main(String[] args) {
	
        try {
            // check java version
            ArchiveCommon.checkJavaVersion(1, 3, 1);
        } catch (ArchiveException e) {
            log.trap(FilterToolMain.class, "main", e);
            System.exit(RETURN_ERROR);
        }
	
        // storage for command line arguments
        Map argumentStrings = new HashMap();

        try {
            // command line argument handling
            GetOpt options = new GetOpt(args, CMDLINE_SYNTAX);

            int value = 0;
            // GetOpt returns -1 once the options are used up; options whose letter is followed by
            // ':' in CMDLINE_SYNTAX take a value, so only 'b' is a bare flag.
            while ((value = options.getopt()) != -1) {
                Object oldValue = null;
				
                switch(value) {
                    case 'c':
                        oldValue = argumentStrings.put(ARG_CRITERIA, options.optArgGet());
                        break;

                    case 'a':
                        oldValue = argumentStrings.put(ARG_ARCHIVES, options.optArgGet());
                        break;

                    case 'o':
                        oldValue = argumentStrings.put(ARG_TARGET, options.optArgGet());
                        break;

                    case 'w':
                        oldValue = argumentStrings.put(ARG_WORKING, options.optArgGet());
                        break;

                    case 's':
                        oldValue = argumentStrings.put(ARG_RECORD_LIMIT, options.optArgGet());
                        break;

                    case 'n':
                        oldValue = argumentStrings.put(ARG_SEGMENT_LIMIT, options.optArgGet());
                        break;

                    case 'l':
                        oldValue = argumentStrings.put(ARG_LOGDIR, options.optArgGet());
                        break;
 
                    case 'x':
                        oldValue = argumentStrings.put(ARG_TRACEDIR, options.optArgGet());
                        break;

                    case 'b':
                        busyFlag = true;
                        break;
						
                    default:
                        throw new FilterException("FILTER_TOOL_USAGE");
                }
				
                // argument specified more than once
                if (oldValue != null) {
                    throw new FilterException("FILTER_TOOL_USAGE");
                }
            }
	    
            // all arguments were processed
            if (options.optIndexGet() < args.length) {
                throw new FilterException("FILTER_TOOL_USAGE");
            }
			
            // arguments were not specified
            if ((argumentStrings.get(ARG_CRITERIA) == null) ||
                (argumentStrings.get(ARG_ARCHIVES) == null) ||
                (argumentStrings.get(ARG_TARGET) == null) ||
                (argumentStrings.get(ARG_WORKING) == null)) {
                throw new FilterException("FILTER_TOOL_USAGE");
            }
			
            // record limit default
            if (argumentStrings.get(ARG_RECORD_LIMIT) == null) {
                argumentStrings.put(ARG_RECORD_LIMIT, 
                                    Integer.toString(1000));
            }
			
            // segment limit default
            if (argumentStrings.get(ARG_SEGMENT_LIMIT) == null) {
                argumentStrings.put(ARG_SEGMENT_LIMIT, 
                                    Integer.toString(50));
            }
        } catch (FilterException fe) {
            log.trap(FilterToolMain.class, "main", fe);
            System.exit(RETURN_ERROR);
        } catch (Throwable t) {
            log.error(FilterToolMain.class, "main", "RUNTIME_EXCEPTION", null, t);
            System.exit(RETURN_ERROR);
        }		
	
        int returnCode = RETURN_NORMAL;
	
        // Log and trace paths are validated and applied before the other arguments, so that
        // validation failures of the remaining arguments are written to the requested log and
        // trace files.
        try {
            // validate the values specified with the command line arguments
            Map argumentObjects = validateLogTraceArgumentValues(argumentStrings);
            setupLogTrace(argumentObjects);
            // The maps from the two validation passes use disjoint keys, so putAll adds entries
            // and never overwrites one.
            argumentObjects.putAll(validateArgumentValues(argumentStrings));
	    
            log.info(FilterToolMain.class, "main", "FILTER_TOOL_START", null, null);
				
            int recordLimit = ((Integer) argumentObjects.get(ARG_RECORD_LIMIT)).intValue();
            int segmentLimit = ((Integer) argumentObjects.get(ARG_SEGMENT_LIMIT)).intValue();
            File workingDirectory = (File) argumentObjects.get(ARG_WORKING);
            File targetFile = (File) argumentObjects.get(ARG_TARGET);
            ArchiveMetaData criteriaMetaData = (ArchiveMetaData) argumentObjects.get(ARG_CRITERIA);
            ArrayList archiveFiles = (ArrayList) argumentObjects.get(ARG_ARCHIVES);

            // output builder - gets created here, but is passed to the archive filter
            IOutputBuilder builder = FilterFactory.getOutputBuilder(recordLimit, segmentLimit, 
                                                                    workingDirectory, targetFile);

            // document filter
            IDocumentFilter documentFilter = FilterFactory.getDocumentFilter();

            // input reader
            IInputReader inputReader = FilterFactory.getInputReader();

            // archive filter
            ArchiveFilter f = new ArchiveFilter(criteriaMetaData, archiveFiles, documentFilter, 
                                                inputReader, builder);
            // execute the tool
            f.execute();
            // Ends the line of busy dots printed by bumpTotalRecordCount so that the following log
            // output starts on a fresh line.
            if (busyFlag) System.out.println("");
            log.info(FilterToolMain.class, "main", "FILTER_TOOL_COMPLETION", null, null);
            log.info(FilterToolMain.class, "main", "FILTER_TOOL_TOTAL_RECORDS",
                     new Object[] {new Long(record_count)});
            log.info(FilterToolMain.class, "main", "FILTER_TOOL_MATCH_RECORDS",
                     new Object[] {new Long(record_match)});

            // A run that finishes with at least one logged warning exits with 2 rather than 0;
            // errors take precedence and exit with 1.
            if (ToolsLTFactory.getWarnCount() > 0) returnCode = RETURN_WARNING;
        } catch (FilterException fe) {
            log.trap(FilterToolMain.class, "main", fe);
            returnCode = RETURN_ERROR;
        } catch (Throwable t) {
            log.error(FilterToolMain.class, "main", "RUNTIME_EXCEPTION", null, t);
            returnCode = RETURN_ERROR;
        }
	
        // Log and trace files are shut down before System.exit, because exit does not return and
        // nothing after it would run.
        ToolsLTFactory.shutdownAll();
        System.exit(returnCode);
    }

	
    /**
     * Validates the values specified as command line arguments that are related to logging/tracing.
     * @param argumentStrings The map containing the command line argument values as key(s) associated with value(s).
     * @exception FilterException Thrown if there is an exception processing a command line argument.
     */
    private static Map validateLogTraceArgumentValues(Map argumentStrings) throws FilterException {
        Map argumentObjects = new HashMap();
		
        // validate log/trace paths
        argumentObjects.putAll(validateLogTracePaths(argumentStrings)); 

        return (argumentObjects);
    }
	
    /**
     * Validates the values specified as command line arguments.
     * @param argumentStrings The map containing the command line argument values as key(s) associated with value(s).
     * @exception FilterException Thrown if there is an exception processing a command line argument.
     */
    private static Map validateArgumentValues(Map argumentStrings) throws FilterException {
        Map argumentObjects = new HashMap();

        // validate required paths
        argumentObjects.putAll(validateRequiredPaths(argumentStrings)); 

        // validate size limits
        argumentObjects.putAll(validateSizeLimits(argumentStrings)); 
		
        // validate criteria
        argumentObjects.putAll(validateCriteria(argumentStrings)); 
		
        return (argumentObjects);
    }
	
    /**
     * Validates the required paths specified as command line arguments.
     * @param argumentStrings The map containing the command line argument values as key(s) associated with value(s).
     * @exception FilterException Thrown if there is an exception processing a command line argument.
     */
    private static Map validateRequiredPaths(Map argumentStrings) throws FilterException {
        Map argumentObjects = new HashMap();
		
        // verify criteria file exists
        String criteriaFileStr = (String) argumentStrings.get(ARG_CRITERIA);
        File criteriaFile = new File(criteriaFileStr);
        if (!(criteriaFile.exists() && criteriaFile.isFile())) {
            throw new FilterException("VALIDATION_CRITERIA_NOTFOUND", new Object[] {criteriaFileStr});
        } else if (!criteriaFile.canRead()) {
            throw new FilterException("VALIDATION_CRITERIA_PERMISSIONS", new Object[] {criteriaFileStr});
        }
		
        // verify the target file does not exist
        String targetFileStr = (String) argumentStrings.get(ARG_TARGET);
        File targetFile = new File(targetFileStr);
        if (targetFile.exists()) {
            throw new FilterException("VALIDATION_TARGET_EXISTS", new Object[] {targetFileStr});
        }
		
        // verify the working directory can be created if it doesn't exist, that it is credibly writable and empty
        String workingDirectoryStr = (String) argumentStrings.get(ARG_WORKING);
        String[] msgKeys = {"VALIDATION_WORKING_COULD_NOT_CREATE", "VALIDATION_WORKING_NOT_DIRECTORY", "VALIDATION_WORKING_PERMISSIONS"};
        File workingDirectory = checkCreateDirectory(workingDirectoryStr, true, true, msgKeys);
        // list() returns null if the directory cannot be listed, and that case is reported as not
        // empty too; an empty directory is required so the temporary archives have it to
        // themselves.
        if ((workingDirectory.list() == null) || (workingDirectory.list().length > 0)) {
            throw new FilterException("VALIDATION_WORKING_NOT_EMPTY", new Object[] {workingDirectoryStr});
        }

        // verify the archive files exist within the directory and are credibly readable
        String archiveFilesStr = (String) argumentStrings.get(ARG_ARCHIVES);
        ArrayList archiveFiles = validateArchiveFiles(archiveFilesStr);
        // Naming only empty directories is an error, because the filter would have no input.
        if (archiveFiles.isEmpty()) {
            throw new FilterException("VALIDATION_ARCHIVES_NO_FILES_FOUND", new Object[] {archiveFilesStr});
        }
	    
        // store the validated objects into the new argument values map
        argumentObjects.put(ARG_CRITERIA, criteriaFile);
        argumentObjects.put(ARG_TARGET, targetFile);
        argumentObjects.put(ARG_WORKING, workingDirectory);
        argumentObjects.put(ARG_ARCHIVES, archiveFiles);
		
        return (argumentObjects);
    }
	
    /**
     * Validates the record and segment limits specified as command line arguments.
     * @param argumentStrings The map containing the command line argument values as key(s) associated with value(s).
     * @exception FilterException Thrown if there is an exception processing a command line argument.
     */
    private static Map validateSizeLimits(Map argumentStrings) throws FilterException {
        Map argumentObjects = new HashMap();
        Integer recordLimit = null;
        Integer segmentLimit = null;
		
        // parse the record limit
        try {
            // Integer parsing rejects blanks, decimals and values outside the int range with
            // NumberFormatException, which is reported with the raw string.
            recordLimit = new Integer((String) argumentStrings.get(ARG_RECORD_LIMIT));
        } catch (NumberFormatException nfe) {
            throw new FilterException("VALIDATION_RECORD_LIMIT_VALUE", 
                                      new Object[] {argumentStrings.get(ARG_RECORD_LIMIT)});
        }

        // parse the segment limit
        try {
            segmentLimit = new Integer((String) argumentStrings.get(ARG_SEGMENT_LIMIT));
        } catch (NumberFormatException nfe) {
            throw new FilterException("VALIDATION_SEGMENT_LIMIT_VALUE", 
                                      new Object[] {argumentStrings.get(ARG_SEGMENT_LIMIT)});
        }

        // verify the record limit
        if ((recordLimit.intValue() <= 0) || 
            (recordLimit.intValue() > 2300)) {
            throw new FilterException("VALIDATION_RECORD_LIMIT_VALUE", new Object[] {recordLimit});
        }
		
        // verify the segment limit
        if ((segmentLimit.intValue() < 0)) {
            throw new FilterException("VALIDATION_SEGMENT_LIMIT_VALUE", new Object[] {segmentLimit});
        }
		
        // store the validated objects into the new argument values map
        argumentObjects.put(ARG_RECORD_LIMIT, recordLimit);
        argumentObjects.put(ARG_SEGMENT_LIMIT, segmentLimit);
		
        return (argumentObjects);
    }
	
    /**
     * Validates the search criteria specified as command line arguments.
     * @param argumentStrings The map containing the command line argument values as key(s) associated with value(s).
     * @exception FilterException Thrown if there is an exception processing a command line argument.
     */
    private static Map validateCriteria(Map argumentStrings) throws FilterException {
        Map argumentObjects = new HashMap();

        try {
            // read the search criteria from the meta data file
            File criteriaFile = new File((String) argumentStrings.get(ARG_CRITERIA));
            InputStream criteriaInputStream = new BufferedInputStream(new FileInputStream(criteriaFile));
            ArchiveMetaData criteriaMetaData = 
                ArchiveMetaDataFactory.getInstance((short) 2).
                readMetaData(criteriaInputStream, criteriaFile.getCanonicalPath());

            // store the validated objects into the new argument values map
            argumentObjects.put(ARG_CRITERIA, criteriaMetaData);
            // The stream is closed only on success; if reading throws, it is left for garbage
            // collection.
            criteriaInputStream.close();
        } catch (ToolsException te) {
            throw new FilterException(te);
        } catch (IOException ioe) {
            throw new FilterException(ioe, "INPUT_CRITERIA_IO_ERROR", null);
        }
		
        return (argumentObjects);
    }
	
    /**
     * Validates the log and trace paths specified as command line arguments.
     * @param argumentStrings The map containing the command line argument values as key(s) associated with value(s).
     * @exception FilterException Thrown if there is an exception processing a command line argument.
     */
    private static Map validateLogTracePaths(Map argumentStrings) throws FilterException {
        Map argumentObjects = new HashMap();
        
        // optionally verify logging directory
        String logfileDirectoryStr = (String) argumentStrings.get(ARG_LOGDIR);
        if (logfileDirectoryStr != null) {
            String[] msgKeys = {"VALIDATION_LOGDIR_COULD_NOT_CREATE", "VALIDATION_LOGDIR_NOT_DIRECTORY", "VALIDATION_LOGDIR_PERMISSIONS"};
            File logfileDirectory = checkCreateDirectory(logfileDirectoryStr, false, true, msgKeys);
            argumentObjects.put(ARG_LOGDIR, logfileDirectory);
        }
        
        // optionally verify tracing directory
        String tracefileDirectoryStr = (String) argumentStrings.get(ARG_TRACEDIR);
        if (tracefileDirectoryStr != null) {
            String[] msgKeys = {"VALIDATION_TRACEDIR_COULD_NOT_CREATE", "VALIDATION_TRACEDIR_NOT_DIRECTORY", "VALIDATION_TRACEDIR_PERMISSIONS"};
            File tracefileDirectory = checkCreateDirectory(tracefileDirectoryStr, false, true, msgKeys);
            argumentObjects.put(ARG_TRACEDIR, tracefileDirectory);
        }
		
        return (argumentObjects);
    }
	
    /**
     *  Validates if the specified file or directory exists.
     *	@param archiveFilesStr The list of file names or directories to search and validate.
     *	@return The files that are contained within the file or directory that was found, verified, and has the permissions necessary to be processed by the tool.
     *	@exception FilterException If the file or directory cannot be located, or the permissions are insufficient to access it.
     */
    private static ArrayList validateArchiveFiles(String archiveFilesStr) throws FilterException {
        ArrayList fileList = new ArrayList();

        StringTokenizer st = new StringTokenizer(archiveFilesStr, File.pathSeparator);
	    
        while (st.hasMoreTokens()) {
            String pathStr = st.nextToken();
            File path = new File(pathStr);
			
            // archive file was specified
            if (path.exists() && path.isFile() && path.canRead()) {
                fileList.add(path);
            }

            // archive directory was specified
            else if (path.exists() && path.isDirectory() && path.canRead()) {
                // A fresh set per top-level directory means that two list entries reaching the
                // same directory both add its files, so duplicates are possible across entries.
                analyzePath(path, fileList, new HashSet());
            }

            // could not find archive file or directory
            else if (!path.exists()) {
                throw new FilterException("VALIDATION_ARCHIVES_DOES_NOT_EXIST", new Object[] {pathStr});
            }

            // could not access archive file or directory
            else {
                throw new FilterException("VALIDATION_ARCHIVES_PERMISSIONS", new Object[] {pathStr});
            }
        }
        return (fileList);
    }
	
    /**
     *  Recurses a directory looking for valid files.
     *	@param path The directory to search, validate, and should not have permission problems.
     *	@param fileList The list containing the validated files contained within the directory.
     *	@param directorySet The set containing the canonical paths of the directories already processed.                                                            
     *	@exception FilterException If a file can't be read, or a canonical path can't be determined.
     */
    private static void analyzePath(File path, ArrayList fileList, Set directorySet) throws FilterException {
        try {
            // listFiles returns null if the directory cannot be listed, which would make the loop
            // throw a NullPointerException.
            File[] fArray = path.listFiles();

            for (int i = 0; i < fArray.length; i++) {            
                File f = fArray[i];
				
                if (f.exists() && f.isFile()) {
                    // Any unreadable file in a walked tree stops the whole run, whereas a
                    // top-level entry is checked as a whole.
                    if (!f.canRead()) {
                        throw new FilterException("VALIDATION_ARCHIVES_PERMISSIONS", new Object[] {f.getPath()});
                    } else
                        fileList.add(f);
                } else if (f.exists() && f.isDirectory() && !directorySet.contains(f.getCanonicalPath())) {
                    directorySet.add(f.getCanonicalPath());
                    analyzePath(f, fileList, directorySet);
                }
            }
        } catch (IOException ioe) {
            throw new FilterException(ioe, "INPUT_ARCHIVE_IO_ERROR", null);
        }
    }
	
    /**
     *  Sets up the ToolsLTFactory.
     */
    private static void setupLogTrace(Map argumentObjects) {
        // create the log/trace config object
        ToolsLTConfig config = new ToolsLTConfig();
        
        // get timestamp for filenames
        long timestamp = System.currentTimeMillis();
        
        // setup the logfile name
        File logDirectory = (File) argumentObjects.get(ARG_LOGDIR);
        if (logDirectory != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
            String dateTime = sdf.format(new Date(timestamp));
            String logFileName = new StringBuffer(LOG_PREFIX).append(dateTime).append(LOG_SUFFIX).toString();
            File logFile = new File(logDirectory, logFileName);
            config.setLoggingToFile(logFile.getPath());
        }
        
        // setup the tracefile name
        File traceDirectory = (File) argumentObjects.get(ARG_TRACEDIR);
        if (traceDirectory != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
            String dateTime = sdf.format(new Date(timestamp));
            String traceFileName = new StringBuffer(TRACE_PREFIX).append(dateTime).append(TRACE_SUFFIX).toString();
            File traceFile = new File(traceDirectory, traceFileName);
            config.setTracingToFile(traceFile.getPath());
        }
        
        // apply the config to the tool
        ToolsLTFactory.setConfigAll(config);
    }

    /**
     * Checks to see if the directory exists, and can be created if not, that it is a valid directory, and that it has read/write permission.
     * @param directoryStr String representing the directory to process.
     * @param readRequired Flag indicating whether read permission is required.
     * @param writeRequired Flag indicating whether write permission is required.
     * @param msgKeys Array of message keys to use if an error occurs.
     * @return File representing the directory.
     */
    private static File checkCreateDirectory(String directoryStr, boolean readRequired, boolean writeRequired, String[] msgKeys) throws FilterException {
        File dir = new File(directoryStr);
        if(!dir.exists()) {
            // mkdirs also creates missing parent directories; a false result may leave some
            // parents created.
            boolean success = dir.mkdirs();
            if (!success) {
                throw new FilterException(msgKeys[0], new Object[] {directoryStr});
            }
        } else if (!dir.isDirectory()) {
            throw new FilterException(msgKeys[1], new Object[] {directoryStr});
        }
        // A directory that was just created is still checked, so permission problems are reported
        // the same way.
        if ((readRequired && !dir.canRead()) || (writeRequired && !dir.canWrite())) {
            throw new FilterException(msgKeys[2], new Object[] {directoryStr});
        }
        return dir;
    }

    /**
     * Called once per record read; prints one dot every FILTER_BUSY_INTERVAL records when -b was
     * given.
     */
    public static void bumpTotalRecordCount() {
        record_count++;
        if (busyFlag && (record_count % FILTER_BUSY_INTERVAL) == 0)
            System.out.print(".");
    }

    /**
     * Adds a batch count, so a caller may report several matches in one call; a negative value
     * would lower the total.
     */
    public static void bumpMatchRecordCount(int newRecords) {
        record_match += newRecords;
    }
}
