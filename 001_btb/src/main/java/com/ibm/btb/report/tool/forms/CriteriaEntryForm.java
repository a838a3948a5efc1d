/*
 * Holds the state of a multi-panel report-criteria editor as one Struts form bean. It keeps the
 * report name, type, edit mode and save option, the policy and monitor lists with their selected
 * index or object, the PII-type filters and selections, per-panel loaded flags, and three nested
 * access-entry forms. Panels read and write it through bean getters and setters, and most of these
 * wrap the field access in entry and exit trace calls on the shared logger. reset clears only the
 * checkbox and multi-select state of the panel whose path is being submitted with an ok or back
 * action, then passes the same request to each nested form's reset. getTypeSelectionsByPolicy and
 * getTypeSelectionsByMonitor turn the selected index arrays into system IDs by looking each index
 * up in the matching type list.
 */
package com.ibm.btb.report.tool.forms;

import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.api.valueobjs.MonitorVo;
import com.ibm.btb.report.api.valueobjs.PIITypeVo;
import com.ibm.btb.report.api.valueobjs.PrivacyPolicyVo;
import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * CriteriaEntryForm defines a Form Bean for use with all of the panels used
 * for specifying criteria for a Report and also stores the other needed data,
 *    such as flags controlling which panels to display, etc.
 * 
 * @see com.ibm.btb.report.api.valueobjs.MonitorVo
 * @see com.ibm.btb.report.api.valueobjs.CriteriaVo
 * @see com.ibm.btb.report.tool.forms.GlobalAccessEntryForm
 * @see com.ibm.btb.report.tool.forms.IndividualAccessEntryForm
 * @see com.ibm.btb.report.tool.forms.DataUserAccessEntryForm
 */
public class CriteriaEntryForm extends ReportToolForm implements Serializable, IReportConstants, IReportMessageConstants {
	private static final String CR = "Licensed Materials - Property of Sample Vendor "
		+ "5724-C07 (c) Copyright Sample Vendor  2001, 2004 "
		+ "All Rights Reserved US Government "
		+ "Users Restricted Rights - Use, duplication or "
		+ "disclosure restricted by GSA ADP Schedule Contract "
		+ "with Sample Vendor. ";
	private static final String BI = "$Revision: @(#)15 1.21 pm/code/webapp/src/com/ibm/btb/report/tool/forms/CriteriaEntryForm.java, TUG_AUDIT, pm_1.2.3, 051018d 04/01/19 13:23:47 $";
	/**
	 * One logger is shared by all instances. Entry records are guarded by isTracing(1024L) and
	 * exit records by isTracing(2048L) throughout, so the argument and return arrays are only
	 * built when that level is on.
	 */
	private static final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL");
	
	/**
	 *  Constant that represents an edit mode of Create.
	 */
	public static final int CREATE = 1;
	
	/**
	 *  Constant that represents an edit mode of Create Like.
	 */
	public static final int CREATE_LIKE = 2;
	
	/**
	 *  Constant that represents an edit mode of Change.
	 */
	public static final int CHANGE = 3;
	
	/**
	 * Constant to represent saving a report and closing the CriteriaEntry window.
	 */
	public static final int SAVE_CLOSE = 1;
	
	/**
	 * Constant to represent saving a report and starting to generate it.
	 */
	public static final int SAVE_START = 2;

	/**
	 * Null until setOpenCriteria is called. The form stores the value as given and does not read
	 * into it.
	 */
	private CriteriaVo openCriteria = null;
	/**
	 * Starts at 0, which matches none of CREATE, CREATE_LIKE or CHANGE until a caller sets it.
	 * Those constants reuse the values 1 and 2 of SAVE_CLOSE and SAVE_START, so a number only
	 * means something together with the field it was read from.
	 */
	private int editMode = 0;
	private boolean portfolioShortcut = false;
	
	private String name = null;
	/**
	 * Starts at 1 and is stored unchecked by setReportType.
	 */
	private int reportType = 1;
	/**
	 * A new form defaults to saving and closing. setSaveOption accepts any int.
	 */
	private int saveOption = SAVE_CLOSE;
	/**
	 * policyList and policyIndex are kept separately from selectedPolicyVo. The policy selection
	 * getter returns the stored object, not the list entry at policyIndex.
	 */
	private ArrayList policyList = null;
	private int policyIndex = 0;
	/**
	 * For monitors the selection is derived at read time as monitorList.get(monitorIndex). The
	 * index must therefore stay within the list's bounds.
	 */
	private ArrayList monitorList =null;
	private int monitorIndex = 0;
	
	/**
	 * All three start true, so a new form includes every class. reset sets them to false before a
	 * submit of the monitor panel, so boxes left unchecked end up false.
	 */
	private boolean includePII = true;
	private boolean includeNonPII = true;
	private boolean includeUnclassified = true;
	/**
	 * Starts at 1 and is stored as given.
	 */
	private int typeOrganization = 1;
	private ArrayList typeRptPolicyList = null;
	private int typeRptPolicyIndex = 0;
	private ArrayList typeListByPolicy = null;
	/**
	 * Null until set. It holds positions into typeListByPolicy. reset fills it with -1, and
	 * getTypeSelectionsByPolicy skips any entry outside 0..size-1.
	 */
	private int[] typeIndicesByPolicy = null;
	private ArrayList typeRptMonitorList = null;
	private int typeRptMonitorIndex = 0;
	private ArrayList typeListByMonitor = null;
	/**
	 * The monitor counterpart of typeIndicesByPolicy, with positions into typeListByMonitor that
	 * reset also fills with -1.
	 */
	private int[] typeIndicesByMonitor = null;
	/**
	 * These start true and are set to false by reset before a submit of the category panel, so
	 * only the boxes sent again stay true.
	 */
	private boolean publishedPolicyTypes = true;
	private boolean deployedPolicyTypes = true;
	private boolean archivedPolicyTypes = true;
	
	private ArrayList groupMappingRptPolicyList = null;
	private int groupMappingRptPolicyIndex = 0;
	
	/**
	 * Created in the constructor and reset together with this form on every request.
	 * initialize(Locale) must reach them before use.
	 */
	private GlobalAccessEntryForm globalAccessForm = null;
	private IndividualAccessEntryForm individualAccessForm = null;
	private DataUserAccessEntryForm dataUserAccessForm = null;
	
	/**
	 * Maps a panel key to a Boolean. Missing keys read as false through getLoadedPanelFlag.
	 */
	private HashMap loadedPanelFlags = null;
	private String showHideProperty = null;
	
	/**
	 * These hold whole policy objects set by the selection setters. Because the setters ignore
	 * null, a selection survives until a non-null replacement arrives.
	 */
	private PrivacyPolicyVo selectedPolicyVo = null;
	private PrivacyPolicyVo selectedTypeRptPolicyVo = null;
	private PrivacyPolicyVo selectedGroupMappingRptPolicyVo = null;
	
	/**
	 * Creates a new instance of CriteriaEntryForm, and initializes several of
	 *    the internal data structures.
	 */
	public CriteriaEntryForm() {
		// The name starts as an empty string rather than null, so getName on a new form returns
		// "".
		name = "";
		// All lists start empty. The setters that skip null (policy, monitor, type-by-policy,
		// type-report monitor) keep their list non-null for the life of the form.
		policyList = new ArrayList();
		monitorList = new ArrayList();
		typeRptPolicyList = new ArrayList();
		typeListByPolicy = new ArrayList();
		typeRptMonitorList = new ArrayList();
		typeListByMonitor = new ArrayList();
		groupMappingRptPolicyList = new ArrayList();
		
		// The nested forms are built here, so initialize and reset can call through them right
		// away.
		globalAccessForm = new GlobalAccessEntryForm();
		individualAccessForm = new IndividualAccessEntryForm();
		dataUserAccessForm = new DataUserAccessEntryForm();
		
		// Each of these is declared internally in a panel, so they must be initialized to false in order for the
		//   individual panels to decide which need to be loaded.
		loadedPanelFlags = new HashMap(18);
		// getLoadedPanelFlag also returns false for a key that was never stored. A panel key not
		// seeded here therefore reads as not loaded until setLoadedPanelFlag stores it.
		boolean defaultValue = false;
		loadedPanelFlags.put("criteriaEntryPanel", new Boolean(defaultValue));
		loadedPanelFlags.put("policyPanel", new Boolean(defaultValue));
		loadedPanelFlags.put("typeMainPanel", new Boolean(defaultValue));
		loadedPanelFlags.put("typeByPolicy1", new Boolean(defaultValue));
		loadedPanelFlags.put("typeByPolicy2", new Boolean(defaultValue));
		loadedPanelFlags.put("typeByMonitor1", new Boolean(defaultValue));
		loadedPanelFlags.put("typeByMonitor1", new Boolean(defaultValue));
		loadedPanelFlags.put("typeCategoryPanel", new Boolean(defaultValue));
		loadedPanelFlags.put("monitorPanel", new Boolean(defaultValue));
		loadedPanelFlags.put("groupMappingPanel", new Boolean(defaultValue));
		loadedPanelFlags.put("globalAccess1", new Boolean(defaultValue));
		loadedPanelFlags.put("globalAccess2", new Boolean(defaultValue));
		loadedPanelFlags.put("individualAccess1", new Boolean(defaultValue));
		loadedPanelFlags.put("individualAccess2", new Boolean(defaultValue));
		loadedPanelFlags.put("individualAccess3", new Boolean(defaultValue));
		loadedPanelFlags.put("dataUserAccess1", new Boolean(defaultValue));
		loadedPanelFlags.put("dataUserAccess2", new Boolean(defaultValue));
		loadedPanelFlags.put("dataUserAccess3", new Boolean(defaultValue));
		
		// Starting string held for the show/hide control. It changes only through
		// setShowHideProperty, which does no tracing.
		showHideProperty = "KEY_BUTTONS_HIDE_ARCHIVED_POLICIES";
		
		// The constructor logs at level 512L, unlike the accessors, which use 1024L and 2048L.
		if (log.isTracing(512L))
			log.debug(this, "CriteriaEntryForm", "Called CriteriaEntryForm constructor");
	}
	
	/**
	 *  Initializes the nested access forms for the given user Locale.
	 * 
	 * @param userLocale the Locale of the user making the request
	 */
	public void initialize(Locale userLocale) {
		// The locale is put in the trace arguments only when entry tracing is enabled.
		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[]{(Object)userLocale};
			log.entry(this, "initialize", "Entering initialize(Locale)", argArray);
		}
		
		// The locale is passed to each nested form in turn. If one of them was replaced with null
		// through its setter, this call throws a NullPointerException.
		globalAccessForm.initialize(userLocale);
		individualAccessForm.initialize(userLocale);
		dataUserAccessForm.initialize(userLocale);
		
		if (log.isTracing(2048L))
			log.exit(this, "initialize", "Exiting initialize(Locale)");
		return;
	}
	
	/**
	 * This is the Struts hook that runs before request parameters are copied into the form.
	 * Unchecked checkboxes and empty multi-selects send no parameter, so their fields must be
	 * cleared here or they keep the previous submit's values. Only the panel matching both the
	 * mapping path and an "ok" or "back" action is cleared; other actions leave the state
	 * untouched.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[]{(Object)mapping, (Object)request};
			log.entry(this, "reset", "Entering reset()", argArray);
		}
		
		// Clear the selections of the submitting panel so unchecked entries do not keep their old values
		if ( mapping.getPath().equals("/reporttool.criteria.monitor") &&
				 ("ok".equals(request.getParameter("action")) ||
				 "back".equals(request.getParameter("action"))) ){
				// Example: includePII is true and the user unchecks it. The browser sends nothing
				// for that box, so after this reset the field stays false instead of keeping true.
				includePII = false;
				includeNonPII = false;
				includeUnclassified = false;
		}
		else if ( mapping.getPath().equals("/reporttool.criteria.piitype.category") &&
				("ok".equals(request.getParameter("action")) ||
				"back".equals(request.getParameter("action"))) )
		{
			// Same reasoning for the three policy-state flags of the category panel. A box sent
			// again is set back to true during population.
			publishedPolicyTypes = false;
			deployedPolicyTypes = false;
			archivedPolicyTypes = false;
		}
		else if ( mapping.getPath().equals("/reporttool.criteria.piitype.policy2") &&
				("ok".equals(request.getParameter("action")) ||
				"back".equals(request.getParameter("action"))) )
		{
			// Each slot is set to -1 rather than replacing the array. If the request carries a
			// selection, population installs the submitted array. If it carries none, the array
			// keeps the -1 entries, which getTypeSelectionsByPolicy skips. For example, {0,2}
			// becomes {-1,-1}, giving an empty selection list.
			if (typeIndicesByPolicy != null && typeIndicesByPolicy.length > 0)
				for (int i = 0; i < typeIndicesByPolicy.length; i++)
					typeIndicesByPolicy[i] = -1;
		}
		
		else if ( mapping.getPath().equals("/reporttool.criteria.piitype.monitor2") &&
				("ok".equals(request.getParameter("action")) ||
				"back".equals(request.getParameter("action"))) &&
			typeIndicesByMonitor != null && typeIndicesByMonitor.length > 0 ) {
			// The null and empty check is folded into this branch's condition. A monitor-panel
			// submit with no array therefore matches no branch and clears nothing.
			for (int i = 0; i < typeIndicesByMonitor.length; i++)
				typeIndicesByMonitor[i] = -1;
		}
		
		// The nested forms are reset on every request, whatever the path. Each one decides from
		// the same mapping and request what, if anything, to clear.
		globalAccessForm.reset(mapping, request);
		individualAccessForm.reset(mapping, request);
		dataUserAccessForm.reset(mapping, request);
	
		if (log.isTracing(2048L))
			log.exit(this, "reset", "Exiting reset()");
		
		return;
	}
	
	public CriteriaVo getOpenCriteria() {

		CriteriaVo retValue = null;

		if (log.isTracing(1024L))
			log.entry(this, "getOpenCriteria", "Entering getOpenCriteria()");

		// Returns the same reference that was stored, so changes to it are seen by the form.
		retValue = openCriteria;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { (Object) retValue };
			log.exit(this, "getOpenCriteria", "Exiting getOpenCriteria()", retArray);
		}

		return retValue;

	}

	public void setOpenCriteria(CriteriaVo newOpenCriteria) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { newOpenCriteria };
			log.entry(this, "setOpenCriteria", "Entering setOpenCriteria(CriteriaVo)", argArray);
		}

		openCriteria = newOpenCriteria;

		if(log.isTracing(2048L))
			log.exit(this, "setOpenCriteria", "Exiting setOpenCriteria(CriteriaVo)");

		return;
	}
	
	public int getEditMode() {

		int retValue = 0;

		if (log.isTracing(1024L))
			log.entry(this, "getEditMode", "Entering getEditMode()");

		retValue = editMode;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { new Integer(retValue) };
			log.exit(this, "getEditMode", "Exiting getEditMode()", retArray);
		}

		return retValue;

	}

	public void setEditMode(int newEditMode) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { new Integer(newEditMode) };
			log.entry(this, "setEditMode", "Entering setEditMode(int)", argArray);
		}

		// The value is not checked against CREATE, CREATE_LIKE or CHANGE.
		editMode = newEditMode;

		if (log.isTracing(2048L))
			log.exit(this, "setEditMode", "Exiting setEditMode(int)");

		return;
	}
	
	public boolean getPortfolioShortcut() {

		boolean retValue = false;

		if (log.isTracing(1024L))
			log.entry(this, "getPortfolioShortcut", "Entering getPortfolioShortcut()");

		retValue = portfolioShortcut;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { new Boolean(retValue) };
			log.exit(this, "getPortfolioShortcut", "Exiting getPortfolioShortcut()", retArray);
		}

		return retValue;

	}

	public void setPortfolioShortcut(boolean newPortfolioShortcut) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { new Boolean(newPortfolioShortcut) };
			log.entry(this, "setPortfolioShortcut", "Entering setPortfolioShortcut(boolean)", argArray);
		}

		portfolioShortcut = newPortfolioShortcut;

		if (log.isTracing(2048L))
			log.exit(this, "setPortfolioShortcut", "Exiting setPortfolioShortcut(boolean)");

		return;
	}

	/**
	 * 
	 * @return String the name of the Report
	 */
	public String getName() {

		String retValue = null;

		if (log.isTracing(1024L))
			log.entry(this, "getName", "Entering getName()");

		retValue = name;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { retValue };
			log.exit(this, "getName", "Exiting getName()", retArray);
		}

		return retValue;

	}

	public void setName(String newName) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { newName };
			log.entry(this, "setName", "Entering setName(String)", argArray);
		}

		// Unlike the constructor's default, null is accepted here, and getName then returns null.
		name = newName;

		if (log.isTracing(2048L))
			log.exit(this, "setName", "Exiting setName(String)");

		return;
	}

	/**
	 * 
	 * @return int the type of the Report being specified
	 */
	public int getReportType() {

		int retValue = 0;

		if (log.isTracing(1024L))
			log.entry(this, "getReportType", "Entering getReportType()");

		retValue = reportType;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { new Integer(retValue) };
			log.exit(this, "getReportType", "Exiting getReportType()", retArray);
		}

		return retValue;

	}

	/**
	 * 
	 * @param newReportType the type of Report being generated
	 */
	public void setReportType(int newReportType) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { new Integer(newReportType) };
			log.entry(this, "setReportType", "Entering setReportType(int)", argArray);
		}

		reportType = newReportType;

		if (log.isTracing(2048L))
			log.exit(this, "setReportType", "Exiting setReportType(int)");

		return;
	}

	/**
	 * 
	 * @return int the option chosen when the criteria are saved
	 */
	public int getSaveOption() {

		int retValue = 0;

		if (log.isTracing(1024L))
			log.entry(this, "getSaveOption", "Entering getSaveOption()");

		retValue = saveOption;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { new Integer(retValue) };
			log.exit(this, "getSaveOption", "Exiting getSaveOption()", retArray);
		}

		return retValue;

	}

	/**
	 * 
	 * @param newSaveOption the option chosen when the criteria are saved
	 */
	public void setSaveOption(int newSaveOption) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { new Integer(newSaveOption) };
			log.entry(this, "setSaveOption", "Entering setSaveOption(int)", argArray);
		}

		saveOption = newSaveOption;

		if (log.isTracing(2048L))
			log.exit(this, "setSaveOption", "Exiting setSaveOption(int)");

		return;
	}

	/**
	 * 
	 * @return ArrayList a Java ArrayList of information on the available Privacy Policies
	 */
	public ArrayList getPolicyList() {

		ArrayList retValue = null;

		if (log.isTracing(1024L))
			log.entry(this, "getPolicyList", "Entering getPolicyList()");

		retValue = policyList;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { retValue };
			log.exit(this, "getPolicyList", "Exiting getPolicyList()", retArray);
		}

		return retValue;
	}

	/**
	 * 
	 * @param newPolicyList an ArrayList of PrivacyPolicyVo's
	 */
	public void setPolicyList(ArrayList newPolicyList) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { newPolicyList };
			log.entry(this, "setPolicyList", "Entering setPolicyList(ArrayList)", argArray);
		}

		// A null list is ignored so policyList never becomes null. An empty list is accepted and
		// replaces the current one.
		if (newPolicyList != null)
			policyList = newPolicyList;

		if (log.isTracing(2048L))
			log.exit(this, "setPolicyList", "Exiting setPolicyList(ArrayList)");

		return;
	}

	/**
	 * 
	 * @return int the value of the index of the selected entry in policyList
	 */
	public int getPolicyIndex() {

		int retValue = 0;

		if (log.isTracing(1024L))
			log.entry(this, "getPolicyIndex", "Entering getPolicyIndex()");

		retValue = policyIndex;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { new Integer(retValue) };
			log.exit(this, "getPolicyIndex", "Exiting getPolicyIndex()", retArray);
		}

		return retValue;

	}

	public void setPolicyIndex(int newPolicyIndex) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { new Integer(newPolicyIndex) };
			log.entry(this, "setPolicyIndex", "Entering setPolicyIndex(int)", argArray);
		}

		// Setting the index does not change selectedPolicyVo. Callers must update both when the
		// choice changes.
		policyIndex = newPolicyIndex;

		if (log.isTracing(2048L))
			log.exit(this, "setPolicyIndex", "Exiting setPolicyIndex(int)");

		return;
	}
	
	public void setPolicyListSelection(PrivacyPolicyVo ppvo) {
		
		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[]{(Object)ppvo};
			log.entry(this, "setPolicyListSelection", "Entering setPolicyListSelection(PrivacyPolicyVo)", argArray);
		}
		
		// A null argument leaves the previous selection in place instead of clearing it.
		if (ppvo != null)
			selectedPolicyVo = ppvo;
		
		if (log.isTracing(2048L))
			log.exit(this, "setPolicyListSelection", "Exiting setPolicyListSelection(PrivacyPolicyVo)");
		
		return;
	}

	/**
	 * Returns the object last given to setPolicyListSelection, or null if none was ever given. It
	 * does not consult policyList or policyIndex.
	 */
	public PrivacyPolicyVo getPolicyListSelection() {
		
		PrivacyPolicyVo pVo = null;
		
		if (log.isTracing(1024L))
			log.entry(this, "getPolicyListSelection", "Entering getPolicyListSelection()");
		
		if (selectedPolicyVo != null) {
			pVo = selectedPolicyVo;
		}
		
		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[]{ (Object)pVo };
			log.exit(this, "getPolicyListSelection", "Exiting getPolicyListSelection()");
		}
		
		return pVo;
		
	}

	public ArrayList getMonitorList() {

		ArrayList retValue = null;

		if (log.isTracing(1024L))
			log.entry(this, "getMonitorList", "Entering getMonitorList()");

		retValue = monitorList;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { retValue };
			log.exit(this, "getMonitorList", "Exiting getMonitorList()", retArray);
		}

		return retValue;

	}

	public void setMonitorList(ArrayList newMonitorList) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { newMonitorList };
			log.entry(this, "setMonitorList", "Entering setMonitorList(ArrayList)", argArray);
		}

		// A null list is ignored, so getMonitorListSelection can always call size() safely.
		if(newMonitorList != null)
		monitorList = newMonitorList;

		if (log.isTracing(2048L))
			log.exit(this, "setMonitorList", "Exiting setMonitorList(ArrayList)");

		return;
	}

	public int getMonitorIndex() {

		int retValue = 0;

		if (log.isTracing(1024L))
			log.entry(this, "getMonitorIndex", "Entering getMonitorIndex()");

		retValue = monitorIndex;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { new Integer(retValue) };
			log.exit(this, "getMonitorIndex", "Exiting getMonitorIndex()", retArray);
		}

		return retValue;

	}

	public void setMonitorIndex(int newMonitorIndex) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { new Integer(newMonitorIndex) };
			log.entry(this, "setMonitorIndex", "Entering setMonitorIndex(int)", argArray);
		}

		monitorIndex = newMonitorIndex;

		if (log.isTracing(2048L))
			log.exit(this, "setMonitorIndex", "Exiting setMonitorIndex(int)");

		return;
	}
	
	/**
	 * Derived on each call from monitorList and monitorIndex. Example: with three monitors and
	 * monitorIndex 1, the second monitor is returned. A null or empty list returns null. An index
	 * outside 0..size-1 makes ArrayList.get throw IndexOutOfBoundsException.
	 */
	public MonitorVo getMonitorListSelection() {
		
		MonitorVo mVo = null;
		
		if (log.isTracing(1024L))
			log.entry(this, "getMonitorListSelection", "Entering getMonitorListSelection()");
		
		if (monitorList != null && monitorList.size() > 0)
			mVo = (MonitorVo)monitorList.get(monitorIndex);
		
		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { (Object)mVo };
			log.exit(this, "getMonitorListSelection", "Exiting getMonitorListSelection()", retArray);
		}
		
		return mVo;
		
	}

	public boolean getIncludePII() {

		boolean retValue = false;

		if (log.isTracing(1024L))
			log.entry(this, "getIncludePII", "Entering getIncludePII()");

		retValue = includePII;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { new Boolean(retValue) };
			log.exit(this, "getIncludePII", "Exiting getIncludePII()", retArray);
		}

		return retValue;

	}

	public void setIncludePII(boolean newIncludePII) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { new Boolean(newIncludePII) };
			log.entry(this, "setIncludePII", "Entering setIncludePII(boolean)", argArray);
		}

		// After reset clears this flag, population sets it back to true only if the box was sent.
		includePII = newIncludePII;

		if (log.isTracing(2048L))
			log.exit(this, "setIncludePII", "Exiting setIncludePII(boolean)");

		return;
	}

	public boolean getIncludeNonPII() {

		boolean retValue = false;

		if (log.isTracing(1024L))
			log.entry(this, "getIncludeNonPII", "Entering getIncludeNonPII()");

		retValue = includeNonPII;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { new Boolean(retValue) };
			log.exit(this, "getIncludeNonPII", "Exiting getIncludeNonPII()", retArray);
		}

		return retValue;

	}

	public void setIncludeNonPII(boolean newIncludeNonPII) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { new Boolean(newIncludeNonPII) };
			log.entry(this, "setIncludeNonPII", "Entering getIncludeNonPII()", argArray);
		}

		includeNonPII = newIncludeNonPII;

		if (log.isTracing(2048L))
			log.exit(this, "setIncludeNonPII", "Exiting getIncludeNonPII()");

		return;
	}

	public boolean getIncludeUnclassified() {

		boolean retValue = false;

		if (log.isTracing(1024L))
			log.entry(this, "getIncludeUnclassified", "Entering getIncludeUnclassified()");

		retValue = includeUnclassified;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { new Boolean(retValue) };
			log.exit(this, "getIncludeUnclassified", "Exiting getIncludeUnclassified()", retArray);
		}
		return retValue;

	}

	public void setIncludeUnclassified(boolean newIncludeUnclassified) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { new Boolean(newIncludeUnclassified) };
			log.entry(this, "setIncludeUnclassified", "Entering setIncludeUnclassified(boolean)", argArray);
		}

		includeUnclassified = newIncludeUnclassified;

		if (log.isTracing(2048L))
			log.exit(this, "setIncludeUnclassified", "Exiting setIncludeUnclassified(boolean)");

		return;
	}

	public int getTypeOrganization() {

		int retValue = 0;

		if (log.isTracing(1024L))
			log.entry(this, "getTypeOrganization", "Entering getTypeOrganization()");

		retValue = typeOrganization;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { new Integer(retValue) };
			log.exit(this, "getTypeOrganization", "Exiting getTypeOrganization()", retArray);
		}

		return retValue;

	}

	public void setTypeOrganization(int newTypeOrganization) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { new Integer(newTypeOrganization) };
			log.entry(this, "setTypeOrganization", "Entering setTypeOrganization(int)", argArray);
		}

		typeOrganization = newTypeOrganization;

		if (log.isTracing(2048L))
			log.exit(this, "setTypeOrganization", "Exiting setTypeOrganization(int)");

		return;
	}

	public ArrayList getTypeRptPolicyList() {

		ArrayList retValue = null;

		if (log.isTracing(1024L))
			log.entry(this, "getTypeRptPolicyList", "Entering getTypeRptPolicyList()");

		retValue = typeRptPolicyList;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { retValue };
			log.exit(this, "getTypeRptPolicyList", "Exiting getTypeRptPolicyList()", retArray);
		}

		return retValue;

	}

	public void setTypeRptPolicyList(ArrayList newPolicyList) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { newPolicyList };
			log.entry(this, "setTypeRptPolicyList", "Entering setTypeRptPolicyList()", argArray);
		}

		// Unlike setPolicyList, this accepts null and stores it as given.
		typeRptPolicyList = newPolicyList;

		if (log.isTracing(2048L))
			log.exit(this, "setTypeRptPolicyList", "Exiting setTypeRptPolicyList()");

		return;
	}

	public int getTypeRptPolicyIndex() {

		int retValue = 0;

		if (log.isTracing(1024L))
			log.entry(this, "getTypeRptPolicyIndex", "Entering getTypeRptPolicyIndex()");

		retValue = typeRptPolicyIndex;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { new Integer(retValue) };
			log.exit(this, "getTypeRptPolicyIndex", "Exiting getTypeRptPolicyIndex()", retArray);
		}
		return retValue;

	}

	public void setTypeRptPolicyIndex(int newPolicyIndex) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { new Integer(newPolicyIndex) };
			log.entry(this, "setTypeRptPolicyIndex", "Entering setTypeRptPolicyIndex(int)", argArray);
		}

		// The index is stored unchecked. The type-report policy selection is held as a separate
		// object.
		typeRptPolicyIndex = newPolicyIndex;

		if (log.isTracing(2048L))
			log.exit(this, "setTypeRptPolicyIndex", "Exiting setTypeRptPolicyIndex(int)");

		return;
	}
	
	public void setTypeRptPolicyListSelection(PrivacyPolicyVo ppvo) {
		
		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[]{(Object)ppvo};
			log.entry(this, "setPolicyListSelection", "Entering setTypeRptPolicyListSelection(PrivacyPolicyVo)", argArray);
		}
		
		// A null argument leaves the earlier type-report policy selection unchanged.
		if (ppvo != null)
			selectedTypeRptPolicyVo = ppvo;
		
		if (log.isTracing(2048L))
			log.exit(this, "setPolicyListSelection", "Exiting setTypeRptPolicyListSelection(PrivacyPolicyVo)");
		
		return;
	}

	/**
	 * Returns the stored object, or null if none was set. The list and index are not consulted.
	 */
	public PrivacyPolicyVo getTypeRptPolicyListSelection() {
		
		PrivacyPolicyVo pVo = null;
		
		if (log.isTracing(1024L))
			log.entry(this, "getTypeRptPolicyListSelection", "Entering getTypeRptPolicyListSelection()");
		
		if (selectedTypeRptPolicyVo != null) {
			pVo = selectedTypeRptPolicyVo;
		}
		
		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[]{ (Object)pVo };
			log.exit(this, "getTypeRptPolicyListSelection", "Exiting getTypeRptPolicyListSelection()", retArray);
		}
		
		return pVo;
		
	}

	public void setTypeListByPolicy(ArrayList newTypeList) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { newTypeList };
			log.entry(this, "setTypeListByPolicy", "Entering setTypeListByPolicy(ArrayList)", argArray);
		}

		// A null list is ignored, which keeps typeListByPolicy non-null for
		// getTypeSelectionsByPolicy's size checks.
		if (newTypeList != null)
			typeListByPolicy = newTypeList;

		if (log.isTracing(2048L))
			log.exit(this, "setTypeListByPolicy", "Exiting setTypeListByPolicy(ArrayList)");

		return;
	}

	public ArrayList getTypeListByPolicy() {

		ArrayList retValue = null;

		if (log.isTracing(1024L))
			log.entry(this, "getTypeListByPolicy", "Entering getTypeListByPolicy()");

		retValue = typeListByPolicy;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { retValue };
			log.exit(this, "getTypeListByPolicy", "Exiting getTypeListByPolicy()", retArray);
		}

		return retValue;

	}

	public int[] getTypeIndicesByPolicy() {

		int[] retValue = null;

		if (log.isTracing(1024L))
			log.entry(this, "getTypeIndicesByPolicy", "Entering getTypeIndicesByPolicy()");

		// Returns the array reference itself, including any -1 entries written by reset.
		retValue = typeIndicesByPolicy;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { retValue };
			log.exit(this, "getTypeIndicesByPolicy", "Exiting getTypeIndicesByPolicy()", retArray);
		}

		return retValue;

	}

	public void setTypeIndicesByPolicy(int[] newTypeIndices) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { newTypeIndices };
			log.entry(this, "setTypeIndicesByPolicy", "Entering setTypeIndicesByPolicy(int[])", argArray);
		}

		// The array is stored by reference, so reset later writes -1 into the caller's array.
		typeIndicesByPolicy = newTypeIndices;

		if (log.isTracing(2048L))
			log.exit(this, "setTypeIndiciesByPolicy", "Exiting setTypeIndicesByPolicy(int[])");

		return;

	}

	/**
	 * 
	 * @return the system IDs of the selected types, skipping indices outside typeListByPolicy
	 */
	public ArrayList getTypeSelectionsByPolicy() {

		ArrayList tempList = null;
		PIITypeVo element = null;

		if (log.isTracing(1024L))
			log.entry(this, "getTypeSelectionsByPolicy", "getTypeSelectionsByPolicy()");


		// A fresh list is built on each call. It stays empty when the index array is null or
		// empty.
		tempList = new ArrayList();
		if ((typeIndicesByPolicy != null) && (typeIndicesByPolicy.length != 0)) {
			int length = typeIndicesByPolicy.length;
			tempList.ensureCapacity(length);
			int i = 0;
			// Example: with types A, B, C and indices {2,-1,5,0}, index -1 and index 5 are
			// skipped, and the result is [C's ID, A's ID] in index-array order.
			while (i < length) {
                element = null;
				int index = typeIndicesByPolicy[i];
				// The bounds check turns reset's -1 markers and stale indices from an earlier,
				// longer type list into skipped entries instead of exceptions.
				if (index >= 0 && index < typeListByPolicy.size())
                    element = (PIITypeVo)typeListByPolicy.get(index);
				if (element != null) {
					// The system ID is added, not the type object. A repeated index adds the same
					// ID twice; for example, {1,1} gives two copies of B's ID.
					tempList.add(element.getSystemID());
				}
				i++;
			}
		}

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { tempList };
			log.exit(this, "getTypeSelectionsByPolicy", "getTypeSelectionsByPolicy()", retArray);
		}

		return tempList;
	}

	public void setTypeListByMonitor(ArrayList newTypeList) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { newTypeList };
			log.entry(this, "setTypeListByMonitor", "Entering setTypeListByMonitor(ArrayList)", argArray);
		}

		// Unlike setTypeListByPolicy, null is stored here. getTypeSelectionsByMonitor then needs a
		// non-null list whenever the index array has entries.
		typeListByMonitor = newTypeList;

		if (log.isTracing(2048L))
			log.exit(this, "setTypeListByMonitor", "Exiting setTypeListByMonitor(ArrayList)");

		return;

	}

	public ArrayList getTypeListByMonitor() {

		ArrayList retValue = null;

		if (log.isTracing(1024L))
			log.entry(this, "getTypeListByMonitor", "Entering getTypeListByMonitor()");

		retValue = typeListByMonitor;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { retValue };
			log.exit(this, "getTypeListByMonitor", "Exiting getTypeListByMonitor()", retArray);
		}

		return retValue;

	}

	public int[] getTypeIndicesByMonitor() {

		int[] retValue = null;

		if (log.isTracing(1024L))
			log.entry(this, "getTypeIndicesByMonitor", "Entering getTypeIndicesByMonitor()");

		retValue = typeIndicesByMonitor;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { retValue };
			log.exit(this, "getTypeIndiciesByMonitor", "Exiting getTypeIndicesByMonitor()", retArray);
		}

		return retValue;

	}

	public void setTypeIndicesByMonitor(int[] newTypeIndices) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { newTypeIndices };
			log.entry(this, "setTypeIndicesByMonitor", "Entering setTypeIndicesByMonitor(int[])", argArray);
		}

		// Stored by reference, like the policy index array. reset overwrites its entries with -1.
		typeIndicesByMonitor = newTypeIndices;

		if (log.isTracing(2048L))
			log.exit(this, "setTypeIndicesByMonitor", "Exiting setTypeIndicesByMonitor(int[])");

		return;

	}

	/**
	 * 
	 * @return the system IDs of the selected types, skipping indices outside typeListByMonitor
	 */
	public ArrayList getTypeSelectionsByMonitor() {

		ArrayList tempList = null;
		PIITypeVo element = null;

		if (log.isTracing(1024L))
			log.entry(this, "getTypeSelectionsByMonitor", "Entering getTypeSelectionsByMonitor()");

		// Same lookup as getTypeSelectionsByPolicy, but against typeListByMonitor and
		// typeIndicesByMonitor.
		tempList = new ArrayList();
		if ((typeIndicesByMonitor != null) && (typeIndicesByMonitor.length != 0)) {
			int length = typeIndicesByMonitor.length;
			tempList.ensureCapacity(length);
			for (int i = 0; i < length; i++) {
                element = null;
				int index = typeIndicesByMonitor[i];
				// typeListByMonitor.size() runs for each index. A list left null by
				// setTypeListByMonitor with a non-empty index array raises a NullPointerException
				// here.
				if (index >= 0 && index < typeListByMonitor.size())
                    element = (PIITypeVo)typeListByMonitor.get(index);
				if (element != null) {
						// Selected IDs keep the order of the index array, and repeated indices
						// give repeated IDs.
						tempList.add(element.getSystemID());
				}
			}
		}

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { tempList };
			log.exit(this, "getTypeSelectionsByMonitor", "Exiting getTypeSelectionsByMonitor()", retArray);
		}

		return tempList;

	}

	public ArrayList getTypeRptMonitorList() {

		ArrayList retValue = null;

		if (log.isTracing(1024L))
			log.entry(this, "getTypeRptMonitorList", "Entering getTypeRptMonitorList()");

		retValue = typeRptMonitorList;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { retValue };
			log.exit(this, "getTypeRptMonitorList", "Exiting getTypeRptMonitorList()", retArray);

		}

		return retValue;

	}

	public void setTypeRptMonitorList(ArrayList newMonitorList) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { newMonitorList };
			log.entry(this, "setTypeRptMonitorList", "Entering setTypeRptMonitorList()", argArray);
		}

		// A null list is ignored, keeping the size check in getTypeRptMonitorListSelection safe.
		if (newMonitorList != null)
			typeRptMonitorList = newMonitorList;

		if (log.isTracing(2048L))
			log.exit(this, "setTypeRptMonitorList", "Exiting setTypeRptMonitorList()");

		return;

	}

	public int getTypeRptMonitorIndex() {

		int retValue = 0;

		if (log.isTracing(1024L))
			log.entry(this, "getTypeRptMonitorIndex", "Entering getTypeRptMonitorIndex()");

		retValue = typeRptMonitorIndex;

		if (log.isTracing(2048L)) {
			// The exit trace here carries no return value, unlike the other index getters.
			log.exit(this, "getTypeRptMonitorIndex", "Exiting getTypeRptMonitorIndex()");
		}

		return retValue;

	}

	public void setTypeRptMonitorIndex(int newMonitorIndex) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { new Integer(newMonitorIndex) };
			log.entry(this, "setTypeRptMonitorIndex", "Entering setTypeRptMonitorIndex(int)", argArray);
		}

		typeRptMonitorIndex = newMonitorIndex;

		if (log.isTracing(2048L))
			log.exit(this, "setTypeRptMonitorIndex", "Exiting setTypeRptMonitorIndex(int)");

		return;
	}
	
	public MonitorVo getTypeRptMonitorListSelection() {
		
		MonitorVo mVo = null;
		
		if (log.isTracing(1024L))
			log.entry(this, "getTypeRptMonitorListSelection", "Entering getTypeRptMonitorListSelection()");
		
		// As with getMonitorListSelection, a null or empty list returns null. typeRptMonitorIndex
		// must be within the list or ArrayList.get throws.
		if (typeRptMonitorList != null && typeRptMonitorList.size() > 0)
			mVo = (MonitorVo)typeRptMonitorList.get(typeRptMonitorIndex);
		
		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { (Object)mVo };
			log.exit(this, "getTypeRptMonitorListSelection", "Exiting getTypeRptMonitorListSelection()", retArray);
		}
		
		return mVo;
		
	}

	public boolean getPublishedPolicyTypes() {

		boolean retValue = false;

		if (log.isTracing(1024L))
			log.entry(this, "getPublishedPolicyTypes", "Entering getPublishedPolicyTypes()");

		retValue = publishedPolicyTypes;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { new Boolean(retValue) };
			log.exit(this, "getPublishedPolicyTypes", "Exiting getPublishedPolicyTypes()", retArray);
		}

		return retValue;

	}

	public void setPublishedPolicyTypes(boolean newPublishedPolicyTypes) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { new Boolean(newPublishedPolicyTypes) };
			log.entry(this, "setPublishedPolicyTypes", "Entering setPublishedPolicyTypes(boolean)", argArray);
		}

		// reset clears this before a category-panel submit, so it is true only when the box was
		// sent.
		publishedPolicyTypes = newPublishedPolicyTypes;

		if (log.isTracing(2048L))
			log.exit(this, "setPublishedPolicyTypes", "Exiting setPublishedPolicyTypes(boolean)");

		return;
	}

	public boolean getDeployedPolicyTypes() {

		boolean retValue = false;

		if (log.isTracing(1024L))
			log.entry(this, "getDeployedPolicyTypes", "Entering getDeployedPolicyTypes()");

		retValue = deployedPolicyTypes;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { new Boolean(retValue) };
			log.exit(this, "getDeployedPolicyTypes", "Exiting getDeployedPolicyTypes()", retArray);
		}

		return retValue;

	}

	public void setDeployedPolicyTypes(boolean newDeployedPolicyTypes) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { new Boolean(newDeployedPolicyTypes) };
			log.entry(this, "setDeployedPolicyTypes", "Entering setDeployedPolicyTypes(boolean)");
		}

		deployedPolicyTypes = newDeployedPolicyTypes;

		if (log.isTracing(2048L))
			log.exit(this, "setDeployedPolicyTypes", "Exiting setDeployedPolicyTypes(boolean)");

		return;
	}

	public boolean getArchivedPolicyTypes() {

		boolean retValue = false;

		if (log.isTracing(1024L))
			log.entry(this, "getArchivedPolicyTypes", "Entering getArchivedPolicyTypes()");

		retValue = archivedPolicyTypes;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { new Boolean(retValue) };
			log.exit(this, "getArchivedPolicyTypes", "Exiting getArchivedPolicyTypes()", retArray);
		}

		return retValue;

	}

	public void setArchivedPolicyTypes(boolean newArchivedPolicyTypes) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { new Boolean(newArchivedPolicyTypes) };
			log.entry(this, "setArchivedPolicyTypes", "Entering setArchivedPolicyTypes(boolean)", argArray);
		}

		archivedPolicyTypes = newArchivedPolicyTypes;

		if (log.isTracing(2048L))
			log.exit(this, "setArchivedPolicyTypes", "Exiting setArchivedPolicyTypes(boolean)");

		return;
	}

	public ArrayList getGroupMappingRptPolicyList() {

		ArrayList retValue = null;

		if (log.isTracing(1024L))
			log.entry(this, "getGroupMappingRptPolicyList", "Entering getGroupMappingRptPolicyList()");

		retValue = groupMappingRptPolicyList;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { retValue };
			log.exit(this, "getGroupMappingRptPolicyList", "Exiting getGroupMappingRptPolicyList()", retArray);
		}

		return retValue;

	}

	public void setGroupMappingRptPolicyList(ArrayList newPolicyList) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { newPolicyList };
			log.entry(this, "setGroupMappingRptPolicyList", "Entering setGroupMappingRptPolicyList()", argArray);
		}

		// Null is accepted and stored, unlike setPolicyList.
		groupMappingRptPolicyList = newPolicyList;

		if (log.isTracing(2048L))
			log.exit(this, "setGroupMappingRptPolicyList", "Exiting setGroupMappingRptPolicyList()");

		return;
	}

	public int getGroupMappingRptPolicyIndex() {

		int retValue = 0;

		if (log.isTracing(1024L))
			log.entry(this, "getGroupMappingRptPolicyIndex", "Entering getGroupMappingRptPolicyIndex()");

		retValue = groupMappingRptPolicyIndex;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { new Integer(retValue) };
			log.exit(this, "getGroupMappingRptPolicyIndex", "Exiting getGroupMappingRptPolicyIndex()", retArray);
		}

		return retValue;

	}

	public void setGroupMappingRptPolicyIndex(int newPolicyIndex) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { new Integer(newPolicyIndex) };
			log.entry(this, "setGroupMappingRptPolicyIndex", "Entering setGroupMappingRptPolicyIndex(int)", argArray);
		}

		// The index is stored unchecked. The group-mapping policy selection is kept as a separate
		// object.
		groupMappingRptPolicyIndex = newPolicyIndex;

		if (log.isTracing(2048L))
			log.exit(this, "setGroupMappingRptPolicyIndex", "Exiting setGroupMappingRptPolicyIndex(int)");

		return;
	}
	
	public void setGroupMappingRptPolicyListSelection(PrivacyPolicyVo ppvo) {
		
		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[]{(Object)ppvo};
			log.entry(this, "setPolicyListSelection", "Entering setGroupMappingRptPolicyListSelection(PrivacyPolicyVo)", argArray);
		}
		
		// A null argument keeps the earlier group-mapping policy selection.
		if (ppvo != null)
			selectedGroupMappingRptPolicyVo = ppvo;
		
		if (log.isTracing(2048L))
			log.exit(this, "setPolicyListSelection", "Exiting setGroupMappingRptPolicyListSelection(PrivacyPolicyVo)");
		
		return;
	}

	/**
	 * Returns the stored group-mapping policy object, or null if none was ever set.
	 */
	public PrivacyPolicyVo getGroupMappingRptPolicyListSelection() {
		
		PrivacyPolicyVo pVo = null;
		
		if (log.isTracing(1024L))
			log.entry(this, "getGroupMappingRptPolicyListSelection", "Entering getGroupMappingRptPolicyListSelection()");
		
		if (selectedGroupMappingRptPolicyVo != null) {
			pVo = selectedGroupMappingRptPolicyVo;
		}
		
		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[]{ (Object)pVo };
			log.exit(this, "getGroupMappingRptPolicyListSelection", "Exiting getGroupMappingRptPolicyListSelection()", retArray);
		}
		
		return pVo;
		
	}

	public GlobalAccessEntryForm getGlobalAccessForm() {

		GlobalAccessEntryForm retValue = null;

		if (log.isTracing(1024L))
			log.entry(this, "getGlobalAccessForm", "Entering getGlobalAccessForm()");

		retValue = globalAccessForm;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { retValue };
			log.exit(this, "getGlobalAccessForm", "Exiting getGlobalAccessForm()", retArray);
		}

		return retValue;

	}

	public void setGlobalAccessForm(GlobalAccessEntryForm newGlobalAccessForm) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { newGlobalAccessForm };
			log.entry(this, "setGlobalAccessForm", "Entering setGlobalAccessForm(GlobalAccessEntryForm)", argArray);
		}

		// After a replacement, later reset and initialize calls go to the new form. A null here
		// makes those calls throw.
		globalAccessForm = newGlobalAccessForm;

		if (log.isTracing(2048L))
			log.entry(this, "setGlobalAccessForm", "Exiting setGlobalAccessForm(GlobalAccessEntryForm)");

		return;
	}

	public IndividualAccessEntryForm getIndividualAccessForm() {

		IndividualAccessEntryForm retValue = null;

		if (log.isTracing(1024L))
			log.entry(this, "getIndividualAccessForm", "Entering getIndividualAccessForm()");

		retValue = individualAccessForm;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { retValue };
			log.exit(this, "getIndividualAccessForm", "Exiting getIndividualAccessForm()", retArray);
		}

		return retValue;

	}

	public void setIndividualAccessForm(IndividualAccessEntryForm newIndividualAccessForm) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { newIndividualAccessForm };
			log.entry(this, "setIndividualAccessForm", "Entering setIndividualAccessForm(IndividualAccessEntryForm)", argArray);
		}

		// The same rules as setGlobalAccessForm apply: reset and initialize call whatever form is
		// stored here.
		individualAccessForm = newIndividualAccessForm;

		if (log.isTracing(2048L))
			log.exit(this, "setIndividualAccessForm", "Exiting setIndividualAccessForm(IndividualAccessEntryForm)");

		return;
	}

	public DataUserAccessEntryForm getDataUserAccessForm() {

		DataUserAccessEntryForm retValue = null;

		if (log.isTracing(1024L))
			log.entry(this, "getDataUserAccessForm", "Entering getDataUserAccessForm()");

		retValue = dataUserAccessForm;

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { retValue };
			log.exit(this, "getDataUserAccessForm", "Exiting getDataUserAccessForm()", retArray);
		}

		return retValue;

	}

	public void setDataUserAccessForm(DataUserAccessEntryForm newDataUserAccessForm) {

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { newDataUserAccessForm };
			log.entry(this, "setDataUserAccessForm", "Entering setDataUserAccessForm(DataUserAccessEntryForm)", argArray);
		}

		// The stored form receives every later reset(mapping, request) call from this form.
		dataUserAccessForm = newDataUserAccessForm;

		if (log.isTracing(2048L))
			log.exit(this, "setDataUserAccessForm", "Exiting setDataUserAccessForm(DataUserAccessEntryForm)");

		return;
	}

	public boolean getLoadedPanelFlag(String key) {

		// Defaults to false, which covers both a null key and a key never stored.
		boolean retValue = false;
		Boolean temp = null;

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { key };
			log.entry(this, "getLoadedPanelFlag", "Entering getLoadedPanelFlag(String)", argArray);
		}

		if (key != null) {
			// The cast holds because setLoadedPanelFlag and the constructor only store Boolean
			// values.
			temp = (Boolean)loadedPanelFlags.get(key);
			if (temp != null)
				retValue = temp.booleanValue();
		}

		if (log.isTracing(2048L)) {
			Object[] retArray = new Object[] { new Boolean(retValue) };
			log.exit(this, "getLoadedPanelFlag", "Exiting getLoadedPanelFlag(String)", retArray);
		}

		return retValue;
	}

	public void setLoadedPanelFlag(String key, boolean value) {

		Boolean newValue = new Boolean(value);

		if (log.isTracing(1024L)) {
			Object[] argArray = new Object[] { key, new Boolean(value)};
			log.entry(this, "setLoadedPanelFlag", "Entering setLoadedPanelFlag(String, boolean)", argArray);
		}

		// A null key is ignored. Any other key is stored, so panels may add keys beyond those
		// seeded in the constructor.
		if (key != null)
			loadedPanelFlags.put(key, newValue);

		if (log.isTracing(2048L))
			log.exit(this, "setLoadedPanelFlag", "Exiting setLoadedPanelFlag(String, boolean)");

		return;
	}
	
	/**
	 * A plain accessor with no tracing, unlike the other getters.
	 */
	public String getShowHideProperty() {
		return showHideProperty;
	}
	
	public void setShowHideProperty(String newShowHideProperty) {
		showHideProperty = newShowHideProperty;
	}
}
