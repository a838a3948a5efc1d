/*
 * Turns command-line arguments of the form key=value into Properties, opens an optional trace
 * file, sets the console verbosity, then picks one report task by the "func" argument, configures
 * it from the other arguments, runs it and exits the JVM with the task's return code. The parsed
 * properties, the trace writer, the tracing flag and the verbosity level are static state.
 * Task.output reads the last three through isTracing, getTraceFile and getAppMsgLevel. readProps
 * must run first, because initTracing and setAppMsgLevel both read the stored properties. Any
 * failure is logged, usage is printed and the process exits with Task.ERROR.
 */
package com.ibm.btb.report.client.cmdline;

import com.ibm.btb.report.client.common.ReportClientException;
import com.ibm.btb.report.client.tasks.DecodeProps;
import com.ibm.btb.report.client.tasks.ListReportDefs;
import com.ibm.btb.report.client.tasks.ListReports;
import com.ibm.btb.report.client.tasks.PasswordUtils;
import com.ibm.btb.report.client.tasks.ReportClientHelper;
import com.ibm.btb.report.client.tasks.ReportClientInitializer;
import com.ibm.btb.report.client.tasks.ReportClientLogger;
import com.ibm.btb.report.client.tasks.StartReport;
import com.ibm.btb.report.client.tasks.StatusLatestReport;
import com.ibm.btb.report.client.tasks.StatusReport;
import com.ibm.btb.report.client.tasks.StoreLatestReport;
import com.ibm.btb.report.client.tasks.StoreReport;

import java.io.ByteArrayInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;

/**
 * Class:       CmdReport
 *
 * Description: CmdReport is the command line report interface. <br><br>
***/
public class CmdReport
{
   /*************************************************************************
    * CONSTANTS
    *************************************************************************/
   private static final String CLASS_NAME = "CmdReport";

   /*************************************************************************
    * STATICS
    *************************************************************************/
   public static ReportClientLogger logger;
   /**
    * Runs when the class loads, before main, so that logger is already set when readProps logs its
    * default.
    */
   static
   {
       ReportClientHelper.getInstance(new ReportClientInitializer());
       logger = ReportClientHelper.getLogger();
   }

   /**
    * Only 0, 1 and 2 are ever stored here. Any other value, or none, becomes 0, so by default only
    * ERR, WARN and INFO messages reach the console.
    */
   private static int AppMsgLevel;       //verbosity threshold for console output
   /**
    * Opened in append mode by initTracing and closed in main's finally block. It is only usable
    * while isTracing is true.
    */
   private static FileWriter traceFile;
   private static boolean isTracing;
   private static Properties props;

   /*************************************************************************
    * METHODS
    *************************************************************************/

    /**
     * Method:       main
     *
     *
     * @param argv   String containing list of commandline parameters
     *
     ************************************************/
    public static void main(String[] argv) throws Exception {
       final String METHOD_NAME = "public static void main(String[] argv)";
       // Stays null until a func case builds a task. The finally block uses that to choose the
       // exit code.
       Task task = null;

       try
       {
          // Must come before initTracing and setAppMsgLevel, since both read the static props that
          // this call sets.
          props = readProps(argv);
          initTracing(argv);
          setAppMsgLevel();
          String sFunc = props.getProperty("func");
          logger.log(CLASS_NAME+" "+METHOD_NAME+" Entry func="+sFunc,2);
          logger.log("Locale is "+Locale.getDefault().toString()+": "+Locale.getDefault().getDisplayName(),1);
          Locale[] list = java.util.Locale.getAvailableLocales();
          for (int i = 0; i < list.length; i++)
          {
             logger.log("Locale available: "+list[i].toString()+": "+list[i].getDisplayName(),2);
          }
          logger.log("com.ibm.btb.report.client.cmdline.CmdLineReportResource"+": "+logger.CMDLINE_RESOURCE.getClass().getName(),1);
          logger.log("com.ibm.btb.report.client.ReportClientTMSResource"+": "+logger.TMS_RESOURCE.getClass().getName(),1);
          logger.log("com.ibm.btb.report.client.tasks.ReportClientTasksResource"+": "+logger.TASK_RESOURCE.getClass().getName(),1);
          // Missing and unknown func values both report every key of FuncConstants, joined in
          // enumeration order, for example "a | b | c".
          if (sFunc==null)
          {
             StringBuffer validFunc = new StringBuffer();
             Enumeration e = CmdLineReportConstants.FuncConstants.keys();
             while (e.hasMoreElements())
             {
                validFunc.append((String)(e.nextElement()));
                if (e.hasMoreElements())
                {
                   validFunc.append(" | ");
                }
             }
             throw new ReportClientException(new StringBuffer()
                                           .append(logger.TMS_RESOURCE.getString("CR_CLNT_REQUIRED_PARAMETER_MISSING"))
                                           .append(" ")
                                           .append("func")
                                           .append(" = {")
                                           .append(validFunc.toString())
                                           .append("}")
                                           .toString());
          }
          // A non-null result here guarantees that the switch below can unbox func safely.
          Integer func = (Integer)CmdLineReportConstants.FuncConstants.get(sFunc);
          if (func==null)
          {
             StringBuffer validFunc = new StringBuffer();
             Enumeration e = CmdLineReportConstants.FuncConstants.keys();
             while (e.hasMoreElements())
             {
                validFunc.append((String)(e.nextElement()));
                if (e.hasMoreElements())
                {
                   validFunc.append(" | ");
                }
             }
             throw new ReportClientException(new StringBuffer()
                                         .append(logger.TMS_RESOURCE.getString("CR_CLNT_REQUIRED_PARAMETER_INVALID"))
                                              .append(" ")
                                              .append("func")
                                              .append(" = {")
                                              .append(validFunc.toString())
                                              .append("}")
                                              .toString());
          }
          switch (func)
          {
             case 0:

                // Each case builds a ReportClientInitializer from the props file name, which is
                // "report.props" unless given. The task's setters then receive the matching
                // arguments, which may be null when an argument is absent.
                new ReportClientInitializer(props.getProperty("props"));
                task = new ListReports();

                break;
             case 1:

                new ReportClientInitializer(props.getProperty("props"));
                task = new ListReportDefs();

                break;
             case 2:

                new ReportClientInitializer(props.getProperty("props"));
                task = new StartReport();
                ((StartReport)task).setCriteriaName(props.getProperty("defn"));

                break;
             case 3:

                new ReportClientInitializer(props.getProperty("props"));
                task = new StoreReport();
                ((StoreReport)task).setOutputFileName(props.getProperty("outfile"));
                ((StoreReport)task).setReportUID(props.getProperty("key"));

                break;
             case 4:

                new ReportClientInitializer(props.getProperty("props"));
                task = new StoreLatestReport();
                ((StoreLatestReport)task).setCriteriaName(props.getProperty("defn"));
                ((StoreLatestReport)task).setOutputFileName(props.getProperty("outfile"));

                break;
             case 5:

                new ReportClientInitializer(props.getProperty("props"));
                task = new StatusReport();
                ((StatusReport)task).setReportUID(props.getProperty("key"));

                break;
             case 6:

                new ReportClientInitializer(props.getProperty("props"));
                task = new StatusLatestReport();
                ((StatusLatestReport)task).setCriteriaName(props.getProperty("defn"));

                break;
             case 7:

                new ReportClientInitializer(props.getProperty("props"));
                task = new PasswordUtils();
                ((PasswordUtils)task).setPropertyFile(props.getProperty("props"));

                break;
             case 8:

                new ReportClientInitializer(props.getProperty("props"));
                task = new DecodeProps();
                ((DecodeProps)task).setPropertyFile(props.getProperty("props"));

                break;
             // A key that maps to a number outside 0 to 8 leaves task null. usage is printed, and
             // the finally block still runs and exits with ERROR (2).
             default:
                usage();
                return;
          }
          logger.log("CmdReport "+METHOD_NAME+" Executing Task ",2);
          // Reached only after a case has assigned task, so task is non-null here.
          task.execute();
          logger.log("CmdReport "+METHOD_NAME+" Done Task ",2);
       }
       catch (ReportClientException e)
       {
          // Level -2 is the error level. The nested cause is logged only at debug level 2.
          logger.log(e.getMessage(), -2);
          if (e.getNestedException() != null)
          {
             logger.log(e.getNestedException().toString(), 2);
          }
          if (task != null) { task.setReturnCode(task.ERROR); }
          usage();
       }
       catch (NoClassDefFoundError ncde)
       {
          // NoClassDefFoundError is caught ahead of Throwable. It gets its own classpath hint and
          // no usage text.
          if (task != null) { task.setReturnCode(task.ERROR); }
          //Check for incorrect jar files on the CLASSPATH
          logger.log(ncde.getMessage(), -2);
          logger.log(logger.TMS_RESOURCE.getString("CR_CLNT_CLASSPATH_INCOMPLETE"),-2);
          logger.log(getStackTrace(ncde),2);
       }
       catch (Throwable t)
       {
          if (task != null) { task.setReturnCode(task.ERROR); }
          // Falls back to standard error if logging is not available.
          if (logger == null)
          {
             t.printStackTrace();
          }
          else
          {
             logger.log(t.toString(), -2);
             logger.log(getStackTrace(t),2);
          }
          usage();
       }
       finally
       {
          // Runs on every path, including the default case's return, so the trace file is closed
          // before exit.
          if (isTracing) { traceFile.close(); }
          if (task != null)
          {
             System.exit(task.getReturnCode());
          }
          else
          {
             // ERROR is a static constant, so reading it through a null task reference does not
             // dereference the reference. A run that never builds a task exits with 2.
             System.exit(task.ERROR);
          }
       }
    }
 //--------------------------------------------------------------------------

   public static Properties readProps(String[] argv) throws IOException
   {
      // Each argument becomes one line of properties text, so "func=x" "key=y" is loaded as two
      // entries.
      StringBuffer strb = new StringBuffer();
      for (int i=0; i < argv.length; i++)
      {
         // Properties.load treats a backslash as an escape character. Doubling each one keeps a
         // path such as C:\dir intact after loading.
         strb.append(argv[i].replace("\\", "\\\\"));
         strb.append('\n');
      }
      String str = toASCII(strb.toString()); //escape non-ASCII characters for Properties.load
      ByteArrayInputStream bais = new ByteArrayInputStream(str.getBytes());
      Properties props = new Properties();
      props.load(bais);
      // Supplies the default props file name that every func case passes on.
      if (props.getProperty("props")==null)
      {
         props.setProperty("props","report.props");
         logger.log("DEFAULT: props=report.props",0);
      }
      return props;
   }

  //--------------------------------------------------------------------------

    /**
     * Method:       usage
     *
     *
     *
     *
     ************************************************/
    public static void usage() {

        logger.log("usage: "+logger.CMDLINE_RESOURCE.getClass().getName(),1);
        System.out.println(logger.CMDLINE_RESOURCE.getString("usage"));
    }

    private static void setAppMsgLevel()
    {
        String msgLevel = props.getProperty("cmdlinereport.verbosity");
        int intMsgLevel;
        try
        {
           // Integer.valueOf(null) throws NumberFormatException, so a missing setting takes the
           // catch path. Both that and an out-of-range value such as "5" give level 0.
           Integer iMsgLevel = Integer.valueOf(msgLevel);
           intMsgLevel = iMsgLevel.intValue();
           switch (intMsgLevel)
            {
              case 0 :
              case 1 :
              case 2 :
                  AppMsgLevel = intMsgLevel;
                  break;
              default : AppMsgLevel = 0;  // default
            }
        }
        catch (NumberFormatException nfe)
        {
           AppMsgLevel = 0;  // default
        }
    }

   private static void initTracing(String[] argv)
   {
      // When the setting is absent this is null. The FileWriter constructor then throws, which the
      // catch below turns into tracing off.
      String traceFilename = props.getProperty("cmdlinereport.tracefile");

      StringBuffer cmdArgs = new StringBuffer();
      for (int i=0; i < argv.length; i++)
      {
         cmdArgs.append(argv[i]+" ");
      }
      try
      {
         // The second argument, true, appends, so successive runs add new "Starting Trace" blocks
         // to the same file. The header records the arguments and the current time.
         traceFile = new FileWriter(traceFilename, true);
         Date date = new Date();
         traceFile.write("\nStarting Trace\n" + cmdArgs.toString()
                         + "\nat " + date.toString() + "\n");
         System.out.println("[INFO] Trace File "+traceFilename);
         isTracing = true;
      }
      catch (Exception ex)
      {
         // Any failure to open or write the trace file just disables tracing. The command still
         // runs, and messages go only to the console.
         isTracing = false;
      }
   }
    //--------------------------------------------------------------------------

    /**
     * Method:       isTracing
     *
     *
     *
     * @return boolean indicating true or false
     *
     ************************************************/
    public static boolean isTracing() {

          return isTracing;
    }

    //--------------------------------------------------------------------------

    /**
     * Method:       getTraceFile
     *
     *
     *
     * @return FileWriter of the trace file
     *
     ************************************************/
    public static FileWriter getTraceFile() {

          return traceFile;
    }
   //--------------------------------------------------------------------------

    /**
     * Method:       getAppMsgLevel
     *
     *
     *
     * @return int
     *
     ************************************************/
    public static int getAppMsgLevel() {

          return AppMsgLevel;
    }
    //--------------------------------------------------------------------------

    /**
     * Method:       getStackTrace
     *
     *
     *
     * @return the stack trace of t as a String
     *
     ************************************************/
    public static String getStackTrace(Throwable t) {

        // Captures printStackTrace output into a string so it can be passed to the logger at debug
        // level.
        StringWriter strwr = new StringWriter();
        PrintWriter prwr = new PrintWriter(strwr);
        t.printStackTrace(prwr);
        return strwr.toString();
    }
    //--------------------------------------------------------------------------

    // replace non-ASCII characters with \\uXXXX escapes
    public static String toASCII(String str)
    {
        StringBuffer sb = new StringBuffer();
        for (int i=0; i < str.length(); i++)
        {
            int c = str.charAt(i);
            if (c < 0x80)
            {
                sb.append(str.substring(i, i+1));
            }
            else
            {
                sb.append("\\u");
                if      (c < 0x100)  { sb.append("00"); }
                else if (c < 0x1000) { sb.append("0"); }
                sb.append(Integer.toHexString(c));
            }
        }
        return sb.toString();
    }
}
