package com.ibm.btb.common;

import com.ibm.btb.cms.data.AuthPluginInfo;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Server-side extension of the <code>MonitorInfo</code> interface. A
 * <code>MonitorInfo</code> object contains all the data of a monitor in the
 * applications's metadata store.
 * 
 * @see com.ibm.btb.common.MonitorInfo
 */
public interface MonitorInfo4Server extends MonitorInfo {

	/**
	 * Sets the unique monitor name. On the server side, this method should
	 * never be called to overwrite the stored name. However, it is useful to
	 * set the name prior to a create operation on the metadata store, or prior
	 * to setting attributes for passing along with a query.
	 * 
	 * @param name
	 *            The unique monitor name.
	 * 
	 */
	public abstract void setName(String name);

	/**
	 * Gets the description for this monitor.
	 * 
	 * @return The monitor description.
	 * 
	 */
	public abstract String getDescription();

	/**
	 * Sets the description for the monitor.
	 * 
	 * @param desc
	 *            The new description. This may be <code>null</code>.
	 * 
	 */
	public abstract void setDescription(String desc);

	/**
	 * Sets the deployment status of this monitor. Constants for this value are
	 * based on the constants of the <code>Monitor</code> object.
	 * 
	 * @param status
	 *            The new deployment status; one of the following values:
	 *            <BLOCKQUOTE>
	 *            <ul>
	 *            <li><code>Monitor.DEPLOYMENT_STATUS_AVAILABLE</code> - The
	 *            deployment status when the Monitor is available for use.</li>
	 *            <li><code>Monitor.DEPLOYMENT_STATUS_OBSOLETE</code> - The
	 *            deployment status when the Monitor is obsolete.</li>
	 *            <li><code>Monitor.DEPLOYMENT_STATUS_TEST</code> - The
	 *            deployment status when the Monitor is held for testing only.</li>
	 *            </ul>
	 * 
	 * 
	 * @see com.ibm.btb.accessor.Monitor#DEPLOYMENT_STATUS_AVAILABLE
	 * @see com.ibm.btb.accessor.Monitor#DEPLOYMENT_STATUS_OBSOLETE
	 * @see com.ibm.btb.accessor.Monitor#DEPLOYMENT_STATUS_TEST
	 * @see com.ibm.btb.accessor.Monitor#DEPLOYMENT_STATUS_UNDEFINED
	 * @see com.ibm.btb.accessor.Monitor#setDeploymentStatus
	 */
	public abstract void setDeploymentStatus(int status);

	/**
	 * Sets the polling interval for all users of this Monitor Type, in seconds.
	 * 
	 * @param seconds
	 *            The new preferred polling interval, in seconds.
	 * 
	 */
	public abstract void setPollingInterval(int seconds);

	/**
	 * Sets the real time enforcement policy flag. When real time enforcement is
	 * enabled, and only when the Monitor implementation supports real time
	 * enforcement (see <a href=
	 * "#setMonitorSupportsRTEFlag(boolean)">setMonitorSupportsRTEFlag(boolean
	 * support)</a>), the Monitor corresponding to this object may be configured
	 * for polling mode when the real time enforcement policy is set to disabled
	 * (this configuration is set on a per Monitor basis, using the
	 * <code>Monitor</code> interface).
	 * 
	 * @param enforce
	 *            Set to <code>true</code> to enable real time enforcement; set
	 *            to <code>false</code> to disable real time enforcement.
	 * 
	 * @see com.ibm.btb.accessor.Monitor#getConfigurationMode
	 * @see com.ibm.btb.accessor.Monitor#isConfiguredForPollingMode
	 * @see com.ibm.btb.accessor.Monitor#isMonitorOn
	 * @see com.ibm.btb.accessor.Monitor#isRealTimeEnforcementEnabled
	 * 
	 */
	public abstract void setRealTimeEnforcementEnabled(boolean enforce);

	/**
	 * Gets the flag indicating whether the Monitor implementation supports real
	 * time enforcement.
	 * 
	 * @return <code>true</code> if the Monitor implementation supports real time
	 *         enforcement; <code>false</code> if it does not.
	 * 
	 * 
	 */
	public abstract boolean getMonitorSupportsRTEFlag();

	/**
	 * Sets the flag indicating whether the Monitor implementation supports real
	 * time enforcement.
	 * 
	 * @param support
	 *            <code>true</code> if the Monitor supports RTE;
	 *            <code>false</code> if not.
	 * 
	 * @see #setRealTimeEnforcementEnabled(boolean)
	 * 
	 */
	public abstract void setMonitorSupportsRTEFlag(boolean support);

	/**
	 * Sets the last modified date of the monitor information.
	 * 
	 * @param utc_time
	 *            The UTC time since the epoch.
	 * 
	 */
	public abstract void setLastModified(long utc_time);

	/**
	 * Sets the list of user attribute names to be obtained (as a comma-delim
	 * list of additional configuration properties) when a bind operation is
	 * performed through the <code>MonitorPeerHandle</code> class or when
	 * component handles receive metadata from an <code>AccessorServer</code>.
	 * 
	 * @param attrs
	 *            An <code>ArrayList</code> of Strings containing the user
	 *            attribute names.
	 * 
	 * @see com.ibm.btb.common.MonitorPeerHandle#bind(String, Properties)
	 * @see com.ibm.btb.common.ConfigurationProperties
	 * 
	 */
	public abstract void setAccessorAttrNameList(ArrayList attrs);

	/**
	 * Gets the authentication plugin information that this <code>Monitor</code>
	 * depends on (such as CallerId).
	 * 
	 * @return The <code>AuthPluginInfo</code> object for the authentication
	 *         plugin that this Monitor depends on. This MUST be
	 *         <code>null</code> if this Monitor has no dependency on an
	 *         authentication plugin such as the Callerid plugin.
	 * 
	 * @see com.ibm.btb.cms.data.AuthPluginInfo
	 * 
	 */
	public abstract AuthPluginInfo getAuthInfo();

	/**
	 * Sets the authentication plugin that this <code>MonitorInfo</code>
	 * implementation depends on (such as CallerId). The
	 * <code>AccessorServer</code> uses this information to configure its
	 * callback mechanism so that it works with the corresponding authentication
	 * plugin. If this <code>MonitorInfo</code> implementation does not depend
	 * on a particular authentication plugin, this should be set to
	 * <code>null</code>.
	 * 
	 * @param authinfo
	 *            The <code>AuthPluginInfo</code> object that contains the
	 *            authentication plugin info that this <code>MonitorInfo</code>
	 *            implementation depends on. This MUST be <code>null</code> if
	 *            this <code>MonitorInfo</code> implementation does not depend
	 *            on a particular authentication plugin.
	 * 
	 * @see com.ibm.btb.cms.data.AuthPluginInfo
	 * 
	 */
	public abstract void setAuthInfo(AuthPluginInfo authinfo);

	/**
	 * Sets the Monitor-specific data that needs to be transferred to all users
	 * of this Monitor Type during the
	 * <a href="../../../com/ibm/btb/accessor/Monitor.html#onBind()">onBind()</a>
	 * method. This is generally static configuration data, e.g. configuration
	 * properties of the resources to be monitored.
	 * 
	 * @param attrs
	 *            A <code>Hashtable</code> of Strings containing the Monitor
	 *            configuration attributes. The key in the <code>Hashtable</code>
	 *            is the String representing the name of the attribute. The data
	 *            contained in the corresponding <code>String</code> object is
	 *            the value of the attribute.
	 * 
	 * @see
	 *      <a href="../../../com/ibm/btb/accessor/Monitor.html#onBind()">Monitor.onBind()</a>
	 * @see <a href="../../../com/ibm/btb/global/Routines.html#htToString(java.util.Hashtable)"> 
	 * Routines.htToString(java.util.Hashtable)</a> (To serialize the <code>Hashtable</code>.)
	 *      
	 * 
	 */
	public abstract void setMonitorAttrList(Hashtable attrs);

	/**
	 * Gets the UID of this monitor. The unique name of the monitor is cross
	 * metadata store constant and must not be changed.
	 * <p>
	 * 
	 * This method is implemented on the server side only and may be used in the
	 * following scenarios:
	 * <ul>
	 * <li>Within the <i>Web Service</i> accessor, to track a <code>Monitor</code>
	 * object.</li>
	 * <li>Within the authorization plugin, for invocation of interface
	 * <code>AccessorAuthInterface</code> (bundled in
	 * <code>AccessorHelpers</code>).</li>
	 * </ul>
	 * The <code>MonitorInfo</code> representation stored in the CMS server MUST
	 * contain Strings.
	 * 
	 * @return A <code>String</code> containing the UID for this monitor.
	 * 
	 * 
	 */
	public abstract String getMonitorUID();

	/**
	 * Gets the flags for the monitor, i.e. whether evaluation results are
	 * stored, whether conformance failures are logged and whether access
	 * auditing is suppressed.
	 * 
	 * @return The monitor configuration flags
	 * 
	 */
	public abstract int getFlags();

	/**
	 * Gets whether or not a conformance failure is logged.
	 * 
	 * @return true if failures should be logged, false otherwise.
	 * 
	 */
	public abstract boolean getLogConformanceFailures();

	/**
	 * Sets whether or not a conformance failure is logged. This only applies to
	 * server monitors of the specified Monitor Type.
	 * 
	 * @param loggingOn
	 *            true if conformance failure should be logged, false otherwise.
	 * 
	 * 
	 */
	public abstract void setLogConformanceFailures(boolean loggingOn);

	/**
	 * Gets the evalruleresult storing flag.
	 * 
	 * @return true if evalruleresults should be stored, false otherwise.
	 */
	public abstract boolean getEvalRuleResultStoringFlag();

	/**
	 * Sets the evalruleresult storing flag.
	 * 
	 * @param loggingOn
	 *            true if evalruleresults should be stored, false otherwise.
	 */
	public abstract void setEvalRuleResultStoringFlag(boolean loggingOn);

	/**
	 * Gets whether monitor access auditing is enabled
	 * 
	 * @return true if monitor access auditing is enabled, false otherwise
	 */
	public abstract boolean getMonitorAccessAudit();

	/**
	 * Sets monitor access auditing
	 * 
	 * @param enable
	 *            true if monitor access auditing should be enabled, false
	 *            otherwise
	 */
	public abstract void setMonitorAccessAudit(boolean enable);
}
