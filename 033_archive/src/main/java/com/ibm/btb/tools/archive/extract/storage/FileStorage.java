/*
 * Writes batches of request records as XML text into temporary files in a working directory, and
 * turns each finished file into a compressed archive in a target directory. storeInformation opens
 * a file lazily, copies each request's text through a small buffer, and, unless large-file support
 * is on, starts a new numbered segment when the next record would reach the size cap. complete()
 * closes the XML, records the segment's first and last server times as metadata, compresses the
 * file and deletes the temporary copy. Call complete() after the last batch so the final segment
 * is emitted.
 */
package com.ibm.btb.tools.archive.extract.storage;

import com.ibm.btb.tools.archive.common.ArchiveException;
import com.ibm.btb.tools.archive.common.ArchiveMetaData;
import com.ibm.btb.tools.archive.common.ArchiveMetaDataFactory;
import com.ibm.btb.tools.archive.extract.ExtractProcessingStatus;
import com.ibm.btb.tools.archive.extract.common.ExtractToolConstants;
import com.ibm.btb.tools.archive.extract.exceptions.ETRuntimeException;
import com.ibm.btb.tools.archive.valueobjects.AccessRecordVO;
import com.ibm.btb.tools.archive.valueobjects.RequestVO;
import com.ibm.btb.tools.utils.log.IToolsLTWrapper;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * This class stores the Request information read from the database into the xml file.
 */
public class FileStorage implements IStorageOfRecords
{
  private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
  private static final String BI = "$Revision: @(#)44 1.18 pm/code/archive/src/com/ibm/btb/tools/archive/extract/storage/FileStorage.java, ARCHIVE, pm_1.2.3, 051018d 04/02/10 18:55:32 $";

  private static final String XML_START = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";

  private static final String REPORT_START = "<pm-report>\n";
  
  private static final String REPORTCONTENTS_OPEN = "<report-contents>\n";

  private static final String ACCESSREPORT_START = "<access-report>\n";
  
  private static final String REPORT_END ="</pm-report>";
  
  private static final String REPORTCONTENTS_CLOSE ="</report-contents>\n";

  private static final String ACCESSREPORT_CLOSE = "</access-report>\n";

  private String fileName = null;
  private File xmlFileData = null;
  private BufferedWriter bufferedWriter = null;
  private static final int MAXLEN = 2048;
  /**
   * Size cap in characters for one segment; it is static, so a value set from the property by any
   * constructor applies to every instance afterwards.
   */
  private static long MAXFILESIZE_ALLOWED =  2146435072L;
  /**
   * Reusable transfer buffer: each record reaches the writer in chunks of at most MAXLEN chars.
   */
  private char[] array = new char[MAXLEN];
  
  private String workingDir = null;
  private File fWorkingDir = null;
  private String targetDir = null;
  private boolean enableLargeFS = false;
  /**
   * Counter added to the temp-file prefix and incremented per segment, giving AREXT1, AREXT2 and
   * so on.
   */
  private long segNumber = 1;
  /**
   * Characters of record data in the current segment; header tags are not counted because
   * createNewFile resets this before writing them.
   */
  private long lenWritten = 0;
  private long startTime = 0;
  /**
   * Last request written in full; its server time becomes the segment end time, paired with
   * startTime taken from the segment's first request.
   */
  private RequestVO lastReqWritten = null;
  private String xmlFileName = "AREXT";
  private String xmlPostFix = ".xml";
  private static ArchiveMetaDataFactory amFactory = ArchiveMetaDataFactory.getInstance((short)0);
  
  private ExtractProcessingStatus eps = null;
  private IToolsLTWrapper log = ExtractToolConstants.ltWrapper;
  
  public FileStorage(String inpWorkingDir, 
  			 String inputTargetDir, 
  	 		 boolean enableLargeFileSystemSupport, 
  	 		 ExtractProcessingStatus inputEps) throws IOException {
    String methodName = "FileStorage";
    if (log.isTracing())
    {
    	log.entry(this, methodName, new Object[] {inpWorkingDir, inputTargetDir, new Boolean(enableLargeFileSystemSupport)});
    }
    eps = inputEps;
    
    workingDir = inpWorkingDir;
    targetDir = inputTargetDir;
    enableLargeFS = enableLargeFileSystemSupport;
    // Optional size override. For example, "500" is raised to 1048576, "abc" fails to parse and
    // keeps the default, and anything above 2146435072 is lowered to it.
    String propStr=System.getProperty("ARCHIVE_EXTRACT_XML_FILE_SIZE");
    if(propStr!=null) {
      long value = 2146435072L;
      try{
		value = Long.parseLong(propStr);
      }catch(NumberFormatException nfe){
		if (log.isTracing())
		{
	    	log.debug(this, methodName, new StringBuffer().append("Unexpected exception -- Parsing string : ").append(propStr).toString());
	    }
      }
      // Clamp the configured size between 1MB and the 2GB default
      if(value<1048576L) value=1048576L;
      if(value>2146435072L) value=2146435072L;
      if (log.isTracing())
	  {
	      log.debug(this, methodName, new StringBuffer().append("Setting the XML file size to be : ").append(value).toString());
	  }
    	
      MAXFILESIZE_ALLOWED  = value; 
    }
    // A null working directory reaches File.createTempFile as null, which places segments in the
    // default temporary directory.
    fWorkingDir = workingDir == null ? null : new File(workingDir);
    if (log.isTracing())
    {
    	log.exit(this, methodName, null);
    }
  }

  public void storeInformation(List list) throws ArchiveException
  {
  	String methodName = "storeInformation";
  	if (log.isTracing())
    {
      log.entry(this, methodName, new Object[] {"Input list -- not traced "});
    }
  	// The first segment is opened lazily, so the list must hold at least one request on the first
  	// call.
  	if(fileName == null){
  		createNewFile(list.get(0));
		if (log.isTracing())
	    {
			log.debug(this, methodName, new StringBuffer().append("Creating new XML File with name : ").append(fileName).toString());
		}
  	}
  	for (int i=0; i < list.size(); i++) {
  		RequestVO reqVo = (RequestVO)list.get(i);
  		try {
	    	String toWrite = reqVo.toString();
	  		if(!enableLargeFS){
	  			long len = toWrite.length();
	  			// A record that alone reaches the cap on an empty segment is written anyway;
	  			// rolling over would only open another empty segment and retry forever.
	  			if(lenWritten==0 && len>=MAXFILESIZE_ALLOWED) {
	  				log.info(this, methodName, "ONE_SINGLE_REQ_EXCEEDED_FILE_SIZE", 
	  						 new Object[] {new Long(MAXFILESIZE_ALLOWED)});  //Log message
    			    log.debug(this, methodName, " The length of the record to be written is > the MAXFILESIZE_ALLOWED So write this record other wise it will be in a loop" );
    			}  	
    			else if( (len+lenWritten)>=MAXFILESIZE_ALLOWED ){   
	    			complete();
	    			fileName = null;
	    			createNewFile(list.get(i));
	    			if (log.isTracing())
	    		    {
	    				log.debug(this, methodName, new StringBuffer().append("Creating new file after exhaustion of 2GB with file name : ").append(fileName).toString());
	    			}
	    		}
	    	}
	    	StringReader sread = new StringReader(toWrite);
	    	int len = 0;
	    	try{
    			while((len = sread.read(array, 0, MAXLEN)) > 0){
	    			bufferedWriter.write(array,0,len);
	    			lenWritten += len;
	    		}
    			// Set only after the whole record is written, so a record that fails partway never
    			// supplies the end time.
    			lastReqWritten = reqVo;
	    	}catch(IOException ioex) {
	    		throw new ArchiveException(ioex, null, null, null, 0);
	    	}
	    } catch (ETRuntimeException e) {
	    	// A request rejected with ETRuntimeException is skipped: the run is marked WARNING,
	    	// the IDs of its access records are logged comma-separated, and the loop continues.
	    	eps.setStatus(ExtractProcessingStatus.WARNING);
	    	StringBuffer arIds = new StringBuffer();
	    	ArrayList reqList = reqVo.getRecords();
	    	for (int k = 0; k < reqList.size(); k++) {
	    		Object o = reqList.get(k); 
	    		if (o instanceof AccessRecordVO) {
	    			AccessRecordVO arvo = (AccessRecordVO) o;
	    			arIds.append(arvo.getAccessId());
	    			arIds.append(",");
	    		}	   		
	    	}
	    	log.warn(this, methodName, "INVALID_REQUEST_OBJECT_FOUND", new Object[] {arIds.toString()}, e);
	    }
  	}
  }

  private void createNewFile(Object object) throws ArchiveException{
  	String methodName = "createNewFile";
  	RequestVO reqVo = (RequestVO)object;
  	startTime = reqVo.getServerTime();
  	StringBuffer buff = new StringBuffer();
  	buff.append(xmlFileName);
  	buff.append(segNumber++);
  	lenWritten = 0;
  	try{
	  	File file = File.createTempFile(buff.toString(),xmlPostFix, fWorkingDir);
	  	xmlFileData = file;
	  	fileName = file.getAbsolutePath();
	  	if (log.isTracing())
	    {
			log.debug(this, methodName, new StringBuffer().append("Creating the File : ").append(fileName).toString());
		}
  		bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
	    writeHeader();
  	}catch(IOException ioe) {
  		throw (new ArchiveException(ioe, null, null, null, 0));
  	} 
  	return;
  }
  
  /**
   * Opens the four nested elements that writeFooter closes in reverse order; both must stay in
   * step for the XML to be well formed.
   */
  private void writeHeader() throws IOException {
    //<xml>
    bufferedWriter.write(XML_START);
    //<pm-report>
    bufferedWriter.write(REPORT_START);  
    //<report-contents>
    bufferedWriter.write(REPORTCONTENTS_OPEN);
    //<access-report>
    bufferedWriter.write(ACCESSREPORT_START);
  }

  public void complete() throws ArchiveException{
  	 String methodName = "complete";
  	 if (log.isTracing())
  	 {
  	 	log.entry(this, methodName, null);
  	 }
	  // Does nothing if no segment was ever opened.
	  if(bufferedWriter != null){
	  	try{
		  // The footer goes after all records, and the writer is closed so the file is complete on
		  // disk before the compressor reads it by name.
		  bufferedWriter.flush();
		//xml footer
		  writeFooter();
		  bufferedWriter.flush();
		  bufferedWriter.close();
		  
		  if (log.isTracing())
		    {
		    	log.debug(this, methodName, "Creating and Writing metadata");
		  }
		  // Each file is described as one segment spanning the server times of its first and last
		  // written requests.
		  ArchiveMetaData mdata = amFactory.getEmptyMetaData();
		  mdata.setSegmentCount(1);
		  mdata.setSegmentStartTime(0, startTime);
		  mdata.setSegmentEndTime(0, lastReqWritten.getServerTime());
		  // Errors while building the compressed archive propagate as ArchiveException and skip
		  // the deletion below.
		  ICreateCompressedFile comFile =  CompressedFileCreatorFactory.getInstance(targetDir, mdata, fileName, null);
		  if (log.isTracing())
		    {
				log.debug(this, methodName, "Writing in to Zip file");
			}
		  comFile.writeDataIntoCompressedFile(); 
 	  }catch(IOException ioe){
	  	throw (new ArchiveException(ioe, null, null, null, 0));
	  }catch(ArchiveException ae){
	  	throw ae;
	  }
	  // Deleting the temporary XML is best effort: a false result or any Throwable is only traced,
	  // never thrown.
	  try {
	  	  if (!xmlFileData.delete()) {
		  	  	if (log.isTracing())
			    {
					log.debug(this, methodName, new StringBuffer().append("Unable to delete the temporary File ").append(xmlFileData.getAbsolutePath()).toString());
				}
	  	  	}
	  	  }catch(Throwable t){
	  	  	if (log.isTracing())
			    {
	  	  		log.debug(this, methodName, new StringBuffer().append("Unable to delete the temporary File ").append(xmlFileData.getAbsolutePath()).append(" Throwable Recived : ").append(t.getMessage()).toString());
			}
	  	  }
	  }
	if (log.isTracing())
  	{
	  	log.exit(this, methodName, null);
	}
  }

  private void writeFooter() throws IOException {
    //</access-report>
    bufferedWriter.write(ACCESSREPORT_CLOSE);
    //</report-contents>
    bufferedWriter.write(REPORTCONTENTS_CLOSE);
    //</pm-report>
    bufferedWriter.write(REPORT_END);
  }
  
}
