package com.ibm.btb.report.tool.business;

import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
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
 * <code>XSLTFormatter</code> implements the IFormatter
 * interface and provides the details needed to do document
 * tranformation (a.k.a. Presentation) using XSL transforms.
 * <p>
 * 
 */
public class XSLTFormatter implements IFormatter, IReportMessageConstants {
	
	private final static String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private final static String BI = "$Revision: @(#)35 1.10 pm/code/webapp/src/com/ibm/btb/report/tool/business/XSLTFormatter.java, TUG_AUDIT, pm_1.2.3, 051018d 04/02/29 19:50:47 $";
    private final static LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");
    
    /**
     * Path and filename are joined with no separator, so the path must end in "/" as
     * LiveReportServices provides.
     */
    private String	xslPath = null;
    private String	filename = null;
    private String	bundleName = null;
    /**
     * Compiled once in initialize and reused; each format call gets its own Transformer from it,
     * since a Transformer must not be shared between threads.
     */
    private Templates	templates = null;
    
    /**
     * These names must match the xsl:param names declared in the stylesheets.
     */
    private static final String LANGUAGE_KEY = "language";
    private static final String COUNTRY_KEY = "country";
    private static final String VARIANT_KEY = "variant";
    
    private static final String LANGUAGE_KEY_4_DATES = "language4dates";
    private static final String COUNTRY_KEY_4_DATES = "country4dates";
    private static final String VARIANT_KEY_4_DATES = "variant4dates";
    
    	
	/**
	 *	Construct the <code>XSLTFormatter</code>.
	 *
	 *	@param path -- The subpath from the classpath of 
	 *						where to find the XSL file.
	 *	@param file -- The name of the XSL file to use for 
	 *						the tranformation.  
	 */
	public XSLTFormatter(String path, String file) {
		
		super();
		this.xslPath = path;
		this.filename = file;
		
		if (log.isTracing(512L)) {
			log.debug(this,"XSLTFormatter", "Called XSLTFormatter(String, String) constructor with: "+path+", "+file);
		}
		
	}	// End of "XSLTFormatter"

	
	/**
	 *	Lookup and initialize the XSL Transform file 
	 */
	public boolean initialize() {
		
		boolean retValue = true;
		
		if (log.isTracing(1024L)) {
			log.entry(this,"initialize", "Entering initialize()");
		}
			
		// Locate the XSL file on the classpath
		URL fullXslURL = Thread.currentThread().getContextClassLoader().getResource(xslPath+filename);
		if (log.isTracing(512L)) {
			log.debug(this,"initialize", "fullXslURL: "+fullXslURL);
		}
		
		try {
			if (fullXslURL == null) {
				throw new IOException("XSL file not found: "+xslPath+filename);
			}

			// use the external form of the URL as the system id
			String systemId = fullXslURL.toExternalForm();
			
			// if this system id has the prefix "wsjar", drop the leading "ws"
			// so that the prefix becomes "jar"
			if ((systemId != null) && systemId.startsWith("wsjar")) {
				// Dropping the first two characters of "wsjar:..." leaves a standard "jar:..." URL
				// that the XSLT processor can resolve.
				systemId = systemId.substring(2);
			}
			if (log.isTracing(512L)) {
				log.debug(this,"initialize", "systemId to be used creating StreamSource: "+systemId);
			}

			// create the source from the stream opened on the URL,
			// using the systemId to resolve relative references
			TransformerFactory tfactory = TransformerFactory.newInstance();
			// The system id, not the stream, is what lets relative includes and imports in the
			// stylesheet resolve against its own location.
			StreamSource xslSource = new StreamSource(fullXslURL.openStream(), systemId);
			templates = tfactory.newTemplates(xslSource);

		} catch (TransformerConfigurationException tce) {
			if (log.isTracing(8192L)) {
				String traceMsg = "The XSL transformation could not be initialized";
				log.exception(this, "initialize", traceMsg, tce);
			}
			// On failure templates stays null, which makes every later format call throw
			// FormattingException.
			retValue = false;
		} catch (IOException ioe) {
			if (log.isTracing(8192L)) {
				String traceMsg = "The XSL file could not be read";
				log.exception(this, "initialize", traceMsg, ioe);
			}
			retValue = false;
		}
		
		if (log.isTracing(2048L)) {
			Object[] retArray = {new Boolean(retValue)};
			log.exit(this,"initialize", "Exiting initialize()", retArray);
		}
		return retValue;
	
	} // End of "initialize"
	
	/* 
	 *	Do the transformation.
	 *
	 *	@see com.ibm.btb.report.tool.business.IFormatter#format(String, Locale, Locale, Hashtable)
	 */
	public String format(String xmlDocument, Locale userLocale4Strings, Locale userLocale4Dates, Hashtable extraParams) throws FormattingException {
		
		
		StringReader xmlReader = null;
		StreamSource xmlSource = null;

		String htmlResult = null;
		
		StringWriter htmlWriter = null;
		StreamResult htmlResultStream = null;
		Transformer t = null;
		
		if (log.isTracing(1024L)) {
			Object[] argArray = {xmlDocument, userLocale4Strings, userLocale4Dates};
			log.entry(this,"format", "Entering format(String, Locale, Locale)", argArray);
		}
		
		// ensure that the inputs and transformation were initialized
		if (templates == null || xmlDocument == null || userLocale4Strings == null || userLocale4Dates == null) {
			if (log.isTracing(512L)) {
				log.debug(this,"format", "XSL transformation was not initialized properly");
			}
			throw new FormattingException();
		}
		
		// now create the xml source
    	xmlReader = new StringReader(xmlDocument);
		xmlSource = new StreamSource(xmlReader);
		
		// create the output destination for the transformation
		htmlWriter = new StringWriter();
		htmlResultStream = new StreamResult(htmlWriter);
		
          try {
              // A new Transformer per call keeps parameters set for one request from leaking into
              // the next.
              t = templates.newTransformer();
              
              // 	Process the "base" set of parameters
              t.setParameter (LANGUAGE_KEY, userLocale4Strings.getLanguage());
              // Locale parts that are not set arrive as empty strings, never null, so the
              // stylesheet always receives every parameter.
              t.setParameter (COUNTRY_KEY, userLocale4Strings.getCountry());
              t.setParameter (VARIANT_KEY, userLocale4Strings.getVariant());
              
              //	Process the parameters for dates
              t.setParameter (LANGUAGE_KEY_4_DATES, userLocale4Dates.getLanguage());
              t.setParameter (COUNTRY_KEY_4_DATES, userLocale4Dates.getCountry());
              t.setParameter (VARIANT_KEY_4_DATES, userLocale4Dates.getVariant());
              
              //  Add in any extra parameters if available 
              setExtraParameters (t, extraParams);
              
         	  t.transform (xmlSource, htmlResultStream);          
          } catch (TransformerException te) {
			if (log.isTracing(8192L)) {
				String traceMsg = "Could not format the XML document";
				log.exception(this, "format", traceMsg, te);
			}
			// The TransformerException is logged only when tracing is on and is not chained, so
			// its detail is lost to the caller otherwise.
			throw new FormattingException();
		}

		// and get the results
		htmlResult = htmlWriter.toString();
		
		if (log.isTracing(2048L)) {
			Object[] retArray = {htmlResult};
			log.exit(this,"format", "Exiting format(String, Locale)", retArray);
		}
		return htmlResult;
	
	}	// End of "format"
	
	/**
	 * Extra parameters are applied after the locale ones, so a key such as "language" here
	 * overrides the value set from the locale.
	 */
	private void setExtraParameters (Transformer t, Hashtable params) {
		if (params != null) {
			Iterator keysIter = params.keySet().iterator();
		
			while (keysIter.hasNext()) {
				Object key = keysIter.next();
				Object value = params.get (key);
				
				// Null-valued entries are skipped; keys are passed as their toString form.
				if (value != null) {
					if (log.isTracing(512L)) {
						log.debug(this,"setExtraParameters", "Adding Parameter with key:"+key+" and value:"+value);
					}
				
					t.setParameter (key.toString(), value);
				}
			}
		}
	}
	
}       // End of Class

/* End of File */
