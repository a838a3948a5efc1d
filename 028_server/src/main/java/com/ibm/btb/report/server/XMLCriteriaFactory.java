/*
 * Turns a report SelectionCriteria object into formatted XML criteria text. getXMLCriteria picks
 * one builder by the criteria's runtime type. Each builder reads the value object's getters and
 * builds a tree of segment objects, attaching child segments and string attributes. The
 * PMReportCriteria created at the start is passed to every builder and to every segment
 * constructor. The finished tree hangs off its root segment before getFormattedDocument renders
 * it. Numeric codes for deployment status, lifecycle state and relative time units are mapped to
 * fixed words, with "invalid" for codes outside the known ranges.
 */
package com.ibm.btb.report.server;

import com.ibm.btb.report.api.criteria.DataUserAccessCriteria;
import com.ibm.btb.report.api.criteria.GlobalAccessCriteria;
import com.ibm.btb.report.api.criteria.GroupMappingCriteria;
import com.ibm.btb.report.api.criteria.IndividualAccessCriteria;
import com.ibm.btb.report.api.criteria.MonitorCriteria;
import com.ibm.btb.report.api.criteria.PIITypeCriteria;
import com.ibm.btb.report.api.criteria.PrivacyPolicyCriteria;
import com.ibm.btb.report.api.criteria.SelectionCriteria;
import com.ibm.btb.report.api.exceptions.RSParameterException;
import com.ibm.btb.report.api.valueobjs.AccessorIdentifierVo;
import com.ibm.btb.report.api.valueobjs.DataUserIdentifierVo;
import com.ibm.btb.report.api.valueobjs.MonitorVo;
import com.ibm.btb.report.api.valueobjs.PrivacyPolicyVo;
import com.ibm.btb.report.api.valueobjs.StorageLocationVo;
import com.ibm.btb.report.api.valueobjs.UserIdentifierVo;
import com.ibm.btb.report.server.xml.AbsoluteTimeRangeSegment;
import com.ibm.btb.report.server.xml.AccessorSegment;
import com.ibm.btb.report.server.xml.ArchivedSegment;
import com.ibm.btb.report.server.xml.CriteriaBodySegment;
import com.ibm.btb.report.server.xml.CriteriaInfoSegment;
import com.ibm.btb.report.server.xml.DataUserAccessCriteriaSegment;
import com.ibm.btb.report.server.xml.DeployedSegment;
import com.ibm.btb.report.server.xml.GroupMappingCriteriaSegment;
import com.ibm.btb.report.server.xml.IndividualAccessCriteriaSegment;
import com.ibm.btb.report.server.xml.MonitorCriteriaSegment;
import com.ibm.btb.report.server.xml.MonitorInfoSegment;
import com.ibm.btb.report.server.xml.NonPIISegment;
import com.ibm.btb.report.server.xml.PIIAccessCriteriaSegment;
import com.ibm.btb.report.server.xml.PIISegment;
import com.ibm.btb.report.server.xml.PIITypeByCategorySegment;
import com.ibm.btb.report.server.xml.PIITypeByMonitorSegment;
import com.ibm.btb.report.server.xml.PIITypeByPolicySegment;
import com.ibm.btb.report.server.xml.PIITypeCriteriaSegment;
import com.ibm.btb.report.server.xml.PMReportCriteria;
import com.ibm.btb.report.server.xml.PMReportCriteriaSegment;
import com.ibm.btb.report.server.xml.PolicyCriteriaSegment;
import com.ibm.btb.report.server.xml.PolicyInfoSegment;
import com.ibm.btb.report.server.xml.PublishedSegment;
import com.ibm.btb.report.server.xml.RelativeTimeSegment;
import com.ibm.btb.report.server.xml.SLocClassesSegment;
import com.ibm.btb.report.server.xml.SLocInfoSegment;
import com.ibm.btb.report.server.xml.UnclassifiedSegment;
import com.ibm.btb.report.server.xml.UserIDInfoSegment;
import com.ibm.btb.report.server.xml.UserIDLocationSegment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds only static builders, and the class is package-private, so its entry point is called from
 * within the server package.
 */
class XMLCriteriaFactory {
	
	/**
	 * Class name passed to the trace and trap log calls so their entries name this class. The
	 * debug calls below pass a literal string that spells out the same fully qualified name.
	 */
	private final static String className = XMLCriteriaFactory.class.getName();
	private static final String BI = "$Revision: @(#)85 1.24 pm/code/rpt_impl/src/com/ibm/btb/report/server/XMLCriteriaFactory.java, TUG_AUDIT, pm_1.2.3, 051018d 04/02/09 14:15:57 $";
	
	/**
	 * Returns the XML text for sc, with criteriaID as the id attribute of the criteria info
	 * segment. Throws RSParameterException when sc is null, when sc is of a type not handled
	 * below, or when rendering fails.
	 */
	public static String getXMLCriteria(String criteriaID, SelectionCriteria sc) throws RSParameterException {

		// The entry and exit argument arrays are built only when tracing is on, so normal runs
		// skip the allocation.
		if (ReportManager.log.isTracing()) {
			Object[] args =  new Object[2];
			args[0] = criteriaID;
			args[1] = sc;
			ReportManager.log.entry(className, "getXMLCriteria", "ENTER_METHOD", args);
		}
		String doc = null;
		
		// The document and its top segment refer to each other: the segment is built with the
		// document and then set as the document's segment.
		PMReportCriteria prc = new PMReportCriteria();
		
		PMReportCriteriaSegment pmrcs = new PMReportCriteriaSegment(prc);
		prc.setSegment(pmrcs);

		CriteriaInfoSegment cis = new CriteriaInfoSegment(prc);
		cis.setAttribute("id", criteriaID);
			
		pmrcs.setCriteriaInfo(cis);
		
		CriteriaBodySegment cbs = new CriteriaBodySegment(prc);
		
		// The instanceof tests run in order and the first match wins, so an object that is an
		// instance of more than one listed type is encoded by the earlier branch. A null sc fails
		// every test and reaches the exception in the final else.
		if (sc instanceof PrivacyPolicyCriteria) {
			PrivacyPolicyCriteria pcc = (PrivacyPolicyCriteria) sc;
			PolicyCriteriaSegment pcs = createPCS(pcc, prc);
			cbs.setPolicyCriteria(pcs);
		}
		else if (sc instanceof MonitorCriteria) {
			MonitorCriteria mc = (MonitorCriteria )sc;
			MonitorCriteriaSegment mcs = createMCS(mc, prc);
			cbs.setMonitorCriteria(mcs);			
		}
		else if (sc instanceof PIITypeCriteria) {
			PIITypeCriteria pc = (PIITypeCriteria) sc;
			PIITypeCriteriaSegment ptcs = createPTCS(pc, prc);
			cbs.setPIITypeCriteria(ptcs);
		}
		else if (sc instanceof GroupMappingCriteria) {
			GroupMappingCriteria gmc = (GroupMappingCriteria) sc;
			GroupMappingCriteriaSegment gmcs = createGMCS(gmc, prc);
			cbs.setGroupMappingCriteria(gmcs);
		}
		else if (sc instanceof IndividualAccessCriteria) {
			IndividualAccessCriteria iac = (IndividualAccessCriteria) sc;
			IndividualAccessCriteriaSegment iacs = createIACS(iac, prc);
			cbs.setIndividualAccessCriteria(iacs);
		}
		else if (sc instanceof DataUserAccessCriteria) {
			DataUserAccessCriteria duac = (DataUserAccessCriteria) sc;
			DataUserAccessCriteriaSegment duacs = createDUACS(duac, prc);
			cbs.setDataUserAccessCriteria(duacs);
		}
		else if (sc instanceof GlobalAccessCriteria) {
			GlobalAccessCriteria gac = (GlobalAccessCriteria) sc;
			PIIAccessCriteriaSegment pacs = createPACS (gac, prc);
			cbs.setPIIAccessCriteria(pacs);
		}

		else {
			RSParameterException rspe = new RSParameterException();
			throw rspe;
		}
		
		// The body is attached only after one branch has filled it, because the unmatched case
		// throws before reaching here.
		pmrcs.setCriteriaBody(cbs);
		
		// An IOException from rendering is logged through trap and replaced by a new
		// RSParameterException, so callers see one exception type. The IOException is not attached
		// as its cause.
		try {
			doc = prc.getFormattedDocument();
		} catch (IOException e) {
			ReportManager.log.trap(className, "getXMLCriteria", e);
			RSParameterException rse = new RSParameterException();
			throw rse;
		}
		
		if (ReportManager.log.isTracing()) {
			Object[] args =  new Object[1];
			args[0] = doc;
			ReportManager.log.exit(className, "getXMLCriteria", "EXIT_METHOD", args);
		}

		
		return doc;
	
	}
	
	/**
	 * Wraps the policy info built by createPIS. The policy must be non-null, since createPIS calls
	 * its getters directly.
	 */
	static PolicyCriteriaSegment createPCS(PrivacyPolicyCriteria ppc, PMReportCriteria prc) {
		PrivacyPolicyVo ppVo = ppc.getPolicy();

		PolicyCriteriaSegment pcs = new PolicyCriteriaSegment(prc);

		PolicyInfoSegment pis = createPIS(ppVo, prc);

		pcs.setPolicyInfo(pis);
		
		return pcs;
	}
	
	/**
	 * Same shape as createPCS, but the policy info goes into a group-mapping segment instead of a
	 * policy-criteria segment.
	 */
	static GroupMappingCriteriaSegment createGMCS(GroupMappingCriteria gmc, PMReportCriteria prc) {
		PrivacyPolicyVo ppVo = gmc.getPolicy();
		
		GroupMappingCriteriaSegment gmcs = new GroupMappingCriteriaSegment(prc);
		
		PolicyInfoSegment pis = createPIS(ppVo, prc);
		
		gmcs.setPolicyInfo(pis);
		
		return gmcs;
	}
	
	/**
	 * Reads all time and conformance settings up front, then fills one access segment. It gets the
	 * monitor list, exactly one of an absolute range or a relative time, and a
	 * conformance-criteria attribute. For example, when getAbsoluteTime is true, the start and end
	 * times become an absolute range and the relative type and value are not used.
	 */
	static PIIAccessCriteriaSegment createPACS(GlobalAccessCriteria gac, PMReportCriteria prc) {
	
			
			ArrayList monVOAL = gac.getMonitorList();

			boolean useAT = gac.getAbsoluteTime();
			long ast = gac.getAbsoluteStartTime();
			long aet = gac.getAbsoluteEndTime();
			int rType = gac.getRelativeType();
			int rValue = gac.getRelativeValue();
			boolean allR = gac.getAllRecords();
			
			MonitorInfoSegment[] misA = createMIS(monVOAL, prc);
			
			PIIAccessCriteriaSegment seg = new PIIAccessCriteriaSegment(prc);
			
			seg.setMonitorInfo(misA);
			
			// Exactly one time segment is set. When the flag is true it is the absolute start and
			// end pair; otherwise it is the relative type and value passed through createRTS.
			if (useAT) {
				AbsoluteTimeRangeSegment atrSeg = createATRS(ast,aet,prc);
				seg.setAbsoluteTimeRange(atrSeg);				
			}
			else if (!useAT)  {
				RelativeTimeSegment rtSeg = createRTS(rType,rValue,prc);
				seg.setRelativeTime(rtSeg);
			}
			
			// getAllRecords true writes "all", and false writes "nonconformant". No other value is
			// possible for this attribute.
			if (allR) {
				seg.setAttribute("conformance-criteria","all");
			}
			else if (!allR) {
				seg.setAttribute("conformance-criteria", "nonconformant");
			}
			
			return seg;
		
		
	}
	
	/**
	 * Builds the same access segment as createPACS, then nests it in an individual-access segment.
	 * Next to it goes one user-ID location per entry of the user identifier list, in list order.
	 */
	static IndividualAccessCriteriaSegment createIACS(IndividualAccessCriteria iac, PMReportCriteria prc) {
	
		
		ArrayList monVOAL = iac.getMonitorList();

		boolean useAT = iac.getAbsoluteTime();
		long ast = iac.getAbsoluteStartTime();
		long aet = iac.getAbsoluteEndTime();
		int rType = iac.getRelativeType();
		int rValue = iac.getRelativeValue();
		boolean allR = iac.getAllRecords();
		
		ArrayList rskVOAL = iac.getUserIdentifierList();
		
		MonitorInfoSegment[] misA = createMIS(monVOAL, prc);
		
		PIIAccessCriteriaSegment pacS = new PIIAccessCriteriaSegment(prc);
		
		pacS.setMonitorInfo(misA);
		
		if (useAT) {
			AbsoluteTimeRangeSegment atrSeg = createATRS(ast,aet,prc);
			pacS.setAbsoluteTimeRange(atrSeg);				
		}
		else if (!useAT)  {
			RelativeTimeSegment rtSeg = createRTS(rType,rValue,prc);
			pacS.setRelativeTime(rtSeg);
		}
		
		if (allR) {
			pacS.setAttribute("conformance-criteria","all");
		}
		else if (!allR) {
			pacS.setAttribute("conformance-criteria", "nonconformant");
		}
		
		IndividualAccessCriteriaSegment iacS = new IndividualAccessCriteriaSegment(prc);
		
		iacS.setPIIAccessCriteria(pacS);
		
		// The identifier list must hold UserIdentifierVo objects, whose storage location and
		// monitor are read by createUILS.
		UserIDLocationSegment[] uidlsA = createUILS(rskVOAL,prc);
		
		
		iacS.setUserIDLocation(uidlsA);
		
		return iacS;
			
	}
	
	/**
	 * Same steps as createIACS, except for the identifiers. Here they are DataUserIdentifierVo
	 * objects, turned by createUIIS into accessor entries rather than storage-location entries.
	 */
	static DataUserAccessCriteriaSegment createDUACS(DataUserAccessCriteria duac, PMReportCriteria prc) {
								
		ArrayList monVOAL = duac.getMonitorList();

		boolean useAT = duac.getAbsoluteTime();
		long ast = duac.getAbsoluteStartTime();
		long aet = duac.getAbsoluteEndTime();
		int rType = duac.getRelativeType();
		int rValue = duac.getRelativeValue();
		boolean allR = duac.getAllRecords();
		
		ArrayList rskVOAL = duac.getUserIdentifierList();
		
		MonitorInfoSegment[] misA = createMIS(monVOAL, prc);
		
		PIIAccessCriteriaSegment pacS = new PIIAccessCriteriaSegment(prc);
		
		pacS.setMonitorInfo(misA);
		
		if (useAT) {
			AbsoluteTimeRangeSegment atrSeg = createATRS(ast,aet,prc);
			pacS.setAbsoluteTimeRange(atrSeg);				
		}
		else if (!useAT)  {
			RelativeTimeSegment rtSeg = createRTS(rType,rValue,prc);
			pacS.setRelativeTime(rtSeg);
		}
		
		if (allR) {
			pacS.setAttribute("conformance-criteria","all");
		}
		else if (!allR) {
			pacS.setAttribute("conformance-criteria", "nonconformant");
		}
		
		DataUserAccessCriteriaSegment duacS = new DataUserAccessCriteriaSegment(prc);
		
		duacS.setPIIAccessCriteria(pacS);
		
		UserIDInfoSegment[] uidisA = createUIIS(rskVOAL,prc);
		
		
		
		duacS.setUserIDInfo(uidisA);
		
	
		return duacS;
	
	}
	
	
	
	/**
	 * Converts each MonitorVo in list order into a monitor info segment, so array index i matches
	 * list index i. An empty list gives an empty array. An element of any other type throws
	 * ClassCastException at the cast.
	 */
	static MonitorInfoSegment[] createMIS(ArrayList monVOAL, PMReportCriteria prc) {
		
		MonitorInfoSegment[] misA = new MonitorInfoSegment[monVOAL.size()];
		
		for (int i = 0; i < monVOAL.size(); i++) {
			MonitorVo mvo = (MonitorVo) monVOAL.get(i);
			misA[i] = createMIS(mvo,prc);
			
		}
		
		
		return misA;
		
	}
	
	/**
	 * Converts each UserIdentifierVo in list order. An empty list yields an empty array, and the
	 * cast fails on any element of another type.
	 */
	static UserIDLocationSegment[] createUILS(ArrayList uidlVOAL, PMReportCriteria prc) {
		
		UserIDLocationSegment[] uilsA = new UserIDLocationSegment[uidlVOAL.size()];
		
		for (int i = 0; i < uidlVOAL.size(); i++) {
			UserIdentifierVo uvo = (UserIdentifierVo) uidlVOAL.get(i);
			uilsA[i] = createUILS(uvo, prc);
		}
		
		return uilsA;
	
	}
	
	/**
	 * Builds one user-ID location: the identifier's value as an attribute, plus storage-location
	 * info naming the location and the monitor that owns it. The identifier, its storage location
	 * and that location's monitor are all dereferenced, so none may be null.
	 */
	static UserIDLocationSegment createUILS(UserIdentifierVo uVO, PMReportCriteria prc) {
		
		StorageLocationVo slVO = uVO.getStorageLocationVo();
		MonitorVo mVO = slVO.getMonitorVo();
	
		String slocName = slVO.getName();
		String monitorName = mVO.getName();
	
		String idValue = uVO.getValue();
		
		SLocInfoSegment siS = new SLocInfoSegment(prc);
	
		siS.setAttribute("name", slocName);
		siS.setAttribute("monitor-name", monitorName);
		
		UserIDLocationSegment uidlS = new UserIDLocationSegment(prc);
		uidlS.setSLocInfo(siS);
		uidlS.setAttribute("value", idValue);
		
		return uidlS;
	}
	
	
	/**
	 * Converts each DataUserIdentifierVo in list order, keeping positions. An empty list yields an
	 * empty array.
	 */
	static UserIDInfoSegment[] createUIIS(ArrayList uidiVOAL, PMReportCriteria prc) {
		UserIDInfoSegment[] uiiSA = new UserIDInfoSegment[uidiVOAL.size()];
		for (int i = 0; i < uidiVOAL.size(); i++) {
			DataUserIdentifierVo duvo = (DataUserIdentifierVo) uidiVOAL.get(i);
			uiiSA[i] = createUIIS(duvo, prc);
			}
			
		return uiiSA;
		}
		
	/**
	 * Puts the monitor's name and the accessor's key and value on one accessor segment inside a
	 * user-ID info segment. The monitor here comes from the data-user identifier itself, not from
	 * a storage location as in createUILS.
	 */
	static UserIDInfoSegment createUIIS(DataUserIdentifierVo duvo, PMReportCriteria prc) {
		
		AccessorIdentifierVo aivo = duvo.getAccessorIdentifierVo();
		
		MonitorVo mvo = duvo.getMonitorVo();
		
		String monitorName = mvo.getName();
		String idKey = aivo.getKey();
		String idValue = aivo.getValue();
		
		AccessorSegment accS = new AccessorSegment(prc);
		
		accS.setAttribute("monitor-name",monitorName);
		accS.setAttribute("key", idKey);
		accS.setAttribute("value", idValue);
		
		UserIDInfoSegment uiiS = new UserIDInfoSegment(prc);
		
		uiiS.setAccessor(accS);
		
		return uiiS;
	}

	/**
	 * Both times go through PMReportCriteria.formatDate, the same formatter used for the monitor
	 * registration date. No check is made that the start precedes the end.
	 */
	static AbsoluteTimeRangeSegment createATRS(long startTime, long endTime, PMReportCriteria prc) {
		
		AbsoluteTimeRangeSegment seg = new AbsoluteTimeRangeSegment(prc);
		
		seg.setAttribute("start-time",PMReportCriteria.formatDate(startTime));
		seg.setAttribute("end-time",PMReportCriteria.formatDate(endTime)); 
		
		return seg;
		
	}
	
	/**
	 * Maps relType codes 1 to 5 to minutes, hours, days and weeks, then months. relValue is
	 * written as its decimal string. For example, relType 2 and relValue 12 give relative-type
	 * "hours" and relative-value "12".
	 */
	static RelativeTimeSegment createRTS(int relType, int relValue, PMReportCriteria prc) {
		
		RelativeTimeSegment seg = new RelativeTimeSegment(prc);
		
		String relTypeS = null;
		
		if (relType == 1) {
			relTypeS = "minutes";
		}
		else if (relType == 2) {
			relTypeS = "hours";
		}
		else if (relType == 3) {
			relTypeS = "days";
		}
		else if (relType == 4) {
			relTypeS = "weeks";
		}
		else if (relType == 5) {
			relTypeS = "months";
		}
		else {
			relTypeS = "invalid";
			Object[] args =  new Object[2];
			args[0] = new Integer(relType);
			args[1] = new Integer(relValue);
			ReportManager.log.debug("com.ibm.btb.report.server.XMLCriteriaFactory","createRTS", "UNEXPECTED_OR_INVALID_VALUE_ENCOUNTERED" + Arrays.toString(args));
			Exception e = new Exception();
			ReportManager.log.trapexception(className, "createRTS", e);
		}
		
		String relValueS = Integer.toString(relValue);
	
		// set my attributes
		seg.setAttribute("relative-type",relTypeS);
		seg.setAttribute("relative-value",relValueS);
		
		return seg;
	}
	
	
	/**
	 * Copies name, version and description unchanged. Lifecycle codes 0 to 3 map to draft,
	 * published, deployed and archived, so code 2 gives state "deployed". Any other code becomes
	 * "invalid" without any logging, unlike the same mapping inside createPTCS.
	 */
	static PolicyInfoSegment createPIS(PrivacyPolicyVo ppVo, PMReportCriteria prc) {
		String policyName = ppVo.getName();
		String policyDescription = ppVo.getDescription();
		String policyVersion = ppVo.getVersion();
		
		int lcs = ppVo.getLifecycleState();
		String policyLifecycleState = "invalid";
		
		if (lcs == 0) {
			policyLifecycleState = "draft";
		}
		else if (lcs == 1) {
			policyLifecycleState = "published";
			
		}
		else if (lcs == 2) {
			policyLifecycleState = "deployed";
		}
		else if (lcs == 3) {
			policyLifecycleState = "archived";		
		}
		else {
			policyLifecycleState = "invalid";	
		}
	

		PolicyInfoSegment pis = new PolicyInfoSegment(prc);
		pis.setAttribute("name", policyName);
		pis.setAttribute("version", policyVersion);
		pis.setAttribute("description", policyDescription);
		pis.setAttribute("state", policyLifecycleState);
		return pis;		
	}

		
	
	/**
	 * Pairs the monitor's info with a storage-location classes segment. Its PII, non-PII and
	 * unclassified children are each added only when the matching view flag is set.
	 */
	static MonitorCriteriaSegment createMCS(MonitorCriteria mc,  PMReportCriteria prc) {
	
		MonitorVo mVO = mc.getMonitor();
					
		
		MonitorInfoSegment is = createMIS(mVO, prc);
		
		MonitorCriteriaSegment cs = new MonitorCriteriaSegment(prc);
		
		cs.setMonitorInfo(is); 
		
		SLocClassesSegment slocC = new SLocClassesSegment(prc);

		
		if (mc.getViewPIISlocs()) {
			PIISegment pii = new PIISegment(prc);
			slocC.setPII(pii);
		}
		
		if (mc.getViewNonPIISlocs()) {
			NonPIISegment nonPII = new NonPIISegment(prc);
			slocC.setNonPII(nonPII);
			}


		
		if (mc.getViewUnclassifiedSlocs()) {
			UnclassifiedSegment un = new UnclassifiedSegment(prc);
			slocC.setUnclassified(un);
		}

		
		// The classes segment is attached even when no flag is set; in that case none of its
		// children is set.
		cs.setSLocClasses(slocC);
		
		return cs;
	}


	/**
	 * Maps deployment status codes 0 to 3 to notdeployed, intest, deployed and deleted. Other
	 * codes log the monitor name and code, then become "invalid". The creation date is formatted
	 * with formatDate and written as the registration date.
	 */
	static MonitorInfoSegment createMIS(MonitorVo mVO, PMReportCriteria prc) {
		String name = mVO.getName();
		int ds = mVO.getDeploymentStatus();
		long creationDate = mVO.getCreationDate();
		String description = mVO.getDescription();
		// A null description is replaced by an empty string before it is set as an attribute. The
		// name is written as returned.
		if (description == null){
			description = "";
		}
		
		String deplStatus = null;
	
		
		if (ds == 0) {
			deplStatus = "notdeployed";
		}
		else if (ds == 1) {
			deplStatus = "intest";
		}
		else if (ds == 2) {
			deplStatus = "deployed";
		}
		else if (ds == 3) {
			deplStatus = "deleted";
		}
		else {
			Object[] args =  new Object[2];
			args[0] = name;
			args[1] = new Integer(ds);
			ReportManager.log.debug("com.ibm.btb.report.server.XMLCriteriaFactory","createMIS", "UNEXPECTED_OR_INVALID_VALUE_ENCOUNTERED" + Arrays.toString(args));
			Exception e = new Exception();
			ReportManager.log.trapexception(className, "createMIS", e);
			deplStatus = "invalid";
		}
		
		String creationDateS = PMReportCriteria.formatDate(creationDate);
		MonitorInfoSegment is =  new MonitorInfoSegment(prc);
		is.setAttribute("name", name);
		is.setAttribute("deployment-status",deplStatus);
		is.setAttribute("monitor-registration-date", creationDateS);
		is.setAttribute("description", description);
		return is;
	}
		
	
	
	/**
	 * Sets exactly one child according to the selection type. Type 1 builds policy info inline,
	 * type 2 reuses createMIS for the monitor, and type 3 adds a published, deployed or archived
	 * marker for each flag that is set. Any other selection type returns the segment with no child
	 * set.
	 */
	static PIITypeCriteriaSegment createPTCS(PIITypeCriteria pc, PMReportCriteria prc) {
		PIITypeCriteriaSegment seg = new PIITypeCriteriaSegment(prc);
		
		
		 // 1 = by policy, 2 = by monitor, 3 = by category
		 int selectionType = pc.getSelectionType();
		 
		 if (selectionType == 1) {
		 
			 // Policy info is built inline here rather than through createPIS, so an unknown
			 // lifecycle code is logged before it becomes "invalid".
			 PrivacyPolicyVo ppVo = pc.getPolicy();
			 pc.getTypeList();
			 String polName = ppVo.getName();
			 String polDescription = ppVo.getDescription();
			 String polVersion = ppVo.getVersion();
			 
			 int polState = ppVo.getLifecycleState();
			 
			 String polStateString = null;
			 
			 if (polState == 0) {
				 polStateString = "draft";
			 }
			 else if (polState == 1) {
				 polStateString = "published";
			 }
			 else if (polState == 2) {
				 polStateString = "deployed";
			 }
			 else if (polState == 3) {
				 polStateString = "archived";
			 }
			 else {
				 Object[] args = new Object[2];
				 args[0] = polName;
				 args[1] = new Integer(polState);
				 ReportManager.log.debug("com.ibm.btb.report.server.XMLCriteriaFactory", "createPTCS", "UNEXPECTED_OR_INVALID_VALUE_ENCOUNTERED" + Arrays.toString(args));
				 Exception e = new Exception();
				 ReportManager.log.trapexception(className, "createPTCS", e);
				 polStateString = "invalid";
			 }
		
		 	PIITypeByPolicySegment byPolSeg = new PIITypeByPolicySegment(prc);
		 	
		 	PolicyInfoSegment infoSeg = new PolicyInfoSegment(prc);
		 	
		 	infoSeg.setAttribute("name", polName);
		 	infoSeg.setAttribute("version", polVersion);
		 	infoSeg.setAttribute("description", polDescription);
		 	infoSeg.setAttribute("state", polStateString);
		 	
		 	byPolSeg.setPolicyInfo(infoSeg);
		 	
		 	seg.setPIITypeByPolicy(byPolSeg);
		 }
		 else if (selectionType == 2) {
		 
			 PIITypeByMonitorSegment byMonSeg = new PIITypeByMonitorSegment(prc);
			 
			 pc.getTypeList();
			 
			 MonitorVo mVO = pc.getMonitor();
			 
			 // The monitor goes through the same mapping as the other monitor info segments, so
			 // its status words, date format and empty-string description match theirs.
			 MonitorInfoSegment is = createMIS(mVO, prc);
			 
			 byMonSeg.setMonitorInfo(is);
			 
			 seg.setPIITypeByMonitor(byMonSeg);
		 }		 
		 else if (selectionType == 3) {
		 
		 	PIITypeByCategorySegment byCatSeg = new PIITypeByCategorySegment(prc);
		 	
			 pc.getTypeList();
			 
			 
			 // Each category flag is checked on its own, so any combination, including none, can
			 // be present under the by-category segment.
			 if (pc.getPublishedPolicyTypes()) {
				 PublishedSegment pubSeg = new PublishedSegment(prc);
				 byCatSeg.setPublished(pubSeg);
			 }
			 if (pc.getDeployedPolicyTypes()) {
				 DeployedSegment depSeg = new DeployedSegment(prc);
				 byCatSeg.setDeployed(depSeg);
			 }
			 if (pc.getArchivedPolicyTypes()) {
				 ArchivedSegment arcSeg = new ArchivedSegment(prc);
				 byCatSeg.setArchived(arcSeg);
			 }
		 
		 	seg.setPIITypeByCategory(byCatSeg);
		 }
		 
		 return seg;
	}	
	
	
	
}
