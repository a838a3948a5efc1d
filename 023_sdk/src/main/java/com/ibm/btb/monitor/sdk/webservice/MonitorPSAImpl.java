package com.ibm.btb.monitor.sdk.webservice;

import com.ibm.btb.common.ConfCheckInfo;
import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.monitor.sdk.MonitorPSA;
import com.ibm.btb.monitor.sdk.MonitorParameterException;
import com.ibm.btb.monitor.sdk.MonitorRemoteException;

import java.text.MessageFormat;
import java.util.ArrayList;

/**
 * Implementation of the MonitorPSA interface that accesses a remote
 * monitoring service through a web service endpoint.  This class wraps the
 * client-side web services logic required to access methods on the remote
 * monitoring service.
 */
public class MonitorPSAImpl extends org.apache.axis.client.Stub implements MonitorPSA {

  /**
   * This string is never read within the class; it is kept only as an embedded text constant.
   */
  private static final String CR= "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Ltd.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd. ";
  private static final String BI= "$Revision: @(#)14 1.16 pm/code/monitor_sdk_client/src/com/ibm/btb/monitor/sdk/webservice/MonitorPSAImpl.java, TUG_SDK, pm_1.2.3, 051018d 03/08/05 16:33:37 $";

  /**
   * These four vectors are parallel lists: entry i of each one describes the same type mapping
   * (Java class, XML name, serializer factory, deserializer factory). They must always be appended
   * to in lockstep, or createCall pairs a class with the wrong factories.
   */
  private java.util.Vector cachedSerClasses = new java.util.Vector();
  private java.util.Vector cachedSerQNames = new java.util.Vector();
  private java.util.Vector cachedSerFactories = new java.util.Vector();
  private java.util.Vector cachedDeserFactories = new java.util.Vector();

  /**
   * Logger for logging messages at different levels of this class.
   */
  private static org.apache.commons.logging.Log log =
      org.apache.commons.logging.LogFactory.getLog(MonitorPSAImpl.monitorPSAImplClass == null ?
        (MonitorPSAImpl.monitorPSAImplClass = loadClass("com.ibm.btb.monitor.sdk.webservice.MonitorPSAImpl")) : MonitorPSAImpl.monitorPSAImplClass);

  /**
   * The exception names share one namespace and the data types each have their own. These names
   * must match what the remote service puts on the wire, or values will not deserialize.
   */
  private final javax.xml.namespace.QName monitorRemoteExceptionQName =
      new javax.xml.namespace.QName("http://sdk.monitor.btb.ibm.com", "MonitorRemoteException");

  private final javax.xml.namespace.QName monitorInfoQName =
      new javax.xml.namespace.QName("urn://ibm.com/btb/monitorInfo", "MonitorInfoImpl");

  private final javax.xml.namespace.QName monitorExceptionQName =
      new javax.xml.namespace.QName("http://sdk.monitor.btb.ibm.com", "MonitorException");

  private final javax.xml.namespace.QName confCheckQName =
      new javax.xml.namespace.QName("urn://ibm.com/btb/confCheck", "confCheckResults");

  private final javax.xml.namespace.QName monitorParameterExceptionQName =
      new javax.xml.namespace.QName("http://sdk.monitor.btb.ibm.com", "MonitorParameterException");

  private final javax.xml.namespace.QName authPluginInfoQName =
      new javax.xml.namespace.QName("urn://ibm.com/btb/authPluginInfo", "authPluginInfo");

  private final javax.xml.namespace.QName slocInfoQName =
      new javax.xml.namespace.QName("urn://ibm.com/btb/slocInfoImpl", "slocInfoImpl");

  private final javax.xml.namespace.QName confMapQName =
      new javax.xml.namespace.QName("urn://ibm.com/btb/confMap", "confMapping");

  private final javax.xml.namespace.QName skeyQName =
      new javax.xml.namespace.QName("urn://ibm.com/btb/SKey", "SKey");

  private final javax.xml.namespace.QName evalRuleQName =
      new javax.xml.namespace.QName("urn://ibm.com/btb/evalRule", "evalRuleInfo");

  private final javax.xml.namespace.QName evalResultQName =
      new javax.xml.namespace.QName("urn://ibm.com/btb/evalResult", "evalResultInfo");

  /** The configured host for the target PSA */
  private String cfgHost = "localhost";

  /** The configured port for the target PSA */
  private String cfgPort = "9080";

  /** The configured userid to use to authenticate to the PSA */
  private String cfgUser = "";

  /** The configured password to use to authenticate to the PSA */
  private String cfgPassword = "";

  /** The configured transport to use to access the PSA (ie http/https) */
  private String cfgTransport = "http";

  /** The configured SSL protocol handler */
  private String cfgSSLProtocolHandler = "";

  /** The configured SSL trust store */
  private String cfgSSLTrustStore = "";

  /** The configured socket timeout */
  private int cfgSocketTimeout = 60000;

  /** The transport name that selects https */
  private static final String HTTPS_PROTOCOL = "https";

  /**
   * This constructor is the default constructor which creates a 
   * new instance of this class.
   */
  public MonitorPSAImpl() {
    
    // If the client was instantiated without parameters, then prepare the
    // constructor.
    this(null);
    // This runs only after this(null) has finished, so the service and all type mappings are
    // already queued at this point.
    log.trace("Enter MonitorPSAImpl()");
    
    // Load the configuration of the client from properties
    loadConfig();
    
    // If the transport is https then prepare to use https
    if (HTTPS_PROTOCOL.equals(cfgTransport)) {
      // HTTPS settings go into JVM system properties before the endpoint URL is built below. The
      // protocol handler package property can decide which handler the URL constructor picks.
      configureHTTPS();
    }
    // Prepare the URL to use
    try {
      super.cachedEndpoint = new java.net.URL(buildURL());
    } catch (java.net.MalformedURLException e) {
      // The endpoint then stays null, so every remote method fails fast with a wrapped
      // NoEndPointException rather than trying a call.
      log.warn("MalformedURLException in MonitorPSAImpl()");
    }
    log.trace("Exit MonitorPSAImpl()");
  } // MonitorPSAImpl

  /**
   * This constructor is the constructor which creates a new instance
   * of this class with the endpoint and service passed as parameters.
   * 
   * @param endpointURL the URL of the service to access
   * @param service the service to access
   */
  private MonitorPSAImpl(java.net.URL endpointURL, javax.xml.rpc.Service service) {
    // Reuses the service constructor so that the type mappings are queued, then replaces the
    // endpoint that it left unset.
    this(service);
    log.trace("Enter MonitorPSAImpl(URL, Service)");
    super.cachedEndpoint = endpointURL;
    log.trace("Exit MonitorPSAImpl(URL, Service)");
  } //MonitorPSAImpl
  

  /**
   * This routine is private and does initialization for this object
   * to allow it to work properly.
   * @param service the service to access
   */
  private MonitorPSAImpl(javax.xml.rpc.Service service) {

    // Initialization for this object.
    log.trace("Enter MonitorPSAImpl(Service)");

    // This only catches Exception. A NoClassDefFoundError from loadClass is an Error and still
    // escapes from the constructor.
    try {
      // Setting the data members for this instance with the passed in service
      // or an instance of a new service.
      if (service == null) {
        // A null service means a fresh Axis Service is created for this stub.
        super.service = new org.apache.axis.client.Service();
      } else {
        super.service = service;
      }

	  
      // Look up the bean, enum, array and simple serializer factories.
      Class beansf_class = beanSerializerFactoryClass == null ? 
        (beanSerializerFactoryClass = loadClass(
        "org.apache.axis.encoding.ser.BeanSerializerFactory")) : beanSerializerFactoryClass;
      // Each Class is looked up once and cached in a static field, so later instances skip the
      // Class.forName call.
      Class beandf_class = beanDeserializerFactoryClass == null ? 
        (beanDeserializerFactoryClass = loadClass(
        "org.apache.axis.encoding.ser.BeanDeserializerFactory")) : beanDeserializerFactoryClass;
      Class enumsf_class = enumSerializerFactoryClass == null ? 
        (enumSerializerFactoryClass = loadClass(
        "org.apache.axis.encoding.ser.EnumSerializerFactory")) : enumSerializerFactoryClass;
      Class enumdf_class = enumDeserializerFactoryClass == null ? 
        (enumDeserializerFactoryClass = loadClass(
        "org.apache.axis.encoding.ser.EnumDeserializerFactory")) : enumDeserializerFactoryClass;
      Class arraysf_class = arraySerializerFactoryClass == null ? 
        (arraySerializerFactoryClass = loadClass(
        "org.apache.axis.encoding.ser.ArraySerializerFactory")) : arraySerializerFactoryClass;
      Class arraydf_class = arrayDeserializerFactoryClass == null ? 
        (arrayDeserializerFactoryClass = loadClass(
        "org.apache.axis.encoding.ser.ArrayDeserializerFactory")) : arrayDeserializerFactoryClass;
      Class simplesf_class = simpleSerializerFactoryClass == null ?
        (simpleSerializerFactoryClass = loadClass(
        "org.apache.axis.encoding.ser.SimpleSerializerFactory")) : simpleSerializerFactoryClass;
      Class simpledf_class = simpleDeserializerFactoryClass == null ?
        (simpleDeserializerFactoryClass = loadClass(
        "org.apache.axis.encoding.ser.SimpleDeserializerFactory")) : simpleDeserializerFactoryClass;
     // Every block below adds one mapping to all four parallel vectors, always in the order QName,
     // class, serializer factory, deserializer factory.
     javax.xml.namespace.QName qName = null;

      // Add the MonitorRemoteException bean type serializer.
      qName = monitorRemoteExceptionQName;
      // The exception types use the generic bean serializer and deserializer factories. The other
      // data types use their own dedicated factories.
      cachedSerQNames.add(qName);
      Class cls = monitorRemoteExceptionClass == null ? 
	  (monitorRemoteExceptionClass = loadClass("com.ibm.btb.monitor.sdk.MonitorRemoteException")) : monitorRemoteExceptionClass;
      cachedSerClasses.add(cls);
      cachedSerFactories.add(beansf_class);
      cachedDeserFactories.add(beandf_class);

	  // Add the monitor info type serializer
      qName = monitorInfoQName;
      cachedSerQNames.add(qName);
      cls = monitorInfoClass == null ? 
	  (monitorInfoClass = loadClass("com.ibm.btb.common.MonitorInfo")) : monitorInfoClass;
      cachedSerClasses.add(cls);
      // The key class is the MonitorInfo interface, but the factories are the MonitorInfoImpl
      // ones.
      cachedSerFactories.add(monitorInfoImplSerializerFactoryClass == null ? 
	  (monitorInfoImplSerializerFactoryClass = loadClass("com.ibm.btb.common.MonitorInfoImplSerializerFactory")) : monitorInfoImplSerializerFactoryClass);
      cachedDeserFactories.add(monitorInfoImplDeserializerFactoryClass  == null ? 
	  (monitorInfoImplDeserializerFactoryClass = loadClass("com.ibm.btb.common.MonitorInfoImplDeserializerFactory")) : monitorInfoImplDeserializerFactoryClass);
      log.debug("Added MonitorInfoImplSerializer.");

	  // Add the MonitorException bean serializer.
      qName = monitorExceptionQName;
      cachedSerQNames.add(qName);
      cls = monitorExceptionClass == null ? 
	  (monitorExceptionClass = loadClass("com.ibm.btb.monitor.sdk.MonitorException")) : monitorExceptionClass;
      cachedSerClasses.add(cls);
      cachedSerFactories.add(beansf_class);
      cachedDeserFactories.add(beandf_class);
      log.debug("Added BeanSerializer for MonitorException.");

	  // Add the MonitorParameterException bean serializer.
      qName = monitorParameterExceptionQName;
      cachedSerQNames.add(qName);
      cls = monitorParameterExceptionClass == null ? 
	  (monitorParameterExceptionClass = loadClass("com.ibm.btb.monitor.sdk.MonitorParameterException")) : monitorParameterExceptionClass;
      cachedSerClasses.add(cls);
      cachedSerFactories.add(beansf_class);
      cachedDeserFactories.add(beandf_class);
      log.debug("Added BeanSerializer for MonitorParameterException.");

	  // Add the AuthPluginInfo type serializer.
      qName = authPluginInfoQName;
      cachedSerQNames.add(qName);
      cls = authPluginInfoClass == null ? 
	  (authPluginInfoClass = loadClass("com.ibm.btb.cms.data.AuthPluginInfo")) : authPluginInfoClass;
      cachedSerClasses.add(cls);
      cachedSerFactories.add(authPluginInfoSerializerFactoryClass == null ? 
	  (authPluginInfoSerializerFactoryClass = loadClass("com.ibm.btb.cms.data.AuthPluginInfoSerializerFactory")) : authPluginInfoSerializerFactoryClass);
      cachedDeserFactories.add(authPluginInfoDeserializerFactoryClass == null ? 
	  (authPluginInfoDeserializerFactoryClass = loadClass("com.ibm.btb.cms.data.AuthPluginInfoDeserializerFactory")) : authPluginInfoDeserializerFactoryClass);
      log.debug("Added AuthPluginInfoSerializer.");

	  // Add the slocInfoImpl type serializer.
      qName = slocInfoQName;
      cachedSerQNames.add(qName);
      cls = slocInfoImplClass == null ? 
	  (slocInfoImplClass = loadClass("com.ibm.btb.common.SLocInfoImpl")) : slocInfoImplClass;
      cachedSerClasses.add(cls);
      cachedSerFactories.add(slocInfoImplSerializerFactoryClass == null ? 
	  (slocInfoImplSerializerFactoryClass = loadClass("com.ibm.btb.common.SLocInfoImplSerializerFactory")) : slocInfoImplSerializerFactoryClass);
      cachedDeserFactories.add(slocInfoImplDeserializerFactoryClass == null ? 
	  (slocInfoImplDeserializerFactoryClass = loadClass("com.ibm.btb.common.SLocInfoImplDeserializerFactory")) : slocInfoImplDeserializerFactoryClass);
      log.debug("Added  SLocInfoImplSerializer.");

	  //Add the EvalRuleInfoImpl type serializer.
      qName = evalRuleQName;
      cachedSerQNames.add(qName);
      cls = evalRuleInfoImplClass == null ? 
	  (evalRuleInfoImplClass = loadClass("com.ibm.btb.common.EvalRuleInfoImpl")) : evalRuleInfoImplClass;
      cachedSerClasses.add(cls);
      cachedSerFactories.add(evalRuleInfoImplSerializerFactoryClass == null ? 
	  (evalRuleInfoImplSerializerFactoryClass = loadClass("com.ibm.btb.common.EvalRuleInfoImplSerializerFactory")) : evalRuleInfoImplSerializerFactoryClass);
      cachedDeserFactories.add(evalRuleInfoImplDeserializerFactoryClass == null ?
	  (evalRuleInfoImplDeserializerFactoryClass = loadClass("com.ibm.btb.common.EvalRuleInfoImplDeserializerFactory")) : evalRuleInfoImplDeserializerFactoryClass);
      log.debug("Added EvalRuleInfoImplSerializer.");

	  // Add the EvalResultInfoImpl type serializer.
      qName = evalResultQName;
      cachedSerQNames.add(qName);
      cls = evalResultInfoImplClass == null ? 
	  (evalResultInfoImplClass = loadClass("com.ibm.btb.common.EvalResultInfoImpl")) : evalResultInfoImplClass;
      cachedSerClasses.add(cls);
      cachedSerFactories.add(evalResultInfoImplSerializerFactoryClass == null ? 
	  (evalResultInfoImplSerializerFactoryClass = loadClass("com.ibm.btb.common.EvalResultInfoImplSerializerFactory")) : evalResultInfoImplSerializerFactoryClass);
      cachedDeserFactories.add(evalResultInfoImplDeserializerFactoryClass == null ?
	  (evalResultInfoImplDeserializerFactoryClass = loadClass("com.ibm.btb.common.EvalResultInfoImplDeserializerFactory")) : evalResultInfoImplDeserializerFactoryClass);
      log.debug("Added EvalResultInfoImplSerializer.");

	  // Add the ConfCheckInfoImpl type serializer.
      qName = confCheckQName;
      cachedSerQNames.add(qName);
      cls = confCheckInfoClass == null ? 
	  (confCheckInfoClass = loadClass("com.ibm.btb.common.ConfCheckInfo")) : confCheckInfoClass;
      cachedSerClasses.add(cls);
      cachedSerFactories.add(confCheckInfoImplSerializerFactoryClass == null ? 
	  (confCheckInfoImplSerializerFactoryClass = loadClass("com.ibm.btb.common.ConfCheckInfoImplSerializerFactory")) : confCheckInfoImplSerializerFactoryClass);
      cachedDeserFactories.add(confCheckInfoImplDeserializerFactoryClass == null ? 
	  (confCheckInfoImplDeserializerFactoryClass = loadClass("com.ibm.btb.common.ConfCheckInfoImplDeserializerFactory")) : confCheckInfoImplDeserializerFactoryClass);
      log.debug("Added ConfCheckInfoImplSerializer.");

	  // Add the ConformanceMappings type serializer.
      qName = confMapQName;
      cachedSerQNames.add(qName);
      cls = conformanceMappingsClass == null ? 
	  (conformanceMappingsClass = loadClass("com.ibm.btb.common.ConformanceMappings")) : conformanceMappingsClass;
      cachedSerClasses.add(cls);
      cachedSerFactories.add(conformanceMappingsSerializerFactoryClass == null ? 
	  (conformanceMappingsSerializerFactoryClass = loadClass("com.ibm.btb.common.ConformanceMappingsSerializerFactory")) : conformanceMappingsSerializerFactoryClass);
      cachedDeserFactories.add(conformanceMappingsDeserializerFactoryClass == null ? 
	  (conformanceMappingsDeserializerFactoryClass = loadClass("com.ibm.btb.common.ConformanceMappingsDeserializerFactory")) : conformanceMappingsDeserializerFactoryClass);
      log.debug("Added ConformanceMappingsSerializer.");

	  // Add the SKey type serializer.
      qName = skeyQName;
      cachedSerQNames.add(qName);
      cls = sKeyClass == null ? (sKeyClass = loadClass("com.ibm.btb.common.SKey")) : sKeyClass;
      cachedSerClasses.add(cls);
      cachedSerFactories.add(sKeySerializerFactoryClass == null ? 
	  (sKeySerializerFactoryClass = loadClass("com.ibm.btb.common.SKeySerializerFactory")) : sKeySerializerFactoryClass);
      cachedDeserFactories.add(sKeyDeserializerFactoryClass == null ? 
	  (sKeyDeserializerFactoryClass = loadClass("com.ibm.btb.common.SKeyDeserializerFactory")) : sKeyDeserializerFactoryClass);
      log.debug("Added SKeySerializer.");

	  // Add the Serializable type serializer for Object.
      qName = new javax.xml.namespace.QName("urn://ibm.com/btb/Java", "Object");
      // This maps any java.io.Serializable to a single Java-object XML type, so values with no
      // specific mapping can still be sent.
      cachedSerQNames.add(qName);
      cls = serializableClass == null ? (serializableClass = loadClass("java.io.Serializable")) : serializableClass;
      cachedSerClasses.add(cls);
      cachedSerFactories.add(javaSerializerFactoryClass == null ? 
	  (javaSerializerFactoryClass = loadClass("com.ibm.btb.common.JavaSerializerFactory")) : javaSerializerFactoryClass);
      cachedDeserFactories.add(javaDeserializerFactoryClass == null ? 
	  (javaDeserializerFactoryClass = loadClass("com.ibm.btb.common.JavaDeserializerFactory")) : javaDeserializerFactoryClass);
      log.debug("Added JavaSerializer.");

	} //try
    catch (Exception t) {
      // Exceptions during initialization are ignored.
    } //catch
    log.trace("Exit MonitorPSAImpl(Service)");
  } // MonitorPSAImpl
  
  /**
   * Loads the configuration for this client.
   * Looks at system-level settings.
   */
  private void loadConfig() {
    // Lookup order: the "props" system property wins, and the "J2EEProps" property is read only
    // when the first one is absent. If both are absent, the field defaults stay in place.
    log.trace("Enter loadConfig");
    
    // First see if there are config params specified on the command line
    String myConfigFile = System.getProperty("com.ibm.btb.monitor.sdk.props");
    if (myConfigFile == null) {
      // If we didn't find a config file to use from the command line,
      // look in the J2EE props for a -D variable that we can use.
      myConfigFile = System.getProperty("com.ibm.btb.monitor.sdk.J2EEProps");
      // myConfigFile can still be null here, in which case "null" is logged.
      log.debug("Loading " + myConfigFile + " from " + "com.ibm.btb.monitor.sdk.J2EEProps");
    } else {
      log.debug("Loading " + myConfigFile + " from " + "com.ibm.btb.monitor.sdk.props");
    }
    // If we found props either on the command line or in the J2EE style, 
    // initialize using that file.
    if (myConfigFile != null) {
      loadConfigFromFile(myConfigFile);
    }
    
    log.trace("Exit loadConfig");
  } // loadConfig
  
  /**
   * Load the configuration of the client based on the config file passed in.
   * @param file the configuration file to load
   */
  private void loadConfigFromFile(String file) {
    // These are the key names looked for in the properties file. They are case-sensitive.
    final String PROP_HOST = "Host";
    final String PROP_PORT = "Port";
    final String PROP_USER = "Userid";
    final String PROP_PW = "Password";
    final String PROP_TRANSPORT = "Transport";
    final String PROP_SSL_HANDLER = "SSLProtocolHandler";
    final String PROP_SSL_TRUSTSTORE = "SSLTrustStoreLocation";
    final String PROP_SOCKET_TIMEOUT = "SocketTimeout";
    log.trace("Enter loadConfigFromFile");
    
    // Obtain the location of the URL.
    java.net.URL propURL = getClass().getClassLoader().getResource(file);
    java.util.Properties props = new java.util.Properties();
    
    // Read from the value of the file and load its properties.
    java.io.InputStream is;
    try { 
      is = propURL.openStream();
      props.load(is);
    } catch (Exception e) {
      log.warn("Unable to open " + file + " to read configuration.");
      log.warn(e.getMessage());
      log.warn("Using defaults.");
      // Any read failure keeps every default (localhost, 9080, http, 60000) and stops there, so a
      // partial file is never half-applied.
      return;
    }
    
    // From the properties, check and extract those parameters that are
    // configured.
    if (props.getProperty(PROP_HOST) != null) {
      // A key that is missing leaves its default in place. A key that is present but empty
      // overrides the default with "".
      cfgHost = props.getProperty(PROP_HOST);
      log.debug("Using host " + cfgHost);
    }
    
    if (props.getProperty(PROP_PORT)  != null) {
      cfgPort = props.getProperty(PROP_PORT);
      log.debug("Using port " + cfgPort);
    }
    
    if (props.getProperty(PROP_USER) != null) {
      cfgUser =  props.getProperty(PROP_USER);    
      log.debug("Using userid " + cfgUser);
    }
    
    if (props.getProperty(PROP_PW) != null) {
      cfgPassword = props.getProperty(PROP_PW);
      if (log.isDebugEnabled()) {
        // Only the password length is logged, never the value itself.
        log.debug("Using password " + maskPassword(cfgPassword));
      }
    }
    
    if (props.getProperty(PROP_TRANSPORT) != null) {
      cfgTransport = props.getProperty(PROP_TRANSPORT);
      log.debug("Using transport " + cfgTransport);
    }
    
    if (props.getProperty(PROP_SSL_HANDLER) != null) {
      cfgSSLProtocolHandler = props.getProperty(PROP_SSL_HANDLER);
      if (log.isDebugEnabled()) {
        log.debug("Using SSL handler " + cfgSSLProtocolHandler);
      }
    }
    
    if (props.getProperty(PROP_SSL_TRUSTSTORE) != null) {
      cfgSSLTrustStore = props.getProperty(PROP_SSL_TRUSTSTORE);
      if (log.isDebugEnabled()) {
        log.debug("Using SSL trust store " + cfgSSLTrustStore);
      }
    }
    
    if (props.getProperty(PROP_SOCKET_TIMEOUT) != null) {
      String strSocketTimeout = props.getProperty(PROP_SOCKET_TIMEOUT);
      // A blank value falls back to the 60000 default. A value that is not numeric makes
      // Integer.valueOf throw a NumberFormatException, which is not caught here and so escapes
      // from the constructor.
      if (strSocketTimeout.trim().equals("")) {
        cfgSocketTimeout = 60000;
      } else {
        cfgSocketTimeout = Integer.valueOf(strSocketTimeout).intValue();
      }
      if (log.isDebugEnabled()) {
        log.debug("Using Socket Timeout " + cfgSocketTimeout);
      }
    }
    
    log.trace("Exit loadConfigFromFile");
  } // loadConfigFromFile
  
  /**
   * Mask the password for logging purposes.
   * @param src the string containing the password to mask.
   * @return the masked password.
   */
  private String maskPassword(String src) {
    // The output has the same length as the input, so "secret" becomes "******". src must not be
    // null.
    StringBuffer splats = new StringBuffer();
    for (int i=0; i<src.length(); i++) {
      splats.append("*");
    }
    return splats.toString();
  } // maskPassword
  
  /**
   * Build the URL to use when accessing the remote service based on the
   * config.
   */
  private String buildURL() {
    log.trace("Enter buildURL");
    
    final String defaultService = "/axis/services/MonitorSupport";
    // The port is passed in as a String. If it were passed as a number, MessageFormat would group
    // the digits, so 9080 would become "9,080" and break the URL.
    final String urlPattern = "{0}://{1}:{2}{3}";
    MessageFormat url = new MessageFormat(urlPattern);
    // The service path is fixed. Only the transport, host and port come from the configuration.
    String service = defaultService;
    // Replace the parameters in the url.
    Object[] args = new Object [] {cfgTransport, cfgHost, cfgPort, service};
    String result = url.format(args);
    
    log.debug("Using URL " + result);
    
    log.trace("Exit buildURL");
    
    return result;
  } // buildURL
  
  
  //
  // Configure HTTPS parms
  //
  private void configureHTTPS() {
    log.trace("Enter configureHTTPS");
    // These are JVM-wide system properties, so setting them affects every connection in the
    // process, not just this stub.
    final String handlerProperty = "java.protocol.handler.pkgs";
    final String trustStoreProperty = "javax.net.ssl.trustStore";
    
    // An empty value leaves any existing JVM setting untouched.
    if (cfgSSLProtocolHandler.length() != 0) {
      log.debug("Setting " + handlerProperty + " to " +  cfgSSLProtocolHandler);
      System.setProperty(handlerProperty, cfgSSLProtocolHandler);
    }
    
    
    if (cfgSSLTrustStore.length() != 0) { 
      log.debug("Setting " + trustStoreProperty + " to " + cfgSSLTrustStore);
      System.setProperty(trustStoreProperty, cfgSSLTrustStore);
    }
    
    log.trace("Exit configureHTTPS");
  } //configureHTTPS
  
  /**
   * This routine creates a call object that will later be invoked to handle the 
   * remote call to the service provider.  It sets the attributes for the call,
   * such as the username, the password, the creation of all serializers, and the
   * socket timeout.
   * @return Call the call object to use.
   * @throws RemoteException thrown in the event that there's an error in the remoting
   *         layer.
   */
  private org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
    // Each remote method builds a new Call through this method, so per-operation parameters never
    // leak from one call into another.
    log.trace("Enter createCall");

    // Set up the call
    try {
      org.apache.axis.client.Call call = 
		  (org.apache.axis.client.Call) super.service.createCall();
      // Session, credentials, endpoint, timeout and properties set on the stub are copied onto the
      // call first. The configured user, password and timeout are then applied to the message
      // context further down.
      if (super.maintainSessionSet) {
        call.setMaintainSession(super.maintainSession);
      } //if
	  if (super.cachedUsername != null) {
        call.setUsername(super.cachedUsername);
      } //if
      if (super.cachedPassword != null) {
        call.setPassword(super.cachedPassword);
      } //if
      if (super.cachedEndpoint != null) {
		call.setTargetEndpointAddress(super.cachedEndpoint);
      } //if
      if (super.cachedTimeout != null) {
        call.setTimeout(super.cachedTimeout);
      } //if
      java.util.Enumeration keys = super.cachedProperties.keys();
      while (keys.hasMoreElements()) {
        String key = (String) keys.nextElement();
        if (call.isPropertySupported(key)) {
          call.setProperty(key, super.cachedProperties.get(key));
        } //if
        else {
          call.setProperty(key, super.cachedProperties.get(key));
        } //else
      } //while
      // firstCall() is checked under this lock, so the cached type mappings are registered only
      // once per stub, even when calls are made concurrently.
      synchronized (this) {
        if (firstCall()) {
          // The SOAP encoding style is set only inside this first-call branch.
          call.setEncodingStyle("http://schemas.xmlsoap.org/soap/encoding/");
          // The loop is bounded by the factory vector, which relies on all four vectors having the
          // same length.
          for (int i = 0; i < cachedSerFactories.size(); ++i) {
            Class cls = (Class) cachedSerClasses.get(i);
            javax.xml.namespace.QName qName =
                (javax.xml.namespace.QName) cachedSerQNames.get(i);
            java.lang.Class sf = (java.lang.Class)
                                   cachedSerFactories.get(i);
            java.lang.Class df = (java.lang.Class)
                                   cachedDeserFactories.get(i);
            call.registerTypeMapping(cls, qName, sf, df, false);
          } //for
        } //if
      } //synchronized
      
      // Store the context with the properties.
      org.apache.axis.MessageContext ctx = call.getMessageContext();
      log.debug("Storing config in the messageContext " + ctx);
      // The values from the properties file are applied to the message context here, after the
      // call has been set up.
      ctx.setUsername(cfgUser);
      ctx.setPassword(cfgPassword);            
      ctx.setTimeout(cfgSocketTimeout);

      log.debug("Stored username " + cfgUser + ", " 
        + "password " + maskPassword(cfgPassword) + ", "
        + "SocketTimeout " + cfgSocketTimeout);
      
      // The values are read back from the context only to confirm what was stored. The password is
      // masked, and a null password is logged as null.
      if (log.isTraceEnabled()) {
        String user = ctx.getUsername();
        String pw = ctx.getPassword();
        int sTimeout = ctx.getTimeout();
        log.trace("Extracted from context:  " + user + ", " 
          + (pw == null ? null : maskPassword(pw)) + ", "
          + sTimeout);
      }
      
      log.trace("Exit createCall");
      return call;
    } //try
    catch (Throwable t) {
      // Any failure is turned into an AxisFault. Because AxisFault is a RemoteException, callers
      // route it through their AxisFault catch block.
      throw new org.apache.axis.AxisFault("Failure trying to get the Call object", t);
    } //catch
  } //createCall
  
  /**
   * This method asks the MonitorPSA to perform the conformance checks described in the input parameters.
   *
   * @parm timestamp - The timestamp of the operation.
   * @parm slocList - A collection of the semantic locations where data will be accessed.
   * @parm skeyList - A collection of the SKeys.
   * @parm accessorInfo - A Hashtable containing the accessor information.
   * @parm operation - This is the type of operation being performed
   * @return ArrayList of the Boolean results of the conformance checks.
   */
  public java.util.ArrayList realTimeConfCheck(long timestamp, MonitorInfo monitorInfo, java.util.ArrayList slocList, java.util.ArrayList skeyList,
                           java.util.Hashtable accessorInfo, int operation)
    throws MonitorRemoteException, MonitorParameterException {

    // This overload sends a list of SKeys and expects an array of Booleans back.
    log.trace("Enter realTimeConfCheck");

    // If the service hasn't already been located, error out 
    if (super.cachedEndpoint == null) {
      // If the endpoint could not be built, the method fails here, before any network work is
      // done.
      throw wrapException(new org.apache.axis.NoEndPointException());
    } //if
    
    // Construct the packet and prepare the call for the set up operations
    // performed by the java generated stubs.
    java.util.ArrayList respArray = new java.util.ArrayList();
    try {
      org.apache.axis.client.Call call = createCall();

      // The parameter names in0..in5 are positional. Their order must match both the server
      // operation and the array passed to invoke.
      javax.xml.namespace.QName in0Name = new javax.xml.namespace.QName("", "in0");
      call.addParameter(in0Name, org.apache.axis.Constants.XSD_LONG, Long.TYPE, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in1Name = new javax.xml.namespace.QName("", "in1");
      call.addParameter(in1Name, monitorInfoQName, 
	        monitorInfoClass == null ? (monitorInfoClass = loadClass("com.ibm.btb.common.MonitorInfo")) : monitorInfoClass, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in2Name = new javax.xml.namespace.QName("", "in2");
      call.addParameter(in2Name, org.apache.axis.Constants.SOAP_ARRAY, 
                        arrayListClass == null ? (arrayListClass = loadClass("java.util.ArrayList")) : arrayListClass, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in3Name = new javax.xml.namespace.QName("", "in3");
      call.addParameter(in3Name, org.apache.axis.Constants.SOAP_ARRAY, 
	  			        arrayListClass == null ? (arrayListClass = loadClass("java.util.ArrayList")) : arrayListClass, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in4Name = new javax.xml.namespace.QName("", "in4");
      call.addParameter(in4Name, org.apache.axis.Constants.SOAP_MAP, 
	   			        hashMapClass == null ? (hashMapClass = loadClass("java.util.HashMap")) : hashMapClass, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in5Name = new javax.xml.namespace.QName("", "in5");
      call.addParameter(in5Name, org.apache.axis.Constants.XSD_INT, Integer.TYPE, javax.xml.rpc.ParameterMode.IN);

      call.setReturnType(org.apache.axis.Constants.SOAP_ARRAY);
      call.setUseSOAPAction(true);
      call.setSOAPActionURI("");
      call.setOperationStyle("rpc");
      // The operation namespace is a fixed string that the server expects. It does not follow the
      // configured host or port.
      call.setOperationName(new javax.xml.namespace.QName("http://localhost:9080/axis/services/MonitorSupport/" + "axis/services/MonitorSupport", "realTimeConfCheck"));

      // Actually place the call
      Object resp = call.invoke(new Object[] { 
        new Long(timestamp), monitorInfo, slocList, skeyList, accessorInfo, new Integer(operation) 
      });
      // Convert the resulting axis array to an ArrayList
      if (resp == null || !(resp instanceof Object[])) {
        // A null result or a result that is not an array is rejected instead of being returned as
        // an empty list.
        java.rmi.RemoteException notArray =
            new java.rmi.RemoteException("Something besides an array was returned to realTimeConfCheck()");
        notArray.fillInStackTrace();
        throw wrapException(notArray);
      }
      Object[] nativeArray = (Object[]) resp;
      for (int i = 0; i < nativeArray.length; i++) {
        // A single element that is not a Boolean rejects the whole response, so callers never
        // receive a partial list.
        if (!(nativeArray[i] instanceof Boolean)) {
          java.rmi.RemoteException notBoolean =
              new java.rmi.RemoteException("One or more non-booleans was returned to realTimeConfCheck()");
          notBoolean.fillInStackTrace();
          throw wrapException(notBoolean);
        }
        respArray.add((Boolean) nativeArray[i]);
      }
    } //try
    catch (org.apache.axis.AxisFault f) {
      // unwrapAxisFault always throws, so the next line is never reached. It exists only because
      // the compiler requires every path to end in a return or a throw.
      unwrapAxisFault(f);
      throw new MonitorRemoteException("REMOTE_ERROR");
    } //catch
    catch (java.rmi.RemoteException e) {
      // unwrapExceptions also always throws. The throw that follows serves only the compiler.
      unwrapExceptions(e);
      throw new MonitorRemoteException("REMOTE_ERROR");
    } //catch
    catch (Exception e) {
	    throw wrapException(e);
    } //catch
    log.trace("Exit realTimeConfCheck");
    return respArray;
  } //realTimeConfCheck
  
  /**
   * This method asks the MonitorPSA to perform the conformance checks described in the input parameters.
   *
   * @parm timestamp - The timestamp of the operation.
   * @parm slocList - A collection of the semantic locations in which data will be accessed.
   * @parm masterKeyValue - The master key value.
   * @parm accessorInfo - A Hashtable containing the accessor information.
   * @return the ConfCheckInfo that results from the conformance checks.
   */
  public ConfCheckInfo realTimeConfCheck(long timestamp, MonitorInfo monitorInfo, java.util.ArrayList slocList,
                           java.lang.String masterKeyValue, java.util.Hashtable accessorInfo, int operation)
    throws MonitorRemoteException, MonitorParameterException { 
    // This overload takes one master key string and returns a single ConfCheckInfo result.
    log.trace("Enter realTimeConfCheck");
    
    // If the service hasn't already been located, error out 
    if (super.cachedEndpoint == null) {
      throw wrapException(new org.apache.axis.NoEndPointException());
    } //if
    
    // Construct the packet and prepare the call for the set up operations
    // performed by the java generated stubs.
    try {
      org.apache.axis.client.Call call = createCall();
      
      javax.xml.namespace.QName in0Name = new javax.xml.namespace.QName("", "in0");
      call.addParameter(in0Name, org.apache.axis.Constants.XSD_LONG, java.lang.Long.TYPE, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in1Name = new javax.xml.namespace.QName("", "in1");
      call.addParameter(in1Name, monitorInfoQName, 
	        monitorInfoClass == null ? (monitorInfoClass = loadClass("com.ibm.btb.common.MonitorInfo")) : monitorInfoClass, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in2Name = new javax.xml.namespace.QName("", "in2");
      call.addParameter(in2Name, org.apache.axis.Constants.SOAP_ARRAY, 
                        arrayListClass == null ? (arrayListClass = loadClass("java.util.ArrayList")) : arrayListClass, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in3Name = new javax.xml.namespace.QName("", "in3");
      call.addParameter(in3Name, org.apache.axis.Constants.XSD_STRING, 
	                    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in4Name = new javax.xml.namespace.QName("", "in4");
      call.addParameter(in4Name, org.apache.axis.Constants.SOAP_MAP, 
	                hashMapClass == null ? (hashMapClass = loadClass("java.util.HashMap")) : hashMapClass, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in5Name = new javax.xml.namespace.QName("", "in5");
      call.addParameter(in5Name, org.apache.axis.Constants.XSD_INT, Integer.TYPE, javax.xml.rpc.ParameterMode.IN);
      // The return type is mapped with confCheckQName, so the registered ConfCheckInfo
      // deserializer produces the reply.
      call.setReturnType(confCheckQName);
      call.setUseSOAPAction(true);
      call.setSOAPActionURI("");
      call.setOperationStyle("rpc");
      call.setOperationName(new javax.xml.namespace.QName("http://localhost:9080/axis/services/MonitorSupport/" + "axis/services/MonitorSupport", "realTimeConfCheck"));
      
      // Actually place the call
      Object resp = call.invoke(new Object[] { 
		new Long(timestamp), monitorInfo, slocList, masterKeyValue, accessorInfo, new Integer(operation) 
      });
      
      log.trace("Exit realTimeConfCheck");

      // A reply of any other type fails this cast with a ClassCastException, which the generic
      // catch then wraps.
      return (ConfCheckInfo) resp;
    } //try
    catch (org.apache.axis.AxisFault f) {
      unwrapAxisFault(f);
      throw new MonitorRemoteException("REMOTE_ERROR");
    } //catch
    catch (java.rmi.RemoteException e) {
      unwrapExceptions(e);
      throw new MonitorRemoteException("REMOTE_ERROR");
    } //catch
    catch (Exception e) {
      throw wrapException(e);
    } //catch
  } //realTimeConfCheck
  
  /**
   * This method asks the MonitorPSA to access data as described in the input parameters.
   *
   * @parm timestamp - The timestamp of the operation.
   * @parm slocList - A collection of the semantic locations in which data will be accessed.
   * @parm skeyList - A collection of the SKeys.
   * @parm accessorInfo - A Hashtable containing the accessor information.
   * @parm operation - Type of access operation
   */
  public void accessPII(long timestamp, MonitorInfo monitorInfo, java.util.ArrayList slocList, java.util.ArrayList skeyList,
                        java.util.Hashtable accessorInfo, int operation, java.util.ArrayList confResults)
    throws MonitorRemoteException, MonitorParameterException {

    log.trace("Enter accessPII");
    
    // If the service hasn't already been located, error out 
    if (super.cachedEndpoint == null) {
      throw wrapException(new org.apache.axis.NoEndPointException());
    } //if
    
    // Construct the packet and prepare the call for the set up operations
    // performed by the java generated stubs.
    try {
      org.apache.axis.client.Call call = createCall();
      
      javax.xml.namespace.QName in0Name = new javax.xml.namespace.QName("", "in0");
      call.addParameter(in0Name, org.apache.axis.Constants.XSD_LONG, Long.TYPE, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in1Name = new javax.xml.namespace.QName("", "in1");
      call.addParameter(in1Name, monitorInfoQName, 
	     monitorInfoClass == null ?	(monitorInfoClass = loadClass("com.ibm.btb.common.MonitorInfo")) : monitorInfoClass, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in2Name = new javax.xml.namespace.QName("", "in2");
      call.addParameter(in2Name, org.apache.axis.Constants.SOAP_ARRAY, 
                        arrayListClass == null ? (arrayListClass = loadClass("java.util.ArrayList")) : arrayListClass, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in3Name = new javax.xml.namespace.QName("", "in3");
      call.addParameter(in3Name, org.apache.axis.Constants.SOAP_ARRAY, 
	   	                arrayListClass == null ? (arrayListClass = loadClass("java.util.ArrayList")) : arrayListClass, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in4Name = new javax.xml.namespace.QName("", "in4");
      call.addParameter(in4Name, org.apache.axis.Constants.SOAP_MAP, 
	   			        hashMapClass == null ? (hashMapClass = loadClass("java.util.HashMap")) : hashMapClass, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in5Name = new javax.xml.namespace.QName("", "in5");
      call.addParameter(in5Name, org.apache.axis.Constants.XSD_INT, Integer.TYPE, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in6Name = new javax.xml.namespace.QName("", "in6");
      call.addParameter(in6Name, org.apache.axis.Constants.SOAP_ARRAY, 
	   		            arrayListClass == null ? (arrayListClass = loadClass("java.util.ArrayList")) : arrayListClass, javax.xml.rpc.ParameterMode.IN);
      // accessPII returns nothing. The call is made only for its effect on the server, or for the
      // fault it raises.
      call.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
      call.setUseSOAPAction(true);
      call.setSOAPActionURI("");
      call.setOperationStyle("rpc");
      call.setOperationName(new javax.xml.namespace.QName("http://localhost:9080/axis/services/MonitorSupport/" + "axis/services/MonitorSupport", "accessPII"));
      
      // The seventh argument, confResults, is sent as a SOAP array like the SLoc and SKey lists.
      call.invoke(new Object[] { 
		new Long(timestamp), monitorInfo, slocList, skeyList, accessorInfo, new Integer(operation), confResults 
      });
    } //try
    catch (org.apache.axis.AxisFault f) {
      unwrapAxisFault(f);
      throw new MonitorRemoteException("REMOTE_ERROR");
    } //catch
    catch (java.rmi.RemoteException e) {
      unwrapExceptions(e);
      throw new MonitorRemoteException("REMOTE_ERROR");
    } //catch
    catch (Exception e) { 
      throw wrapException(e);
    } //catch
    log.trace("Exit accessPII");
  } //accessPII
  
  /**
   * This method asks the MonitorPSA to access data as described in the input parameters.
   *
   * @parm timestamp - The timestamp of the operation.
   * @parm slocList - A collection of the semantic locations in which data will be accessed.
   * @parm accessorInfo - A Hashtable containing the accessor information.
   */
  public void accessPII(long timestamp, MonitorInfo monitorInfo, java.util.ArrayList slocList, 
                        java.lang.String masterKeyValue, java.util.Hashtable accessorInfo, 
                        int operation, ConfCheckInfo confResults, java.lang.String notes)
    throws MonitorRemoteException, MonitorParameterException {
    
    log.trace("Enter accessPII");
    
    // If the service hasn't already been located, error out 
    if (super.cachedEndpoint == null) {
      throw wrapException(new org.apache.axis.NoEndPointException());
    } //if
    
    // Construct the packet and prepare the call for the set up operations
    // performed by the java generated stubs.
    try {        		
      org.apache.axis.client.Call call = createCall();
      
      javax.xml.namespace.QName in0Name = new javax.xml.namespace.QName("", "in0");
      call.addParameter(in0Name, org.apache.axis.Constants.XSD_LONG, java.lang.Long.TYPE, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in1Name = new javax.xml.namespace.QName("", "in1");
      call.addParameter(in1Name, monitorInfoQName, 
	        monitorInfoClass == null ? (monitorInfoClass = loadClass("com.ibm.btb.common.MonitorInfo")) : monitorInfoClass, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in2Name = new javax.xml.namespace.QName("", "in2");
      call.addParameter(in2Name, org.apache.axis.Constants.SOAP_ARRAY, 
                        arrayListClass == null ? (arrayListClass = loadClass("java.util.ArrayList")) : arrayListClass, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in3Name = new javax.xml.namespace.QName("", "in3");
      call.addParameter(in3Name, org.apache.axis.Constants.XSD_STRING, 
	   	                stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in4Name = new javax.xml.namespace.QName("", "in4");
      call.addParameter(in4Name, org.apache.axis.Constants.SOAP_MAP, 
	  		            hashMapClass == null ? (hashMapClass = loadClass("java.util.HashMap")) : hashMapClass, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in5Name = new javax.xml.namespace.QName("", "in5");
      call.addParameter(in5Name, org.apache.axis.Constants.XSD_INT, java.lang.Integer.TYPE, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in6Name = new javax.xml.namespace.QName("", "in6");
      // In this overload the conformance result is sent as the registered ConfCheckInfo type, not
      // as a list.
      call.addParameter(in6Name, confCheckQName,  
	 		            confCheckInfoClass == null ? (confCheckInfoClass = loadClass("com.ibm.btb.common.ConfCheckInfo")) : confCheckInfoClass, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in7Name = new javax.xml.namespace.QName("", "in7");
      call.addParameter(in7Name, org.apache.axis.Constants.XSD_STRING, 
	  		            stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, javax.xml.rpc.ParameterMode.IN);
      call.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
      call.setUseSOAPAction(true);
      call.setSOAPActionURI("");
      call.setOperationStyle("rpc");
      call.setOperationName(new javax.xml.namespace.QName("http://localhost:9080/axis/services/MonitorSupport/" + "axis/services/MonitorSupport", "accessPII"));
     
      call.invoke(new Object[] { 
        new Long(timestamp), monitorInfo, slocList, masterKeyValue, accessorInfo, new Integer(operation), confResults, notes 
      });
    } //try
    catch (org.apache.axis.AxisFault f) {
      unwrapAxisFault(f);
      throw new MonitorRemoteException("REMOTE_ERROR");
    } //catch
    catch (java.rmi.RemoteException e) {
      unwrapExceptions(e);
      throw new MonitorRemoteException("REMOTE_ERROR");
    } //catch
    catch (Exception e) {
      throw wrapException(e);
    } //catch
    log.trace("Exit accessPII");
  } //accessPII
  
  /**
   * This method submits the data described in the input parameters to the MonitorPSA.
   *
   */
  public void submitPII(long timestamp, MonitorInfo monitorInfo, java.util.ArrayList slocList, java.util.ArrayList skeyList)
    throws MonitorRemoteException, MonitorParameterException {
    
    log.trace("Enter submitPII");
    
    // If the service hasn't already been located, error out 
    if (super.cachedEndpoint == null) {
      throw wrapException(new org.apache.axis.NoEndPointException());
    } //if
    
    // Construct the packet and prepare the call for the set up operations
    // performed by the java generated stubs.
    try {
      org.apache.axis.client.Call call = createCall();
      
      javax.xml.namespace.QName in0Name = new javax.xml.namespace.QName("", "in0");
      call.addParameter(in0Name, org.apache.axis.Constants.XSD_LONG, java.lang.Long.TYPE, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in1Name = new javax.xml.namespace.QName("", "in1");
      call.addParameter(in1Name, monitorInfoQName, 
	       monitorInfoClass == null ? (monitorInfoClass = loadClass("com.ibm.btb.common.MonitorInfo")) : monitorInfoClass, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in2Name = new javax.xml.namespace.QName("", "in2");
      call.addParameter(in2Name, org.apache.axis.Constants.SOAP_ARRAY, 
                        arrayListClass == null ? (arrayListClass = loadClass("java.util.ArrayList")) : arrayListClass, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in3Name = new javax.xml.namespace.QName("", "in3");
      call.addParameter(in3Name, org.apache.axis.Constants.SOAP_ARRAY, 
	   	                arrayListClass == null ? (arrayListClass = loadClass("java.util.ArrayList")) : arrayListClass, javax.xml.rpc.ParameterMode.IN);
      call.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
      call.setUseSOAPAction(true);
      call.setSOAPActionURI("");
      call.setOperationStyle("rpc");
      call.setOperationName(new javax.xml.namespace.QName("http://localhost:9080/axis/services/MonitorSupport/" + "axis/services/MonitorSupport", "submitPII"));
      
      // The invoke array matches the parameter order in0..in3 declared above.
      call.invoke(new Object[] { new Long(timestamp), monitorInfo, slocList, skeyList });
    } //try
    catch (org.apache.axis.AxisFault f) {
      unwrapAxisFault(f);
      throw new MonitorRemoteException("REMOTE_ERROR");
    } //catch
    catch (java.rmi.RemoteException e) {
      unwrapExceptions(e);
      throw new MonitorRemoteException("REMOTE_ERROR");
    } //catch
    catch (Exception e) {
      throw wrapException(e);
    } //catch
    log.trace("Exit submitPII");
  } //submitPII
  
  /**
   * This method submits the data described in the input parameters to the MonitorPSA.
   *
   */
  public void submitPII(long timestamp, MonitorInfo monitorInfo, java.util.ArrayList slocInfo, 
                        java.lang.String masterKeyValue, java.lang.String notes)
    throws MonitorRemoteException, MonitorParameterException {
    
    log.trace("Enter submitPII");
    
    // If the service hasn't already been located, error out 
    if (super.cachedEndpoint == null) {
      throw wrapException(new org.apache.axis.NoEndPointException());
    } //if
    
    // Construct the packet and prepare the call for the set up operations
    // performed by the java generated stubs.
    try {
      org.apache.axis.client.Call call = createCall();
      
      javax.xml.namespace.QName in0Name = new javax.xml.namespace.QName("", "in0");
      call.addParameter(in0Name, org.apache.axis.Constants.XSD_LONG, java.lang.Long.TYPE, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in1Name = new javax.xml.namespace.QName("", "in1");
      call.addParameter(in1Name, monitorInfoQName, 
	  	    monitorInfoClass == null ? (monitorInfoClass = loadClass("com.ibm.btb.common.MonitorInfo")) : monitorInfoClass, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in2Name = new javax.xml.namespace.QName("", "in2");
      call.addParameter(in2Name, org.apache.axis.Constants.SOAP_ARRAY, 
                        arrayListClass == null ? (arrayListClass = loadClass("java.util.ArrayList")) : arrayListClass, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in3Name = new javax.xml.namespace.QName("", "in3");
      call.addParameter(in3Name, org.apache.axis.Constants.XSD_STRING, 
	   	                stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in4Name = new javax.xml.namespace.QName("", "in4");
      call.addParameter(in4Name, org.apache.axis.Constants.XSD_STRING, 
             		    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, javax.xml.rpc.ParameterMode.IN);
      call.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
      call.setUseSOAPAction(true);
      call.setSOAPActionURI("");
      call.setOperationStyle("rpc");
      call.setOperationName(new javax.xml.namespace.QName("http://localhost:9080/axis/services/MonitorSupport/" + "axis/services/MonitorSupport", "submitPII"));
      
      call.invoke(new Object[] { 
        new Long(timestamp), monitorInfo, slocInfo, masterKeyValue, notes 
      });
    } //try
    catch (org.apache.axis.AxisFault f) {
      unwrapAxisFault(f);
      throw new MonitorRemoteException("REMOTE_ERROR");
    } //catch
    catch (java.rmi.RemoteException e) {
      unwrapExceptions(e);
      throw new MonitorRemoteException("REMOTE_ERROR");
    } //catch
    catch (Exception e) {
      throw wrapException(e);
    } //catch
    log.trace("Exit submitPII");
  } //submitPII
  
  /**
   * This method retrieves the list of SLocInfo from the MonitorPSA that have been updated since the 
   * timestamp passed in.
   *
   */
  public java.util.ArrayList getSLocListUpdates(MonitorInfo monitorInfo, long updatedSince)
    throws MonitorRemoteException, MonitorParameterException {
    
    log.trace("Enter getSLocListUpdates");
    
    // If the service hasn't already been located, error out 
    if (super.cachedEndpoint == null) {
      throw wrapException(new org.apache.axis.NoEndPointException());
    } //if
    
    // Construct the packet and prepare the call for the set up operations
    // performed by the java generated stubs.
    try {
      org.apache.axis.client.Call call = createCall();
      
      javax.xml.namespace.QName in0Name = new javax.xml.namespace.QName("", "in0");
      call.addParameter(in0Name, monitorInfoQName, 
	       monitorInfoClass == null ? (monitorInfoClass = loadClass("com.ibm.btb.common.MonitorInfo")) : monitorInfoClass, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in1Name = new javax.xml.namespace.QName("", "in1");
      call.addParameter(in1Name, org.apache.axis.Constants.XSD_LONG, java.lang.Long.TYPE, javax.xml.rpc.ParameterMode.IN);
      // The reply arrives as a SOAP array. JavaUtils.convert below turns it into an ArrayList.
      call.setReturnType(org.apache.axis.Constants.SOAP_ARRAY);
      
      call.setUseSOAPAction(true);
      call.setSOAPActionURI("");
      call.setOperationStyle("rpc");
      call.setOperationName(new javax.xml.namespace.QName("http://localhost:9080/axis/services/MonitorSupport/" + "axis/services/MonitorSupport", "getSLocListUpdates"));
      
      Object resp = call.invoke(new Object[] { monitorInfo, new Long(updatedSince) });
      log.trace("Exit getSLocListUpdates");
      // A null reply passes through convert, so callers may receive null rather than an empty
      // list.
      return (ArrayList) org.apache.axis.utils.JavaUtils.convert(resp, 
	 arrayListClass == null ? (arrayListClass = loadClass("java.util.ArrayList")) : arrayListClass);
    } //try
    catch (org.apache.axis.AxisFault f) {
      unwrapAxisFault(f);
      throw new MonitorRemoteException("REMOTE_ERROR");
    } //catch
    catch (java.rmi.RemoteException e) {
      unwrapExceptions(e);
      throw new MonitorRemoteException("REMOTE_ERROR");
    } //catch
    catch (Exception e) {
      throw wrapException(e);
    } //catch
    
  } //getSLocListUpdates
  
  /**
   * This method retrieves the list of SLocInfo registered for the given monitor.
   *
   */
  public  java.util.ArrayList getSLocList(MonitorInfo monitorInfo) 
    throws MonitorRemoteException, MonitorParameterException {
    
    log.trace("Enter getSLocList");
    
    // If the service hasn't already been located, error out 
    if (super.cachedEndpoint == null) {
      throw wrapException(new org.apache.axis.NoEndPointException());
    } //if
    
    // Construct the packet and prepare the call for the set up operations
    // performed by the java generated stubs.
    try {
      org.apache.axis.client.Call call = createCall();
      
      javax.xml.namespace.QName in0Name = new javax.xml.namespace.QName("", "in0");
      call.addParameter(in0Name, monitorInfoQName, 
		    monitorInfoClass == null ? (monitorInfoClass = loadClass("com.ibm.btb.common.MonitorInfo")) : monitorInfoClass, javax.xml.rpc.ParameterMode.IN);
      call.setReturnType(org.apache.axis.Constants.SOAP_ARRAY);
      
      call.setUseSOAPAction(true);
      call.setSOAPActionURI("");
      call.setOperationStyle("rpc");
      call.setOperationName(new javax.xml.namespace.QName("http://localhost:9080/axis/services/MonitorSupport/" + "axis/services/MonitorSupport", "getSLocList"));
      
      Object resp = call.invoke(new Object[] { monitorInfo });
      log.trace("Exit getSLocList");
      return (ArrayList) org.apache.axis.utils.JavaUtils.convert(resp, 
	   arrayListClass == null ? (arrayListClass = loadClass("java.util.ArrayList")) : arrayListClass);
      
    } //try
    catch (org.apache.axis.AxisFault f) {
      unwrapAxisFault(f);
      throw new MonitorRemoteException("REMOTE_ERROR");
    } //catch
    catch (java.rmi.RemoteException e) {
      unwrapExceptions(e);
      throw new MonitorRemoteException("REMOTE_ERROR");
    } //catch
    catch (Exception e) {
      throw wrapException(e);
    } //catch
    
  } //getSLocList
  
  /**
   * This method allows the Monitor PSA to remove SLocs from the list of registered SLocs.
   *
   */
  public void removeFromSLocList(MonitorInfo monitorInfo, java.util.ArrayList slocList)
    throws MonitorRemoteException, MonitorParameterException {
    
    log.trace("Enter removeFromSLocList");
    
    // If the service hasn't already been located, error out 
    if (super.cachedEndpoint == null) {
      throw wrapException(new org.apache.axis.NoEndPointException());
    } //if
    
    // Construct the packet and prepare the call for the set up operations
    // performed by the java generated stubs.
    try {
      org.apache.axis.client.Call call = createCall();
      
      javax.xml.namespace.QName in0Name = new javax.xml.namespace.QName("", "in0");
      call.addParameter(in0Name, monitorInfoQName, 
	        monitorInfoClass == null ? (monitorInfoClass = loadClass("com.ibm.btb.common.MonitorInfo")) : monitorInfoClass, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in1Name = new javax.xml.namespace.QName("", "in1");
      call.addParameter(in1Name, org.apache.axis.Constants.SOAP_ARRAY, 
	   	   arrayListClass == null ? (arrayListClass = loadClass("java.util.ArrayList")) : arrayListClass, javax.xml.rpc.ParameterMode.IN);
      
      call.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
      call.setUseSOAPAction(true);
      call.setSOAPActionURI("");
      call.setOperationStyle("rpc");
      call.setOperationName(new javax.xml.namespace.QName("http://localhost:9080/axis/services/MonitorSupport/" + "axis/services/MonitorSupport", "removeFromSLocList"));
      
      // removeFromSLocList and registerSLocList have the same signature on the wire. Only the
      // operation name tells them apart.
      call.invoke(new Object[] { monitorInfo, slocList });
    } //try
    catch (org.apache.axis.AxisFault f) {
      unwrapAxisFault(f);
      throw new MonitorRemoteException("REMOTE_ERROR");
    } //catch
    catch (java.rmi.RemoteException e) {
      unwrapExceptions(e);
      throw new MonitorRemoteException("REMOTE_ERROR");
    } //catch
    catch (Exception e) {
      throw wrapException(e);
    } //catch
    log.trace("Exit removeFromSLocList");
    
  } //removeFromSLocList
  
  /**
   * This operation allows a Monitor PSA to register a list of SLocInfoImpl objects.
   *
   */
  public void registerSLocList(MonitorInfo monitorInfo, java.util.ArrayList slocList)
    throws MonitorRemoteException, MonitorParameterException {
    
    log.trace("Enter registerSLocList");
    
    // If the service hasn't already been located, error out 
    if (super.cachedEndpoint == null) {
      throw wrapException(new org.apache.axis.NoEndPointException());
    } //if
    
    // Construct the packet and prepare the call for the set up operations
    // performed by the java generated stubs.
    try {
      org.apache.axis.client.Call call = createCall();
      
      javax.xml.namespace.QName in0Name = new javax.xml.namespace.QName("", "in0");
      call.addParameter(in0Name, monitorInfoQName, 
		    monitorInfoClass == null ? (monitorInfoClass = loadClass("com.ibm.btb.common.MonitorInfo")) : monitorInfoClass, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in1Name = new javax.xml.namespace.QName("", "in1");
      call.addParameter(in1Name, org.apache.axis.Constants.SOAP_ARRAY, 
			arrayListClass == null ? (arrayListClass = loadClass("java.util.ArrayList")) : arrayListClass, javax.xml.rpc.ParameterMode.IN);
      
      call.setReturnType(org.apache.axis.encoding.XMLType.AXIS_VOID);
      call.setUseSOAPAction(true);
      call.setSOAPActionURI("");
      call.setOperationStyle("rpc");
      call.setOperationName(new javax.xml.namespace.QName("http://localhost:9080/axis/services/MonitorSupport/" + "axis/services/MonitorSupport", "registerSLocList"));
      
      call.invoke(new Object[] { monitorInfo, slocList });
    } //try
    catch (org.apache.axis.AxisFault f) {
      unwrapAxisFault(f);
      throw new MonitorRemoteException("REMOTE_ERROR");
    } //catch
    catch (java.rmi.RemoteException e) {
      unwrapExceptions(e);
      throw new MonitorRemoteException("REMOTE_ERROR");
    } //catch
    catch (Exception e) {
      throw wrapException(e);
    } //catch
    
    log.trace("Exit registerSLocList");
    
  } //registerSLocList
  
  /**
   * This method causes a Monitor PSA to register itself with the service that it is talking to.
   *
   */
  public  MonitorInfo registerMonitor(java.lang.String monitorName, boolean realTimeEnforcementSupported, 
                                      java.util.Hashtable monitorAttrs, java.util.ArrayList accessorAttrs) 
    throws MonitorRemoteException, MonitorParameterException {
    
    log.trace("Enter registerMonitor");
    
    // If the service hasn't already been located, error out 
    if (super.cachedEndpoint == null) {
      throw wrapException(new org.apache.axis.NoEndPointException());
    } //if
    
    // Construct the packet and prepare the call for the set up operations
    // performed by the java generated stubs.
    MonitorInfo result = null;
    try {
      org.apache.axis.client.Call call = createCall();
      
      javax.xml.namespace.QName in0Name = new javax.xml.namespace.QName("", "in0");
      call.addParameter(in0Name, org.apache.axis.Constants.XSD_STRING, 
		    stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in1Name = new javax.xml.namespace.QName("", "in1");
      // The boolean is declared as a primitive and then boxed in the invoke array.
      call.addParameter(in1Name, org.apache.axis.Constants.XSD_BOOLEAN, java.lang.Boolean.TYPE, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in2Name = new javax.xml.namespace.QName("", "in2");
      call.addParameter(in2Name, org.apache.axis.Constants.SOAP_MAP, 
	  			hashMapClass == null ? (hashMapClass = loadClass("java.util.HashMap")) : hashMapClass, javax.xml.rpc.ParameterMode.IN);
      javax.xml.namespace.QName in3Name = new javax.xml.namespace.QName("", "in3");
      call.addParameter(in3Name, org.apache.axis.Constants.SOAP_ARRAY, 
			arrayListClass == null ? (arrayListClass = loadClass("java.util.ArrayList")) : arrayListClass, javax.xml.rpc.ParameterMode.IN);
      call.setReturnType(monitorInfoQName);
      call.setUseSOAPAction(true);
      call.setSOAPActionURI("");
      call.setOperationStyle("rpc");
      call.setOperationName(new javax.xml.namespace.QName("http://localhost:9080/axis/services/MonitorSupport/" + "axis/services/MonitorSupport", "registerMonitor"));
      Object resp = call.invoke(new Object[] { 
	    monitorName, new Boolean(realTimeEnforcementSupported), monitorAttrs, accessorAttrs 
      });
      // If the reply is not a MonitorInfo, this cast throws a ClassCastException, which the
      // generic catch then wraps.
      result = (MonitorInfo) resp;
    } //try
    catch (org.apache.axis.AxisFault f) {
      unwrapAxisFault(f);
      throw new MonitorRemoteException("REMOTE_ERROR");
    } //catch
    // Remote exceptions are unwrapped and rethrown.
    catch (java.rmi.RemoteException rE) {
      // unwrapExceptions always throws, so this path never reaches the return of a null result
      // below.
      unwrapExceptions(rE);
    }
    catch (Exception e) {
	    throw wrapException(e);
    } //catch
    
    log.trace("Exit registerMonitor");
    
    return result;
  } //registerMonitor
  
  /**
   * This method allows users of the MonitorPSA interface to see if a MonitorPSA
   * is registered.
   *
   */
  public MonitorInfo getRegisteredMonitor(java.lang.String monitorName) 
    throws MonitorRemoteException, MonitorParameterException {

    log.trace("Enter getRegisteredMonitor");
    
    // If the service hasn't already been located, error out 
    if (super.cachedEndpoint == null) {
      throw wrapException(new org.apache.axis.NoEndPointException());
    } //if
    
    // Construct the packet and prepare the call for the set up operations
    // performed by the java generated stubs.
    try {
      org.apache.axis.client.Call call = createCall();
      
      javax.xml.namespace.QName in0Name = new javax.xml.namespace.QName("", "in0");
      call.addParameter(in0Name, org.apache.axis.Constants.XSD_STRING, 
	   	            stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, javax.xml.rpc.ParameterMode.IN);
      
      call.setReturnType(monitorInfoQName);
      call.setUseSOAPAction(true);
      call.setSOAPActionURI("");
      call.setOperationStyle("rpc");
      call.setOperationName(new javax.xml.namespace.QName("http://localhost:9080/axis/services/MonitorSupport/" + "axis/services/MonitorSupport", "getRegisteredMonitor"));
      
      Object resp = call.invoke(new Object[] { monitorName });
      log.trace("Exit getRegisteredMonitor");
      return (MonitorInfo) resp;
      
    } //try
    catch (org.apache.axis.AxisFault f) {
      unwrapAxisFault(f);
      throw new MonitorRemoteException("REMOTE_ERROR");
    } //catch
    catch (java.rmi.RemoteException e) {
	    unwrapExceptions(e);
	    throw new MonitorRemoteException("REMOTE_ERROR");
    } //catch
    catch (Exception e) {
      throw wrapException(e);
    } //catch
  } //getRegisteredMonitor
  
  /**
   * This routine wraps the input exception into a MonitorRemoteException.
   * @param e the exception to wrap.
   * @return MonitorRemoteException the wrapping exception.
   */
  private MonitorRemoteException wrapException(Exception e) {
    // Every wrapped failure carries the same "REMOTE_ERROR" key, and the real cause is kept as the
    // nested exception.
    MonitorRemoteException newException = new MonitorRemoteException("REMOTE_ERROR");
    newException.setNestedException(e);
    newException.fillInStackTrace();
    return newException;
    
  } // wrapException
  
  /**
   * This unwraps the nested exception.  If the nested exception is a
   * MonitorParameterException or MonitorRemoteException, it is rethrown.
   * Otherwise the nested exception (or the input exception, if there is no
   * nested one) is wrapped into a MonitorRemoteException and thrown.
   */
  private void unwrapExceptions(Exception e) 
    throws MonitorParameterException, MonitorRemoteException {
    // Callers pass only RemoteExceptions, so this cast holds. detail is the server-side cause, if
    // there is one.
    Throwable nestedException = ((java.rmi.RemoteException)e).detail;
    // If we have a nested exception that is either a monitor parm exception
    // or a monitor remote exception, throw it raw.
    if (nestedException != null) {
      // Monitor exceptions are rethrown as they are, so the caller sees the same type and message
      // that the PSA raised.
      if (nestedException instanceof MonitorParameterException) {
        throw (MonitorParameterException)nestedException;
      } 
      else if (nestedException instanceof MonitorRemoteException) {
        throw (MonitorRemoteException)nestedException;
      } 
      // The case that the exception is neither a parameter nor remote
      // exception, wrap it as a monitor remote exception.
      else {
        MonitorRemoteException outbound = new MonitorRemoteException("REMOTE_ERROR");
        // This cast assumes the cause is an Exception. A nested Error would fail here with a
        // ClassCastException.
        outbound.setNestedException((Exception)nestedException);
        outbound.fillInStackTrace();
        throw outbound;
      }
    }
    // No nested exceptions?  Wrap and rethrow.
    else {
      MonitorRemoteException outbound = new MonitorRemoteException("REMOTE_ERROR");
      outbound.setNestedException(e);
      outbound.fillInStackTrace();
      throw outbound;
    }
  } //unwrapExceptions
  
  /**
   * This method converts the AxisFault into a monitor exception.  A fault
   * carrying a MonitorParameterException or reporting a missing serializer
   * results in a MonitorParameterException; any other fault is wrapped in a
   * MonitorRemoteException.
   */
  private void unwrapAxisFault(org.apache.axis.AxisFault f)
    throws MonitorParameterException, MonitorRemoteException {
    // A MonitorParameterException thrown by the PSA arrives as a fault whose
    // string starts with the exception class name.  In this case, we throw
    // a MonitorParameterException for the caller to catch.
    if (f.getFaultString().startsWith(MonitorParameterException.class.getName())) {
      // Worked example: a fault string of "<MonitorParameterException class name>: BAD_VALUE"
      // gives "BAD_VALUE". The +2 skips the colon and the space after it.
      String faultString = f.getFaultString();
      // The fault string is the fully qualified classname, a colon and the
      // message.  The message follows the ": " separator.
      int prefix = faultString.indexOf(":");
      // If the fault string has no colon, indexOf returns -1 and the message becomes the string
      // minus its first character.
      String nestedFaultString = faultString.substring(prefix + 2);
      MonitorParameterException mpe = new MonitorParameterException(nestedFaultString);
      mpe.setNestedException(f);
      throw mpe;
    } 
    // If we can't find a serializer, throw a specific parameter exception.
    else if (f.getFaultString().startsWith("java.io.IOException: No serializer found for class ")) {
      // A client-side serializer failure is reported as a parameter problem, because the caller
      // passed a value with no mapping.
      MonitorParameterException mpe = new MonitorParameterException("NOT_SERIALIZABLE");
      mpe.setNestedException(f);
      throw mpe;
    }
    else {
      // Any other fault becomes the generic remote error, with the original fault kept as the
      // nested exception.
      MonitorRemoteException mre = new MonitorRemoteException("REMOTE_ERROR");
      mre.setNestedException(f);
      throw mre;
    }
  } //unwrapAxisFault

  /**
   * These static fields hold lazily loaded Class objects, which are filled in on first use through
   * loadClass. Concurrent first uses may each load the class, and they end up with the same Class.
   */
  static Class monitorPSAImplClass;
  static Class beanSerializerFactoryClass;
  static Class beanDeserializerFactoryClass;
  static Class enumSerializerFactoryClass;
  static Class enumDeserializerFactoryClass;
  static Class arraySerializerFactoryClass;
  static Class arrayDeserializerFactoryClass;
  static Class simpleSerializerFactoryClass;
  static Class simpleDeserializerFactoryClass;
  static Class monitorRemoteExceptionClass;
  static Class monitorInfoClass;
  static Class monitorInfoImplSerializerFactoryClass;
  static Class monitorInfoImplDeserializerFactoryClass;
  static Class monitorExceptionClass;
  
  static Class monitorParameterExceptionClass;
  static Class authPluginInfoClass;
  
  static Class authPluginInfoSerializerFactoryClass;
  static Class authPluginInfoDeserializerFactoryClass;
  static Class slocInfoImplClass;
  static Class slocInfoImplSerializerFactoryClass;
  static Class slocInfoImplDeserializerFactoryClass;
  static Class evalRuleInfoImplClass;
  static Class evalRuleInfoImplSerializerFactoryClass;
  static Class evalRuleInfoImplDeserializerFactoryClass;
  static Class evalResultInfoImplClass;
  static Class evalResultInfoImplSerializerFactoryClass;
  static Class evalResultInfoImplDeserializerFactoryClass;
  static Class confCheckInfoClass;
  static Class confCheckInfoImplSerializerFactoryClass;
  static Class confCheckInfoImplDeserializerFactoryClass;
  static Class conformanceMappingsClass;
  static Class conformanceMappingsSerializerFactoryClass;
  static Class conformanceMappingsDeserializerFactoryClass;
  static Class sKeyClass;
  static Class sKeySerializerFactoryClass;
  static Class sKeyDeserializerFactoryClass;
  static Class serializableClass;
  static Class javaSerializerFactoryClass;
  static Class javaDeserializerFactoryClass;
  static Class arrayListClass;
  static Class stringClass;
  static Class hashMapClass;
  /**
   * A class that is missing at run time is reported as a NoClassDefFoundError, an unchecked Error,
   * so callers do not have to declare ClassNotFoundException.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (java.lang.ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
} //MonitorPSAImpl
