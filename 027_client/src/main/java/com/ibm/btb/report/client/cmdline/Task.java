/*
 * Base class for the command-line tasks. It holds a process return code, which CmdReport passes to
 * System.exit, and routes log messages both to CmdReport's trace file and to the console. Each
 * message gets a level tag and is filtered against CmdReport's verbosity level. Subclasses supply
 * execute and validate.
 */
package com.ibm.btb.report.client.cmdline;

import com.ibm.btb.report.client.tasks.ReportClientLogger;

/**
 * Class:         Task
 *
 * See Also:
 *
 * Description:
***/

public abstract class Task implements ReportClientLogger
{

    /*************************************************************************
     * CONSTANTS
     *************************************************************************/

     public static final int SUCCESS = 0;
     /**
      * The return code starts as SUCCESS (0). CmdReport sets ERROR when a task fails with an
      * exception.
      */
     public static final int RETRY   = 1;
     public static final int ERROR   = 2;

     /*************************************************************************
     * MEMBERS
     *************************************************************************/

    private int         returnCode = SUCCESS;

   /*************************************************************************
    * METHODS
    *************************************************************************/

   /**
    * Method:       execute
    *
    */
    public abstract void execute();
   //--------------------------------------------------------------------------

   /**
    * Method:       validate
    *
    */
    public abstract void validate();

   //--------------------------------------------------------------------------

   /**
    * Method:       log
    *
    * Prefixes the message with its level tag and writes it out.
    *
    * @param message
    * @param msgLevel
    *
    ************************************************/
    public void log(String message, int msgLevel)
    {
        // Levels run from -2 (error) to 2 (debug). A level outside that range is dropped without
        // being written anywhere.
        switch (msgLevel)
        {
            case -2 : output("[ERR] "+message, msgLevel); break;
            case -1 : output("[WARN] "+message, msgLevel); break;
            case 0  : output("[INFO] "+message, msgLevel); break;
            case 1  : output("[VERBOSE] "+message, msgLevel); break;
            case 2  : output("[DEBUG] "+message, msgLevel); break;
            default: break;
        }
    }
  //--------------------------------------------------------------------------

    /**
     * Method:       output
     *
     *
     *
     * @param message
     *
     ************************************************/
    private void output(String message, int msgLevel)
    {
       try
       {
          // Every tagged message goes to the trace file whatever the verbosity. Write failures are
          // ignored, so logging never interrupts a task.
          if (CmdReport.isTracing())
          {
             CmdReport.getTraceFile().write(message+"\n");
          }
       }
       catch (Exception ioe) {       }
       // A message reaches the console only when its level is at or below the verbosity. At
       // verbosity 1, for example, ERR through VERBOSE print and DEBUG does not.
       if ( CmdReport.getAppMsgLevel() >= msgLevel )
       {
           System.out.println(message);
       }
    }


    /**
     * Method:       getReturnCode
     *
     *
     *
     * @return int
     *
     ************************************************/
    public int getReturnCode() {

          return returnCode;
    }
   //--------------------------------------------------------------------------

   /**
    * Method:       setReturnCode
    *
    *
    *
    * @param returnCode
    *
    ************************************************/
    public void setReturnCode( int returnCode) {

        this.returnCode = returnCode;

    }

}
