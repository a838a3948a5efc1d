package com.ibm.btb.tools.archive.view;

import com.ibm.btb.tools.utils.log.IToolsLTWrapper;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;

import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * This is a wrapper class to assist in performing XSL transformations.
 * It utilizes java's javax.xml.transform package. 
 * 
 * To transform the xml document, the caller must
 * construct this class with the path/name of the xsl
 * expected to be in the classpath and then call initialize().
 * After that, the caller can call format() to send in various xml documents
 * and have the resulting html documents written to the named output.
 * The same xsl template will be used for all xml documents formatted.
 * 
 */
public class XSLTFormatter {
	private String xslPath=null;
	private String filename=null;
	private Templates templates=null;
	private final static String LANGUAGE_KEY = "language";
	private final static String COUNTRY_KEY  = "country";
	private final static String VARIANT_KEY  = "variant";
	
    /**<code>log</code> is the instance of a class that implements the 
     * IToolsLTWrapper interface and will be used to output logging information.
     */
	private static IToolsLTWrapper log = ViewProcessor.log;
	
	/**
	 * The path is joined directly to the file name with no separator added, so path must already
	 * end with "/" (or be empty) to name the resource correctly.
	 */
	public XSLTFormatter(String path, String file) {
		xslPath = path;
		filename = file;

		if (log.isTracing()){
			log.debug(this, 
					"XSLTFormatter", 
					"Called XSLTFormatter(String, String) constructor with: "+path+", "+file);
		}
	}

	public void initialize() throws ViewToolException {
		if (log.isTracing()){
			log.entry(this, 
						"initialize", 
						"Entering initialize()",
						new Object[0]);
		}

		// The stylesheet is looked up through the context class loader, so the xsl only has to be
		// on the thread's classpath rather than in a file system location.
		URL fullXslURL = Thread.currentThread().getContextClassLoader().getResource(xslPath+filename);

		if (fullXslURL == null) {
			throw new ViewToolException(
					new IOException("Resource not found: " + xslPath + filename),
					"XSL_FILE_READ_ERROR",
					new Object[]{xslPath + filename},
					10);
		}

		if(log.isTracing()){
			log.debug(this, 
					"initialize", 
					"fullXslURL: " + fullXslURL);
		}
		
		try {
			// When the xsl is loaded from a jar, toExternalForm returns
			// a string similar to: wsjar:file:/.../itba.jar!
			// but the underlying transformer requires the string to be 
			// something like: jar:file:/.../itba.jar!
			// so "wsjar" is manually replaced with "jar"
			String systemId = fullXslURL.toExternalForm();
			// Only the prefix is rewritten. Dropping two characters turns
			// "wsjar:file:/x.jar!/a.xsl" into "jar:file:/x.jar!/a.xsl" and leaves the rest of the
			// location as it was.
			if(systemId != null && systemId.startsWith("wsjar")){
				systemId=systemId.substring(2);
			}
			
			
			if(log.isTracing()){
				log.debug(this, 
						"initialize", 
						"systemId to be used creating StreamSource: "+systemId);
			}

			TransformerFactory tfactory = TransformerFactory.newInstance();

			// Create a StreamSource that points to the url of our xslt.
			// The systemId is passed so that the XSLT processor can locate
			// files referenced relative to the xsl (css, pictures, etc.)
			StreamSource xslSource = new StreamSource(fullXslURL.openStream(), systemId);
			// The stylesheet is compiled once here, and the resulting Templates is reused by every
			// later format call. A Transformer is created per call because it keeps per-run state,
			// while Templates can be shared.
			templates = tfactory.newTemplates(xslSource);

		} catch (TransformerConfigurationException tce) {
			// A configuration failure means the xsl was found but could not be compiled. The
			// message gets the resolved location so the failing file can be identified.
			ViewToolException vte = new ViewToolException(
					tce,
					"XSL_TRANSFORM_INIT_ERROR",
					new Object[]{fullXslURL.toExternalForm()},
					9);

			if (log.isTracing()) {
				log.trap(this, "initialize",tce);
			}
			throw vte;
		} catch (IOException ioe) {
			// Reaching this handler means the resource was found but its stream could not be read.
			ViewToolException vte = new ViewToolException(
					ioe,
					"XSL_FILE_READ_ERROR",
					new Object[]{fullXslURL.toExternalForm()},
					10);

			if (log.isTracing()) {
				log.trap(this,"initialize",ioe);
			}
			throw vte;
		}

		if (log.isTracing()){
			log.exit(this, 
					"initialize", 
					"Exiting initialize()",
					new Object[0]);
		}
	}

	public void format(String xmlDocument, Locale userLocale, Hashtable params, String outFN) throws ViewToolException {
			
			if (log.isTracing()){
				log.entry(this, 
						"format", 
						"Entering format(String, Locale)", 
						new Object[]{xmlDocument,userLocale});
			}
			
			// Convenience overload: the document text is wrapped in a reader and handled exactly
			// like the Reader variant.
			StringReader xmlReader = new StringReader(xmlDocument);
			
			format(xmlReader, userLocale, params, outFN);
			
			if (log.isTracing()){
				log.exit(this, 
						"format", 
						"Exiting format(String, Locale)",
						null);
			}
		}

	public void format(Reader 
			xmlReader, Locale userLocale, Hashtable params, String outFN) throws ViewToolException {
		
		StreamSource xmlSource=null;
		String htmlResult=null;
		ViewToolStringWriter htmlWriter=null;
		StreamResult htmlResultStream=null;
		Transformer t=null;
		
		if (log.isTracing()){
			log.entry(this, 
						"format", 
						"Entering format(StringReader, Locale)", 
						new Object[]{xmlReader,userLocale});
		}
		
		// All three must be present. If initialize() has not succeeded, or the reader or locale is
		// null, no output is written and XSL_NOT_INIT_ERROR is thrown instead.
		if (templates != null && xmlReader != null && userLocale != null) {
			xmlSource = new StreamSource(xmlReader);
			
			// The writer is created before the try block so the finally clause can always close
			// it. Closing it is what delivers the result to outFN.
			htmlWriter = new ViewToolStringWriter(outFN);
			htmlResultStream = new StreamResult(htmlWriter);
			
			try{
				t = templates.newTransformer(); 
				// The locale parts are passed as the stylesheet parameters "language", "country"
				// and "variant". An empty country or variant is passed as an empty string.
				t.setParameter(LANGUAGE_KEY, userLocale.getLanguage());
				t.setParameter(COUNTRY_KEY, userLocale.getCountry());
				t.setParameter(VARIANT_KEY, userLocale.getVariant());
				
				//Method for supporting generic, unknown at build time, transformer
				//parameters
				//
				setExtraParameters(t, params);
				
				t.transform(xmlSource, htmlResultStream);
				
			} catch (TransformerException te){
				ViewToolException vte = new ViewToolException(
						te,
	                "XSL_FORMAT_ERROR",
	                null,
	                3);
				
				if (log.isTracing()){
					log.trap(this,"format",te);
				}
				
				throw vte;
			} finally {
				// The writer is closed whether the transform succeeded or failed. If close itself
				// fails, the exception thrown here replaces any transform exception already in
				// flight.
				try{
					htmlWriter.close();
				} catch (IOException ioe)
				{
					ViewToolException vte = new ViewToolException(
							ioe,
		                "XSL_FORMAT_ERROR",
		                null,
		                3);
					
					if (log.isTracing()){
						log.trap(this,"format",ioe);
					}
					
					throw vte;
					
				}
			}
			
			if (log.isTracing()){
				log.exit(this, 
						"format", 
						"Exiting format(StringReader, Locale)", 
						new Object[]{htmlResult});
			}
			
			return;
		}else{
			if (log.isTracing()){
				log.debug(this, 
	                "format", 
	                "XSL transformation was not initialized properly");
			}
			
			ViewToolException ete = new ViewToolException(
            		"XSL_NOT_INIT_ERROR",
            		2);
			
			ete.fillInStackTrace();
			
			throw ete;
		}
	}
	
	private void setExtraParameters(Transformer t, Hashtable params)
	{
		// A null table means there are no extra parameters. Entries with a null value are skipped,
		// and each key is passed by its toString() form.
		if(params!=null)
		{
			Iterator keysIter = params.keySet().iterator();
			Object key = null;
			Object value = null;
			
			while(keysIter.hasNext())
			{
				key = keysIter.next();
				
				value = params.get(key);
				
				if(value!=null)
				{
					if (log.isTracing()){
						log.debug(this, 
		                "setExtraParameters", 
		                "Adding Parameter with key:"+key+" and value:"+value);
					}
					
					t.setParameter(key.toString(), value);
				}
			}
		}
	}
	
	//Formatted copyright and build information.
	//
	public final static String CR = "Licensed Materials" +
						" - " +
						"Property of Examplesoft" +
                        " " +
                        "5724-C07" +
                        " " +
                        "(c)" +
						" " +
                        "Copyright Examplesoft Ltd." +
						"  " +
                        "2003, 2004" +
                        " " +
                        "All Rights Reserved" +
                        " " +
						"US Government Users Restricted Rights" +
						" - " +
						"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd." +
                        " ";
	
	public static final String BI = "$ Revision: @(#)99 1.7 pm/code/archive/src/com/ibm/btb/tools/archive/view/ViewToolConstants.java, ARCHIVE, pm_1.2.3, 051018d 04/02/04 12:46:32 $";	
}
