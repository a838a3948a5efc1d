package com.ibm.btb.tools.archive.filter;

import com.ibm.btb.tools.archive.common.FilterCriteria;

/**
 * This interface describes the method calls from the filters which are used
 * to create a new archive from the data read from the original archives.
 * 
 */
public interface IOutputBuilder
{
    /**
     * This method initializes the metadata for the final archive.
     * This method may not write anything to the final archive.
     * 
     * @param fc             The FilterCriteria to be used.
     * @param archive        The path to the first archive targeted to be processed.
     * @param segments       The final number of segments for the archive.
     */
    public void
    initMetaData( FilterCriteria fc, String archive, int segments );
    
    /**
     * This method sets the path of the archive for a segment, so that data
     * from the correct archive is tied to the correct segment.
     * This method may not write anything to the final archive.
     * 
     * @param segment The number of the segment being processed.
     * @param path    The path to the archive for the segment.
     */
    public void
    setMetaDataArchivePath( int segment, String path );
    
    /**
     * Once an archive has been validated via the rules in getRequiresProcessing(),
     * this method will be called to signal the opening of a new segment.
     * 
     * @throws FilterException
     */
    public void
    openDocumentData()
    	throws FilterException;
    
    /**
     * Writes a single complete request document to the current segment.
     * 
     * Returns a boolean to indicate whether it is okay to keep adding
     * records or if a limit has already been reached.
     * 
     * @param document        The string describing a single full request.
     * @param segment         The number of segments written to this point.
     * @param requestTime     The time of the request, as specified by the server.
     * @return                true if more records may be written
     * 
     * @throws FilterException
     */
    public boolean
    writeDocumentData( String document, int segment, long requestTime )
    	throws FilterException;
    
    /**
     * When there are no more requests to write, the output mechanism is told to
     * close all open files.
     * 
     * @throws FilterException
     */
    public void
    closeDocumentData()
    	throws FilterException;
    
    /**
     * Called after all output segments have been created into an intermediate location,
     * and the values for start and end times are known.
     * 
     * @param startTime      The min start time amongst all segments.
     * @param endTime        The max end time amongst all segments.
     * 
     * @throws FilterException
     */
    public void
    writeMetaData( long startTime, long endTime )
    	throws FilterException;
    
    /**
     * Creates the final output archive from the intermediate data.
     *
     * @throws FilterException
     */
    public void
    createFinalArchive()
    	throws FilterException;
    
    /**
     * Removes the intermediate resources created up to that point, for example
     * after a failed run.
     * 
     * @throws FilterException
     */
    public void
    cleanUp()
    	throws FilterException;
}
