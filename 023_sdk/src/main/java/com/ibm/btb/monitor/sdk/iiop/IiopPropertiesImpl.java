package com.ibm.btb.monitor.sdk.iiop;

import com.ibm.btb.monitor.sdk.MonitorSupportDefines;
import com.ibm.btb.monitor.sdk.trace.MonitorTrace;
import com.ibm.btb.monitor.sdk.trace.MonitorTraceFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

/**
 * Wrapper around java.util.Properties to provide type safety for IIOP services information.
 */
final class IiopPropertiesImpl implements IiopProperties {
    
    /** Default filename for IIOP Properties **/
    private static final String SDK_PROPS_FILENAME_DEFAULT = "iiop.sdk.properties";
    
    /** IIOP properties **/
    private Properties iiopProps;
    
    /** Tracing instance **/
    private final MonitorTrace monTrace = MonitorTraceFactory.getInstance();

    /**
     * Constructs an instance of IiopProperties and loads the IIOP Properties into itself.
     */
    protected IiopPropertiesImpl() {
        
        // Load it all, sir/madam
        load();
    }

    /**
     * 
     *    This method loads the property file supplied in the IIOP Properties
     *    System property: com.ibm.btb.monitor.sdk.props.The file is loaded from 
     *    the classloader of this class.
     * 
     */
    public synchronized void load() {
        
        final String methodName = "load()";
        final String monitorName = null;

	    boolean isTraceOn = monTrace.isTracingMonitor(monitorName);
	    if (isTraceOn) monTrace.trace(monitorName, methodName, "--> Entry");
	    
		// A fresh Properties object is created before the file is found, so if the lookup or read
		// below fails, the keys loaded by the previous call are already gone and getters return
		// null for every key.
		iiopProps = new Properties();
		String propFileName = System.getProperty("com.ibm.btb.monitor.sdk.props");
        
        // An empty system property counts as unset, so -Dcom.ibm.btb.monitor.sdk.props= falls back
        // to iiop.sdk.properties rather than looking up a resource with an empty name.
        if ( propFileName == null || propFileName.equals("") ) {
            propFileName = SDK_PROPS_FILENAME_DEFAULT;
    	    if (isTraceOn) monTrace.trace(monitorName, methodName, 
                            "SDK Properties filename not provided in VM arguments. Considering default value: " + propFileName);
        }

		// The name is resolved as a classpath resource, not as a filesystem path, so an absolute
		// path passed in the system property is looked up on the classpath.
		URL propURL = getClass().getClassLoader().getResource(propFileName);
		if (propURL == null) {
			throw new IllegalStateException("File '" + propFileName +
	            "': not found. Verify the file exists and the directory containing the file is on the classpath.");
		}

		try {
			//just want an InputStream
			InputStream is = propURL.openStream();
			// The inner finally closes the stream even when parsing fails; the outer catch then
			// also sees an IOException thrown by close().
			try {
				iiopProps.load(is);
			} finally {
				is.close();
			}
		}
		//wrap checked exceptions in IllegalStateException
		catch (IOException e) {
			// Only the message of the IOException is kept, not the exception itself.
			throw new IllegalStateException("Error in reading IIOP Properties file: " + e.getMessage());
		}

	    if (isTraceOn) {
	        monTrace.trace(monitorName, methodName, "<-- Exit");
	        // keep the password out of the trace output
	        Properties tracedProps = (Properties) iiopProps.clone();
	        if (tracedProps.getProperty("Password") != null) {
	            tracedProps.setProperty("Password", "********");
	        }
	        monTrace.trace(monitorName, methodName, " with Properties: " + tracedProps.toString());
	    }
    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.btb.monitor.sdk.iiop.IiopProperties#reload()
     */
    public synchronized void reload() {
        
        // Same as load(): the old values are dropped before the new file is read, so a failed
        // reload leaves the object empty rather than holding the old settings.
        load();
    }
    
    
    /*
     * (non-Javadoc)
     * @see com.ibm.btb.monitor.sdk.iiop.IiopProperties#getPsaClass()
     */
    public String getPsaClass() {

        return getProperty(MonitorSupportDefines.IIOP_PSA_CLASS);
    }    

    
    /*
     * (non-Javadoc)
     * @see com.ibm.btb.monitor.sdk.iiop.IiopProperties#getInitialContextFactory()
     */
    public String getInitialContextFactory() {
        
        return getProperty("InitialContextFactory");
    }

    
    /*
     * (non-Javadoc)
     * @see com.ibm.btb.monitor.sdk.iiop.IiopProperties#getProviderURL()
     */
    public String getProviderURL() {
        
        return getProperty("ProviderURL");
    }    

    
    /*
     * (non-Javadoc)
     * @see com.ibm.btb.monitor.sdk.iiop.IiopProperties#getUserId()
     */
    public String getUserId() {
        
        return getProperty("Userid");
    }

    
    /*
     * (non-Javadoc)
     * @see com.ibm.btb.monitor.sdk.iiop.IiopProperties#getPassword()
     */
    public String getPassword() {
        
        return getProperty("Password");
    }

    
    /*
     * (non-Javadoc)
     * @see com.ibm.btb.monitor.sdk.iiop.IiopProperties#getMonitorConnectionEJBName()
     */
    public String getMonitorConnectionEJBName() {
    
        return getProperty("MonitorConnectionEJBName");
    }

    
    /*
     * (non-Javadoc)
     * @see com.ibm.btb.monitor.sdk.iiop.IiopProperties#getStorageLocationManagerEJBName()
     */
    public String getStorageLocationManagerEJBName() {

        return getProperty("StorageLocationManagerEJBName");
    }

    
    /*
     * (non-Javadoc)
     * @see com.ibm.btb.monitor.sdk.iiop.IiopProperties#getSubmissionServerEJBName()
     */
    public String getSubmissionServerEJBName() {
        
        return getProperty("SubmissionServerEJBName");
    }

    
    /*
     * (non-Javadoc)
     * @see com.ibm.btb.monitor.sdk.iiop.IiopProperties#getAccessServerEJBName()
     */
    public String getAccessServerEJBName() {
        
        return getProperty("AccessServerEJBName");
    }

    
    /*
     * (non-Javadoc)
     * @see com.ibm.btb.monitor.sdk.iiop.IiopProperties#getEnforcementServerEJBName()
     */
    public String getEnforcementServerEJBName() {
        
        return getProperty("EnforcementServerEJBName");
    }

    
    /*
     * (non-Javadoc)
     * @see com.ibm.btb.monitor.sdk.iiop.IiopProperties#getBeanCounterEJBName()
     */
    public String getBeanCounterEJBName() {
        
        return getProperty("BeanCounterEJBName");
    }
    
    
    /*
     * (non-Javadoc)
     * @see com.ibm.btb.monitor.sdk.iiop.IiopProperties#isLoginProgrammatic()
     */
    public boolean isLoginProgrammatic() {
        
        String userId = getUserId();
        String pwd = getPassword();
        
        // Both values must be non-null and non-empty; a file with only one of them, or with empty
        // values, yields false.
        if ( userId != null && 
             !userId.equals("") && 
             pwd != null &&
             !pwd.equals("") ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 
     * Throws an IllegalStateException if the file's property list is null and
     * an IllegalArgumentException if the supplied propName is null or empty.
     * 
     * @param propName  property name
     * @return the value of the named property as a String
     */
    private String getProperty(String propName) {
        
        // The constructor always calls load(), which assigns iiopProps first thing, so after
        // construction this check never finds null.
        if ((iiopProps == null)) {
			throw new IllegalStateException("The IIOP Properties object is null." +
				" Verify that the IIOP Properties file exists and that its containing directory is on the classpath.");
		}
        
        // Only the key names written in this class reach here, so this is never triggered from
        // within the class.
        if ((propName == null) || (propName.equals(""))) {
			throw new IllegalArgumentException("Input property name is null or empty");
		}
                
        // A key missing from the file gives null, not an exception; an empty value in the file
        // gives an empty string.
        return iiopProps.getProperty(propName);
    }
    
    
    /**
     * Returns the string form of the loaded IIOP properties.
     */
    public String toString() {

        // This prints every loaded value, including Password, without the mask used in the load()
        // trace.
        return iiopProps.toString();
    }
}
