/*
 * Runs the archive extract tool from the command line: it parses options into a Properties object,
 * optionally merges them over a properties file, validates them, adds tuning values from an
 * internal resource bundle and hands the result to a ReportController. Logging starts on stdout,
 * and log and trace files are set up as soon as their directories are known, so later messages
 * reach them. The shared static ltConfig is changed in place and reapplied through log.setConfig
 * whenever output targets change. Any fatal problem ends the JVM through usageStatement or
 * progExit, so callers of those helpers never continue. The exit code is 0 for success, 2 for a
 * warning status and 1 for everything else.
 */
package com.ibm.btb.tools.archive.extract;

import com.ibm.btb.tools.archive.common.ArchiveCommon;
import com.ibm.btb.tools.archive.common.ArchiveException;
import com.ibm.btb.tools.archive.extract.common.ExtractToolConstants;
import com.ibm.btb.tools.archive.extract.exceptions.ETRuntimeException;
import com.ibm.btb.tools.utils.PasswordUtils;
import com.ibm.btb.tools.utils.ToolUtils;
import com.ibm.btb.tools.utils.UtilFileException;
import com.ibm.btb.tools.utils.cmdline.GetOpt;
import com.ibm.btb.tools.utils.log.IToolsLTWrapper;
import com.ibm.btb.tools.utils.log.ToolsLTConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Entry point class; all state is static and is set up once per JVM run by main.
 */
public class ArchiveExtract {
    private static final String CR = "Licensed Materials - Property of Examplecorp " + "5724-C07 " + "(c) Copyright Examplecorp Corp.  2003, 2004 " + "All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplecorp Corp. ";
    private static final String BI =
        "$Revision: @(#)18 1.29 pm/code/a" + "rchive/src/com/ibm/btb/tools/archive/ex" + "tract/ArchiveExtract.java, A" + "RCHIVE, pm_1.2.3, 051018d 04/" + "03/28 17:09:04 $";
    private static final String className = ArchiveExtract.class.getName();
    private static final IToolsLTWrapper log = ExtractToolConstants.ltWrapper;
    /**
     * Shared logging and tracing configuration; each change to it only takes effect after it is
     * passed to log.setConfig again.
     */
    private static ToolsLTConfig ltConfig = new ToolsLTConfig();
    /**
     * Set by the -b option; other code reads it through getBusyFlag.
     */
    private static boolean busyFlag = false;
    
    /**
     * Steps run in a fixed order: version check, option parsing, command-line log and trace setup,
     * file merge, validation, internal defaults, system properties, uppercase conversion, then the
     * report run and the exit code mapping.
     */
    public static void main(String[] args) {
        String methodName = "main";
        Properties properties = new Properties();
        String propsFileName = null;
        boolean startProcessing = true;
        long timeForTraceOrLogFile = System.currentTimeMillis();
        // Console logging is switched on first so the version check and usage messages are visible
        // before any log directory is known.
        ltConfig.setLoggingToStdout(true);
        log.setConfig(ltConfig);
        
        try {
            // If the runtime fails this check, the trap is logged and the JVM exits with 1 before
            // any argument is read.
            ArchiveCommon.checkJavaVersion(1, 3, 1);
        } catch (ArchiveException e) {
            log.trap(className, methodName, e);
            System.exit(1);
        }

        // With no arguments at all, the usage message is printed and the program exits with 1.
        if (args == null || args.length < 1) {
            usageStatement("NO_PARAMETERS_SPECIFIED", null);
        }

        // Getopt-style spec: a letter followed by a colon takes an argument, so only -e and -b are
        // bare flags.
        GetOpt getOpt = new GetOpt(args, "d:u:p:f:t:i:r:w:o:l:ex:m:b");
        int value = 0;
        while ((value = getOpt.getopt()) != -1) {
            String inputValue = null;
            String inputPropName = null;
            // Bare flags have no argument, so they are stored as the string TRUE; for example, -e
            // puts ENABLE_LARGE_FILESYSTEM_SUPPORT=TRUE.
            inputValue = getOpt.optArgGet();
            if (inputValue == null) {
            	// value not required, but if not present set value to true
               inputValue = "TRUE";
            }
            // Most options map to a property name and are stored after the switch; -b and -f are
            // handled directly and skip the duplicate check.
            switch (value) {
            	case 'b' :
					busyFlag = true;
					break;
                case 'd' :
                    inputPropName = "DATABASE_URL";
                    break;
                case 'x' :
                    inputPropName = "ENABLE_TRACING";
                    break;
                case 'u' :
                    inputPropName = "DATABASE_USERID";
                    break;
                case 'p' :
                    inputPropName = "DATABASE_USER_PASSWORD";
                    break;
                case 'f' :
                    // -f specifies the filename in which properties information is stored
                    propsFileName = inputValue;
                    break;
                case 't' :
                    inputPropName = "RENAMED_TABLENAME";
                    break;
                case 'i' :
                    inputPropName = "INDEXNAME_FOR_RENAMEDTABLE";
                    break;
                case 'r' :
                    inputPropName = "RENAME_CREATE_ACCESSRECORD_CMD_FILENAME";
                    break;
                case 'w' :
                    inputPropName = "WORKINGDIR";
                    break;
                case 'o' :
                    inputPropName = "OUTPUTDIR";
                    break;
                case 'l' :
                    inputPropName = "LOGDIR";
                    break;
                case 'm' :
                    inputPropName = "DATABASE_CONNECTION_MANAGER_CLASS";
                    break;
                case 'e' :
                    // Enable Large File System Support
					inputPropName = "ENABLE_LARGE_FILESYSTEM_SUPPORT";
					break;
                default :
                    // The option index points just past the offending argument, so index - 1
                    // selects the raw text that is reported as invalid.
                    int index = getOpt.optIndexGet();
                    char val = (char) value;
                    usageStatement("INVALID_PARAMETER", new Object[] { args[index -1] });
            }

            // Giving the same named option twice, for example -d twice, ends the program with a
            // duplicate-parameter usage message.
            if (inputPropName != null) {
                if (properties.containsKey(inputPropName)) {
                    usageStatement("DUPLICATE_PARAMETER_SPECIFIED_IN_COMMANDLINE", new Object[] { inputPropName });
                    continue;
                }
                properties.put(inputPropName, inputValue);
            }
        }
        // Check For Logging or Tracing flag specified in command line argument.
        String cLogDir = properties.getProperty("LOGDIR");
        String cTraceDir = properties.getProperty("ENABLE_TRACING");
        // Log and trace directories given on the command line are checked and opened before the
        // properties file is read, so messages about that file already go to them.
        try {
            validateLogTraceDirs(cLogDir, cTraceDir);
            setUpLogTraceDirs(cLogDir, cTraceDir, timeForTraceOrLogFile);
        } catch (ArchiveException e) {
            handleExtractToolException(e);
            progExit(1);
        }

        // Values from the file are used only as a base; command-line values overwrite them at the
        // merge step further down.
        if (propsFileName != null) {
            // Property File Specified
            // Validate existence , permisions .. and load the properties file
            log.info(className, methodName, "PROPFILENAMESPECIFIED", new Object[] { propsFileName });
            try {
                File propFileO = new File(propsFileName);
                // A missing file is reported with the -f option name and ends the program with 1.
                if (!propFileO.exists()) {
                    log.info(className, methodName, "FILE_CANNOT_BE_FOUND", new Object[] { propsFileName, "-f" });
                    progExit(1);
                }

                try {
                    // Only read permission is required of the properties file.
                    com.ibm.btb.tools.utils.ToolUtils.checkFilePermisions(propsFileName, true, false, false, false);
                } catch (UtilFileException e1) {
                    log.info(className, methodName, "FILE_DOES_NOT_HAVE_PROPER_PERMISSION", new Object[] { propsFileName, "-f", "READ" });
                    progExit(1);
                }

                FileInputStream inputStream = new FileInputStream(propFileO);
                Properties fileProperties = new Properties();
                fileProperties.load(inputStream);
                inputStream.close();

            // Use logging and tracing from the file only if not given on the command line
                String logDirFromFile=null; 
                String traceDirFromFile= null;
                // A log or trace directory from the file is used only when the command line gave
                // none; otherwise its variable stays null and that target is left unchanged.
                if( cLogDir == null)
                 logDirFromFile = fileProperties.getProperty("LOGDIR");
                 if(cTraceDir == null)
                 traceDirFromFile = fileProperties.getProperty("ENABLE_TRACING");
                
                 validateLogTraceDirs(logDirFromFile, traceDirFromFile);
                 setUpLogTraceDirs(logDirFromFile, traceDirFromFile, timeForTraceOrLogFile);
            
  
                // Now check for password. If it is not in encoded format 
                // get the properties encode the password .. delete the clear text password and 
                // store it in the file. 
                Properties backupProps = new Properties();
                // The backup copy carries every property from the file and is handed to
                // PasswordUtils, which later writes it back to propsFileName.
                backupProps.putAll(fileProperties);
                PasswordUtils putils = new PasswordUtils(propsFileName, backupProps);

                // A clear-text password is swapped in the backup for its encoded form under
                // ENCODED_DATABASE_PASSWORD before the file is rewritten, while fileProperties
                // keeps the clear value for this run.
                if (fileProperties.containsKey("DATABASE_USER_PASSWORD")) {
                  if (log.isTracing()) {
                    log.debug(className, methodName, "Password in clear text in the properties file will be encoded and properties file will be recreated");
                  }
                    // Password is in file in clear text format. Encode it and store it in the backup properties
                    String encodedPassword = PasswordUtils.encodePassword((String) fileProperties.get("DATABASE_USER_PASSWORD"));
                    backupProps.remove("DATABASE_USER_PASSWORD");
                    backupProps.put("ENCODED_DATABASE_PASSWORD", encodedPassword);
                  putils.storeToFile("DATABASE_USER_PASSWORD");
                } else if (fileProperties.containsKey("ENCODED_DATABASE_PASSWORD")) {
                  if (log.isTracing()) {
                    log.debug(className, methodName, "Password is in encoded format will be decoded and" + "replaced in the fileProperties object.");
                  }
                    // An encoded password is decoded into DATABASE_USER_PASSWORD, so later code
                    // sees the same key whichever form the file used.
                    String encodedPassword = (String) fileProperties.get("ENCODED_DATABASE_PASSWORD");
                    encodedPassword = PasswordUtils.decodePassword(encodedPassword);
                    fileProperties.remove("ENCODED_DATABASE_PASSWORD");
                    fileProperties.put("DATABASE_USER_PASSWORD", encodedPassword);
                }
                // Command-line values win: with -u X on the command line and DATABASE_USERID=Y in
                // the file, the merged set holds X.
                fileProperties.putAll(properties);
                properties = fileProperties;
            } catch (java.io.FileNotFoundException e) {
                // An unreadable file path is reported as an invalid -f parameter.
                usageStatement("INVALID_PARAMETER", new Object[] { "-f" });
            } catch (java.io.IOException e) {
                // Any other I/O failure while loading is trapped and ends the program with 1.
                log.trap(className, methodName, "UNEXPECTED_EXCEPTION_HAPPENED", e);
                log.fatal(className, methodName, "STOP_PROCESSING_BECAUSE_OF_ERROR", null, null);
                progExit(1);
            } catch (ArchiveException e) {
                handleExtractToolException(e);
                startProcessing = false;
                log.fatal(className, methodName, "STOP_PROCESSING_BECAUSE_OF_ERROR", null, null);
                progExit(1);
            }
        }
        // This flag is removed before validation and does not appear in the properties passed to
        // ReportController.
        properties.remove("ENABLE_LARGE_FILESYSTEM_SUPPORT");
        try {
            // Validation problems reported as ArchiveException are logged with their message ID
            // and end the program with 1.
            validateProperties(properties);
        } catch (ArchiveException e) {
            handleExtractToolException(e);
            startProcessing = false;
            log.fatal(className, methodName, "STOP_PROCESSING_BECAUSE_OF_ERROR", null, null);
            progExit(1);
        }

                // Get Default and Optional values from the Internal Properties
          ResourceBundle rb = null;        
          // A missing internal bundle is not fatal; built-in defaults are used instead.
          try {
            rb = ResourceBundle.getBundle("com.ibm.btb.tools.archive.extract.ETinternalProps");
          }catch(MissingResourceException mre) {
            if (log.isTracing()) {
              log.debug(className, methodName, "Resource Bundle ( internal Properties is not found )");
            }
            rb = null;
          }

          Integer qsize = null;
          Integer nRecToRead = null;
          Long xmlFileSize = null;
          // Without the bundle, the queue size is 2000 and the records-per-write count is 2500,
          // and no XML file size is set.
          if (rb == null) {
            qsize = new Integer(2000);
            nRecToRead = new Integer(2500);
          } else {
            // Three keys are parsed as numbers and fall back to their fixed defaults on bad text;
            // every other bundle key is copied into the properties and replaces any value of the
            // same name.
            Enumeration keys = rb.getKeys();
            while ( keys.hasMoreElements() ) {
              String str = (String) keys.nextElement();
              String tStr = (String) rb.getObject(str);
              if ( str.equals("QUEUESIZE") ) {
                try {
                  qsize = new Integer(Integer.parseInt(tStr));
                } catch(NumberFormatException nfe) {
                  log.debug(className, methodName, "String obtained for Qsize  = " + tStr + " Setting default value");
                  qsize = new Integer(2000);
                }
                if (log.isTracing()) {
                  log.debug(className, methodName, "QUEUE SIZE found in the file : " + qsize);
                }
              } else if ( str.equals("NUMBER_OF_RECORDS_TO_READ_BEFORE_WRITE") ) {
                try {
                  nRecToRead = new Integer( Integer.parseInt(tStr) );
                } catch(NumberFormatException nfe) {
                  log.debug(className, methodName, "String obtained for nRecToRead  = " + tStr + " Setting default value");
                  nRecToRead = new Integer(2500);
                }
                if (log.isTracing()) {
                  log.debug(className, methodName, "Number of Records Found. in the file : " + nRecToRead);
                }
              } else if ( str.equals( "ARCHIVE_EXTRACT_XML_FILE_SIZE" ) ) {
                try {
                  xmlFileSize = new Long( Long.parseLong(tStr) );
                } catch(NumberFormatException nfe) {
                  log.debug(className,methodName,"String obtained for nRecToRead  = " + tStr + " Setting default value");
                  xmlFileSize = new Long( 2146435072L );
                }
                if (log.isTracing()) {
                  log.debug(className, methodName, "Number of Records Found. in the file : " + nRecToRead);
                }
              }else {
                // Bundle entries overwrite values from the command line or file with the same key.
                properties.put(str, tStr);
              }
            }
          }
          // These two values are stored as Integer objects, not strings.
          properties.put("QUEUESIZE", qsize);
          properties.put("NUMBER_OF_RECORDS_TO_READ_BEFORE_WRITE", nRecToRead);
          // The XML size limit is passed on as a JVM system property instead of through the
          // properties object.
          if(xmlFileSize != null ) {
            System.setProperty("ARCHIVE_EXTRACT_XML_FILE_SIZE", xmlFileSize.toString());
          }

        if (log.isTracing()) {
            log.debug(className, methodName, "Properties : Cannot be traced... because of DB Passwd");
        }

        /* check if any input parameters is a system property. */
        setSystemPropertiesFromFile(properties);

        // Convert the values specified in the properties file to uppercase if necessary.
        convertPropsToUppercase(properties);
        
        // eps stays null if ReportController throws, and the finally block then forces exit code
        // 1.
        ExtractProcessingStatus eps = null;
        int sysExitValue = 0;
        // Every exception is caught here: ArchiveException goes through the message-ID handler,
        // and anything else is logged with its stack trace.
        try {
            ReportController rptCon = new ReportController(properties);
            rptCon.runStuff();
            eps = ReportController.getExtractToolProcessingStatus();
            
        } catch (Exception e) {
            if (e instanceof ArchiveException) {
                ArchiveException ae = (ArchiveException)e;
                handleExtractToolException(ae);
            } else {
                log.info(className, methodName, "UNEXPECTED_EXCEPTION_HAPPENED", null, e);
               printStackTraceToLog(e);                
            }
        } finally {
            // The log is shut down before the exit code is worked out, so nothing after this point
            // is logged.
            if (eps == null) {
                sysExitValue = 1;
            }
            log.shutdown();
        }

        /* Exit System with appropriate value */
        if (eps != null) {
            // SUCCESSFUL_COMPLETION gives 0 and WARNING gives 2; every other status, including
            // PROCESSING and ERROR_IN_PROCESSING, gives 1.
            switch (eps.getStatus() ) {
                case ExtractProcessingStatus.SUCCESSFUL_COMPLETION :
                    sysExitValue = 0;
                    break;
                case ExtractProcessingStatus.WARNING :
                    sysExitValue = 2;
                    break;
                default :
                    sysExitValue = 1;
            }
        }
        System.exit(sysExitValue);
    }

    /**
    * This method will convert the values specified in the properties file to upper case 
    */
    private static void convertPropsToUppercase(Properties properties) {
      String methodName = "convertPropsToUppercase";
      if (log.isTracing()) {
        log.entry(className, methodName, null);
      }
      
      // Only names listed in ExtractToolConstants.propsToConvertToUpperCase are changed, and only
      // if present; other values keep their case.
      for (int i = 0; i< ExtractToolConstants.propsToConvertToUpperCase.length; i++) {
        String propertyName = ExtractToolConstants.propsToConvertToUpperCase[i];
        if (properties.containsKey(propertyName)) {
          String value = properties.getProperty(propertyName);
          String newValue = value.toUpperCase();
          properties.put(propertyName, newValue);
          if (log.isTracing()) {
            log.debug(className, methodName, "Converted the value specified in the " + "property :  " + propertyName + "to upper case. Old Value : " + value + " New Value : " + newValue );
          }
        }
      }
      if (log.isTracing()) {
        log.exit(className, methodName, null);
      }
    }

    
    /**
     * Copies selected properties into JVM system properties without overriding values already set
     * there; for example, a name passed with -D on the java command keeps that value even if the
     * file has another.
     */
    private static void setSystemPropertiesFromFile(Properties properties) {
      String methodName = "setSystemPropertiesFromFile";
      if (log.isTracing()) {
        log.entry(className, methodName, null);
      }
      for (int i = 0; i< ExtractToolConstants.propsToSetAsSysProps.length; i++) {
      String propertyName = ExtractToolConstants.propsToSetAsSysProps[i];
        String sysProps = System.getProperty(propertyName);
        if (log.isTracing()) {
          log.debug(className, methodName, "Property : " + propertyName  + " Specified in system Property Value is ( this might be null ) : " + sysProps);
        }
        // The properties value is used only when no system property of that name exists.
        if (sysProps == null) {
          sysProps = properties.getProperty(propertyName);
          if (sysProps != null) {
            if (log.isTracing()) {
              log.debug(className, methodName, "Property : " + propertyName  + " Specified in properties file value is : " + sysProps);
            }
            System.setProperty(propertyName, sysProps);
          }
        } 
      } // End of for Loop
      if (log.isTracing()) {
        log.exit(className, methodName, null);
      }
    }

    public static boolean getBusyFlag() {
    	return busyFlag;
    }
    /**
     * Both file names use the same start time, so a run's log and trace files share one timestamp.
     */
    private static void setUpLogTraceDirs(String cLogDir, String cTraceDir, long timeForTraceOrLogFile) {
        if (cLogDir != null) {
            String logFileName = createLogFileName(timeForTraceOrLogFile, "_log.txt", cLogDir);
            ltConfig.setLoggingToFile(logFileName);
            log.setConfig(ltConfig);
        }

        if (cTraceDir != null) {
            String logFileName = createLogFileName(timeForTraceOrLogFile, "_trace.txt", cTraceDir);
            ltConfig.setTracingToFile(logFileName);
            log.setConfig(ltConfig);
        }
    }
    /**
     * Checks the log directory first, then the trace directory, for read, write and two further
     * permission flags; the first failure stops the check.
     */
    private static void validateLogTraceDirs(String logDir, String traceDir) throws ArchiveException {
        // propertyName and value follow whichever directory is being checked, so the exception
        // names the option that actually failed.
        String propertyName = "LOGDIR";
        String value = logDir;
        try {
            if (logDir != null) {
                com.ibm.btb.tools.utils.ToolUtils.checkFilePermisions(logDir, true, true, true, true);
            }

            if (traceDir != null) {
                propertyName = "ENABLE_TRACING";
                value = traceDir;
                com.ibm.btb.tools.utils.ToolUtils.checkFilePermisions(traceDir, true, true, true, true);
            }
        } catch (UtilFileException e) {
        	ArchiveException outE = createExtractToolException(e, new Object[] { value, propertyName });
        	throw outE;
        }
    }
    /**
     * Builds dir + separator + ar_extract_ + formatted time + suffix; for example, dir /tmp/logs
     * with suffix _log.txt gives /tmp/logs/ar_extract_<time>_log.txt.
     */
    private static String createLogFileName(long timeVal, String filePostFix, String inputDirName) {
        StringBuffer buffer = new StringBuffer();
        String fileprefix = null;
        // A non-positive time leaves out the timestamp, which gives ar_extract_ followed directly
        // by the suffix.
        if (timeVal > 0) {
            fileprefix = com.ibm.btb.tools.utils.ToolUtils.convertTimeToDateFormat(timeVal);
        }
        buffer.append(inputDirName);
        // A separator is added only when the directory string does not already end with one, so
        // the result never holds two in a row.
        if (!inputDirName.endsWith(File.separator)) {
            buffer.append(File.separator);
        }
        buffer.append("ar_extract_");
        if (fileprefix != null) {
            buffer.append(fileprefix);
        }
        buffer.append(filePostFix);
        return buffer.toString();
    }
    
    
    /**
     * Switches console logging back on, so errors also reach stdout when a log file is configured,
     * and then logs the outer message, any nested ETRuntimeException message and the stack trace.
     */
    private static void handleExtractToolException(ArchiveException e) {
        String errorId = e.getMessageId();
        String methodName = "handleExtractToolException";
        Object[] errParms = e.getMessageParams();
        ltConfig.setLoggingToStdout(true);
        log.setConfig(ltConfig);
        // A null message ID, as returned by createExtractToolException for an unrecognised reason
        // code, skips the message and leaves only the stack trace.
        if (errorId != null) {
            log.info(className, methodName, errorId, errParms);
        }; 
        Throwable nestedThrowable = e.getNestedException();
        if (nestedThrowable instanceof ETRuntimeException) {
        	ETRuntimeException rte = (ETRuntimeException)nestedThrowable;
        	String eId = rte.getErrorId();
        	Object[] parms = rte.getErrorIDParms();
	        if (eId != null) {
	        	log.info(className, methodName, eId, parms);
	        }; 
        }
        printStackTraceToLog(e);
    }

   /**
    * Renders the full stack trace to a string and logs it as the single parameter of one message.
    */
   protected synchronized static void printStackTraceToLog(Throwable e) {
       String methodName = "printStackTraceToLog";
       StringWriter sw = new StringWriter();
       PrintWriter pw = new PrintWriter(sw);
       e.printStackTrace(pw);
       pw.flush();
       log.info(className, methodName, "EXCEPTION_STACK_TRACE", new Object[] { sw.getBuffer().toString()});
   }

    private static void validateProperties(Properties properties) throws ArchiveException {
        String methodName = "validateProperties";

        // Tracing logs a copy of the properties with the password masked; the copy leaves the real
        // value untouched.
        if (log.isTracing()) {
            // method entry trace point 
            Properties traceProp = new Properties();
            traceProp.putAll(properties);
            
            if (traceProp.containsKey("DATABASE_USER_PASSWORD")) {
                traceProp.setProperty("DATABASE_USER_PASSWORD", "**removed**"); 
            }
            
        	log.entry(className, methodName, new Object[] {traceProp});  
        }
        // A required parameter that is missing or empty ends the program; because usageStatement
        // never returns, value.length() is reached only with a non-null value.
        for (int i = 0; i < ExtractToolConstants.requiredParms.length; i++) {
            String value = (String) properties.get(ExtractToolConstants.requiredParms[i]);

            // usageStatement exits the program
            if (value == null)
                usageStatement("MISSING_PARAMETER", new Object[] { ExtractToolConstants.requiredParms[i] });

            if (value.length() == 0)
                usageStatement("INVALID_PARAMETER", new Object[] { ExtractToolConstants.requiredParms[i] });
        }
        String value = null;

        // The rename and create command file must be readable.
        value = (String) properties.get("RENAME_CREATE_ACCESSRECORD_CMD_FILENAME");
        try {
            com.ibm.btb.tools.utils.ToolUtils.checkFilePermisions(value, true, false, false, false);
        } catch (UtilFileException e) {
        	ArchiveException outE = createExtractToolException(e, 
			new Object[] { value, "RENAME_CREATE_ACCESSRECORD_CMD_FILENAME" });
        	throw outE;
        }

		// Working and output directories are optional, but when given they must pass all four
		// permission checks.
		String[] dirs = { "WORKINGDIR", "OUTPUTDIR" };
		for ( int i=0; i<dirs.length; i++) {
			value = (String) properties.get(dirs[i]);
			try {
			    if (value != null) {
			        com.ibm.btb.tools.utils.ToolUtils.checkFilePermisions(value, true, true, true, true);
			    }
			} catch (UtilFileException e) {
				ArchiveException outE = createExtractToolException(e, 
				new Object[] { value, dirs[i] });
				throw outE;				
			}
		}

        if (log.isTracing()) {
            log.exit(className, methodName, null);
        }
    }
    
    /**
     * Turns a file-check failure into an ArchiveException that has a message ID and parameters but
     * no nested cause.
     */
    private static ArchiveException createExtractToolException(Throwable inputE, Object[] otherArguments) {
        String methodName = "createExtractToolException";
        ArchiveException e = new ArchiveException(null, null, null, null, 0);
        Object[] newArguments = null;
        String errorId = null;
        if ( inputE instanceof UtilFileException ) {
            // The array gets one extra trailing slot for the missing permission; for example,
            // {"/out","OUTPUTDIR"} with reason 2 becomes {"/out","OUTPUTDIR","WRITE"}.
            int sizeOfNewArg = otherArguments.length+1;
            newArguments = new Object[sizeOfNewArg];
            int i=0;
            System.arraycopy(otherArguments, 0, newArguments, 0, otherArguments.length);
            i = sizeOfNewArg-1;

            UtilFileException ufe = (UtilFileException)inputE;
            // reason codes: 1 no read permission, 2 no write permission, 4 not found, 8 not a directory
            switch ( ufe.getReason() ) {
            case 1 : 
               errorId = "FILE_DOES_NOT_HAVE_PROPER_PERMISSION";
               newArguments[i] =  "READ";
               break;
            case 2 :
               errorId = "FILE_DOES_NOT_HAVE_PROPER_PERMISSION";
               newArguments[i] =  "WRITE";
               break;
            case 4:
               errorId = "FILE_CANNOT_BE_FOUND";
               // Not-found and not-a-directory messages need no permission name, so the original
               // two-element array is used.
               newArguments = otherArguments;
               break;
            case 8 :
                errorId = "FILE_IS_NOT_DIRECTORY";
                newArguments = otherArguments;
                break;
            default :
               if (log.isTracing()) {
                  log.debug(className, methodName, "Unkown error type ");
               }
            }
        }

        // For any other reason code, errorId and newArguments stay null.
        e.setMessageId(errorId);
        e.setMessageParams(newArguments);
        return e;
    }

    /**
     * Never returns: it prints the formatted usage message on stdout and exits with 1.
     */
    private static void usageStatement(String messageId, Object[] args) {
        String methodName = "usageStatement";
        ltConfig.setLoggingToStdout(true);
        log.setConfig(ltConfig);
                
        // The message ID is a key in this resource bundle, and its text is a MessageFormat pattern
        // filled from args.
        ResourceBundle rb = ResourceBundle.getBundle("com.ibm.btb.tools.archive.extract.ExtractToolResources");
        String messageFromBundle = rb.getString(messageId);
        messageFromBundle = MessageFormat.format(messageFromBundle, args);

        log.info(className, methodName, "PRODUSAGESTATEMENT", new Object[]{messageFromBundle});

        progExit(1);
    }
    
    /**
     * Closes the log before terminating the JVM with the given code.
     */
    private static void progExit(int value){
        log.shutdown();
        System.exit(value);
    }
}
