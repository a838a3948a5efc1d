package com.ibm.btb.tools.archive.view;

import com.ibm.btb.tools.utils.log.IToolsLTWrapper;

import java.io.IOException;
import java.io.Writer;

/**
 *  Writer that buffers the formatted output and passes it
 *  to the current ViewToolWriter once the buffer is full
 *  or the writer is closed.
 */
public class ViewToolStringWriter extends Writer
{
    /** Tools Logging/Tracing instance */
    protected static IToolsLTWrapper log = ViewProcessor.log;


    /** Sets the copyright and build tags */
    public static final String CR =
        "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2004 " +
        "All Rights Reserved US Government Users Restricted Rights - Use, duplication " +
        "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";
    public static final String BI =
        "$ Revision: @(#)99 1.7 pm/code/archive/src/com/ibm/btb/tools/archive/view/ViewToolConstants.java, ARCHIVE, pm_1.2.3, 051018d 04/02/04 12:46:32 $";

    /** Writer instance for output file */
    ViewToolWriter vtWriter = null;

    /**
     * The buffer starts at vtBufferSize capacity and is replaced, not cleared, after each
     * hand-off.
     */
    StringBuffer vtBuffer = null;
    /**
     * Hand-off threshold in characters. A single write can overshoot it, since the whole buffer is
     * passed on at once.
     */
    int vtBufferSize = 65536;
    String vtOutFile = null;


    /**
     * Hidden constructor
     */
    private ViewToolStringWriter()
    {
    }


    /**
     * Hidden constructor
     */
    private ViewToolStringWriter(Object obj)
    {
    }


    /**
     * Constructor for the class which creates a Writer.
     * @param outFN Output file name passed to the current ViewToolWriter
     */
    public ViewToolStringWriter(String outFN) throws ViewToolException
    {
        // This name is passed on every hand-off so the writer can target the same file.
        vtOutFile = outFN;


        // Use the output writer currently loaded by the factory
        vtWriter = WriterFactory.getCurrentWriter();

        vtBuffer = new StringBuffer(vtBufferSize);
        // WriterFactory.loadWriter must run first. Otherwise the current writer is null and this
        // call throws NullPointerException.
        vtWriter.openForWrite(outFN);
    }

    // Over-ride methods from java.io.Writer

    /**
     * @see java.io.Writer#write(char[], int, int)
     */
    public void write( char[] cbuf, int off, int len ) throws IOException
    {
        // Every write ends with flush(), which forwards the buffer only once it reaches
        // vtBufferSize. This keeps the number of calls to the underlying writer low.
        vtBuffer.append(cbuf, off, len);
        flush();
    }


    /**
     * @see java.io.Writer#write(char[])
     */
    public void write( char[] cbuf ) throws IOException
    {
        vtBuffer.append(cbuf, 0, cbuf.length);
        flush();
    }


    /**
     * @see java.io.Writer#write(int)
     */
    public void write( int c ) throws IOException
    {
        vtBuffer.append((char) c);
        flush();
    }


    /**
     * @see java.io.Writer#write(String, int, int)
     */
    public void write( String str , int off , int len ) throws IOException
    {
        // A range outside str throws StringIndexOutOfBoundsException before anything is buffered.
        vtBuffer.append(str.substring(off, off + len) );
        flush();
    }

    /**
     * Appends the whole string, then checks the size threshold like the other write methods.
     */
    public void write( String str ) throws IOException
    {
        vtBuffer.append(str);
        flush();
    }


    /**
     * Passes the buffer on only once it has reached its size limit.
     * @see java.io.Writer#flush()
     */
    public void flush() throws IOException
    {
        // Below the threshold this does nothing, so callers must close() to get the remaining
        // characters out.
        if (vtBuffer.length() >= vtBufferSize)
        {
            flushForReal();
        }
    }

    /**
     * @see java.io.Writer#close()
     */
    public void close() throws IOException
    {
        try
        {
            // The remainder is forwarded even if it is empty, and then the writer finishes the
            // document. vtWriter.close() is not called here.
            flushForReal();
            vtWriter.finish();
        }
        catch (ViewToolException vte)
        {
            if (log.isTracing())
            {
                log.trap(this, "close", vte);
            }

            // ViewToolException is wrapped into IOException to fit the Writer contract. Only its
            // text is kept, not the cause.
            throw new IOException(vte.toString());
        }
    }

    
    /**
     * This forwards the buffer regardless of size. On failure the old buffer is kept, so a retry
     * would resend the same characters.
     */
    private void flushForReal() throws IOException
    {
        try
        {
            vtWriter.write(vtBuffer.toString(), vtOutFile);
            vtBuffer = new StringBuffer(vtBufferSize);
        }
        catch (ViewToolException vte)
        {
            if (log.isTracing())
            {
                log.trap(this, "flush", vte);
            }

            throw new IOException(vte.toString());
        }
    }

}
