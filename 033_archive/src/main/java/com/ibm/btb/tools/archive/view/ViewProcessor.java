package com.ibm.btb.tools.archive.view;

import com.ibm.btb.tools.archive.common.ArchiveException;
import com.ibm.btb.tools.archive.common.ArchiveMetaData;
import com.ibm.btb.tools.archive.common.ArchiveMetaDataFactory;
import com.ibm.btb.tools.utils.ToolsException;
import com.ibm.btb.tools.utils.log.IToolsLTWrapper;
import com.ibm.btb.tools.utils.log.ToolsLTConfig;
import com.ibm.btb.tools.utils.log.ToolsLTFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * ViewProcessor.java
 */
public class ViewProcessor
{	
	/**
	 * ToolPropeties Object to be accessed from other classes.
	 */
	public static ViewToolProperties props;
	
	/** Counter for the number of records processed. */
	private static long record_count=0L;
	
	/** Full path and filename of the archive to be processed. */
	private String inputFile;
	
	/** Full path and filename of the final zip output archive. */
	private String outputFile;
	
	/** Blank string, only used for constructing the XSLT formatters. */
	private String xslPath;
	
	/** Locale Object that will be used when formatting the reports. */
	private Locale locale;
	
    private static final int VIEW_BUSY_MULTIPLIER=1;
    
    /** Archive will produce a '.'on the command line to tell the user it is busy. */
    private static int VIEW_BUSY_INTERVAL=500;
    
    private static boolean busyFlag=false;
    
	public final static String BI = 
		"$ Revision: @(#)99 1.7 pm/code/archive/src/com/ibm/btb/tools/archive/view/ViewToolConstants.java, ARCHIVE, pm_1.2.3, 051018d 04/02/04 12:46:32 $";

    private ViewProcessor(){}

	/**
	 * Constructor for the view tool.
	 * 
	 * @param inputFile archive file to be processed
	 * @param outputFile location of the output
	 * @param traceFile file for tracing
	 * @param logFile file for logging
	 * @throws ViewToolException
	 */
	public ViewProcessor (String inputFile, String outputFile, String traceFile, String logFile) throws ViewToolException
	{
        // The tracing configuration is installed before the first use of log, so the entry trace
        // below already goes to the given log and trace files.
        ToolsLTConfig config= new ToolsLTConfig(true, false, logFile, traceFile);
		ToolsLTFactory.setConfigAll(config);
        if (log.isTracing())
        {
            log.entry(this, "ViewProcessor Constructor", "Input Parameters:", new Object[] { inputFile, outputFile, traceFile, logFile});
        }
        
		/* 
		 * Updates the private variables used to acess the archive file 
		 */
		this.inputFile=inputFile;
		this.outputFile=outputFile;
		this.xslPath="";
        
        /*
         * Create and Setup the Props object
         */
        props= getViewToolProperties();
		// The locale is resolved after props is set, because processLocale reads the language,
		// country and variant from it.
		locale=processLocale(props);
		
		if (log.isTracing())
		{
			log.debug(this, "ViewProcessor Constructor", "Loading ViewToolWriter"); 
		}
		// The writer is loaded during construction, so process() and the static include writes
		// rely on WriterFactory already holding a current writer.
		prepareWriter(props);
		if (log.isTracing())
		{
			log.exit(this, "ViewProcessor Constructor", "Success.", null);
		}
		
		return;
	}
	
	/**
	 * prepareWriter
	 * 
	 * This method loads the appropriate data writer.  Writers handle
	 * output all data from the view tool to the resting place.
	 * 
	 * @param props the view tool properties
	 */
	protected void prepareWriter(ViewToolProperties props) throws ViewToolException
	{
		// LOCATION and OVERWRITE are the only settings passed on to the writer; a null overwrite
		// property would make put throw, since Properties rejects null values.
		Properties writerProps = new Properties();

		// indicate where to write the data
		writerProps.put("LOCATION", this.outputFile);
		
		// allow writer to overwrite the output location if present
		writerProps.put("OVERWRITE", props.getProperty("com.ibm.btb.tools.archive.view.overwrite"));

		// set the current writer for use
		WriterFactory.loadWriter(props.getProperty("com.ibm.btb.tools.archive.view.writer"), writerProps);	
	}
	
	/**
	 * This method takes care of creating the Property Manager and instantiating
	 * any property data.
	 * 
	 * @return ViewToolProperties object to be used from then on
	 * @throws ViewToolException
	 */
	protected ViewToolProperties getViewToolProperties() throws ViewToolException
    {		
		return ViewToolProperties.getInstance();
	}
	
	/**
	 * Generates the Locale object based on the given properties. If the language or
	 * country is considered to be invalid, the default locale will be retrieved and
	 * used.
	 *   
	 * @param props This the all the properties the user defined in the properties file.
	 * @returns This is the locale object that has been generated based off the user's input.
	 */
	protected Locale processLocale(ViewToolProperties props)
	{
        if (log.isTracing())
        {
            log.entry(this, "processLocale", "Beginning to process Locale", new Object[0]);
        }
		// Get the 3 elements of the locale
		String language=(String) props.get("com.ibm.btb.tools.archive.view.language");
		String country=(String) props.get("com.ibm.btb.tools.archive.view.country");
		String variant=(String) props.get("com.ibm.btb.tools.archive.view.variant");
		if (log.isTracing())
		{
			log.debug(this, "processLocale", new StringBuffer().append("Lang:").append(language).append(" Country:").append(country).append(" Variant:").append(variant).toString());
		}
			
		// Section to check if the language and country are valid
		boolean langCheck=((language != null)?Arrays.asList(Locale.getISOLanguages()).contains(language):false);
		boolean countryCheck=((country != null)?Arrays.asList(Locale.getISOCountries()).contains(country):false);
		if (log.isTracing())
		{
			log.debug(this, "processLocale", new StringBuffer().append("Is Lang Valid:").append(langCheck).append(" Is Country Valid:").append(countryCheck).toString());
		}
		
		// If both are valid ISO codes, build a custom locale; otherwise return the default locale
		if ((langCheck)&&(countryCheck))
		{
			// A null variant builds a two-part locale; any non-null variant, even an empty one,
			// takes the three-argument constructor.
			if (variant == null)
			{
				// Create a new locale and set it as the default
				Locale locale =new Locale(language, country);
				// This changes the JVM-wide default locale, not only the locale used for these
				// reports.
				Locale.setDefault(locale);
				
				if (log.isTracing())
				{
					log.exit(this, "processLocale", "Successfully Created custom locale without variant", locale);
				}
				return locale;
			}
			else
			{
				// Create a new locale with a variant and set as default
				Locale locale= new Locale(language, country, variant);
				Locale.setDefault(locale);
					
				if (log.isTracing())
				{
					log.exit(this, "processLocale", "Successfully Created custom locale with variant", locale);
				}
				return locale;
			}
		}
		else
		{
			if (log.isTracing())
			{
				log.exit(this, "processLocale", "Successfully Created default Locale", Locale.getDefault());
			}
			// Returns the current default unchanged when either code is missing or invalid, even
			// if the other one is valid.
			return Locale.getDefault();
		}
	}

	/**
	 * Process the ArchiveViewMetaData and outputs them to the writer.
	 * 
	 * @param metadata This is the ArchiveViewMetaData object that is built in process().
	 * @param formatter This is the XSLTFormatter that has already been initalized.
	 * @throws ViewToolException
	 */
	protected void processMetadata(ArchiveViewMetaData metadata, XSLTFormatter formatter) throws ViewToolException
    {
		if (log.isTracing())
		{
			log.entry(this, "processMetadata", "Beginning to process the Metadata", new Object[]{metadata, formatter});
        }
		
		if (log.isTracing())
		{
			log.debug(this, "processMetadata", "Generating XML representation of the Metadata");
        }
		String metadataXML = metadata.toXMLString();
			
		if (log.isTracing())
		{
			log.debug(this, "processMetadata", "Formatting XML Metadata through XSLT");
        }
		// The argument 1 is passed through to getProperty together with the table of contents key.
		String outFN = props.getProperty("com.ibm.btb.tools.archive.view.outputfile.toc", 1);
		formatter.format(metadataXML, locale, null, outFN);
		
		if (log.isTracing())
		{
			log.exit(this, "processMetadata", "Successfully processed the Metadata.", null);
		}
	}
	
	/**
	 * This will contain the InputStream to be converted and the XSLFormatter to convert with.  The parameter
	 * filenameKey is used to build the filename. We also need to know where in the archive we are.  The
	 * currentIndex variable is used for that as well.
	 * 
	 * @param segmentInputStream InputStream that has already been configured.
	 * @param formatter XSLTFormatter that is used for transformation.
	 * @param filenameKey This is the key to build the filename.
	 * @param currentIndex This is the current index of the segment.
	 * @throws ViewToolException
	 */
	protected void processReport(InputStream segmentInputStream, XSLTFormatter formatter, String filenameKey, int currentIndex) throws ViewToolException
    {
		if (log.isTracing())
		{
			log.entry(this, "processReport", "Beginning to process the Report", new Object[]{segmentInputStream, formatter, filenameKey, String.valueOf(currentIndex)});
        }
		try
		{
			// Segment streams are always decoded as UTF-8, whatever encoding the entry declares.
			BufferedReader in = new BufferedReader(new InputStreamReader(segmentInputStream,"UTF-8"));
			
			if (log.isTracing())
			{
				log.debug(this, "processReport", "Formatting XML Segment through XSLT");
            }
			Hashtable parms = new Hashtable();
			// The segment index goes to the stylesheet as the "index" parameter and also picks the
			// output file name, so both stay in step.
			parms.put(ViewToolConstants.INDEX, String.valueOf(currentIndex));
			String outFN = props.getProperty(filenameKey, 1, currentIndex);
			formatter.format(in, locale, parms, outFN);
			if (log.isTracing())
			{
				log.exit(this, "processReport", "Successfully processed the Report.", null);
			}
		}
		catch (IOException ioe)
		{
			ViewToolException vte = new ViewToolException(ioe, "XSL_FILE_READ_ERROR", null, ViewToolConstants.XSL_FILE_READ_ERROR);
			
			if (log.isTracing())
			{
				log.trap(this, "processReport", ioe);
			}
			throw vte;
		}
	}
		
	/**
	 * processStaticIncludes() is the method that processes all the includes.  It uses the properties to scan for
	 * folders that include other static documents.
	 * 
	 * @throws ViewToolException
	 */
	protected void processStaticIncludes(ProgressMonitor monitor) throws ViewToolException
	{
		if (log.isTracing())
		{
			log.entry(this, "processStaticIncludes", "Beginning to Process Includes", new Object[0]);
        }
		
		// Try to contruct an ArrayList of all the static folders to try to read
		ArrayList dirs = new ArrayList();
		
		// Build ArrayList of the folders that need to be monitored
		String dir=null;
		int i=1;
		if (log.isTracing())
		{
			log.debug(this, "processStaticIncludes", "Scanning for includes:");
        }
		// Folders are read as static.folder1, static.folder2 and so on; the scan stops at the
		// first missing number, so a gap hides every later folder.
		while ((dir=(String) props.get(new StringBuffer().append("com.ibm.btb.tools.archive.view.static.folder").append(i).toString())) != null)
		{
			if (log.isTracing())
			{
				log.debug(this, "processStaticIncludes", new StringBuffer().append("Found:").append(dir).toString());
            }
			dirs.add(dir);
			i++;
		}
		monitor.taskStarted("Processing Static Includes (4/4)", dirs.size());
		
		// Recurse through each and write them to the out zip
		for (i=0; i<dirs.size();i++)
		{
			// The folder is found through the context class loader; a name it cannot resolve gives
			// null and fails on getProtocol.
			URL xmlFolder=Thread.currentThread().getContextClassLoader().getResource((String)dirs.get(i));
			if (xmlFolder.getProtocol().equals("file"))
			{
				// Call recurseWrites via a File object
				File directory = new File(xmlFolder.getFile());
				// A resource URL with any protocol other than file or jar is skipped silently, but
				// still counts as worked.
				recurseWrites(directory, (String)dirs.get(i));
			}
			else if (xmlFolder.getProtocol().equals("jar"))
			{
				// The folder name is both the prefix filter and the output path, so "x" matches
				// "x/a.xml" and writes it as "x//a.xml".
				jarWrites(xmlFolder,(String) dirs.get(i), (String) dirs.get(i));
			}
			monitor.worked(1);
		}
		if (log.isTracing())
		{
			log.exit(this, "processStaticIncludes", "Successfully Processed Static Includes", null);
        }
	}
	
	/**
	 * Sends every file entry of the jar whose name starts with the filter to the current writer.
	 */
	protected void jarWrites(URL fileURL, String filter, String path) throws ViewToolException
    {
		if (log.isTracing())
		{
			log.entry(this, "jarWrites", "Input Parameters:", new Object[]{fileURL, filter, path});
        }
		try
		{
			JarURLConnection jarConnection = (JarURLConnection)fileURL.openConnection();
			JarFile file = jarConnection.getJarFile();
			
			for (Enumeration e = file.entries(); e.hasMoreElements();)
			{
				JarEntry jarEntry = (JarEntry)e.nextElement();
				// Directory entries are skipped; startsWith also matches siblings such as "xml2/"
				// when the filter is "xml".
				if ((!jarEntry.isDirectory()) && (jarEntry.getName().startsWith(filter)))
				{
					String entryName = jarEntry.getName().substring(filter.length());
					if (log.isTracing())
					{
						log.debug(this, "jarWrites", new StringBuffer().append("Sending ").append(path).append("/").append(entryName).append(" to Writer").toString());
					}
					WriterFactory.getCurrentWriter().write(file.getInputStream(jarEntry), new StringBuffer().append(path).append("/").append(entryName).toString());
				}
			}
			if (log.isTracing())
			{
				log.exit(this, "jarWrites", "Success.", null);
			}
		}
		catch (IOException e)
		{
			ViewToolException vte = new ViewToolException(e, "OUTPUT_FILE_CREATE", null, ViewToolConstants.OUTPUT_FILE_CREATE);
			
			if (log.isTracing())
			{
				log.trap(this, "jarWrites", e);
			}
			throw vte;
		}
	}

	/**
	 * Sends every file below the directory to the current writer, keeping the relative path.
	 */
	protected void recurseWrites(File directory, String path) throws ViewToolException
    {
		if (log.isTracing())
		{
			log.entry(this, "recurseWrites", "Input Parameters:", new Object[]{directory, path});
        }
		// listFiles returns null when the directory cannot be read, which would fail on
		// children.length.
		File[] children = directory.listFiles();
		
		for (int i=0; i<children.length; i++)
		{
			if (children[i].isDirectory())
			{
				// Subfolder names are appended so that output paths mirror the folder tree below
				// the include root.
				recurseWrites(children[i], new StringBuffer().append(path).append("/").append(children[i].getName()).toString());
			}
			else
			{
				try
				{
					if (log.isTracing())
					{
						log.debug(this, "recurseWrites", new StringBuffer().append("Sending ").append(path).append("/").append(children[i].getName()).append(" to Writer").toString());
					}
					WriterFactory.getCurrentWriter().write(new FileInputStream(children[i]), new StringBuffer().append(path).append("/").append(children[i].getName()).toString());
					if (log.isTracing())
					{
						log.exit(this, "recurseWrites", "Success.", null);
					}
				}
				catch (FileNotFoundException fnfe)
				{				
					ViewToolException vte = new ViewToolException(fnfe, "OUTPUT_FILE_CREATE", null, ViewToolConstants.OUTPUT_FILE_CREATE);
					
					if (log.isTracing())
					{
						log.trap(this, "recurseWrites", fnfe);
					}
					throw vte;
				}
			}
		}
	}
	
	/**
	 * The process() method is responsible for running the tool.
	 * @throws ViewToolException
	 */
	public long process(ProgressMonitor monitor) throws ViewToolException
    {
		// The count is static and reset on every run, so two runs at once would share and corrupt
		// it.
		record_count=0L;
        ViewToolException vte;
        
		if (log.isTracing())
		{
			log.entry(this, "process", "Beginning Main Processing", new Object[0]);
		}
        try
        {
            if (log.isTracing())
            {
                log.debug(this, "process", "Creating XSLT Formatters");
            }
            
			// The task counts 3, one per formatter initialised below.
			monitor.taskStarted("Creating XSLT Formatters (1/4)", 3);
			
            XSLTFormatter metadataFormatter = new XSLTFormatter(xslPath, props.getProperty("com.ibm.btb.tools.archive.view.xsl.metadata"));
            metadataFormatter.initialize();
			monitor.worked(1);
			
            XSLTFormatter summaryFormatter = new XSLTFormatter(xslPath, props.getProperty("com.ibm.btb.tools.archive.view.xsl.summary"));
            summaryFormatter.initialize();
			monitor.worked(1);
			
        	XSLTFormatter detailedFormatter = new XSLTFormatter(xslPath, props.getProperty("com.ibm.btb.tools.archive.view.xsl.detailed"));
        	detailedFormatter.initialize();
			monitor.worked(1);

			// The task counts 4: one for the entry lookup, one for parsing and two for formatting
			// the metadata.
			monitor.taskStarted("Processing MetaData (2/4)", 4);

        	if (log.isTracing())
			{
				log.debug(this, "process", "Initializing Input File");
            }
        	ZipFile inputZipFile = new ZipFile(new File(inputFile), ZipFile.OPEN_READ);
        
        	if (log.isTracing())
			{
				log.debug(this, "process", "Retrieving Metadata from Input File");
            }
        	ZipEntry metadataZipEntry = inputZipFile.getEntry(props.getProperty("com.ibm.btb.tools.archive.view.inputfile.metadata"));
			monitor.worked(1);
        	
        	if (log.isTracing())
			{
				log.debug(this, "process","Parsing Metadata File");
            }
        	// The factory argument 4 is passed on as it stands.
        	ArchiveMetaDataFactory metadataFactory = ArchiveMetaDataFactory.getInstance((short) 4);
        	String toLogFileName=new StringBuffer().append(inputFile).append("(").append(metadataZipEntry.getName()).append(")").toString();
        	ArchiveMetaData metadata = metadataFactory.readMetaData(inputZipFile.getInputStream(metadataZipEntry), toLogFileName);
            // The parsed metadata is stored in the shared props under "METADATA" for use by other
            // classes.
            props.put("METADATA",metadata);
            
			monitor.worked(1);
			processMetadata( new ArchiveViewMetaData(metadata), metadataFormatter);
			monitor.worked(2);
			
			monitor.taskStarted("Processing Segments (3/4)", metadata.getSegmentCount());

			// Segments are numbered from 1 to getSegmentCount inclusive, matching the index handed
			// to processReport.
			for (int i=1; i<=metadata.getSegmentCount(); i++ )
			{
				String currentEntry=props.getProperty("com.ibm.btb.tools.archive.view.inputfile.segment", 0, i);
	        	if (log.isTracing())
				{
					log.debug(this, "process", new StringBuffer().append("Retrieving Segment ").append(currentEntry).append(" from Input File").toString());
                }
	        	ZipEntry segmentZipEntry = inputZipFile.getEntry(currentEntry);
				
	        	// Call Summary section
	        	if (log.isTracing())
				{
					log.debug(this, "process", "Begining Work on Summary Report");
                }
	        	// Each segment entry is opened twice, once for the summary and once for the
	        	// detailed report, because a single stream can only be read once.
	        	processReport(inputZipFile.getInputStream(segmentZipEntry), summaryFormatter, "com.ibm.btb.tools.archive.view.outputfile.summary", i);
				
	        	// Call Detailed section 
	        	if (log.isTracing())
				{
					log.debug(this, "process", "Begining Work on Detailed Report");
                }
	        	processReport(inputZipFile.getInputStream(segmentZipEntry), detailedFormatter, "com.ibm.btb.tools.archive.view.outputfile.detailed", i);
				
				monitor.worked(1);
	        } 
	        
			if (log.isTracing())
			{
	            log.debug(this, "process", "Processing Static Includes");
			}
	        processStaticIncludes(monitor);
	        
			// The writer is closed only on success; on any exception the output is left unclosed.
			WriterFactory.getCurrentWriter().close();
			monitor.done();
	        if (log.isTracing())
			{
				log.exit(this, "process", "Successfully finished Main Processing.", null);
			}
        }
        catch (ArchiveException ete)
        {
			monitor.setCanceled();

            if (log.isTracing())
			{
				log.trap(this, "process", ete);
            }
            // View tool exceptions are rethrown unchanged so that their own error codes are kept.
            if (ete instanceof ViewToolException)
            {
            	ViewToolException tempVte = (ViewToolException)ete;
            	throw tempVte;
            }
			else if (ete instanceof ToolsException)
			{
				// Other tool exceptions keep their bundle and message only when both are set;
				// otherwise they fall through to the generic INPUT_ZIP_OPEN error.
				if (ete.getBundleName() != null && ete.getMessageId() != null)
				{
					vte = new ViewToolException(ete.getNestedException(), ete.getBundleName(), ete.getMessageId(), ete.getMessageParams(), ViewToolConstants.INPUT_ZIP_OPEN);
					throw vte;
				}
			}

			// Catch any other reason	
			vte = new ViewToolException(ete.getNestedException(), "INPUT_ZIP_OPEN", null, ViewToolConstants.INPUT_ZIP_OPEN);
			throw vte;
        }
		catch (IOException ioe)
		{
			monitor.setCanceled();

			if (log.isTracing())
			{
				log.trap(this, "process", ioe);
            }
			vte = new ViewToolException(ioe, "INPUT_ZIP_OPEN", null, ViewToolConstants.INPUT_ZIP_OPEN);
			throw vte;
		}
		
		return record_count;
	}

	/**
	 * Increments the number of records processed and prints a period every
	 * VIEW_BUSY_INTERVAL records when the busy flag is set.
	 */
	public static void bumpRecordCount()
	{
		record_count++;
		// With an interval of 500, a dot is printed at records 500, 1000 and so on, while the busy
		// flag is on.
		if( ViewToolMain.getBusyFlag() && (record_count % VIEW_BUSY_INTERVAL) == 0 )
		{
			System.out.print(".");
		}
	}

	/** Logging/Tracing object. */
    public static IToolsLTWrapper log = ToolsLTFactory.getInstance(ViewToolConstants.COMP_NAME, ViewToolConstants.RESOURCE_BUNDLE);
    
    public final static String CR = "Licensed Materials - Property of Acme Software 5724-C07 (c) Copyright Acme Software Ltd.  2003, 2004 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software Ltd. ";
}
