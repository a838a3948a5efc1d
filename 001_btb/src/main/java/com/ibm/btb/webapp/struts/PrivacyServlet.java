package com.ibm.btb.webapp.struts;

import com.ibm.btb.report.tool.business.IReportServices;
import com.ibm.btb.report.tool.business.LiveReportServices;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionServlet;
import org.apache.struts.util.MessageResources;
import org.apache.struts.util.MessageResourcesFactory;

/**
 * This class defines the main HTTP servlet.
 * It provides the tie between Struts and our business logic.
 */
public class PrivacyServlet extends ActionServlet implements IWebappConstants
{
  private static final String CR =
  "Licensed Materials - Property of Example Corp "
	  + "5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved "
	  + "US Government Users Restricted Rights - Use, duplication or "
	  + "disclosure restricted by GSA ADP Schedule "
	  + "Contract with Example Corp. ";
  /**
   * Build information for this class.
   */
  private static final String BI =
	"$Revision: @(#)96 1.21 pm/code/webapp/src/com/ibm/btb/webapp/struts/PrivacyServlet.java, TUG_UTILS, pm_1.2.3, 051018d 02/05/14 17:48:31 $";

  /**
   * Trace point.
   */
  private static final LogTraceWrapper log = new LogTraceWrapper("WEBAPP");

  /**
   * Path to where XSL style sheets exist
   */
  private static final String BASE_XSL_PATH = "/xsl";

  /**
   * The key for locating the report services within the servlet context.
   */
  private static final String REPORT_SERVICES_KEY = "reportServices";

  /**
   * This method is invoked every time the servlet container starts this servlet. It is guaranteed to be
   * called before any other method. It will be called once, and only once during the lifecycle of
   * this servlet.
   *
   * @param config The <code>ServletConfig</code> is used to pass configuration information to the servlet.
   * @throws javax.servlet.ServletException if the servlet cannot be started.
   */
  public void init(ServletConfig config) throws ServletException
  {

	// The Struts servlet must finish its own setup first, since reportToolInit and
	// initResourceBundle call getServletContext and getServletConfig.
	super.init(config);

	//Instantiate and initialize the report services and make them available
	//to all of our HTTP invocations by storing them in the servlet context.
	reportToolInit(config);

	//Initialize all of the resource bundles associated with our messages and exception catch blocks.
	initResourceBundle("com.ibm.btb.report.tool.utils.ReportResources");

	//Initialize the web application resource bundle.
	initResourceBundle("com.ibm.btb.webapp.struts.WebappStrings");

    //Initialize the rest of the resource bundles
    initResourceBundle("com.ibm.btb.deploy.gui.utils.DeployMessageResources");
    // Each bundle is stored in the servlet context under its own name, so every bundle name here
    // must be unique and must match the name pages use to look it up.
    initResourceBundle("com.ibm.btb.pe.facility.PolicyEditorResources");
    initResourceBundle("com.ibm.btb.admin.gui.AdminResources");
    
    initResourceBundle("com.ibm.btb.webapp.struts.WebappResources");
	initResourceBundle("com.ibm.btb.webapp.struts.calendar.CalendarResources"); 
    
  } // init(ServletConfig config)

  /**
   * This method will instantiate and initialize the live report services and store them
   * in the servlet context under the report services key.
   *
   * @param config The ServletConfig passed to the servlet.
   * @throws javax.servlet.ServletException if the report services cannot be initialized.
   */
  public void reportToolInit(ServletConfig config) throws ServletException
  {

	ServletContext servletContext = null;

	IReportServices reportServices = null;

	boolean init = false;

	ServletException hse = null;

	// The numeric arguments select trace levels: 1024 for entry, 2048 for exit, 8192 for
	// exceptions and 512 for debug, as used consistently in this servlet.
	if (log.isTracing(1024L) == true)
	{
	  Object[] argArray = { config };

	  log.entry(
		this,
		"reportToolInit",
		"Entering reportToolInit(ServletConfig)",
		argArray);
	}

	reportServices = new LiveReportServices();

	// A false result aborts servlet startup by throwing below, so no request is ever served
	// without report services in the context.
	init = reportServices.initialize();

	if (init == false)
	{
	  // The exception carries no message or cause; the only detail is the text written to the
	  // trace.
	  hse = new ServletException();

	  if (log.isTracing(8192L) == true)
		log.exception(
		  this,
		  "reportToolInit",
		  "The report formatting or server could not be initialized.",
		  hse);

	  throw hse;
	} // if we couldn't initialize

	servletContext = getServletContext();
	// Stored under "reportServices" only after initialization succeeds, so any object found under
	// this key has already been initialized.
	servletContext.setAttribute(REPORT_SERVICES_KEY, reportServices);

	if (log.isTracing(2048L) == true)
	{
	  log.exit(this, "reportToolInit", "Exiting reportToolInit(ServletConfig)");
	}

  } // reportToolInit(config)

  /**
   * This method loads the message resources of the given bundle, using the factory class
   * named by the "factory" init parameter if present, and stores them in the servlet context
   * under the bundle name.
   *
   * @param bundleName The bundle that contains the resources to be loaded.
   */
  public void initResourceBundle(String bundleName)
  {
	String factoryClassName = null;
	String oldFactory = null;
	MessageResourcesFactory factoryObject = null;
	MessageResources resources = null;

	ServletException se = null;

	if (log.isTracing(1024L) == true)
	{
	  Object[] argArray = { bundleName };

	  log.entry(
		this,
		"initResourceBundle",
		"Entering initResourceBundle(String)",
		argArray);
	}

	factoryClassName = getServletConfig().getInitParameter("factory");
	// The current factory class is a static, shared setting, so it is saved here and put back
	// afterwards to keep the "factory" init parameter from leaking into other users of
	// MessageResourcesFactory.
	oldFactory = MessageResourcesFactory.getFactoryClass();

	// Without a "factory" init parameter, the existing default factory class is used unchanged.
	if (factoryClassName != null)
	{
	  MessageResourcesFactory.setFactoryClass(factoryClassName);
	}

	factoryObject = MessageResourcesFactory.createFactory();

	// If createFactory or createResources throws, the restore below is skipped and the overridden
	// factory class stays in effect.
	resources = factoryObject.createResources(bundleName);

	//Restore the factory.
	MessageResourcesFactory.setFactoryClass(oldFactory);

	// Save our application resources in the ServletContext for the benefit of any classes that need them
	getServletContext().setAttribute(bundleName, resources);

	if (log.isTracing(2048L) == true)
	{
	  log.exit(
		this,
		"initResourceBundle",
		"Exiting initResourceBundle(String)");
	}
  } // initResourceBundle(String bundleName)

  /* (non-Javadoc)
   * @see org.apache.struts.action.ActionServlet#processPreprocess(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
   */
  protected boolean processPreprocess(
	HttpServletRequest request,
	HttpServletResponse response)
	throws IOException, ServletException
  {
	// Runs before every request is dispatched; returning true always lets processing continue,
	// with the response locale taken from the request.
	Locale l= LocaleUtils.retrieveLocale(request);
	response.setLocale(l);
	return true;
  }
  

  /* (non-Javadoc)
   * @see javax.servlet.GenericServlet#log(java.lang.String)
   */
  public void log(String msg)
  {
  	// Container log output is routed to the trace and dropped entirely unless debug tracing (512)
  	// is on.
  	if (log.isTracing(512L) == true)
  	{
		log.debug(this, "log", msg);	
  	} // if debugging 
  }

  /* (non-Javadoc)
   * @see javax.servlet.GenericServlet#log(java.lang.String, java.lang.Throwable)
   */
  public void log(
	String msg,
	Throwable t)
  {
	// The message and the throwable are written as two separate trace records.
	if (log.isTracing(512L) == true)
	{
	  log.debug(this, "log", msg);
	  log.exception(this, "log", t);
	}
  }

} // Privacy Servlet
