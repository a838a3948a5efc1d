package com.ibm.btb.tools.archive.filter;

import com.ibm.btb.tools.archive.common.ArchiveException;
import com.ibm.btb.tools.archive.common.ArchiveMetaData;
import com.ibm.btb.tools.archive.common.ArchiveMetaDataFactory;
import com.ibm.btb.tools.utils.log.IToolsLTWrapper;
import com.ibm.btb.tools.utils.log.ToolsLTFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public class ArchiveFilter {

private final static IToolsLTWrapper log = ToolsLTFactory.getInstance("FILTER","com.ibm.btb.tools.archive.filter.FilterToolResources");
private final static String CLEANUP_DISABLED_PROPERTY =
    "com.ibm.btb.tools.archive.filter.ArchiveFilter.nocleanup";
    private ArchiveMetaData criteriaMetaData = null;
    private Collection archiveFiles = null;
    private IDocumentFilter documentFilter = null;
    private IInputReader inputReader = null;
    private IOutputBuilder builder = null;

    private static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI = "$Revision: @(#)08 1.6 pm/code/archive/src/com/ibm/btb/tools/archive/filter/ArchiveFilter.java, ARCHIVE, pm_1.2.3, 051018d 03/12/17 14:37:33 $";
    
		
    private ArchiveFilter() {}
  
    public ArchiveFilter(ArchiveMetaData criteria,
                         Collection archives,
                         IDocumentFilter df,
                         IInputReader ir,
                         IOutputBuilder ob) {

	   if (log.isTracing()) {
		  Object[] argArray = {criteria, archives, df, ir, ob};
		  log.entry(this, "ArchiveFilter", "Entering ArchiveFilter(ArchiveMetaData, Collection, IDocumentFilter, IInputReader, IOutputBuilder)", argArray);
	   }
	   criteriaMetaData = criteria;
       archiveFiles = archives;
       documentFilter = df;
       inputReader = ir;
       builder = ob;

	   if (log.isTracing()) {
		   log.exit(this, "ArchiveFilter", "Exiting ArchiveFilter(ArchiveMetaData, Collection, IDocumentFilter, IInputReader, IOutputBuilder)", null);
	   }

    }

    /**
     * Processes the archives in start-time order until the filter reports that output limits were
     * reached. It then writes the metadata, builds the final archive and cleans up, unless the
     * nocleanup property is set.
     */
    public void execute() throws FilterException {

       if (log.isTracing()) {
          log.entry(this, "execute", "Entering execute()", null);
       }
	   try {
                
                //set start time
		    long startTime = System.currentTimeMillis();
            
            documentFilter.setFilterCriteria(criteriaMetaData.getFilterCriteria());
            documentFilter.setOutputBuilder(builder);
            // Iterate through all of the archives and sort them properly
            // so that the output archive is correct.
			Iterator archiveFileIterator = null;

			ArrayList archiveFileList = sortArchiveFiles();

            //Initialize output builder with output meta data
            //so that it can be returned.       
            builder.initMetaData(criteriaMetaData.getFilterCriteria(),criteriaMetaData.getFilterTitle(),archiveFileList.size());
            
            //set metadata segment paths
            archiveFileIterator = archiveFileList.iterator();
            int archiveCount = 0;
            while (archiveFileIterator.hasNext()) {
                 ArchiveFile archiveFile = (ArchiveFile)archiveFileIterator.next();
                 String archivePath = archiveFile.getPath();
                 // Segment paths are indexed in sorted order, matching the order the documents are
                 // processed below.
                 builder.setMetaDataArchivePath(archiveCount,archivePath);
                 archiveCount++;
            
            }
            builder.openDocumentData();

			archiveFileIterator = archiveFileList.iterator();

            boolean continueProcessing = true;
            int archivesExamined = 0;
            ArchiveFile archiveFile = null;
           
                while (continueProcessing && archiveFileIterator.hasNext()) {
                   
                      archivesExamined++;
                      archiveFile = (ArchiveFile)archiveFileIterator.next();
                      
                      // Check the meta data to see if there is a need
                      // to process this archive.
                      ArchiveMetaData metaData = archiveFile.getMetaData();
    
                      // Archives whose metadata does not match the criteria are skipped but still
                      // counted as examined.
                      if (documentFilter.getRequiresProcessing(metaData)) {
                         
                         InputStream archiveInputStream = inputReader.getDocumentInputStream(archiveFile.getFile(),1);
                         continueProcessing = documentFilter.processDocument(archiveInputStream, archiveFile.getPath());
                         // The stream is left open if processDocument throws.
                         archiveInputStream.close();
                      }
                }
                
                // Notify the user if we stopped processing prior to
                // going through all of the archives. Print out the number of
                // archives searched and the last archive that was processed.
                
                if (!continueProcessing) {
                    Object[] args = {new Integer(archivesExamined),archiveFile.getPath()};
                    log.warn(this, "execute","OUTPUT_LIMITS_EXCEEDED",args,null);
                }

              
            builder.closeDocumentData();
            
                // Write out the meta data to the output.
                builder.writeMetaData(startTime,System.currentTimeMillis());

                // Write all of the data from the builder to the real output stream.
                builder.createFinalArchive();
			//cleanup unless disabled
			if (System.getProperty(CLEANUP_DISABLED_PROPERTY) == null) {
				builder.cleanUp();
			}
		  }

		  catch (IOException ioe) {
            throw new FilterException(ioe, "INPUT_ARCHIVE_IO_ERROR", null);
          }
          catch (ArchiveException ae) {
             throw new FilterException(ae);
          }

       if (log.isTracing()) {
          log.exit(this, "execute", "Exiting execute()", null);
       }
    }

    /**
     * Reads the metadata of each distinct archive and returns the archives sorted by the start
     * time of their first segment. Duplicates are removed by canonical path, so two different File
     * objects for the same file count once.
     */
    private ArrayList sortArchiveFiles() throws IOException, ArchiveException, FilterException {
        if (log.isTracing()) {
			log.entry(this, "sortArchiveFiles", "Entering sortArchiveFiles()", null);
        }
		// The following piece of code will loop through all of the
		// passed in Archive Files and then sort them according to
		// their start dates. This will make it easier to write to the
		// output.
		ArrayList archiveFileList = new ArrayList();
		ArchiveMetaDataFactory mdFactory = ArchiveMetaDataFactory.getInstance((short)1);

        //In order to ensure that there are no duplicates, we are using 
        //a map to accomplish this.
        HashMap fileMap = new HashMap();
        Iterator archiveIterator = archiveFiles.iterator();

        while (archiveIterator.hasNext()) {
               // Every element of the archive collection must be a File, or a ClassCastException
               // is thrown.
               File f = (File)archiveIterator.next();
               fileMap.put(f.getCanonicalPath(),f);
        }
	   
		Collection noDupsList = fileMap.values();

        Iterator noDupsIterator = noDupsList.iterator();

		while (noDupsIterator.hasNext()) {
            File f  = (File)noDupsIterator.next();

			InputStream metaDataStream = inputReader.getMetaDataInputStream(f);
            ArchiveMetaData metaData = mdFactory.readMetaData(metaDataStream,f.getCanonicalPath());
			archiveFileList.add(new ArchiveFile(f,metaData,f.getCanonicalPath()));
			// The stream is left open if readMetaData throws.
			metaDataStream.close();
        }
		// The sort is stable, so archives with equal start times keep the HashMap's iteration
		// order, which is not defined.
		Collections.sort(archiveFileList);

        if (log.isTracing()) {
		   Object[] retArray = {archiveFileList};
		   log.exit(this, "sortArchiveFiles", "Exiting sortArchiveFiles()", retArray);
		}
        return archiveFileList;
    }
}
