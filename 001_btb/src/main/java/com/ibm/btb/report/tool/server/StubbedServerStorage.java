package com.ibm.btb.report.tool.server;

import com.ibm.btb.report.api.criteria.MonitorCriteria;
import com.ibm.btb.report.api.criteria.PIITypeCriteria;
import com.ibm.btb.report.api.criteria.PrivacyPolicyCriteria;
import com.ibm.btb.report.api.criteria.SelectionCriteria;
import com.ibm.btb.report.api.exceptions.RSConcurrencyException;
import com.ibm.btb.report.api.exceptions.RSExistenceException;
import com.ibm.btb.report.api.exceptions.RSProhibitedException;
import com.ibm.btb.report.api.exceptions.RSUniquenessException;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.api.valueobjs.MonitorVo;
import com.ibm.btb.report.api.valueobjs.PIITypeVo;
import com.ibm.btb.report.api.valueobjs.PrivacyPolicyVo;
import com.ibm.btb.report.api.valueobjs.ReportContentsVo;
import com.ibm.btb.report.api.valueobjs.ReportServerVo;
import com.ibm.btb.report.api.valueobjs.ReportVo;

import java.util.ArrayList;

/********************************************************************
 * This implementation of the Policy Manager Report Server storage 
 * system stubs out the interaction with the reports database.
 * (not a real interaction with a database).
 *********************************************************************/
public class StubbedServerStorage{

  /**********************************************/
  /*            CONSTANT VALUES                 */
  /**********************************************/
  private final static String CR = 
  "Licensed Materials - Property of Acme " +
      "5724-C07 (c) Copyright Acme Ltd.  2001, 2002 " +
      "All Rights Reserved US Government Users Restricted Rights - " +
      "Use, duplication or disclosure restricted by GSA ADP Schedule Contract " +
      "with Acme Ltd. ";
  private final static String BI =
  "$Revision: @(#)53 1.16 pm/code/webapp/src/com/ibm/btb/report/tool/server/StubbedServerStorage.java, TUG_AUDIT, pm_1.2.3, 051018d 04/01/09 12:16:51 $";

  /**********************************************/
  /*               DATA MEMBERS                 */
  /**********************************************/
  private ArrayList criteriaList     = null;
  private ArrayList reportList       = null;
  private ArrayList reportContentsList = null;
  private ArrayList privacyPolicyList  = null;
  private ArrayList piiTypeList        = null;
  private ArrayList monitorList        = null;
  private ArrayList typeAssignmentList = null;
  private long  nextUid              = 0L;
	  
  /**********************************************************
   * This will initialize the engine with the stub data.
   * It needs to be called before anything else...
   ***********************************************************/
  public boolean initialize(){
    privacyPolicyList  = new ArrayList();
    piiTypeList        = new ArrayList();
    monitorList        = new ArrayList();
    typeAssignmentList = new ArrayList();
    criteriaList     = new ArrayList();
    reportList       = new ArrayList();
    reportContentsList = new ArrayList();
    // The seed criteria uses this time as its lastModified, so any client copy read afterwards
    // passes the concurrency checks.
    long updateTime = System.currentTimeMillis();

/**********************************/
/* Add Privacy Policies           */ 
/**********************************/
    PrivacyPolicyVo pVo1 = new PrivacyPolicyVo("HIPAA", "HIPAA v1 Description", "1.0", 
                                               2, "JUNK");
    PrivacyPolicyVo pVo2 = new PrivacyPolicyVo("HIPAA", "HIPAA v2 Description", "2.0", 
                                               3, "JUNK");
    PrivacyPolicyVo pVo4 = new PrivacyPolicyVo("COPPA", "Children's Online Privacy Protection Act", "1.0", 
                                               3, "JUNK");
    PrivacyPolicyVo pVo5 = new PrivacyPolicyVo("GLB Act", "Gramm-Leach-Bliley Privacy Act", "1.0", 
                                               3, "JUNK");
    privacyPolicyList.add(pVo1);
    privacyPolicyList.add(pVo2);
    privacyPolicyList.add(pVo4);
    privacyPolicyList.add(pVo5);

/**********************************/
/* Add PII Types                  */ 
/**********************************/
    PIITypeVo typeVo1a = new PIITypeVo("Phone Number", "A patient's home phone number",
                                       (PrivacyPolicyVo)pVo1.clone(), "1");
    PIITypeVo typeVo1b = new PIITypeVo("Email Address", "A patient's email address", 
                                       (PrivacyPolicyVo)pVo1.clone(), "1");
    PIITypeVo typeVo1c = new PIITypeVo("Social Security Number", "A patient's social security number",
                                       (PrivacyPolicyVo)pVo1.clone(), "1");
    piiTypeList.add(typeVo1a);
    piiTypeList.add(typeVo1b);
    piiTypeList.add(typeVo1c);

    PIITypeVo typeVo2a = new PIITypeVo("Phone Number", "A patient's home phone number",
                                       (PrivacyPolicyVo)pVo2.clone(), "1");
    PIITypeVo typeVo2b = new PIITypeVo("Email Address", "A patient's email address", 
                                       (PrivacyPolicyVo)pVo2.clone(), "1");
    PIITypeVo typeVo2c = new PIITypeVo("Social Security Number", "A patient's social security number",
                                       (PrivacyPolicyVo)pVo2.clone(), "1");
    piiTypeList.add(typeVo2a);
    piiTypeList.add(typeVo2b);
    piiTypeList.add(typeVo2c);


/**********************************/
/* Add Monitors                   */ 
/**********************************/
    MonitorVo mVo1 = new MonitorVo("Human Resources Directory", "desc", 1, false, "00001", null);
    MonitorVo mVo2 = new MonitorVo("Patient Database", "desc", 2, true, "00002", null);
    monitorList.add(mVo1);
    monitorList.add(mVo2); 

/**********************************/
/* Add Type Assignments           */ 
/**********************************/
    TypeAssignment ta1a = new TypeAssignment(typeVo1a, mVo2);
    TypeAssignment ta1b = new TypeAssignment(typeVo1b, mVo2);
    TypeAssignment ta1c = new TypeAssignment(typeVo1c, mVo2);
    typeAssignmentList.add(ta1a);
    typeAssignmentList.add(ta1b);
    typeAssignmentList.add(ta1c);

/**********************************/
/* Add Criteria                   */ 
/**********************************/
    PrivacyPolicyCriteria policyCriteria1 = new PrivacyPolicyCriteria((PrivacyPolicyVo)pVo1.clone());
    PIITypeCriteria piiTypeCriteria1 = new PIITypeCriteria((PrivacyPolicyVo)pVo1.clone(), null);
    MonitorCriteria monitorCriteria1 = new MonitorCriteria((MonitorVo)mVo1.clone(), true, true, false);
    PIITypeCriteria piiTypeCriteria2 = new PIITypeCriteria((MonitorVo)mVo2.clone(), null);
    PIITypeCriteria piiTypeCriteria3 = new PIITypeCriteria(true, true, false);

    long time1 = System.currentTimeMillis();
    // Seed reports take uids 0 to 4 in this order, and the seed criteria takes 5. Report keys and
    // contents keys match pairwise.
    String key1 = this.getNextUid();
    ReportVo rpt1 = new ReportVo(key1, time1, "Report Criteria 1", 1, 2, 0,
                                 policyCriteria1, constructCriteriaXML(policyCriteria1), 1);
    ReportContentsVo contents1 = new ReportContentsVo(key1, time1, 1, "Report Contents 1");

    long time2 = System.currentTimeMillis();
    String key2 = this.getNextUid();
    ReportVo rpt2 = new ReportVo(key2, time2, "Report Criteria 2", 2, 3, 0,
                                 piiTypeCriteria1, constructCriteriaXML(piiTypeCriteria1), 1);
    ReportContentsVo contents2 = new ReportContentsVo(key2, time2, 2, "Report Contents 2");

    long time3 = System.currentTimeMillis();
    String key3 = this.getNextUid();
    ReportVo rpt3 = new ReportVo(key3, time3, "Report Criteria 3", 3, 3, 0,
                                 monitorCriteria1, constructCriteriaXML(monitorCriteria1), 1);
    ReportContentsVo contents3 = new ReportContentsVo(key3, time3, 3, "Report Contents 3");

    long time4 = System.currentTimeMillis();
    String key4 = this.getNextUid();
    ReportVo rpt4 = new ReportVo(key4, time4, "Report Criteria 4", 2, 3, 0,
                                 piiTypeCriteria2, constructCriteriaXML(piiTypeCriteria2), 1);
    ReportContentsVo contents4 = new ReportContentsVo(key4, time4, 2, "Report Contents 4");

    long time5 = System.currentTimeMillis();
    String key5 = this.getNextUid();
    ReportVo rpt5 = new ReportVo(key5, time5, "Report Criteria 5", 2, 3, 0,
                                 piiTypeCriteria3, constructCriteriaXML(piiTypeCriteria3), 1);
    ReportContentsVo contents5 = new ReportContentsVo(key5, time5, 2, "Report Contents 5");

    reportList.add(rpt1);
    reportContentsList.add(contents1);

    reportList.add(rpt2);
    reportContentsList.add(contents2);

    reportList.add(rpt3);
    reportContentsList.add(contents3);

    reportList.add(rpt4);
    reportContentsList.add(contents4);

    reportList.add(rpt5);
    reportContentsList.add(contents5);

    // The seed criteria reuses the same policyCriteria1 instance as the first seed report. The two
    // share it, without a clone.
    CriteriaVo crit1 = new CriteriaVo(updateTime, this.getNextUid(),"HIPAA v1 Status", 1, policyCriteria1);
    criteriaList.add(crit1);

    return true;
  }

  /**********************************************************
   * This method provides the unique id that will be assigned
   * to the next object created in the system...
   ***********************************************************/
  public synchronized String getNextUid(){
    String uidString = String.valueOf(nextUid);
    ++nextUid;
    return uidString;

  }


  /**********************************************************
   * Obtains a clone of the criteria list from the engine.  
   ***********************************************************/
  public synchronized ArrayList getCriteriaList(){
    return this.copyArrayList(criteriaList);
  }
 

  /**********************************************************
   * Obtains a clone of the report list from the engine.   
   ***********************************************************/
  public synchronized ArrayList getReportList(){
    return this.copyArrayList(reportList);
  }


  /**********************************************************
   * Obtains a clone of the report contents list from 
   * the engine.
   ***********************************************************/
  public synchronized ArrayList getReportContentsList(){
    return this.copyArrayList(reportContentsList);
  }


  /**********************************************************
   * Obtains a clone of the privacy policy list from 
   * the engine.
   ***********************************************************/
  public synchronized ArrayList getPrivacyPolicyList(){
    return this.copyArrayList(privacyPolicyList);
  }


  /**********************************************************
   * Obtains a clone of the monitor list from the engine.
   ***********************************************************/
  public synchronized ArrayList getMonitorList(){
    return this.copyArrayList(monitorList);
  }


  /**********************************************************
   * This method returns the type assignment list contained
   * within the engine (not a copy).  It is intended as a 
   * utility method to be used by the other internal engine 
   * methods and is therefore private.
   ***********************************************************/
  private synchronized ArrayList getTypeAssignmentList(){
    // The live list is returned, so changes through it affect the engine directly.
    return typeAssignmentList;
  }


  /**********************************************************
   * This method is used to make a copy of the passed array
   * list.  It is intended as a utility method to be used by
   * the other internal engine methods and is therefore 
   * private.
   ***********************************************************/
  private synchronized ArrayList copyArrayList(ArrayList list){
    // Entries are cloned one by one, so callers cannot change stored objects through the returned
    // list. Null entries are skipped, so the copy can be shorter than the source. Every element
    // must be a ReportServerVo, otherwise a ClassCastException is thrown.
    int size = list.size();
    ArrayList retArrayList = new ArrayList(list.size());

    for (int i=0; i<size; i++) {
      ReportServerVo obj = (ReportServerVo)list.get(i);
      if (obj != null){
        retArrayList.add(obj.clone());
      }
    }
    return retArrayList;
  }


  /********************************************************************
   * This method is used to find the PII Type objects assigned to the
   * specified Monitor instance.
   *********************************************************************/
  public synchronized ArrayList findPIITypes(String monitorName) throws RSExistenceException{
    ArrayList retArrayList = null;

    //Verify that the monitor exists.  If not, throw an exception.
    MonitorVo foundMonitor = findMonitor(monitorName);
    if (foundMonitor == null){
      throw new RSExistenceException();
    }

    //Retrieve all the PII Type assignments to this monitor...
    int size = typeAssignmentList.size();
    retArrayList = new ArrayList(size);

    for (int i=0; i<size; i++) {
      TypeAssignment tAssign = (TypeAssignment)typeAssignmentList.get(i);
      if (tAssign!=null){
        if (tAssign.getMonitor() != null){
          if (tAssign.getPiiType() != null){
            if (tAssign.getMonitor().getName() != null){
              // The match is by monitor name stored in the assignment, not by instance. Matching
              // types are cloned before they are returned.
              if (tAssign.getMonitor().getName().equals(monitorName)){
                retArrayList.add((tAssign.getPiiType()).clone());
              }
            }
          }
        }
      }
     } 

     return retArrayList;

  }

  /********************************************************************
   * This method is used to find the PII Type objects assigned to the
   * specified Privacy Policy instance.
   *********************************************************************/
  public synchronized ArrayList findPIITypes(String policyName, String policyVersion) throws RSExistenceException{
    ArrayList retArrayList = null;

    //Verify that the policy exists.  If the return is an instance of PrivacyPolicyVo,
    //then it exists.  Otherwise, it does not exist.  
    PrivacyPolicyVo foundPolicy = findPolicy(policyName, policyVersion);
    if (foundPolicy == null){
      throw new RSExistenceException();
    }


    //Retrieve all the PII Types assigned to this policy...
    int size = piiTypeList.size();
    retArrayList = new ArrayList(size);
    for (int i=0; i<size; i++) {
      PIITypeVo typei = (PIITypeVo)piiTypeList.get(i);
      if (typei!= null){
        if (typei.getPolicy() != null){
          if (typei.getPolicy().getName() != null){
            if (typei.getPolicy().getVersion() != null){
              // Types whose policy has a null name or null version are skipped rather than
              // failing.
              if ( (typei.getPolicy().getName()).equals(policyName) &&
                   (typei.getPolicy().getVersion()).equals(policyVersion) ){
                retArrayList.add(typei.clone());
              }
            }
          }
        }
      }
    } 

    return retArrayList;
  }



  /********************************************************************
   * This method is used to find the Privacy Policy object that matches
   * the specified input parameters (name, version). 
   *********************************************************************/
  public synchronized PrivacyPolicyVo findPolicy(String pName, String pVersion){
    PrivacyPolicyVo retValue = null;
    // A null name or version returns null right away. The first exact match is returned as a
    // clone, so duplicate entries after it are never seen.
    if ((pName != null) && (pVersion != null)){
      int size = privacyPolicyList.size();
      for (int i=0; i<size; i++) {
        PrivacyPolicyVo policyi = (PrivacyPolicyVo)privacyPolicyList.get(i);
        if (policyi != null){
          String iName = policyi.getName();
          String iVersion = policyi.getVersion();
          if ((iName != null) && (iVersion != null)){
            if ( (iName.equals(pName)) && (iVersion.equals(pVersion)) ){
              retValue = (PrivacyPolicyVo)policyi.clone();
              return retValue;
            }
          }
        }
      } 
    }
    return retValue;
  }


  /********************************************************************
   * This method is used to find the Monitor object that matches
   * the specified input parameter (name). 
   *********************************************************************/
  public synchronized MonitorVo findMonitor(String mName){
    MonitorVo retValue = null;
    if (mName != null){
      int size = monitorList.size();
      for (int i=0; i<size; i++) {
        MonitorVo monitori = (MonitorVo)monitorList.get(i);
        if (monitori != null){
          String iName = monitori.getName();
          if (iName != null){
            if (iName.equals(mName)){
              retValue = (MonitorVo)monitori.clone();
              return retValue;
            }
          }
        }
      } 
    }
    return retValue;
  }


  /********************************************************************
   * This method is used to find the CriteriaVo object that matches
   * the specified input parameter (key). 
   *********************************************************************/
  public synchronized CriteriaVo findCriteriaByKey(String criteriaKey, boolean copyObject){
    CriteriaVo retValue = null;
    if (criteriaKey != null){
      int size = criteriaList.size();
      for (int i=0; i<size; i++) {
        CriteriaVo criteriai = (CriteriaVo)criteriaList.get(i);
        if (criteriai != null){
          String iKey = criteriai.getKey();
          if (iKey != null){
            if (iKey.equals(criteriaKey)){
              // With copyObject false the stored instance is returned. Internal callers use that
              // so that ArrayList.remove removes that same entry. Outside callers should ask for a
              // copy.
              if (copyObject){
                retValue = (CriteriaVo)criteriai.clone();
              } else {
                retValue = criteriai;
              }
              return retValue;
            }
          }
        }
      } 
    }
    return retValue;

  }


  /********************************************************************
   * This method is used to find the CriteriaVo object that matches
   * the specified input parameter (name). 
   *********************************************************************/
  public synchronized CriteriaVo findCriteriaByName(String criteriaName, boolean copyObject){
    CriteriaVo retValue = null;
    if (criteriaName != null){
      int size = criteriaList.size();
      for (int i=0; i<size; i++) {
        CriteriaVo criteriai = (CriteriaVo)criteriaList.get(i);
        if (criteriai != null){
          String iName = criteriai.getName();
          if (iName != null){
            if (iName.equals(criteriaName)){
              if (copyObject){
                retValue = (CriteriaVo)criteriai.clone();
              } else {
                retValue = criteriai;
              }
              return retValue;
            }
          }
        }
      } 
    }
    return retValue;
  }


  /********************************************************************
   * This method is used to find the ReportVo object that matches
   * the specified input parameter (key). 
   *********************************************************************/
  public synchronized ReportVo findReportByKey(String reportKey, boolean copyObject){
    ReportVo retValue = null;
    // A null key never matches, because equals is called on the stored key. A null key therefore
    // returns null without a separate check.
    int size = reportList.size();
    for (int i=0; i<size; i++) {
      ReportVo reporti = (ReportVo)reportList.get(i);
      if (reporti != null){
        String keyi = reporti.getKey();
        if (keyi != null){
          if (keyi.equals(reportKey)){
            if (copyObject){
              retValue = (ReportVo)reporti.clone();
            } else {
              retValue = reporti;
            }
            return retValue;
          }
        }
      }
    } 
    return retValue;

  }


  /********************************************************************
   * This method is used to find the ReportContentsVo object that matches
   * the specified input parameter (key). 
   *********************************************************************/
  public synchronized ReportContentsVo findReportContentsByKey(String reportKey, boolean copyObject){
    ReportContentsVo retValue = null;
    int size = reportContentsList.size();
    for (int i=0; i<size; i++) {
      ReportContentsVo reporti = (ReportContentsVo)reportContentsList.get(i);
      if (reporti != null){
        String keyi = reporti.getKey();
        if (keyi != null){
          if (keyi.equals(reportKey)){
            if (copyObject){
              retValue = (ReportContentsVo)reporti.clone();
            } else {
              retValue = reporti;
            }
            return retValue;
          }
        }
      }
    } 
    return retValue;

  }

  /********************************************************************
   * This method is used to create a new criteria object
   *********************************************************************/
  public synchronized CriteriaVo createCriteria(String name, int reportType, SelectionCriteria criteriaDetails) throws RSUniquenessException{
    CriteriaVo cVo = null;

    //Determine whether the specified criteria exists (uses name as unique)
    CriteriaVo existingCriteria = findCriteriaByName(name, false); 
    if (existingCriteria != null){
      throw new RSUniquenessException();
    }

    //Create a new criteria object
    long creationTime = System.currentTimeMillis();
    // The uid is drawn only after the uniqueness check passes, so a rejected name does not consume
    // a key.
    String cKey = getNextUid();
    cVo = new CriteriaVo(creationTime, cKey, name, reportType, criteriaDetails);

    //Add the new instance to the list of criteria
    criteriaList.add(cVo);
    // A clone is returned, so the caller cannot change the stored instance. The caller's
    // criteriaDetails object is stored as passed.
    cVo = (CriteriaVo)cVo.clone();
    return cVo;
  }


  /********************************************************************
   * This method is used to create a new report object
   *********************************************************************/
  public synchronized ReportVo createReport(CriteriaVo criteria) throws RSExistenceException, RSConcurrencyException{
    ReportVo rVo = null;
  
    long creationTime = System.currentTimeMillis();

    //Determine whether the specified criteria vo exists
    CriteriaVo existingCriteria = findCriteriaByKey(criteria.getKey(), false); 
    if (existingCriteria == null){
      throw new RSExistenceException();
    }

    //Verify that the criteria object has not been changed since the client 
    //obtained it
    if (existingCriteria.getLastModified() > criteria.getLastModified()){
      throw new RSConcurrencyException();
    }
  
    //Construct the report instance that corresponds to the passed criteria
    String rKey = getNextUid();
    String criteriaXML = constructCriteriaXML(criteria.getCriteriaDetails());
    // The name string is copied and the criteria details are cloned, so later changes to the
    // caller's CriteriaVo do not reach the stored report. New reports always start in status 1
    // with 0 percent complete. A criteria with a null name or null details makes this throw
    // NullPointerException before anything is added.
    rVo = new ReportVo(rKey, creationTime, 
                       new String(criteria.getName()),  
                       criteria.getReportType(),
                       1,    //Report Status "under construction" 
                       0,    //Percent Complete
                       (SelectionCriteria)criteria.getCriteriaDetails().clone(), 
                       criteriaXML,
                       1);

    // The report is stored without any contents. Contents appear only after setupProcessing and
    // then createReportContents.
    reportList.add(rVo);
    rVo = (ReportVo)rVo.clone();
    return rVo;

  }

  /********************************************************************
   * Escapes the characters that are special in XML attribute values.
   *********************************************************************/
  private static String escapeXml(Object value){
    // String.valueOf turns a null value into the text "null" instead of failing. Ampersands are
    // replaced first; doing that after the other replacements would escape the ampersands they
    // produce a second time.
    String s = String.valueOf(value);
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  /********************************************************************
   * This method is used to obtain the criteria XML that would be displayed 
   * on Criteria Specification screens and Report Details panel
   *********************************************************************/
  public synchronized String constructCriteriaXML(SelectionCriteria sc){

    // Any other SelectionCriteria type, or null, produces only the header and the empty
    // criteria-body wrapper. A criteria whose policy or monitor is null throws
    // NullPointerException.
    String xml = "<?xml version=\"1.0\"?>\n<pm-report-criteria>\n<criteria-body>\n";
    if (sc instanceof PrivacyPolicyCriteria){
      PrivacyPolicyCriteria pc = (PrivacyPolicyCriteria)sc;
      PrivacyPolicyVo policy = pc.getPolicy();
      xml += "<policy-criteria>\n";
      xml += "<policy-info \n";
      xml += "name=\"" + escapeXml(policy.getName()) + "\"" + "\n"; 
      xml += "version=\"" + escapeXml(policy.getVersion()) + "\"" + "\n"; 
      xml += "description=\"" + escapeXml(policy.getDescription()) + "\"" + "\n"; 
      // The state and deployment-status attributes are fixed text. They are not read from the
      // policy or monitor objects.
      xml += "state=\"published\"\n";
      xml += "/>\n" ;
      xml += "</policy-criteria>\n";
    }else if (sc instanceof PIITypeCriteria){
      PIITypeCriteria tc = (PIITypeCriteria)sc;
      xml += "<pii-type-criteria>";
      // Selection type 1 means by policy and 2 means by monitor. Any other value falls through to
      // category mode, which writes one empty element for each flag that is set.
      if (tc.getSelectionType() == 1){
        PrivacyPolicyVo policy = tc.getPolicy();
        xml += "<pii-type-by-policy>\n";
        xml += "<policy-info \n";
        xml += "name=\"" + escapeXml(policy.getName()) + "\"" + "\n"; 
        xml += "version=\"" + escapeXml(policy.getVersion()) + "\"" + "\n"; 
        xml += "description=\"" + escapeXml(policy.getDescription()) + "\"" + "\n"; 
        xml += "state=\"published\"\n";
        xml += "/>\n" ;
        xml += "</pii-type-by-policy>\n";
      }else if (tc.getSelectionType() == 2) {
        MonitorVo monitor = tc.getMonitor();
        xml += "<pii-type-by-monitor>\n";
        xml += "<monitor-info \n";
        xml += "name=\"" + escapeXml(monitor.getName()) + "\"" + "\n"; 
        xml += "deployment-status=\"deployed\"\n";
        xml += "/>\n";
        xml += "</pii-type-by-monitor>\n";
      } else {  //Category Mode
        xml += "<pii-type-by-category>\n";
        if (tc.getPublishedPolicyTypes()){
          xml += "<published/>";
        }
        if (tc.getDeployedPolicyTypes()){
          xml += "<deployed/>";
        }
        if (tc.getArchivedPolicyTypes()){
          xml += "<archived/>";
        }
        xml += "</pii-type-by-category>\n";
      }
      xml += "</pii-type-criteria>";
    } else if (sc instanceof MonitorCriteria){
      MonitorCriteria mc = (MonitorCriteria)sc;
      MonitorVo monitor = mc.getMonitor();
      xml += "<monitor-criteria>\n";
      xml += "<monitor-info \n";
      xml += "name=\"" + escapeXml(monitor.getName()) + "\"" + "\n"; 
      xml += "deployment-status=\"deployed\"\n";
      xml += "/>\n";
      xml += "</monitor-criteria>\n";
    }
    xml += "</criteria-body></pm-report-criteria>";

    return xml;
  }


  /********************************************************************
   * This method is used to change the report status to IN_PROCESS
   * based on a passed data object (Report object). 
   *********************************************************************/
  public synchronized ReportVo setupProcessing(ReportVo report) 
                               throws RSExistenceException, RSProhibitedException{

    //Obtain the existing report object
    ReportVo existingReport = null;
    ReportVo newReport = null;
    existingReport = findReportByKey(report.getKey(), false); 
    if (existingReport == null){
      throw new RSExistenceException();
    }


    //Verify that the report's status is UNDER_CONSTRUCTION.  If it is not
    //throw a RSProhibitedException
    if (existingReport.getReportStatus() != 1){
      throw new RSProhibitedException();
    } 

    //Change the report status to IN-PROCESS
    newReport = changeReportState(existingReport, 2);

    //Return the newReport
    newReport = (ReportVo)newReport.clone();
    return newReport;

  }



  /********************************************************************
   * This method is used to produce the Report contents based on a passed 
   * data object (Report object). 
   *    1) Change the report status to COMPLETE
   *    2) Create a new Report Contents instance
   *********************************************************************/
  public synchronized ReportVo createReportContents(ReportVo report) 
                               throws RSExistenceException, RSProhibitedException{

    //Obtain the existing report object
    ReportVo existingReport = null;
    ReportVo newReport = null;
    existingReport = findReportByKey(report.getKey(), false); 
    if (existingReport == null){
      throw new RSExistenceException();
    }


    //Verify that the report's status is IN_PROCESS.  If it is not
    //throw a RSProhibitedException
    if (existingReport.getReportStatus() != 2){
      throw new RSProhibitedException();
    } 

    //Change the report status to COMPLETE
    newReport = changeReportState(existingReport, 3);
   
    //Obtain a clone of the version of the report that has been finalized
    newReport = (ReportVo)newReport.clone();
    // The creation time and report type are read from the finalized report, but the key is read
    // from the caller's report. Both keys are equal because findReportByKey matched on it.
    long createTime = newReport.getCreationTime();
    int reportType = newReport.getReportType();
    String rKey = report.getKey();

    //Construct an appropriate report contents instance and add to engine  
    String reportContents = null;
    // Report type 1 receives a fixed XML document as its contents. Every other type receives a
    // short placeholder text. The contents are built only here, after the status has been set to
    // 3.
    if (reportType == 1){
      reportContents = "<?xml version=\"1.0\"?>\n"
+"<POLICIES xmlns=\"http://www.w3.org/2001/09/P3Pv1\">\n"
+"<!-- Expiry information for this policy -->\n"
+"<EXPIRY max-age=\"604800\"/>\n"
+"<!-- Custom data elements defined by this policy. -->\n"
+"<DATASCHEMA>                                    \n"
+"    <DATA-DEF name=\"ibm\" short-description=\"Acme Data\">\n"
+"        <CATEGORIES><uniqueid/></CATEGORIES>\n"
+"        <LONG-DESCRIPTION>Custom data elements defined by Acme.</LONG-DESCRIPTION>\n"
+"    </DATA-DEF>\n"
+"    <DATA-DEF name=\"ibm.computerinfo\" short-description=\"Computer information\">\n"
+"        <CATEGORIES><computer/></CATEGORIES>                                              \n"
+"        <LONG-DESCRIPTION>Information about your Acme computer system (for example, a computer serial number for an Acme personal computer you may have registered online).</LONG-DESCRIPTION>\n"
+"    </DATA-DEF>\n"
+"    <DATA-DEF name=\"ibm.registration\" short-description=\"Registration information\">\n"
+"        <CATEGORIES><uniqueid/></CATEGORIES>\n"
+"    </DATA-DEF>\n"
+"    <DATA-DEF name=\"ibm.registration.userid\" short-description=\"Acme User ID\">\n"
+"        <CATEGORIES><uniqueid/></CATEGORIES>\n"
+"        <LONG-DESCRIPTION>User ID created by registering for an Acme application or service.</LONG-DESCRIPTION>\n"
+"    </DATA-DEF>\n"
+"    <DATA-DEF name=\"ibm.registration.password\" short-description=\"Acme Password\">\n"
+"        <CATEGORIES><uniqueid/></CATEGORIES>\n"
+"        <LONG-DESCRIPTION>Password created by the user when registering for an Acme application or service.</LONG-DESCRIPTION>\n"
+"    </DATA-DEF>\n"
+"    <DATA-DEF name=\"ibm.purchaseinfo\" short-description=\"Purchase information\">\n"
+"        <CATEGORIES><preference/><purchase/></CATEGORIES>\n"
+"        <LONG-DESCRIPTION>Information about products being purchased and payment method.</LONG-DESCRIPTION>\n"
+"    </DATA-DEF>\n"
+"    <DATA-DEF name=\"ibm.purchaseinfo.payment\" short-description=\"Payment information\">\n"
+"        <CATEGORIES><purchase/></CATEGORIES>\n"
+"        <LONG-DESCRIPTION>Information needed to process payment for an online purchase, including credit card type, number, and expiry information.</LONG-DESCRIPTION>\n"
+"    </DATA-DEF>\n"
+"    <DATA-DEF name=\"ibm.postings\" short-description=\"Forum posting content\">\n"
+"        <CATEGORIES><content/></CATEGORIES>\n"
+"        <LONG-DESCRIPTION>Content posted to public forums or discussion groups.</LONG-DESCRIPTION>\n"
+"    </DATA-DEF>\n"
+"    <EXTENSION>\n"
+"        <DATA-SCHEMA-EXT>\n"
+"            <PURPOSE-SCHEMA>\n"
+"                <PURPOSE purposeTag=\"other-purpose\">\n"
+"                    <NAME>Audit</NAME>\n"
+"                    <DESCRIPTION>Information access to audit conformance.</DESCRIPTION>\n"
+"                </PURPOSE>\n"
+"                <PURPOSE purposeTag=\"admin\"/>\n"
+"            </PURPOSE-SCHEMA>\n"
+"            <GROUP-SCHEMA>\n"
+"                <GROUP recipientTag=\"same\">\n"
+"                    <NAME>Affiliate Doctors</NAME>\n"
+"                    <DESCRIPTION>Medical personnel at affiliated hospitals.</DESCRIPTION>\n"
+"                </GROUP>\n"
+"                <GROUP recipientTag=\"other-recipient\">\n"
+"                    <NAME>Custodial Services</NAME>\n"
+"                    <DESCRIPTION>Group responsible for disposing of obsolete records.</DESCRIPTION>\n"
+"                </GROUP>\n"
+"            </GROUP-SCHEMA>\n"
+"        </DATA-SCHEMA-EXT>\n"
+"    </EXTENSION>\n"
+"</DATASCHEMA>\n"
+"<POLICY     discuri=\"http://www.acme.example/privacy/\"\n"
+"            opturi=\"http://www.acme.example/privacy/\"\n"
+"            name=\"ibm-default\">\n"
+"<!-- Description of the entity making this policy statement. -->\n"
+"<ENTITY>\n"
+"    <DATA-GROUP>\n"
+"        <DATA ref=\"#business.name\">Acme Ltd</DATA>\n"
+"        <DATA ref=\"#business.contact-info.online.email\">privacy@acme.example</DATA>\n"
+"        <DATA ref=\"#business.contact-info.online.uri\">http://www.acme.example/</DATA>\n"
+"        <DATA ref=\"#business.contact-info.postal.organization\">Customer Information Privacy Practices</DATA>\n"
+"        <DATA ref=\"#business.contact-info.postal.street\">Acme Ltd 100 Example Street</DATA>\n"
+"        <DATA ref=\"#business.contact-info.postal.city\">Exampleville</DATA>\n"
+"        <DATA ref=\"#business.contact-info.postal.stateprov\">NY</DATA>\n"
+"        <DATA ref=\"#business.contact-info.postal.postalcode\">00000</DATA>\n"
+"        <DATA ref=\"#business.contact-info.postal.country\">USA</DATA>\n"
+"    </DATA-GROUP>\n"
+"</ENTITY>\n"
+"<!-- Disclosure -->\n"
+"<ACCESS><none/></ACCESS>\n"
+"<!-- Disputes -->\n"
+"<DISPUTES-GROUP>\n"
+"    <DISPUTES   resolution-type=\"service\"\n"
+"                service=\"http://www.acme.example/privacy\"\n"
+"                short-description=\"Customer Service\">\n"
+"        <LONG-DESCRIPTION>Questions regarding this statement should first be directed to Acme. You may contact us by e-mail at privacy@acme.example, or by postal mail at: Customer Information Privacy Practices Acme Ltd 100 Example Street Exampleville, NY USA  00000</LONG-DESCRIPTION>\n"
+"        <REMEDIES><correct/></REMEDIES>\n"
+"    </DISPUTES>\n"
+"    <DISPUTES   resolution-type=\"independent\"\n"
+"                service=\"http://www.truste.org/\"\n"
+"                verification=\"http://www.truste.org/validate/331\"\n"
+"                short-description=\"TRUSTe\"> \n"
+"        <LONG-DESCRIPTION>TRUSTe - building a Web you can believe in.</LONG-DESCRIPTION>\n"
+"        <IMG src=\"http://www.acme.example/privacy/i/ico_truste.gif\" alt=\"Reviewed by TRUSTe - click to verify\"/>\n"
+"        <REMEDIES><correct/></REMEDIES>\n"
+"    </DISPUTES>\n"
+"</DISPUTES-GROUP>\n"
+"<!-- Statement for group \"Universal data\" -->\n"
+"<STATEMENT>\n"
+"    <!-- Consequence -->\n"
+"    <CONSEQUENCE>This information is collected on all pages within the Acme World Wide Web presence.</CONSEQUENCE>\n"
+"    <!-- Use (purpose) -->\n"
+"    <PURPOSE>\n"
+"        <admin/>\n"
+"        <contact required=\"opt-out\"/>\n"
+"        <current/>\n"
+"        <customization/>\n"
+"        <develop/>\n"
+"        <pseudo-analysis/>\n"
+"        <pseudo-decision/>\n"
+"        <individual-analysis required=\"opt-out\"/>\n"
+"        <individual-decision required=\"opt-out\"/>\n"
+"        <tailoring/>\n"
+"        <telemarketing required=\"opt-out\"/>\n"
+"        <other-purpose>Audit: A description of Audit</other-purpose>\n"
+"        <EXTENSION>\n"
+"            <PURPOSE-EXT optional=\"yes\">\n"
+"                <PURPOSE-VALUE-EXT purposeTag=\"other-purpose\">\n"
+"                    <OTHER-PURPOSE-KEY>Audit</OTHER-PURPOSE-KEY>\n"
+"                    <CR leftSide=\"Country of Origin\" operation=\"EQUAL\" rightSide=\"USA\" description=\"This purpose is only applicable if the country of origin is the US\"/>\n"
+"                    <CR leftSide=\"AreaCode\" operation=\"NOT_EQUAL\" rightSide=\"919\" description=\"This purpose is only applicable if the area code is 919\"/>\n"
+"                </PURPOSE-VALUE-EXT>\n"
+"                <PURPOSE-VALUE-EXT purposeTag=\"admin\">\n"
+"                    <CR leftSide=\"State\" operation=\"EQUAL\" rightSide=\"North Carolina\" description=\"This purpose is only applicable if the state is NC\"/>\n"
+"                </PURPOSE-VALUE-EXT>\n"
+"            </PURPOSE-EXT>\n"
+"        </EXTENSION>\n"
+"    </PURPOSE>\n"
+"    <!-- Recipients -->\n"
+"    <RECIPIENT>\n"
+"        <ours>\n"
+"            <recipient-description>Acme: Acme Ltd</recipient-description>\n"
+"        </ours>\n"
+"        <same required=\"opt-out\">\n"
+"            <recipient-description>Subsidiaries: Acme Subsidiaries or Partners</recipient-description>\n"
+"        </same>\n"
+"        <delivery>\n"
+"            <recipient-description>Delivery: Delivery Services Hired by Acme</recipient-description>\n"
+"        </delivery>\n"
+"        <EXTENSION>\n"
+"            <RECIPIENT-EXT>\n"
+"                <RECIPIENT-VALUE-EXT purposeTag=\"other-purpose\">\n"
+"                    <RECIPIENT-KEY>Delivery</RECIPIENT-KEY>\n"
+"                    <CR leftSide=\"Country of Origin\" operation=\"EQUAL\" rightSide=\"USA\" description=\"This group is only applicable if the country of origin is the US\"/>\n"
+"                    <CR leftSide=\"AreaCode\" operation=\"NOT_EQUAL\" rightSide=\"919\" description=\"This group is only applicable if the area code is 919\"/>\n"
+"                </RECIPIENT-VALUE-EXT>\n"
+"                <RECIPIENT-VALUE-EXT purposeTag=\"admin\">\n"
+"                    <RECIPIENT-KEY>Subsidiaries</RECIPIENT-KEY>\n"
+"                    <CR leftSide=\"State\" operation=\"EQUAL\" rightSide=\"North Carolina\" description=\"This group is only applicable if the state is NC\"/>\n"
+"                </RECIPIENT-VALUE-EXT>\n"
+"            </RECIPIENT-EXT>\n"
+"        </EXTENSION>\n"
+"    </RECIPIENT>\n"
+"    <!-- Retention -->\n"
+"    <RETENTION><indefinitely/></RETENTION>\n"
+"    <!-- Base dataschema elements. -->\n"
+"    <DATA-GROUP>\n"
+"        <DATA ref=\"#dynamic.clickstream\"/>\n"
+"        <DATA ref=\"#dynamic.http\"/>\n"
+"        <DATA ref=\"#dynamic.clientevents\"/>\n"
+"        <DATA ref=\"#user.home-info.postal.country\"/>\n"
+"        <DATA ref=\"#dynamic.cookies\">\n"
+"            <CATEGORIES>\n"
+"                <computer/>\n"
+"                <content/>\n"
+"                <demographic/>\n"
+"                <interactive/>\n"
+"                <navigation/>\n"
+"                <online/>\n"
+"                <physical/>\n"
+"                <preference/>\n"
+"                <purchase/>\n"
+"                <state/>\n"
+"                <uniqueid/>\n"
+"            </CATEGORIES>\n"
+"        </DATA>\n"
+"    </DATA-GROUP>\n"
+"</STATEMENT>\n"
+"<!-- End of policy -->\n"
+"</POLICY>\n"
+"</POLICIES>\n";

    } else {
      reportContents = "Test Report Contents.";
    }

    // The contents use the same key as the report, which lets findReportContentsByKey and
    // deleteReport pair them. Because changeReportState already removed older contents for this
    // key, at most one contents entry is added here.
    ReportContentsVo rcVo = new ReportContentsVo(rKey, createTime, reportType, reportContents);
    reportContentsList.add(rcVo);
    
    // The returned report has status 3 and is a clone. The stored contents are not returned; fetch
    // them with findReportContentsByKey.
    return newReport;

  }


  /********************************************************************
   * This method is used to lower level mechanism for changing a report's 
   * state.  This should only be called with the proper logic!
   *********************************************************************/
  private synchronized ReportVo changeReportState(ReportVo report, int state) 
                                throws RSExistenceException{

    ReportVo existingReport = report;
    ReportVo newReport = null;

    // deleteReport removes both the stored report and any report contents stored under the same
    // key, so a state change also drops existing contents for this key. It throws
    // RSExistenceException only when neither is found.
    deleteReport(existingReport);

    String key = existingReport.getKey();
    long createTime = existingReport.getCreationTime();
    String criteriaName = existingReport.getCriteriaName();
    int reportType = existingReport.getReportType();
    SelectionCriteria criteriaDetails = existingReport.getCriteriaDetails();
    String criteriaXML = existingReport.getCriteriaDisplayXML();
    int percentComplete = existingReport.getPercentComplete();
    // The replacement keeps the key, creation time, criteria and percent complete of the old
    // report, so lookups by key still find it. Only the status changes. It is appended to the end
    // of reportList, so changing state moves the report to the last position.
    newReport = new ReportVo(key, createTime, criteriaName, reportType, state, 
                             percentComplete, criteriaDetails, criteriaXML, 1);

    // The stored instance itself is returned, not a clone. Callers that hand it outside the engine
    // clone it first, as setupProcessing and createReportContents do.
    reportList.add(newReport);
    return newReport;
  }


  /********************************************************************
   * This method is used to delete a criteria object (the one that has
   * matching key, if it has not been modified since the passed version).
   *********************************************************************/
  public synchronized void deleteCriteria(CriteriaVo criteria) 
                           throws RSExistenceException, RSConcurrencyException{

    //Verify that the criteria exists, by finding the one with the corresponding key
    CriteriaVo cVo = null;
    cVo = findCriteriaByKey(criteria.getKey(), false);
    if (cVo == null){
      throw new RSExistenceException();
    }

    //Verify that the criteria object has not been changed since the client 
    //obtained it
    if (cVo.getLastModified() > criteria.getLastModified()){
      throw new RSConcurrencyException();
    }

    //Remove the criteria object from the list
    criteriaList.remove(cVo);

  }


  /********************************************************************
   * This method is used to delete a report object (the one that has
   * matching key).
   *********************************************************************/
  public synchronized void deleteReport(ReportVo report) 
                           throws RSExistenceException{
    ReportVo rVo = null;
    ReportContentsVo rcVo = null;
   
    //Determine whether the specified report and report contents exist 
    //(uses key as unique), and if not, throw an exception
    rVo = findReportByKey(report.getKey(), false); 
    rcVo = findReportContentsByKey(report.getKey(), false);
    // The call fails only when both the report and its contents are missing. A report without
    // contents, or contents without a report, is still deleted.
    if ((rVo == null) && (rcVo == null)){
      throw new RSExistenceException();
    }

    if (rVo != null) reportList.remove(rVo);
    if (rcVo != null) reportContentsList.remove(rcVo); 
  }


  /********************************************************************
   * This method is used to update the passed criteria object.
   *********************************************************************/
  public synchronized CriteriaVo updateCriteria(CriteriaVo criteria) 
                          throws RSExistenceException, RSConcurrencyException, RSUniquenessException{

    //If the previous version of this criteria does not exist, then
    //throw and exception
    CriteriaVo existingCriteria = null;
    CriteriaVo newCriteria = null;

    //Determine whether the specified criteria exists
    existingCriteria = findCriteriaByKey(criteria.getKey(), false); 
    if (existingCriteria == null){
      throw new RSExistenceException();
    }

    //Verify that the criteria object has not been changed since the client 
    //obtained it
    if (criteria.getLastModified() > criteria.getLastModified()){
      throw new RSConcurrencyException();
    }

    // deleteCriteria repeats the existence and timestamp checks against the stored copy. It can
    // throw RSConcurrencyException here even after the check above has passed.
    deleteCriteria(criteria);

    // The key is kept, so references by key stay valid. lastModified is set to now, so any other
    // client holding an older copy will fail the concurrency check on its next delete or report
    // creation.
    String key = criteria.getKey();
    long lastUpdate = System.currentTimeMillis();
    String name = criteria.getName();
    int reportType  = criteria.getReportType();
    SelectionCriteria criteriaDetails = criteria.getCriteriaDetails();
    // The name is not checked against other criteria, so an update can give this criteria a name
    // already used by another one. The updated entry goes to the end of criteriaList.
    newCriteria = new CriteriaVo(lastUpdate, key, name, reportType, criteriaDetails);

    criteriaList.add(newCriteria);
    newCriteria = (CriteriaVo)newCriteria.clone();
    return newCriteria;
  }
  

  

}//End of StubbedServerStorage class
