package com.ibm.btb.common;

import com.ibm.btb.cms.data.AuthPluginInfo;
import com.ibm.btb.cms.data.MonitorData;
import com.ibm.btb.global.Routines;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * <code>MonitorInfo</code> implementation.
 * 
 * @see com.ibm.btb.common.MonitorInfo
 */
public class MonitorInfoImpl implements MonitorInfo4Server {
	private static final String CR = "Licensed Materials - Property of Acme Software 5724-C07 (c) Copyright Acme Software.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software. ";

	private static final String BI = "$Revision: @(#)53 1.21.1.1 pm/code/common/src/com/ibm/btb/common/MonitorInfoImpl.java, TUG_CMS, pm_1.2.3, 051018d 03/11/12 16:03:34 $";

	/** Id for serialize/deserialize */
	static final long serialVersionUID = 7649926634467577773L;

	// When set, failures of an evaluaterule are not logged.
	private static final int LOG_FAILURES_BITMASK = 0x0001;

	// The property of a monitor that the evalruleresults should be
	// stored in the backend repository.
	private static final int STORE_EVAL_RULES_AND_RESULT_BITMASK = 0x0002;

	// When set, auditing of monitor accesses/modifications is suppressed.
	private static final int MONITOR_FLAGS_SUPPRESS_AUDIT_BITMASK = 0x0004;

	/** The data members which make up this information. */
	private MonitorData data = null;

	{
		// This instance initializer runs before every constructor body, so data is never null when
		// a constructor writes data.monitorName directly or calls setMonitorUID.
		data = new MonitorData();
	}

	/**
	 * These strings are the XML element names of the encoded monitor info.
	 * MonitorInfoImplDeserializer uses them as keys to look up a child element's type, and
	 * MonitorInfoImplCallback.setValue dispatches on them. Changing one changes the wire format on
	 * both sides at once.
	 */
	public static final String NAME = "name",
			VERSION = "version",
			FLAGS = "flags",
			DESCRIPTION = "description",
			DEPLOYMENTSTATUS = "deploymentStatus",
			POLLINGINTERVAL = "pollingInterval",
			REALTIMEENFORCEMENTFLAG = "realTimeEnforcementFlag",
			MONITORSUPPORTSRTEFLAG = "monitorSupportsRTEFlag",
			LASTMODIFIEDDATE = "lastModifiedDate",
			LASTMODIFIEDPRINCIPAL = "lastModifiedPrincipal",
			ACCESSORATTRS = "accessorAttrs", AUTHPLUGIN = "authPlugin",
			MONITORATTRS = "monitorAttrs", MONITORUID = "monitorUID";

	// The XML namespace of the class, for serialization.
	public static final String NAMESPACE = "urn://ibm.com/btb/monitorInfo";

	// The XML type of the class, for serialization.
	public static final String MONITORTYPE = "MonitorInfoImpl";

	/**
	 * Constructor. Just call super. The monitor name is initially
	 * <code>null</code>.
	 * 
	 */
	public MonitorInfoImpl() {
		super();
	}// end constructor()

	/**
	 * Full constructor.
	 * 
	 * @param name
	 *            The monitor name. It will be persisted in a trimmed state.
	 * 
	 */
	public MonitorInfoImpl(String name) {
		// The name is trimmed, so " m1 " is stored as "m1". A null name stays null rather than
		// causing a NullPointerException.
		data.monitorName = (name == null ? null : name.trim());
	}// end constructor(String)

	/**
	 * Full constructor.
	 * 
	 * @param name
	 *            The monitor name. This is the name of the Monitor and will
	 *            uniquely identify the monitor within the meta data store
	 *            portion tied to the monitor type. The name will be persisted
	 *            in a trimmed state.
	 * @param uid
	 *            The UID of the monitor. This must be non-null, and will
	 *            uniquely identify the monitor within the meta data store.
	 * 
	 */
	public MonitorInfoImpl(String name, String uid) {
		// The name is assigned before the UID check, but a null uid makes setMonitorUID throw, so
		// the constructor fails and no half-built object is returned.
		data.monitorName = (name == null ? null : name.trim());
		setMonitorUID(uid);
	}// end constructor(String, String)

	/**
	 * Returns a formatted string representation of the object's contents. This
	 * is intended primarily for debuggers and logging. Do not parse the
	 * contents of the returned <code>String</code>; its format is subject to
	 * change, and its contents have no translation to alternate locales.
	 * 
	 * @return The information filled into this object in a <code>String</code>.
	 * 
	 */
	public String toString() {
		// Fields that are null print as 'null', and flags print in hex. For example, flags of 5
		// appear as flags='0x5'.
		StringBuffer buf = new StringBuffer();

		buf
				.append(new StringBuffer().append("monitorName='").append(
						data.monitorName).append("' ").toString());
		buf.append(new StringBuffer().append("description='").append(
				data.description).append("' ").toString());
		buf.append(new StringBuffer().append("deploymentStatus='").append(
				data.deploymentStatus).append("' ").toString());
		buf.append(new StringBuffer().append("pollingInterval='").append(
				data.pollingInterval).append("' ").toString());
		buf.append(new StringBuffer().append("realTimeEnforcementFlag='")
				.append(data.realTimeEnforcementFlag).append("' ").toString());
		buf.append(new StringBuffer().append("monitorSupportsRTEFlag='")
				.append(data.monitorSupportsRTEFlag).append("' ").toString());
		buf.append(new StringBuffer().append("lastModifiedDate='").append(
				data.lastModifiedDate).append("' ").toString());
		buf.append(new StringBuffer().append("lastModifiedPrincipal='")
				.append(data.lastModifiedPrincipal).append("' ").toString());
		buf.append(new StringBuffer().append("accessorAttrs='").append(
				data.accessorAttrs).append("' ").toString());
		buf.append(new StringBuffer().append("authPlugin='").append(
				data.authPlugin).append("' ").toString());
		buf.append(new StringBuffer().append("monitorAttrs='").append(
				data.monitorAttrs).append("' ").toString());
		buf.append(new StringBuffer().append("monitorUID='").append(
				data.monitorUID).append("' ").toString());
		buf.append(new StringBuffer().append("version='").append(
				data.version).append("' ").toString());
		buf.append(new StringBuffer().append("flags='0x").append(
				Integer.toHexString(data.flags)).append("' ").toString());

		return (buf.toString());
	}// end toString()

	/**
	 * Gets the name of this monitor.
	 * 
	 * @return The monitor name.
	 * 
	 */
	public String getName() {
		return (data.monitorName);
	}// end getName()

	/**
	 * Sets the unique monitor name. On the server side, this method should
	 * never be called to overwrite the stored name. However, it is useful to
	 * set the name prior to a create operation on the metadata store, or prior
	 * to setting attributes for passing along with a query.
	 * 
	 * @param name
	 *            The unique monitor name. This may be <code>null</code>. When
	 *            stored, this will be persisted in a trimmed state.
	 * 
	 */
	public void setName(String name) {
		// The name is trimmed the same way as in the constructors, so " m1 " and "m1" are stored
		// alike.
		data.monitorName = (name == null ? null : name.trim());
	}// end setName(String)

	/**
	 * Gets the description for this monitor.
	 * 
	 * @return The monitor description.
	 * 
	 */
	public String getDescription() {
		return (data.description);
	}// end getDescription()

	/**
	 * Sets the description for the monitor.
	 * 
	 * @param desc
	 *            The new description. This may be <code>null</code>.
	 * 
	 */
	public void setDescription(String desc) {
		// The description is stored exactly as given. Unlike the name, it is not trimmed.
		data.description = (desc == null ? null : desc);
	}// end setDescription(String)

	/**
	 * Gets the deployment status of the monitor. Constants for this value are
	 * based on the constants of the <code>Monitor</code> object.
	 * 
	 * @return The deployment status of the monitor; one of the following values:
	 * <BLOCKQUOTE>
	 * <ul>
	 * <li><code>Monitor.DEPLOYMENT_STATUS_AVAILABLE</code> - The deployment
	 * status when the Monitor is available for use.</li>
	 * <li><code>Monitor.DEPLOYMENT_STATUS_OBSOLETE</code> - The deployment
	 * status when the Monitor is obsolete.</li>
	 * <li><code>Monitor.DEPLOYMENT_STATUS_TEST</code> - The deployment status
	 * when the Monitor is held for testing only.</li>
	 * </ul>
	 * 
	 * 
	 * @see com.ibm.btb.accessor.Monitor#DEPLOYMENT_STATUS_AVAILABLE
	 * @see com.ibm.btb.accessor.Monitor#DEPLOYMENT_STATUS_OBSOLETE
	 * @see com.ibm.btb.accessor.Monitor#DEPLOYMENT_STATUS_TEST
	 * @see com.ibm.btb.accessor.Monitor#DEPLOYMENT_STATUS_UNDEFINED
	 * @see com.ibm.btb.accessor.Monitor#getDeploymentStatus
	 */
	public int getDeploymentStatus() {
		return (data.deploymentStatus);
	}// end getDeploymentStatus()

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
	public void setDeploymentStatus(int status) {
		data.deploymentStatus = status;
	}// end setDeploymentStatus(int)

	/**
	 * Gets the preferred polling interval, in seconds, that was stored with the
	 * Monitor.
	 * 
	 * @return The polling interval, in seconds.
	 * 
	 * @see com.ibm.btb.accessor.MonitorFactory#getPollingInterval()
	 * 
	 */
	public int getPollingInterval() {
		return (data.pollingInterval);
	}// end getPollingInterval()

	/**
	 * Sets the polling interval for all users of this Monitor Type, in seconds.
	 * 
	 * @param seconds
	 *            The new preferred polling interval, in seconds.
	 * 
	 */
	public void setPollingInterval(int seconds) {
		data.pollingInterval = seconds;
	}// end setPollingInterval(int)

	/**
	 * Gets the value of the real time enforcement policy flag. When real time
	 * enforcement is enabled, and only when the Monitor implementation supports
	 * real time enforcement (see {@link #getMonitorSupportsRTEFlag()
	 * getMonitorSupportsRTEFlag}), the Monitor corresponding to this object may
	 * be configured for polling mode when the real time enforcement policy is
	 * set to disabled (this configuration is set on a per Monitor basis, using
	 * the <code>Monitor</code> interface).
	 * 
	 * @return <code>true</code> if real time enforcement is enabled;
	 *         <code>false</code> if it is disabled.
	 * 
	 * @see com.ibm.btb.accessor.Monitor#getConfigurationMode
	 * @see com.ibm.btb.accessor.Monitor#isConfiguredForPollingMode
	 * @see com.ibm.btb.accessor.Monitor#isMonitorOn
	 * @see com.ibm.btb.accessor.Monitor#isRealTimeEnforcementEnabled
	 * 
	 */
	public boolean getRealTimeEnforcementEnabled() {
		return (data.realTimeEnforcementFlag);
	}// end getRealTimeEnforcementEnabled()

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
	public void setRealTimeEnforcementEnabled(boolean enforce) {
		data.realTimeEnforcementFlag = enforce;
	}// end setRealTimeEnforcementEnabled(boolean)

	/**
	 * Gets the flag indicating whether the Monitor implementation supports real
	 * time enforcement.
	 * 
	 * @return <code>true</code> if the Monitor implementation supports real time
	 *         enforcement; <code>false</code> if it does not.
	 * 
	 * 
	 */
	public boolean getMonitorSupportsRTEFlag() {
		return (data.monitorSupportsRTEFlag);
	}// end getMonitorSupportsRTEFlag()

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
	public void setMonitorSupportsRTEFlag(boolean support) {
		data.monitorSupportsRTEFlag = support;
	}// end setMonitorSupportsRTEFlag(boolean)

	/**
	 * Gets the last modified date of the Monitor type in UTC time, as a
	 * <code>long</code>.
	 * 
	 * @return The last modified date in UTC time format, as a <code>long</code>.
	 * 
	 */
	public long getLastModified() {
		return (data.lastModifiedDate);
	}// end getLastModified()

	/**
	 * Sets the last modified date of the monitor information.
	 * 
	 * @param utc_time
	 *            The UTC time since the epoch.
	 * 
	 */
	public void setLastModified(long utc_time) {
		data.lastModifiedDate = utc_time;
	}// end setLastModified(long)

	/**
	 * Gets the principal of the user who last modified this Monitor.
	 * 
	 * @return The principal of the user who last modified.
	 * 
	 */
	public String getLastModifiedPrincipal() {
		return (data.lastModifiedPrincipal);
	}// end getLastModifiedPrincipal()

	/**
	 * Sets the principal of the user who last modified this Monitor.
	 * 
	 * @param lastPrincipal
	 *            The principal of the user who last modified.
	 * 
	 */
	public void setLastModifiedPrincipal(String lastPrincipal) {
		data.lastModifiedPrincipal = lastPrincipal;
	}// end setLastModifiedPrincipal(String)

	/**
	 * Gets the list of attribute names that are required by the purchaser at
	 * bind time. These should be acquired by the reseller when a bind operation
	 * is performed.
	 * 
	 * @return An <code>ArrayList</code> of Strings containing the user
	 *         attribute names, or <code>null</code> if none was set.
	 * 
	 * @see com.ibm.btb.common.MonitorPeerHandle#bind(String, Properties)
	 * @see com.ibm.btb.common.ConfigurationProperties
	 * 
	 */
	public ArrayList getAccessorAttrNameList() {
		return (data.accessorAttrs);
	}// end getAccessorAttrNameList()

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
	public void setAccessorAttrNameList(ArrayList attrs) {
		// The list is copied, so later changes to the caller's list do not reach this object. The
		// getter returns the stored list itself, so changes made through the getter are seen.
		data.accessorAttrs = (attrs == null ? null : new ArrayList(attrs));
	}// end setAccessorAttrNameList(ArrayList)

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
	public AuthPluginInfo getAuthInfo() {
		return (data.authPlugin);
	}// end getAuthInfo()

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
	public void setAuthInfo(AuthPluginInfo authinfo) {
		data.authPlugin = authinfo;
	}// end setAuthInfo(AuthPluginInfo)

	/**
	 * Gets the Monitor-specific data that needs to be transferred to all users
	 * of this Monitor Type during the
	 * <a href="../../../com/ibm/btb/accessor/Monitor.html#onBind()">onBind()</a>
	 * method. This is generally static configuration data, e.g. configuration
	 * properties of the resources to be monitored.
	 * 
	 * @return A <code>Hashtable</code> of Strings containing the Monitor
	 *         configuration attributes. The key in the <code>Hashtable</code>
	 *         is the String representing the name of the attribute. The data
	 *         contained in the corresponding <code>String</code> object is the
	 *         value of the attribute.
	 * 
	 * @see
	 *      <a href="../../../com/ibm/btb/accessor/Monitor.html#onBind()">Monitor.onBind()</a>
	 * @see <a href="../../../com/ibm/btb/global/Routines.html#htToString(java.util.Hashtable)"> 
	 * Routines.htToString(java.util.Hashtable)</a> (To serialize the <code>Hashtable</code>.)
	 *      
	 * 
	 */
	public Hashtable getMonitorAttrList() {
		return (data.monitorAttrs);
	}// end getMonitorAttrList()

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
	 */
	public void setMonitorAttrList(Hashtable attrs) {
		// The table is copied just like the attribute name list. A null argument clears the table
		// rather than failing.
		data.monitorAttrs = (attrs == null ? null : new Hashtable(attrs));
	}// end setMonitorAttrList(Hashtable)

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
	public String getMonitorUID() {
		return (data.monitorUID);
	}// end getMonitorUID()

	/**
	 * Sets the UID of this monitor. The unique name of the monitor is cross
	 * metadata store constant and must not be changed.
	 * <p>
	 * 
	 * The monitor UID is not allowed to be <code>null</code>.
	 * 
	 * @param uid
	 *            A <code>String</code> containing the UID for this monitor.
	 *            This may not be <code>null</code>, or a
	 *            <code>NullPointerException</code> will be thrown.
	 * 
	 * @exception NullPointerException
	 *                Thrown when a <code>null</code> uid is passed.
	 * 
	 */
	public void setMonitorUID(String uid) {
		// The check runs before the assignment, so a rejected null leaves the previous UID in
		// place.
		if (uid == null)
			throw new NullPointerException("uid must not be null!");

		data.monitorUID = uid;
	}// end setMonitorUID()

	/**
	 * Gets the version of the information, used for major incompatibility
	 * tracking.
	 * 
	 * @return The version of the information.
	 * 
	 * 
	 */
	public int getVersion() {
		return (data.version);
	}// end getVersion()

	/**
	 * Sets the version of the information, used for major incompatibility
	 * tracking.
	 * 
	 * @param ver
	 *            The version of the information.
	 * 
	 * 
	 */
	public void setVersion(int ver) {
		data.version = ver;
	}// end setVersion(int)

	/**
	 * Gets the flags for the monitor, i.e. whether evaluation results are
	 * stored, whether conformance failures are logged and whether access
	 * auditing is suppressed.
	 * 
	 * @return The monitor configuration flags
	 * 
	 */
	public int getFlags() {
		return (data.flags);
	}// end getFlags()

	/**
	 * Sets monitor flags
	 * 
	 * @param flags
	 *            The new flags.
	 * 
	 */
	public void setFlags(int flags) {
		// This replaces all bits at once: the logging bit 0x1, the storing bit 0x2 and the audit
		// bit 0x4. Bits outside these three are kept as given and are still compared by
		// deepEquals.
		data.flags = flags;
	}// end setFlags(int)

	/**
	 * Gets whether or not a conformance failure is logged.
	 * 
	 * @return true if failures should be logged, false otherwise.
	 * 
	 */
	public boolean getLogConformanceFailures() {
		// The sense is inverted here, because a set bit means failures are not logged. For
		// example, flags of 0 means logging is on, and flags of 0x5 means logging is off and
		// auditing is off.
		return ((data.flags & LOG_FAILURES_BITMASK) == 0);
	}// end getLogConformanceFailures()

	/**
	 * Sets whether or not a conformance failure is logged. This only applies to
	 * server monitors of the specified Monitor Type.
	 * 
	 * @param loggingOn
	 *            true if conformance failure should be logged, false otherwise.
	 * 
	 * 
	 */
	public void setLogConformanceFailures(boolean loggingOn) {
		// Clearing the bit turns logging on, and setting it turns logging off. The other two bits
		// are left unchanged.
		if (loggingOn)
			data.flags &= ~LOG_FAILURES_BITMASK;
		else
			data.flags |= LOG_FAILURES_BITMASK;
	}// end setLogConformanceFailures(boolean)

	/**
	 * Gets the evalruleresult storing flag.
	 * 
	 * @return true if evalruleresults should be stored, false otherwise.
	 */
	public boolean getEvalRuleResultStoringFlag() {
		// This bit has the positive sense: set means results are stored. For example, flags of 0x2
		// returns true, and flags of 0x5 returns false.
		return (data.flags & STORE_EVAL_RULES_AND_RESULT_BITMASK) == STORE_EVAL_RULES_AND_RESULT_BITMASK;
	}// end getEvalRuleResultStoringFlag()

	/**
	 * Sets the evalruleresult storing flag.
	 * 
	 * @param loggingOn
	 *            true if evalruleresults should be stored, false otherwise.
	 */
	public void setEvalRuleResultStoringFlag(boolean loggingOn) {
		// Only the storing bit changes here. The parameter name does not matter; true means store.
		if (loggingOn)
			data.flags |= STORE_EVAL_RULES_AND_RESULT_BITMASK;
		else
			data.flags = (data.flags & ~STORE_EVAL_RULES_AND_RESULT_BITMASK);
	}// end setEvalRuleResultStoringFlag(boolean)

	/**
	 * Gets whether monitor access auditing is enabled
	 * 
	 * @return true if monitor access auditing is enabled, false otherwise
	 */
	public boolean getMonitorAccessAudit() {
		// The sense is inverted, because the bit means auditing is suppressed. For example, flags
		// of 0x4 returns false, and flags of 0 returns true.
		return ((data.flags & MONITOR_FLAGS_SUPPRESS_AUDIT_BITMASK) == 0);
	}// end getMonitorAccessAudit()

	/**
	 * Sets monitor access auditing
	 * 
	 * @param enable
	 *            true if monitor access auditing should be enabled, false
	 *            otherwise
	 */
	public void setMonitorAccessAudit(boolean enable) {
		// Enabling auditing clears the suppress bit, and disabling it sets the bit. For example,
		// flags of 0x1 become 0x5 when auditing is disabled.
		data.flags = ((enable) ? data.flags & ~MONITOR_FLAGS_SUPPRESS_AUDIT_BITMASK
				: data.flags | MONITOR_FLAGS_SUPPRESS_AUDIT_BITMASK);
	}// end setMonitorAccessAudit(boolean)

	/**
	 * Performs a comparison of the fields in the monitor information to ensure
	 * that they are equivalent. Object fields are compared with
	 * <code>Routines.nullSafeCompare</code>; the authentication plugin is not
	 * compared.
	 * 
	 * @param other
	 *            The other <code>MonitorInfo</code> object.
	 * 
	 * @return <code>true</code> if the compared fields of the objects,
	 *         including the monitorUID, are equivalent; <code>false</code> if
	 *         not.
	 * 
	 */
	public boolean deepEquals(MonitorInfoImpl other) {
		// Compare the primitive fields first
		boolean result = (other != null);
		// A null argument always compares as not equal.
		if (!result)
			return result;

		// The cheap primitive comparisons run first, and a mismatch returns before any object
		// field is compared.
		result = result && (getVersion() == other.getVersion());
		result = result && (getFlags() == other.getFlags());
		result = result
				&& (getDeploymentStatus() == other.getDeploymentStatus());
		result = result
				&& (getPollingInterval() == other.getPollingInterval());
		result = result
				&& (getRealTimeEnforcementEnabled() == other
						.getRealTimeEnforcementEnabled());
		result = result
				&& (getMonitorSupportsRTEFlag() == other
						.getMonitorSupportsRTEFlag());
		result = result && (getLastModified() == other.getLastModified());
		if (!result)
			return result;

		// The authentication plugin is never compared, so two infos that differ only in authPlugin
		// are reported as equal.
		result = result && (Routines.nullSafeCompare(getName(), other.getName()));
		result = result
				&& (Routines.nullSafeCompare(getDescription(), other
						.getDescription()));
		result = result
				&& (Routines.nullSafeCompare(getLastModifiedPrincipal(), other
						.getLastModifiedPrincipal()));
		result = result
				&& (Routines.nullSafeCompare(getMonitorUID(), other
						.getMonitorUID()));
		result = result
				&& (Routines.nullSafeCompare(getMonitorAttrList(), other
						.getMonitorAttrList()));
		result = result
				&& (Routines.nullSafeCompare(getAccessorAttrNameList(), other
						.getAccessorAttrNameList()));

		return (result);
	}// end deepEquals(MonitorInfoImpl)

	/**
	 * Default deserialization of this object.
	 * 
	 * @param in
	 *            The input stream from which to read the object.
	 * 
	 * @exception IOException
	 *                If an IO error occurs during the deserialization process.
	 * @exception ClassNotFoundException
	 *                If this classloader is not able to recreate the classes
	 *                that form this object or any of its members.
	 * 
	 */
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		// Only the default field restore happens here. No value read from the stream is checked or
		// normalised, so the name is not trimmed and the UID is not checked for null.
		in.defaultReadObject();

	}// end readObject(ObjectInputStream)

}// end class MonitorInfoImpl
