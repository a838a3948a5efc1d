package com.ibm.btb.tools.archive.filter;

import com.ibm.btb.tools.archive.common.ArchiveMetaData;
import com.ibm.btb.tools.archive.common.FilterCriteria;

import java.io.IOException;
import java.io.InputStream;

/**
 * The generic interface that must be implemented by all
 * filtering plugins.
 * 
 */
public interface IDocumentFilter
{
    /**
     * Sets the criteria the documents are filtered against.
     * 
     * @param fc
     */
    public void
    setFilterCriteria( FilterCriteria fc );
    
    /**
     * Sets the builder that receives the matching records.
     * 
     * @param ob
     */
    public void
    setOutputBuilder( IOutputBuilder ob );
    
    /**
     * Decides whether an archive needs to be examined, based on its metadata.
     * 
     * @param metaData
     * @return true if the archive should be processed
     */
    public boolean
    getRequiresProcessing( ArchiveMetaData metaData );
    
    /**
     * Filters a single document of an archive.
     * 
     * @param stream
     * @param archiveName
     * @return false if processing of further documents should stop
     * @throws IOException
     * @throws FilterException
     */
    public boolean
    processDocument( InputStream stream, String archiveName )
        throws IOException, FilterException;
}
