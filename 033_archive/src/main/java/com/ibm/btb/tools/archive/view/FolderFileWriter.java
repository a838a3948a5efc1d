/*
 * Writes view output as files under the folder named by the LOCATION property. Text goes through
 * openForWrite, which closes any previous file and opens a UTF-8 writer in the inherited out
 * field; write(String, String) appends to it and finish flushes, closes and clears it. Stream
 * content goes through write(InputStream, String), which creates and closes its own file per call.
 * setProps creates the LOCATION folder up front.
 */
package com.ibm.btb.tools.archive.view;

import com.ibm.btb.tools.utils.log.IToolsLTWrapper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.util.Properties;

/**
 * 
 * Generate files to a specified destination folder
 */
public class FolderFileWriter extends AbstractWriter {


	public void openForWrite(String fileExt) throws ViewToolException {
		// Closing the previous writer first keeps at most one text file open; each call starts a
		// new file.
		finish(); //previous if applicable
		
        File outputFile = null;
        String parent = props.getProperty("LOCATION");
        try {
            // fileExt is a path relative to LOCATION, e.g. LOCATION /out with fileExt
            // view/index.xml names /out/view/index.xml.
            outputFile = new File(parent, fileExt);
            
            //check for overwrite option
            overwriteCheck(outputFile);
            if(log.isTracing())log.debug(this, "writeToFolder", "File location:"+ outputFile.getAbsolutePath());
            
            //create parent
            outputFile.getParentFile().mkdirs();
            
            //create file
            outputFile.createNewFile();
            // If the file exists and OVERWRITE allows it, createNewFile leaves it and
            // FileOutputStream truncates it.
            out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(outputFile),"UTF-8"));
        } catch (IOException ioe){
        	// Ensures later string writes fail with OUTPUT_WRITER_ERROR rather than reach a
        	// half-opened file.
        	out = null;
        	ViewToolException vte = new ViewToolException(ioe, "OUTPUT_WRITER_ERROR", null, 11);
            if(log.isTracing()) log.trap(this, "writeToFolder", ioe);
            throw vte;
        }
    }
    
    /**
     * @param data
     * @param parent
     * @param fileExt
     * @throws ViewToolException
     */
    private void writeToFolder(String data, String parent, String fileExt) throws ViewToolException {
    	if(log.isTracing())log.entry(this, "writeToFolder", "Input Parameters:", new Object[]{new StringBuffer().append("String(").append(data.length()).append("chars)").toString(), parent, fileExt});
    	
    	// openForWrite must have succeeded first; parent and fileExt are only traced, and the
    	// target is whatever file out currently holds.
    	if(out == null){
    		ViewToolException vte = new ViewToolException("OUTPUT_WRITER_ERROR", null, 11);
            if(log.isTracing()) log.trap(this, "writeToFolder", vte);
            throw vte;	
    	}
    	
        try {
        
        	if(log.isTracing())log.debug(this, "writeToFolder", "Begin writing data to folder");
        	
        	StringReader stream = new StringReader(data);
        	
            int len = 0;
            char[] array = new char[2048];
            // Copies in 2048-character chunks until read returns -1; an empty string writes
            // nothing.
            while ((len = stream.read(array,0,2048)) > 0) {
            	out.write(array, 0, len);
            }
            stream.close();
            if(log.isTracing())log.debug(this, "writeToFolder", "Successfully wrote data to folder");
        } catch (IOException ioe) {
        	
        	ViewToolException vte = new ViewToolException(ioe, "OUTPUT_WRITER_ERROR", null, 11);
            if(log.isTracing()) log.trap(this, "writeToFolder", vte);
            
            finish();
            
            throw vte;
        }finally{
        	// Flushing after every string pushes it to the file even if finish is never called;
        	// after a failed write out is already null and this is skipped.
        	try{if(out != null)out.flush();}catch(IOException ioe){
        		ViewToolException vte = new ViewToolException(ioe, "OUTPUT_WRITER_ERROR", null, 11);
        		if(log.isTracing()) log.trap(this, "writeToFolder", ioe);
        		finish();
                throw vte;
        	}
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.tools.archive.view.ViewToolWriter#write(java.lang.String, java.lang.String)
     */
    public void write(String out2write, String fileExt) throws ViewToolException {
        writeToFolder(out2write, props.getProperty("LOCATION"), fileExt);
    }

    public void finish() throws ViewToolException {
    	// With nothing open finish does nothing, so it can run repeatedly.
    	if(out != null){
    		try{
    			out.flush();
    			out.close();
    		}catch(IOException ioe){
    			ViewToolException vte = new ViewToolException(ioe, "OUTPUT_WRITER_ERROR", null, 11);
                if(log.isTracing()) log.trap(this, "writeToFolder", vte);
                throw vte;
    		}finally{
    			// Cleared even when flushing or closing fails, so a failed writer is never reused.
    			out = null;
    		}
    	}
    }

	/**
	 * @throws ViewToolException
	 */
	public void close() throws ViewToolException {
		//nothing to do
	}


	/* (non-Javadoc)
	 * @see com.ibm.btb.tools.archive.view.AbstractWriter#setProps(java.util.Properties)
	 */
	public void setProps(Properties props) {
		super.setProps(props);
		// Properties.get, unlike getProperty, consults no defaults table; a missing LOCATION
		// reaches new File(null), which throws NullPointerException.
		createParent((String)props.get("LOCATION"));
	}

	/**
	 * @param location
	 */
	private void createParent(String location) {
		File parentFile = new File(location);
		if(!parentFile.exists())
			parentFile.mkdirs();
	}

	/* (non-Javadoc)
	 * @see com.ibm.btb.tools.archive.view.ViewToolWriter#write(java.io.InputStream, java.lang.String)
	 */
	public void write(InputStream in, String location) throws ViewToolException {
		if(log.isTracing())log.entry(this, "write", "Input Parameters:", new Object[]{in,location});
		BufferedInputStream stream = new BufferedInputStream(in);
		// This local stream hides the inherited out field, so stream writes neither need nor
		// disturb an open text file.
		BufferedOutputStream out = null;
		try{
			// No overwrite check is made here; an existing file is truncated and rewritten.
			File outputFile = new File((String)props.get("LOCATION"), location);
			
			//create parent
			createParent(outputFile.getParent());
			
			if(log.isTracing())log.debug(this, "write", "Creating new file:"+outputFile.getCanonicalPath());
	        
			//create file
			outputFile.createNewFile();
	        
	        out = new BufferedOutputStream(new FileOutputStream(outputFile));
			if(log.isTracing())log.debug(this, "write", "Begin writing stream to folder");
			
			int len = 0;
	        byte[] array = new byte[2048];
	        // Copies 2048-byte chunks until read returns -1; the caller's stream is closed only
	        // when the copy finishes without error.
	        while ((len = stream.read(array,0,2048)) > 0) {
	        	out.write(array, 0, len);
	        }
	        stream.close();
	        
			if(log.isTracing())log.debug(this, "write", "Successfully wrote stream to folder");
		}catch(IOException ioe){
			ViewToolException vte = new ViewToolException(ioe, "OUTPUT_WRITER_ERROR", null, 11);
            if(log.isTracing()) log.trap(this, "write", ioe);
        	throw vte;
		}finally{
			// The output file is closed whether or not the copy succeeded.
			try{if(out != null) out.close();}catch(IOException ioe){
			ViewToolException vte = new ViewToolException(ioe, "OUTPUT_WRITER_ERROR", null, 11);
	        if(log.isTracing()) log.trap(this, "write", ioe);
        	throw vte;
			}
		}
		
	}
	
	//Tools common logging and tracing support
	private static IToolsLTWrapper log = ViewProcessor.log;

    public static final String CR="Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2003, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
    
    public static final String BI="$ Revision: @(#)99 1.7 pm/code/archive/src/com/ibm/btb/tools/archive/view/ViewToolConstants.java, ARCHIVE, pm_1.2.3, 051018d 04/02/04 12:46:32 $";
}
