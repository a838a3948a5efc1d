/*
 * Base for the view tool's output writers: it holds the configuration Properties and a character
 * Writer shared with subclasses, and refuses to replace an existing file unless the OVERWRITE
 * setting allows it. Subclasses open, write strings and streams, finish and close; setProps must
 * run before overwriteCheck, which reads props.
 */
package com.ibm.btb.tools.archive.view;

import com.ibm.btb.tools.utils.log.IToolsLTWrapper;

import java.io.File;
import java.io.InputStream;
import java.io.Writer;
import java.util.Properties;

public abstract class AbstractWriter implements ViewToolWriter {

    /**
     * Set only through setProps; null until then, so overwriteCheck would fail with a
     * NullPointerException if called first.
     */
    protected Properties props;
    /**
     * Subclasses open and release this writer; null means no text output is open.
     */
    protected Writer out = null;
    
   
    /**
     * Fails if the file already exists and overwriting is not allowed.
     * @param currentFile
     * @throws ViewToolException
     */
    public void overwriteCheck(File currentFile) throws ViewToolException {
    	
    	if(log.isTracing())log.entry(this, "overwriteCheck", "Input Parameters:", new Object[]{currentFile});
    	
    	// Boolean.valueOf gives true only for the text true in any letter case, so a missing or
    	// misspelled OVERWRITE value keeps existing files protected.
    	boolean overwrite = Boolean.valueOf(props.getProperty("OVERWRITE")).booleanValue();
    	if(log.isTracing())log.debug(this, "overwriteCheck", "The overwrite policy is set to "+overwrite);
    	
		// With OVERWRITE=true the file is not inspected at all; a file that does not exist passes
		// under either setting.
		if(!overwrite && (currentFile.exists())){
			if(log.isTracing())log.debug(this, "overwriteCheck", "The file '"+currentFile.getAbsolutePath()+"' already exists");
			ViewToolException vte = new ViewToolException("OVERWRITE_ERROR", new Object[]{currentFile.getAbsolutePath()}, 11);
			vte.fillInStackTrace();
			if(log.isTracing())log.trap(this, "overwriteCheck", vte);
			throw vte;
		}
    }
	
    public abstract void openForWrite(String fileExt) throws ViewToolException;
    
    public abstract void write(String out2write, String fileExt) throws ViewToolException;
    
    public abstract void write(InputStream in, String location) throws ViewToolException;
    
    public abstract void finish() throws ViewToolException;

    
    public void setProps(final Properties props) {
        this.props = props;
    }
    
    public abstract void close() throws ViewToolException;
    
    
    //Tools common logging and tracing support
	protected static IToolsLTWrapper log = ViewProcessor.log;
	
    public static final String CR="Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2003, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
    
    public static final String BI="$ Revision: @(#)99 1.7 pm/code/archive/src/com/ibm/btb/tools/archive/view/ViewToolConstants.java, ARCHIVE, pm_1.2.3, 051018d 04/02/04 12:46:32 $";
}
