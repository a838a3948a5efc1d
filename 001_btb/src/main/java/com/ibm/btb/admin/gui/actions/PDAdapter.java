package com.ibm.btb.admin.gui.actions;

import com.ibm.btb.utils.LogTraceWrapper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** 
 * This class implements an adapter for the private Tivoli
 * PD method <i>com.tivoli.mts.SvrSslCfg</i>. It fills in a
 * return code and, for failure, a message from the exception
 * thrown in the method.
 *
 */

public class PDAdapter { 

    /** IBM Copyright string	 */
    private static final String CR = "Licensed Materials - Property of IBM "
    		+ "5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved "
    		+ "US Government Users Restricted Rights - Use, duplication or "
    		+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
    /** Version/build string	 */
    private static final String BI = "$Revision: @(#)83 1.9 pm/code/webapp/src/com/ibm/btb/admin/gui/actions/PDAdapter.java, TUG_ADMIN, pm_1.2.3, 051018d 02/04/10 14:22:04 $";

    /** Trace logger */
    private static final LogTraceWrapper log = new LogTraceWrapper("ADMIN");
    /** Classname string */
    private Object className = this.getClass().getName();

    //	///////////////////////////////////////////////////////////////////// //
    //  Return codes for operations							 			//
    //	These are assigned to return codes directly for internal use			//
    //  - these should be translated before exposing to external apps ...		//
    //	///////////////////////////////////////////////////////////////////// //

    /** TRACE debugging flag */
    private static final boolean debug = false;

    //	OK	= everything good
    /** Completed successfully */
    private static final int OK			= 0;
    //	Invocation target exception - underlying exception has thrown
    /** Exception thrown in methods */
    private static final int invocTargetRC 		= 2;
    //	Class not found - someone did not stage this properly
    /** Missing class error */
    private static final int noClassFoundRC 		= 3;
    //  No main method found - someone did not stage this correctly
    /** Missing main method error */
    private static final int noMainFoundRC   	= 4;
    //	IllegalAccess thrown - someone did not stage this correctly	
    /** Someone attempted an illegal access */
    private static final int illegalAccessRC 	= 5;
    //	IllegalArgument thrown - someone did not stage this correctly	
    /** Illegal argument error */	
    private static final int illegalArgRC    	= 6;
    //	ExceptionInInitializerError - someone did not stage correctly *****
    /**  Initialization error */
    private static final int exceptionInitRC 	= 7;
    /** Null pointer exception */
    private static final int nullPtrRC	  		= 8;
    //	generic error, used as default for catch(Exception e)
    /** Generic error */
    private static final int badRC		  		= 9;

    //  Strings for constructing command output
    /** Space seperator string */
    private static final String blank = " ";
    /** End-Of-line string */
    private static final String eol = "\n";

    //	PD Message Interceptor Server class
    /** SSL setup class*/
    private static final String SvrSslCfg = "com.tivoli.mts.SvrSslCfg";

    /**
     * Passes the elements of the command object to the main method of
     * the SvrSslCfg class through reflection. The rcVal and retValString
     * members of the return object are filled in with the results.
     * 
     */ 

    protected void execute(PDCmd myCmd, PDRetVal myRetVal){
        // This array is replaced by getCommand() in the try block; its size only matters if that
        // call fails.
        String[] command = new String[myCmd.getCount()];
        // The masked copy is sized from getCount(), so it must match the length getCommand()
        // returns or the arraycopy below throws.
        String[] logCommand = new String[myCmd.getCount()];
        final String methodName = "execute";

        Object[] plist_obj = new Object[2];
        Method mainMethod = null;

        plist_obj[0] = myCmd;
        plist_obj[1] = myRetVal;

        if (log.isTracing()){
            log.entry(className, methodName, "-> execute(cmd, rc)", plist_obj);
        }

        try{
            command = myCmd.getCommand();
            //  copy of the command for tracing with the key (arg[1]) masked
            System.arraycopy(command, 0, logCommand, 0, logCommand.length);
            // Argument 1 is the key and is sent in clear, so it is masked in every traced or
            // logged copy. With fewer than two arguments this throws and the outer catch reports
            // badRC.
            logCommand[1] = "******** ";
            if (log.isTracing()){
                log.entry(className, methodName, "command[] = ", logCommand);
            }
			//  Now load the Tivoli PD SvrSslCfg class
			Class callClass = null;
		    try{
		        // If the class cannot be loaded, rcVal becomes noClassFoundRC and the reflective
		        // call is skipped.
		        callClass = Class.forName(SvrSslCfg);
		    } catch (ClassNotFoundException e) {
		        log.trapexception(className, methodName, e);
				myRetVal.rcVal = noClassFoundRC;
			}
			
			
			// This check relies on rcVal entering as OK (0). A return object reused without
			// clear() that still holds an earlier failure code skips the call.
			if (myRetVal.rcVal == OK){						//  = 0
				Method[] methods = callClass.getDeclaredMethods();
				for (int i=0; i<methods.length;i++){
					// Matching is by name only; if several methods are named "main", the last one
					// found is used.
					if ((methods[i].getName()).equals("main")){
						mainMethod = methods[i];
					}	
				}								
				if (mainMethod != null){
					try{
						Object[] objParm = new Object[1];
						objParm[0] = command;
						// The call is static, so the target is null. The String array is wrapped
						// in an Object array so it is passed as one argument and not spread as
						// varargs.
						mainMethod.invoke(null, objParm);
						myRetVal.rcVal = OK;
					} catch (InvocationTargetException e){
						//  see if throwable provides more info
						Throwable te = e.getTargetException();

						log.trapexception(className, methodName, te);
						// The message comes from the exception thrown inside main, not from the
						// reflective wrapper.
						myRetVal.retValString = te.getMessage();
						myRetVal.rcVal = invocTargetRC;					//  = 2
					} catch (IllegalAccessException e) {
						log.trapexception(className, methodName, e);
						myRetVal.retValString = e.getMessage();
						myRetVal.rcVal = illegalAccessRC;				//  = 5
					} catch (IllegalArgumentException e) {
						log.trapexception(className, methodName, e);
						myRetVal.retValString = e.getMessage();
						myRetVal.rcVal = illegalArgRC;					//  = 6
					} catch (ExceptionInInitializerError e) {
						// The logged exception is the one inside the initializer, but the stored
						// message is the wrapper's.
						Throwable te = e.getException();
						log.trapexception(className, methodName, te);
						myRetVal.retValString = e.getMessage();
						myRetVal.rcVal = exceptionInitRC;				//  = 7
					} catch (NullPointerException e) {
						log.trapexception(className, methodName, e);
						myRetVal.retValString = e.getMessage();
						myRetVal.rcVal = nullPtrRC;						//  = 8
					}
		    	} else {
					// This test always holds here, since the else is reached only when mainMethod
					// is null.
					if (mainMethod == null){
						log.fatal(className, methodName, "SvrSslCfg_no_main_found");
						myRetVal.rcVal = noMainFoundRC;
			    	}							
		    	}
			}
			// The failure message rebuilds the command with the key masked again, prefixed by the
			// class name, for example "com.tivoli.mts.SvrSslCfg user0001 ******** host ...".
			if (myRetVal.rcVal != OK){
				StringBuffer command_Buf = new StringBuffer();
				String cmdStr = null;
				String s = null;  
				for (int i = 0; i < command.length; i++ ){
					s = new StringBuffer().append(command[i]).append(blank).toString();
					//	SvrSslCfg key is in clear - mask it
					//  key is arg[1] in args
					if (i != 1){
						command_Buf.append(s);
					} else {
						command_Buf.append("******** ");
					}
				}
				cmdStr	=	command_Buf.toString();
				cmdStr	=	new StringBuffer().append(SvrSslCfg).append(" ").
					append(cmdStr).toString();
				//  log the failure; the result goes back to the caller
				//  in the return object
				String src = Integer.toString(myRetVal.rcVal);
				Object[] obj = new Object[2];
				obj[0] = cmdStr;
				obj[1] = new StringBuffer().append("RC: ").append(src).
				append(" Reason: ").
				append(myRetVal.retValString).toString();
	        	log.error(className, 
										methodName, 
										"PDAdapter_command_failed", 
										obj);
			}	
        } catch (Exception e){
			// An unexpected exception overrides any earlier code with badRC. The message read
			// below is not stored in retValString, so the logged reason shows the previous text.
			myRetVal.rcVal = badRC;
			String src = Integer.toString(myRetVal.rcVal);
			//  if there is no message use e.toString
			String msg = e.getMessage();
			if (msg == null){
			    msg = e.toString();
			}
			Object[] obj = new Object[2];
			// This logs the masked copy, so the key stays hidden even when the failure happens
			// outside the reflective call.
			obj[0] = logCommand;
			obj[1] = new StringBuffer().append("RC: ").append(src).append(" Reason: ").
			append(myRetVal.retValString).toString();
        	log.error(className, 
										methodName, 
										"PDAdapter_command_failed", 
										obj);
        }
        plist_obj[0] = myCmd;
        plist_obj[1] = myRetVal;
        if (log.isTracing()){
            log.exit(className, methodName, "<- execute(cmd, rc)", 
										 plist_obj);
        }
    }

    public static void main(String[] args) throws Exception {
		
        final PDCmd myCmd = new PDCmd();
        final PDRetVal myRetVal = new PDRetVal();
        final PDAdapter myAdapter = new PDAdapter();
		
		// This is a sample argument order. Argument 1 is the one that execute masks.
		myCmd.addElement("user0001");
		myCmd.addElement("PASSWORD");
		myCmd.addElement("pdserver.example");
		myCmd.addElement("pdserver.example"); 
		myCmd.addElement("7135");
		myCmd.addElement("7136");
        myAdapter.execute(myCmd, myRetVal);
		
        return;
    }
}
