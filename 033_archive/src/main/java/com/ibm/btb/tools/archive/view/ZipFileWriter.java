/*
 * Writes text and byte streams as entries into one zip archive whose path comes from the
 * "LOCATION" property. The archive stream is created on first use by getOutputZipFile and reused
 * for every entry until close finishes it. Text output needs openForWrite first, which starts an
 * entry and wraps the archive in a UTF-8 writer held in the inherited out field; writeToZip then
 * copies the string into that writer. The InputStream write starts its own entry and copies bytes
 * without that writer. I/O failures are rethrown as ViewToolException with a message key and
 * number.
 */
package com.ibm.btb.tools.archive.view;

import com.ibm.btb.tools.utils.log.IToolsLTWrapper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipFileWriter extends AbstractWriter {

	/**
	 * Static, so every instance logs through the same logger object as ViewProcessor.
	 */
	private static IToolsLTWrapper log = ViewProcessor.log;
	/**
	 * Stays null until getOutputZipFile first runs; after close it still refers to the closed
	 * stream.
	 */
	private ZipOutputStream outputZipStream;
	
    public static final String CR = "Licensed Materials - Property of Example Corp. 5724-C07 (c) Copyright Example Corp.  2003, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    public static final String BI = "$ Revision: @(#)99 1.7 pm/code/archive/src/com/ibm/btb/tools/archive/view/ViewToolConstants.java, ARCHIVE, pm_1.2.3, 051018d 04/02/04 12:46:32 $";


	/**
	 * The writer is rebuilt each time but always targets the same archive stream; putNextEntry
	 * closes any entry still open, so text goes into the entry named here. If an IOException
	 * occurs, out is reset to null so a later writeToZip throws instead of writing.
	 */
	public void openForWrite(String location) throws ViewToolException {
		//Before open a new file to write we must make sure
		//the previous writer is closed. 
		finish();
		ZipOutputStream zipFile = getOutputZipFile();
		
		try {
			this.out = new BufferedWriter(new OutputStreamWriter(zipFile, "UTF-8"));
			if (log.isTracing()) log.debug(this,"writeToZip", "Add a new ZipEntry to zip");
			zipFile.putNextEntry(new ZipEntry(location));
		}
		catch (IOException ioe) {
			this.out = null;
			ViewToolException vte = new ViewToolException(ioe, "OUTPUT_WRITER_ERROR", null, 11);
			if (log.isTracing()) log.trap(this,"writeToZip",ioe);
			throw vte;
		}
	}

	/**
	 * Copies the string in chunks of 2048 chars: a 5000-char string is written as 2048, 2048 and
	 * 904. An empty string writes nothing but leaves the entry in place.
	 */
	public void writeToZip(String data, String location, ZipOutputStream zipFile) throws ViewToolException {
		if (this.out == null) {
			ViewToolException vte = new ViewToolException("OUTPUT_WRITER_ERROR", null, 11);
			if (log.isTracing()) log.trap(this,"writeToZip",vte);
			throw vte;
		}
		try {
			if (log.isTracing()) log.debug(this,"writeToZip", "Add data to zip");
			StringReader stream = new StringReader(data);
			int len = 0;
			char[] array = new char[2048];
			while ((len = stream.read(array, 0, 2048)) > 0) {
				out.write(array, 0, len);
			}

			stream.close();
			if (log.isTracing()) log.debug(this,"writeToZip", "Successfully wrote data to zip");
		}
		catch (IOException ioe) {
			ViewToolException vte = new ViewToolException(ioe, "OUTPUT_WRITER_ERROR", null, 11);
			if (log.isTracing()) log.trap(this,"writeToZip",ioe);
			finish() ;
			throw vte;
		} finally {
			// Flushing pushes chars buffered in the writer through the UTF-8 encoder into the
			// current entry, so they land there before the next putNextEntry.
			try {
				if (this.out != null)
					this.out.flush(); 
			} catch (IOException ioe) {
				ViewToolException vte = new ViewToolException(ioe, "OUTPUT_WRITER_ERROR", null, 11);
				if (log.isTracing()) log.trap(this,"writeToZip",ioe);
				finish() ;
				throw vte;
			}
		}
		
	}

	/**
	 * Passes the shared archive stream, which is created here if no earlier call made it.
	 */
	public void write(String data, String location) throws ViewToolException {
		writeToZip(data, location, getOutputZipFile());
	}


	/**
	 * Only drops the writer reference; the archive stays open, so close is still needed.
	 */
	public void finish() throws ViewToolException {
		//Release the resources
		out = null;
	}

	public ZipOutputStream getOutputZipFile() throws ViewToolException {
		if (outputZipStream == null) {
			try {
				if (log.isTracing()) log.debug(this,"getOutputZipFile","Creating Output Zip File");
				File outputFile = new File((String) props.get("LOCATION"));
				// Runs before the FileOutputStream is created, so the file is not opened if this
				// throws.
				overwriteCheck(outputFile);
				outputZipStream = new ZipOutputStream(new FileOutputStream(outputFile));
			} catch (FileNotFoundException ioe) {
				ViewToolException vte = new ViewToolException(ioe, "OUTPUT_FILE_CREATE", null, 4);
				if (log.isTracing()) log.trap(this,"getOutputZipFile",ioe);				
				throw vte;
			}

		}
		return outputZipStream;
	}


	public void setProps(Properties props) {
		this.props = props;
	}

	/**
	 * Does nothing when no archive was ever created; closing the ZipOutputStream writes the
	 * archive's trailing directory.
	 */
	public void close() throws ViewToolException {
		try {
            if (outputZipStream != null)
            {
                if (log.isTracing()) log.debug(this,"close","Flushing and Closing Zipfile");
                outputZipStream.flush();
                outputZipStream.close();
                if (log.isTracing()) log.debug(this,"close","Successfully flushed and closed Zipfile");
            }
		}
		catch (IOException ioe) {
			ViewToolException vte = new ViewToolException(ioe, "ERROR_CLOSING_FILE", null, 5);
			if (log.isTracing()) log.trap(this,"close",ioe);
			throw vte;			
		}	
	}

	/**
	 * 
	 * Writes an inputStream to an entry in a zip file
	 */
	public void write(InputStream in, String location)
		throws ViewToolException {
		BufferedInputStream stream = new BufferedInputStream(in);
		ZipOutputStream zipFile = getOutputZipFile();

		// Never closed here, since closing it would also close the shared archive; the flush in
		// finally moves the buffered bytes into the entry.
		BufferedOutputStream out = new BufferedOutputStream(zipFile);

		try {
            if (log.isTracing()) log.debug(this,"write","Begin writing stream to zip");
			zipFile.putNextEntry(new ZipEntry(location));

			int len = 0;
			byte[] array = new byte[2048];
			while ((len = stream.read(array, 0, 2048)) > 0) {
				out.write(array, 0, len);
			}

			// Closing the BufferedInputStream also closes the caller's stream.
			stream.close();
			if (log.isTracing()) log.debug(this,"write", "Successfully wrote data to zip");
		}
		catch (IOException ioe) {
			ViewToolException vte = new ViewToolException(ioe, "OUTPUT_WRITER_ERROR", null, 11);
			if (log.isTracing()) log.trap(this,"write",ioe);			
			throw vte;
		} finally {
			try {
				if (out != null)
					out.flush();
			} catch (IOException ioe) {
				ViewToolException vte = new ViewToolException(ioe, "OUTPUT_WRITER_ERROR", null, 11);
				if (log.isTracing()) log.trap(this,"write",ioe);
				throw vte;
			}

		}
	}

}
