/*
 * Stands in for the policy deployment server by answering the same interface from in-memory sample
 * data built once in the constructor. Read methods hand back the prebuilt list fields themselves,
 * so every caller gets the same list objects, and a change made through one shows up in later
 * calls. Most write and delete methods do nothing, and many lookups return null, false or a fresh
 * empty object. A shared toggle flag, flipped only while toggling is enabled, lets the two
 * per-policy PII-type lookups alternate between returning data and throwing PESExistenceException.
 */
package com.ibm.btb.deploy.gui.stub;

import com.ibm.btb.auth.exceptions.AuthPluginParameterException;
import com.ibm.btb.auth.exceptions.AuthServiceConfigurationException;
import com.ibm.btb.auth.exceptions.AuthServiceException;
import com.ibm.btb.auth.exceptions.AuthServiceNotInitializedException;
import com.ibm.btb.cms.data.AuthPluginInfo;
import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.common.MonitorInfo4Server;
import com.ibm.btb.common.MonitorInfoImpl;
import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.common.SLocInfoImpl;
import com.ibm.btb.deploy.server.exceptions.ConditionRulePkParameterException;
import com.ibm.btb.deploy.server.exceptions.DeleteMonitorException;
import com.ibm.btb.deploy.server.exceptions.DeployMonitorException;
import com.ibm.btb.deploy.server.exceptions.DeployPolicyException;
import com.ibm.btb.deploy.server.exceptions.DeploymentMappingProhibitedPolicyStateException;
import com.ibm.btb.deploy.server.exceptions.EvalRuleConcurrencyException;
import com.ibm.btb.deploy.server.exceptions.EvalRuleCreateException;
import com.ibm.btb.deploy.server.exceptions.EvalRuleExistenceException;
import com.ibm.btb.deploy.server.exceptions.EvalRuleParameterException;
import com.ibm.btb.deploy.server.exceptions.EvalRuleRemoveException;
import com.ibm.btb.deploy.server.exceptions.GroupExistenceException;
import com.ibm.btb.deploy.server.exceptions.GroupMappingConcurrencyException;
import com.ibm.btb.deploy.server.exceptions.GroupMappingParameterException;
import com.ibm.btb.deploy.server.exceptions.GroupPkParameterException;
import com.ibm.btb.deploy.server.exceptions.MonitorConcurrencyException;
import com.ibm.btb.deploy.server.exceptions.MonitorExistenceException;
import com.ibm.btb.deploy.server.exceptions.MonitorParameterException;
import com.ibm.btb.deploy.server.exceptions.PDSInternalException;
import com.ibm.btb.deploy.server.exceptions.PIITypeAssignCreateException;
import com.ibm.btb.deploy.server.exceptions.PIITypeAssignParameterException;
import com.ibm.btb.deploy.server.exceptions.PIITypeAssignRemoveException;
import com.ibm.btb.deploy.server.exceptions.PIITypeExistenceException;
import com.ibm.btb.deploy.server.exceptions.PIITypePkParameterException;
import com.ibm.btb.deploy.server.exceptions.PolicyEnforcementFlagsConcurrencyException;
import com.ibm.btb.deploy.server.exceptions.PolicyPkParameterException;
import com.ibm.btb.deploy.server.exceptions.SLocConcurrencyException;
import com.ibm.btb.deploy.server.exceptions.SLocExistenceException;
import com.ibm.btb.deploy.server.exceptions.SLocParameterException;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.valueobjs.EvaluationRuleVO;
import com.ibm.btb.deploy.server.valueobjs.GroupMappingEntry;
import com.ibm.btb.deploy.server.valueobjs.MonitorVO;
import com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO;
import com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO;
import com.ibm.btb.deploy.server.valueobjs.SLocFilter;
import com.ibm.btb.deploy.server.valueobjs.SLocWithAssignedPIITypes;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.ConditionRulePK;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.data.p3p.PurposePK;
import com.ibm.btb.pe.facade.exceptions.GroupParameterException;
import com.ibm.btb.pe.facade.exceptions.PESExistenceException;
import com.ibm.btb.pe.facade.exceptions.PESParameterException;
import com.ibm.btb.pe.facade.exceptions.PESProhibitedPolicyStateException;
import com.ibm.btb.pe.facade.exceptions.PIITypeParameterException;
import com.ibm.btb.pe.facade.exceptions.PurposeParameterException;
import com.ibm.btb.pe.facade.p3p.ConditionRuleDTLiteVO;
import com.ibm.btb.pe.facade.p3p.PIITypeLiteVO;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import com.ibm.btb.pe.facade.p3p.PurposeLiteVO;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * Because it implements PolicyDeploymentServer, including the EJB object methods that interface
 * brings in, it can be passed anywhere that interface is expected.
 */
public class PolicyDeploymentServerStubImpl implements PolicyDeploymentServer
{
    private static final String CR =
        "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private static final String BI =
        "$Revision: @(#)88 1.42 pm/code/webapp/src/com/ibm/btb/deploy/gui/stub/PolicyDeploymentServerStubImpl.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/06/05 12:41:09 $";

    /**
     * Nine MonitorVO entries built in the constructor; getAllMonitors returns this list itself and
     * updateMonitor replaces entries in place.
     */
    ArrayList monitors = null;
    /**
     * Storage locations, each wrapped with three PII-type assignments;
     * getListOfSlocWithPIITypesByFilter returns it after overwriting each location's monitor name.
     */
    ArrayList slocWithPIITypesList = null;
    /**
     * Twenty PII-type display objects, returned unchanged by every assigned, unassigned and
     * per-policy PII-type lookup whatever their arguments.
     */
    ArrayList piiTypeLiteVOList = null;
    /**
     * The same location objects that are wrapped into slocWithPIITypesList; getSlocByFilter
     * returns the whole list and getSlocByName its first element.
     */
    ArrayList slocInfo4ServerList = null;
    /**
     * Nine policy slots returned for any state array by getPoliciesByPolicyState.
     */
    ArrayList policies = null;
    /**
     * Up to three evaluation rules returned by the defined, undefined and by-storage-location rule
     * queries. Parameters named evalRuleList in createPIITypeAssignAndEvalRules and
     * updateEvalRules hide this field inside those methods.
     */
    ArrayList evalRuleList = null;
    /**
     * Three assignments stored in the order 3, 2, 1, returned by getAssignedSLocsByPIIType for any
     * key.
     */
    ArrayList piiTypeAssignmentVOList = null;
    /**
     * Read by several methods right after toggle(); when true, getPIITypesByPolicyState and
     * getPIITypesByPolicy throw instead of returning.
     */
    boolean toggle = false;
    /**
     * Gate for toggle(): while false the toggle flag never changes, so every toggle-dependent
     * method takes its normal path. Both flags start false and no method in this class assigns
     * this one.
     */
    boolean toggleEnabled = false;

    /**
     * Fills the stub lists with sample data.
     */
    public PolicyDeploymentServerStubImpl()
    {
        // Builds the sample lists in a fixed order: monitors, storage locations with assignments,
        // PII types, policies, evaluation rules, then the standalone assignment list. No block
        // reads another block's results, so an exception swallowed in one block still leaves the
        // later lists filled.
        monitors = new ArrayList();
        // A single accessor-name list with two entries is built once and passed to all nine
        // monitors below, rather than a fresh list for each.
        ArrayList accessorKeyList = new ArrayList();
        accessorKeyList.add("USERID");
        accessorKeyList.add("Asserted ID");
        MonitorInfo4Server mi4s = null;
        MonitorVO monitorVO = null;
        // i runs 0 to 8, giving names "Monitor Number 0" to "Monitor Number 8" and master keys
        // "MasterKey 0" to "MasterKey 8"; add(i, ...) appends because the list already holds
        // exactly i entries at each pass.
        for (int i = 0; i < 9; ++i)
        {
            mi4s = new MonitorInfoImpl();
            mi4s.setName("Monitor Number " + i);
            mi4s.setDescription("Description for Monitor Number " + i);
            mi4s.setDeploymentStatus(0);
            mi4s.setPollingInterval(300);
            mi4s.setRealTimeEnforcementEnabled(true);
            mi4s.setMonitorSupportsRTEFlag(true);
            mi4s.setLastModified(55L);
            mi4s.setAccessorAttrNameList(accessorKeyList);
            mi4s.setAuthInfo(null);

            monitorVO = new MonitorVO();
            monitorVO.setMonitorInfo4Server(mi4s);
            monitorVO.setMasterKey("MasterKey " + i);
            monitors.add(i, monitorVO);
        }

        slocWithPIITypesList = new ArrayList();
        slocInfo4ServerList = new ArrayList();

        SLocInfoImpl sloc4s = null;
        // The whole twenty-location loop sits inside one try, so an exception partway through ends
        // the loop and the lists keep only the locations already added. A PDSInternalException is
        // dropped silently; any other exception has its stack trace printed.
        try
        {
            // Each location is named "Storage Location Number i" under monitor "Monitor Name 1",
            // with the user key, user ID and master key flags all false and one DESCRIPTION
            // attribute.
            for (int i = 0; i < 20; ++i)
            {
                sloc4s = new SLocInfoImpl();
                sloc4s.setMonitorName("Monitor Name 1");
                sloc4s.setSLocName("Storage Location Number " + String.valueOf(i));
                sloc4s.setIsUserKey(false);
                sloc4s.setIsUserID(false);
                sloc4s.setIsMasterKey(false);
                Hashtable ht = new Hashtable();
                ht.put("DESCRIPTION", "Storage Location Description");
                sloc4s.setServerAttrList(ht);
                // The location joins slocInfo4ServerList before its wrapper is built, so if
                // building the wrapper fails, that location is in this list but not in
                // slocWithPIITypesList, and the two lists differ in length by one.
                slocInfo4ServerList.add(sloc4s);

                SLocWithAssignedPIITypes slocWithPiiTypes = new SLocWithAssignedPIITypes(sloc4s);
                // The three assignments point at PIITypeUID i, i+1 and i+2, all under PolicyUID i;
                // for i = 4 that gives PIITypeUID4, PIITypeUID5 and PIITypeUID6, each with
                // PolicyUID4.
                PIITypeAssignmentVO piiTypeVO1 = new PIITypeAssignmentVO("Monitor Name 1", "Storage Location Number " + String.valueOf(i), new PIITypePK("PIITypeUID" + String.valueOf(i), "PolicyUID" + String.valueOf(i)));
                PIITypeAssignmentVO piiTypeVO2 = new PIITypeAssignmentVO("Monitor Name 1", "Storage Location Number " + String.valueOf(i), new PIITypePK("PIITypeUID" + String.valueOf(i + 1), "PolicyUID" + String.valueOf(i)));
                PIITypeAssignmentVO piiTypeVO3 = new PIITypeAssignmentVO("Monitor Name 1", "Storage Location Number " + String.valueOf(i), new PIITypePK("PIITypeUID" + String.valueOf(i + 2), "PolicyUID" + String.valueOf(i)));
                // The three display objects share name, description and the key PIITypeUID i with
                // PolicyUID i, and differ only in the policy name and version pairs: Name 1 with
                // Version 1, Name 1 with Version 2, and Name 2 with Version 1.
                PIITypeLiteVO piiTypeLiteVO1 = new PIITypeLiteVO("Policy Name 1", "Policy Version 1", "PIITypeName " + i, "Description " + i, false, new PIITypePK("PIITypeUID" + String.valueOf(i), "PolicyUID" + String.valueOf(i)));
                PIITypeLiteVO piiTypeLiteVO2 = new PIITypeLiteVO("Policy Name 1", "Policy Version 2", "PIITypeName " + i, "Description " + i, false, new PIITypePK("PIITypeUID" + String.valueOf(i), "PolicyUID" + String.valueOf(i)));
                PIITypeLiteVO piiTypeLiteVO3 = new PIITypeLiteVO("Policy Name 2", "Policy Version 1", "PIITypeName " + i, "Description " + i, false, new PIITypePK("PIITypeUID" + String.valueOf(i), "PolicyUID" + String.valueOf(i)));
                ArrayList al = new ArrayList();
                piiTypeVO1.setPIITypeDisplayInfo(piiTypeLiteVO1);
                piiTypeVO2.setPIITypeDisplayInfo(piiTypeLiteVO2);
                piiTypeVO3.setPIITypeDisplayInfo(piiTypeLiteVO3);
                al.add(piiTypeVO1);
                al.add(piiTypeVO2);
                al.add(piiTypeVO3);
                slocWithPiiTypes.setAssignedPIITypesList(al);
                // add(i, ...) appends, since the list already holds i wrappers; if an earlier pass
                // had failed, the loop would already have ended.
                slocWithPIITypesList.add(i, slocWithPiiTypes);
            }
        }
        catch (PDSInternalException e)
        {
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        piiTypeLiteVOList = new ArrayList();
        PIITypeLiteVO piiType = null;
        // Twenty PII types named "piiType 0" to "piiType 19", all under "Policy 1" and "Version
        // 2", keyed PIITypeUIDi with PolicyUIDi like the storage-location assignments.
        for (int i = 0; i < 20; ++i)
        {
            piiType =
                new PIITypeLiteVO("Policy 1", "Version 2", "piiType " + i, " pii type description", false, new PIITypePK("PIITypeUID" + String.valueOf(i), "PolicyUID" + String.valueOf(i)));
            piiTypeLiteVOList.add(piiType);
        }

        policies = new ArrayList();
        PolicyLiteVO policyVO = null;
        for (int i = 0; i < 9; ++i)
        {
            // If the constructor throws, the exception is dropped and policyVO keeps its value
            // from the previous pass. The list still gets nine entries: null at index 0 if the
            // first build fails, otherwise a second reference to the prior policy.
            try
            {
                // The key is the digits 12345678 followed by i as text, so policy 3 gets
                // "123456783".
                policyVO = new PolicyLiteVO("Policy Name " + String.valueOf(i), "VERSION 1", "Description of this policy", 1, 0, -1L, 1, new PolicyPK("12345678" + String.valueOf(i)));
            }
            catch (Exception e)
            {
            }
            policies.add(i, policyVO);
        }

        evalRuleList = new ArrayList();
        EvaluationRuleVO evalRuleVO = null;
        ConditionRuleDTLiteVO crVO = null;
        for (int i = 0; i < 3; ++i)
        {
            // Unlike the policy loop, the add sits inside the try, so a failure skips that rule
            // and the list can end with fewer than three entries.
            try
            {
                // Long.parseLong("12345") gives 12345, the same numeric value for every rule,
                // while the name and UID fields carry the index i.
                evalRuleVO =
                    new EvaluationRuleVO("Monitor Name " + String.valueOf(i), "Storage Location Name " + String.valueOf(i), "policyUID" + String.valueOf(i), "usageStmtUID" + String.valueOf(i), "condRuleUID" + String.valueOf(i), Long.parseLong("12345"));

                // Every condition rule uses the same key ("policy UID", "CR UID"); only the
                // descriptions and the "true" + i value vary with i.
                crVO =
                    new ConditionRuleDTLiteVO("Usage Statement Desc " + String.valueOf(i), "Opt-in", 1, "true" + String.valueOf(i), false, "piiType", "piiType description", "Description " + String.valueOf(i), new ConditionRulePK("policy UID", "CR UID"));
                evalRuleVO.setConditionRule4Display(crVO);
                evalRuleList.add(evalRuleVO);
            }
            catch (Exception e)
            {
            }
        }

        piiTypeAssignmentVOList = new ArrayList();
        PIITypeAssignmentVO piiTypeVO1 = new PIITypeAssignmentVO("Monitor Name 1", "Storage Location Number 1", new PIITypePK("PIITypeUID1", "PolicyUID1"));
        PIITypeAssignmentVO piiTypeVO2 = new PIITypeAssignmentVO("Monitor Name 1", "Storage Location Number 2", new PIITypePK("PIITypeUID2", "PolicyUID2"));
        PIITypeAssignmentVO piiTypeVO3 = new PIITypeAssignmentVO("Monitor Name 1", "Storage Location Number 3", new PIITypePK("PIITypeUID3", "PolicyUID3"));
        // Added in reverse order, so index 0 holds the Storage Location Number 3 assignment and
        // index 2 holds the Number 1 assignment.
        piiTypeAssignmentVOList.add(piiTypeVO3);
        piiTypeAssignmentVOList.add(piiTypeVO2);
        piiTypeAssignmentVOList.add(piiTypeVO1);

    }

    /**
     * Flips the toggle flag when toggling is enabled.
     */
    private void toggle()
    {
        // When enabled, each call inverts toggle, so successive calls produce true, false, true,
        // and so on; when disabled, the call changes nothing.
        if (toggleEnabled)
        {
            if (toggle)
            {
                toggle = false;
            }
            else
            {
                toggle = true;
            }
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getAllMonitors()
     */
    public ArrayList getAllMonitors() throws EJBException
    {
        // Advancing the toggle here means that listing monitors also shifts the outcome of later
        // toggle-dependent calls. The returned list is the field itself.
        toggle();
        return monitors;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getMonitorByName(java.lang.String)
     */
    public MonitorVO getMonitorByName(String monitorName)
        throws MonitorParameterException, MonitorExistenceException, EJBException
    {
        // Returns a new, empty MonitorVO for any name, not one of the stored monitors.
        return new MonitorVO();
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#updateMonitor(com.ibm.btb.deploy.server.valueobjs.MonitorVO, boolean)
     */
    public void updateMonitor(MonitorVO monitorValueObject, boolean dateCheck)
        throws DeployMonitorException,
            MonitorParameterException,
            MonitorExistenceException,
            MonitorConcurrencyException,
            SLocExistenceException,
            EJBException
    {
        // The slot is found with indexOf, which compares by MonitorVO equality, and that index
        // goes straight into set. The passed object must therefore match an entry already stored.
        // dateCheck is not read.
        int index = monitors.indexOf(monitorValueObject);
        monitors.set(index, monitorValueObject);
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#trimMonitor(com.ibm.btb.deploy.server.valueobjs.MonitorVO)
     */
    public int trimMonitor(MonitorVO monitorValueObject)
        throws DeleteMonitorException, MonitorParameterException, SQLException, EJBException
    {
        // Reports 0 for any monitor and changes nothing.
        return 0;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getSlocByName(java.lang.String, java.lang.String)
     */
    public SLocInfo4Server getSlocByName(String monitorName, String slocName)
        throws MonitorParameterException,
            MonitorExistenceException,
            SLocParameterException,
            SLocExistenceException,
            EJBException
    {
        // Ignores both names and returns the first stored location. If the constructor loop added
        // no location, get(0) throws IndexOutOfBoundsException.
        return (SLocInfo4Server) slocInfo4ServerList.get(0);
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getSlocByFilter(com.ibm.btb.deploy.server.valueobjs.SLocFilter)
     */
    public ArrayList getSlocByFilter(SLocFilter filter)
        throws MonitorParameterException, SLocParameterException, MonitorExistenceException, EJBException
    {
        // Ignores the filter and returns the list field itself, holding every location the
        // constructor built.
        return slocInfo4ServerList;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getSLocListSize(com.ibm.btb.deploy.server.valueobjs.SLocFilter)
     */
    public int getSLocListSize(SLocFilter filter)
        throws MonitorParameterException, SLocParameterException, MonitorExistenceException, SQLException, EJBException
    {
        // Math.random yields a value in [0, 1); a draw of exactly zero is raised to 0.1.
        double d = Math.random();
        if (d == 0)
        {
            d += 0.1;
        }

        // Scaling maps the draw into [98, 108), and intValue truncates, so the result lies between
        // 98 and 107. A draw of 0.37 gives 101.7 and returns 101; a zero draw gives 99. The count
        // is independent of the filter and of the twenty stored locations.
        d = 98 + (d * 10);
        Double D = new Double(d);

        return D.intValue();

    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#updateStorageLocation(com.ibm.btb.common.SLocInfo4Server, boolean)
     */
    public void updateStorageLocation(SLocInfo4Server slocValueObject, boolean checkDate)
        throws MonitorParameterException,
            MonitorExistenceException,
            SLocParameterException,
            SLocExistenceException,
            SLocConcurrencyException,
            EJBException
    {}

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getListOfSlocWithPIITypesByFilter(com.ibm.btb.deploy.server.valueobjs.SLocFilter)
     */
    public ArrayList getListOfSlocWithPIITypesByFilter(SLocFilter filter)
        throws MonitorExistenceException, MonitorParameterException, SLocParameterException, PDSInternalException, EJBException
    {
        // filter must be non-null because its monitor name is read first; a null monitor name is
        // written through unchanged.
        String monitorName = filter.getMonitorName();
        int size = slocWithPIITypesList.size();
        SLocInfo4Server sloc4s = null;
        // Each location reached through its wrapper gets the requested monitor name, and the
        // change persists, so later calls report whatever name the last filter carried.
        for (int i = 0; i < size; ++i)
        {
            SLocWithAssignedPIITypes currentVO = (SLocWithAssignedPIITypes) slocWithPIITypesList.get(i);
            sloc4s = currentVO.getSLocInfo4Server();
            sloc4s.setMonitorName(monitorName);
        }
        return slocWithPIITypesList;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#createPIITypeAssignAndEvalRules(java.lang.String, java.lang.String, com.ibm.btb.pe.data.p3p.PIITypePK, java.util.ArrayList)
     */
    public void createPIITypeAssignAndEvalRules(String monitorName, String slocName, PIITypePK piiType, ArrayList evalRuleList)
        throws MonitorParameterException,
            SLocParameterException,
            MonitorExistenceException,
            SLocExistenceException,
            PIITypePkParameterException,
            PIITypeAssignCreateException,
            PIITypeExistenceException,
            DeploymentMappingProhibitedPolicyStateException,
            EvalRuleCreateException,
            EJBException
    {
        // The evalRuleList parameter hides the field of the same name; the method reads none of
        // its arguments and only advances the toggle.
        toggle();
        if (toggle)
        {
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#updateEvalRules(java.util.ArrayList, boolean)
     */
    public void updateEvalRules(ArrayList evalRuleList, boolean checkDate) throws EvalRuleParameterException, EvalRuleExistenceException, EvalRuleConcurrencyException, EJBException
    {
        // Only advances the toggle; the passed rules and checkDate are not stored anywhere.
        toggle();
        if (toggle)
        {
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#deletePIITypeAssignAndEvalRules(com.ibm.btb.deploy.server.valueobjs.PIITypeAssignmentVO)
     */
    public void deletePIITypeAssignAndEvalRules(PIITypeAssignmentVO piiType)
        throws PIITypeAssignParameterException, PIITypeAssignRemoveException, EvalRuleRemoveException, EJBException
    {
        // Only advances the toggle; nothing is removed from piiTypeAssignmentVOList or the rule
        // list.
        toggle();
        if (toggle)
        {}
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#deletePIITypeAssignAndEvalRules(com.ibm.btb.deploy.server.valueobjs.MonitorVO)
     */
    public void deletePIITypeAssignAndEvalRules(MonitorVO monitorValueObject)
        throws MonitorParameterException, EvalRuleRemoveException, PIITypeAssignRemoveException, EJBException
    {}

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getAssignedPIITypesBySLocUID(java.lang.String, java.lang.String)
     */
    public ArrayList getAssignedPIITypesBySLocUID(String monitorName, String slocName) throws EJBException
    {
        // Returns null for any names, unlike getAssignedPIITypesBySLoc, which returns the shared
        // list.
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getAssignedPIITypesBySLoc(java.lang.String, java.lang.String)
     */
    public ArrayList getAssignedPIITypesBySLoc(String monitorName, String slocName) throws MonitorParameterException, SLocParameterException, EJBException
    {
        // Returns the shared twenty-entry PII list whatever the names, after advancing the toggle.
        toggle();
        if (toggle)
        {
        }
        return piiTypeLiteVOList;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getAssignedPIITypesBySLocForSAE(java.lang.String, java.lang.String)
     */
    public ArrayList getAssignedPIITypesBySLocForSAE(String monitorName, String slocName) throws MonitorParameterException, SLocParameterException, EJBException
    {
        // Returns the very list that getAssignedPIITypesBySLoc returns, so the two calls give
        // identical results for the same names.
        toggle();
        if (toggle)
        {
        }
        return piiTypeLiteVOList;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getAssignedPIITypesByMonitor(java.lang.String)
     */
    public ArrayList getAssignedPIITypesByMonitor(String monitorName) throws MonitorParameterException, EJBException
    {
        // The monitor name is ignored; every monitor reports the same twenty PII types.
        toggle();
        if (toggle)
        {
        }
        return piiTypeLiteVOList;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getUnassignedPIITypesBySLoc(java.lang.String, java.lang.String)
     */
    public ArrayList getUnassignedPIITypesBySLoc(String monitorName, String slocName)
        throws MonitorParameterException, SLocParameterException, MonitorExistenceException, SLocExistenceException, PDSInternalException, EJBException
    {
        // The two flips cancel out. With toggling enabled, false becomes true and then false
        // again, so the flag ends where it began and later callers see no change.
        toggle();
        toggle();
        if (toggle)
        {
        }
        return piiTypeLiteVOList;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getAssignedSLocsByPIIType(com.ibm.btb.pe.data.p3p.PIITypePK)
     */
    public ArrayList getAssignedSLocsByPIIType(PIITypePK piiType) throws PIITypePkParameterException, EJBException
    {
        // Returns the three standalone assignments in stored order 3, 2, 1 for any key.
        return piiTypeAssignmentVOList;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getUnassignedFilteredSLoc(com.ibm.btb.pe.data.p3p.PIITypePK, com.ibm.btb.deploy.server.valueobjs.SLocFilter)
     */
    public ArrayList getUnassignedFilteredSLoc(PIITypePK key, SLocFilter filter)
        throws MonitorParameterException,
            SLocParameterException,
            MonitorExistenceException,
            PIITypePkParameterException,
            PIITypeExistenceException,
            EJBException
    {
        // Returns null for any key and filter.
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getUndefinedEvalRules(java.lang.String, java.lang.String, com.ibm.btb.pe.data.p3p.PIITypePK)
     */
    public ArrayList getUndefinedEvalRules(String monitorName, String slocName, PIITypePK piiType)
        throws MonitorParameterException,
            SLocParameterException,
            MonitorExistenceException,
            SLocExistenceException,
            PIITypePkParameterException,
            PIITypeExistenceException,
            EJBException
    {
        // This method and getDefinedEvalRules return the same list, so one rule set appears both
        // as defined and as undefined.
        toggle();
        if (toggle)
        {
        }
        return evalRuleList;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getDefinedEvalRules(java.lang.String, java.lang.String, com.ibm.btb.pe.data.p3p.PIITypePK)
     */
    public ArrayList getDefinedEvalRules(String monitorName, String slocName, PIITypePK piiType)
        throws MonitorParameterException, SLocParameterException, PIITypePkParameterException, EJBException
    {
        toggle();
        if (toggle)
        {
        }
        // The same list object as getUndefinedEvalRules, so a rule added to one result appears in
        // the other.
        return evalRuleList;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getDefinedEvalRulesByStorageLocation(java.lang.String, java.lang.String)
     */
    public ArrayList getDefinedEvalRulesByStorageLocation(String monitorName, String slocName)
        throws MonitorParameterException, SLocParameterException, EJBException
    {
        // Unlike the other two rule queries, this one does not advance the toggle.
        return evalRuleList;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getUniqueEvalRules(java.lang.String, com.ibm.btb.pe.data.p3p.ConditionRulePK)
     */
    public ArrayList getUniqueEvalRules(String monitorName, ConditionRulePK key) throws MonitorParameterException, ConditionRulePkParameterException, EJBException
    {
        // Returns null for any monitor and condition-rule key.
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getAllAuthSvcs()
     */
    public ArrayList getAllAuthSvcs() throws EJBException
    {
        // Returns null, so callers get no authentication services.
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getPoliciesByPolicyState(int[])
     */
    public ArrayList getPoliciesByPolicyState(int[] state) throws PESParameterException, PESExistenceException, EJBException
    {
        // Ignores the state array and returns all nine slots, which may include null or repeated
        // entries if a policy failed to build.
        return policies;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getPolicyByPK(com.ibm.btb.pe.data.PolicyPK)
     */
    public PolicyLiteVO getPolicyByPK(PolicyPK key) throws PESParameterException, PESExistenceException, EJBException
    {
        // Returns null for any key, even ones matching a stored policy.
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getPIITypesByPolicyState(int[])
     */
    public ArrayList getPIITypesByPolicyState(int[] state) throws PIITypeParameterException, PESExistenceException
    {
        // With toggling enabled and the flag starting false, the first call flips it to true and
        // throws, the next flips it to false and returns the list. This method shares the flag
        // with getPIITypesByPolicy and the other toggling methods, so interleaved calls change
        // each other's outcome.
        toggle();
        if (toggle)
        {
            throw new PESExistenceException();
        }
        return piiTypeLiteVOList;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getPIITypesByPolicy(com.ibm.btb.pe.data.PolicyPK)
     */
    public ArrayList getPIITypesByPolicy(PolicyPK policy) throws PIITypeParameterException, PESExistenceException, EJBException
    {
        // Follows the same alternation on the shared flag: a call here right after a call to
        // getPIITypesByPolicyState that threw returns the list.
        toggle();
        if (toggle)
        {
            throw new PESExistenceException();
        }
        return piiTypeLiteVOList;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getPIITypeByPK(com.ibm.btb.pe.data.p3p.PIITypePK)
     */
    public PIITypeLiteVO getPIITypeByPK(PIITypePK piiTypePK) throws PIITypeParameterException, PESExistenceException, EJBException
    {
        // Returns null for any key, including the keys used in piiTypeLiteVOList.
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getPurposeByPK(com.ibm.btb.pe.data.p3p.PurposePK)
     */
    public PurposeLiteVO getPurposeByPK(PurposePK purposePK) throws PurposeParameterException, PESExistenceException, EJBException
    {
        // Returns null for any purpose key.
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getPurposesByPolicyState(int[])
     */
    public ArrayList getPurposesByPolicyState(int[] state) throws PurposeParameterException, PESExistenceException, EJBException
    {
        // Returns null for any state array.
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getGroupsByPolicy(com.ibm.btb.pe.facade.p3p.PolicyLiteVO)
     */
    public ArrayList getGroupsByPolicy(PolicyLiteVO policy) throws GroupParameterException, PESExistenceException, EJBException
    {
        // Returns null for any policy.
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#deployPolicy(com.ibm.btb.pe.facade.p3p.PolicyLiteVO)
     */
    public void deployPolicy(PolicyLiteVO policy) throws PolicyPkParameterException, DeployPolicyException, PESParameterException, PESProhibitedPolicyStateException, PESExistenceException, EJBException
    {}

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#deployPolicy(com.ibm.btb.pe.facade.p3p.PolicyLiteVO, java.util.ArrayList)
     */
    public void deployPolicy(PolicyLiteVO policy, ArrayList consentOffList) throws PolicyPkParameterException, DeployPolicyException, PESParameterException, PESProhibitedPolicyStateException, PESExistenceException, EJBException
    {}
    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#archivePolicy(com.ibm.btb.pe.facade.p3p.PolicyLiteVO)
     */
    public void archivePolicy(PolicyLiteVO policy) throws PESParameterException, PESProhibitedPolicyStateException, PESExistenceException, EJBException
    {}

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#setPolicyConsent(com.ibm.btb.pe.facade.p3p.PolicyLiteVO, int)
     */
    public void setPolicyConsent(PolicyLiteVO policy, int consent) throws PESParameterException, PESExistenceException, EJBException
    {}

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getAuthIdsByAuthSvc(com.ibm.btb.cms.data.AuthPluginInfo, java.lang.String, long)
     */
    public ArrayList getAuthIdsByAuthSvc(AuthPluginInfo authService, String filter, long maxReturn)
        throws AuthPluginParameterException,
            AuthServiceConfigurationException,
            AuthServiceException,
            AuthServiceNotInitializedException,
            EJBException
    {
        // Returns null without using the service, filter or maxReturn.
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getAuthGroupsByAuthSvc(com.ibm.btb.cms.data.AuthPluginInfo, java.lang.String, long)
     */
    public ArrayList getAuthGroupsByAuthSvc(AuthPluginInfo authService, String filter, long maxReturn) throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, AuthServiceNotInitializedException, EJBException
    {
        // Returns null without using the service, filter or maxReturn.
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#isAuthServiceUser(com.ibm.btb.cms.data.AuthPluginInfo, java.lang.String)
     */
    public boolean isAuthServiceUser(AuthPluginInfo authInfo, String userName) throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, AuthServiceNotInitializedException, EJBException
    {
        // Reports false for every user name.
        return false;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getGroupMappings(com.ibm.btb.pe.data.PolicyPK, com.ibm.btb.cms.data.AuthPluginInfo)
     */
    public ArrayList getGroupMappings(PolicyPK policyKey, AuthPluginInfo authService) throws PolicyPkParameterException, EJBException
    {
        // Returns null for any policy key and service.
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getPolicyToAuthGroupMappings(com.ibm.btb.pe.data.PolicyPK, com.ibm.btb.cms.data.AuthPluginInfo)
     */
    public ArrayList getPolicyToAuthGroupMappings(PolicyPK policyKey, AuthPluginInfo authService) throws PolicyPkParameterException, EJBException
    {
        // Returns null for any policy key and service.
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getAuthGroupsByPolicyGroups(java.util.ArrayList, com.ibm.btb.cms.data.AuthPluginInfo)
     */
    public ArrayList getAuthGroupsByPolicyGroups(ArrayList policyGroupList, AuthPluginInfo authService) throws GroupPkParameterException, EJBException, RemoteException
    {
        // Returns null for any group list.
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#findByAuthGroup(java.lang.String)
     */
    public ArrayList findByAuthGroup(String inputAuthGroup) throws EJBException
    {
        // Returns null for any group name.
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getGroupMembership(com.ibm.btb.cms.data.AuthPluginInfo, java.lang.String)
     */
    public ArrayList getGroupMembership(AuthPluginInfo authInfo, String userName) throws AuthPluginParameterException, AuthServiceConfigurationException, AuthServiceException, AuthServiceNotInitializedException, EJBException
    {
        // Returns null for any user.
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#updateGroupMapping(com.ibm.btb.deploy.server.valueobjs.GroupMappingEntry, boolean)
     */
    public void updateGroupMapping(GroupMappingEntry groupMapping, boolean checkDate)
        throws GroupMappingConcurrencyException,
            GroupMappingParameterException,
            GroupExistenceException,
            EJBException
    {}

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#deleteGroupMappings(com.ibm.btb.pe.data.PolicyPK)
     */
    public void deleteGroupMappings(PolicyPK inputKey) throws PolicyPkParameterException, EJBException
    {}

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getAuthIDMappingRulesByMonitor(java.lang.String)
     */
    public MappingData getAuthIDMappingRulesByMonitor(String monitorName) throws MonitorParameterException, MonitorExistenceException, EJBException
    {
        // Returns null for any monitor name.
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#updateAuthIDMappingRulesByMonitor(java.lang.String, com.ibm.btb.cms.data.MappingData, boolean)
     */
    public void updateAuthIDMappingRulesByMonitor(String monitorName, MappingData rules, boolean checkDate)
        throws MonitorParameterException,
            MonitorExistenceException,
            MonitorConcurrencyException,
            EJBException
    {}

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getPurposeMappingRulesByMonitor(java.lang.String)
     */
    public MappingData getPurposeMappingRulesByMonitor(String monitorName) throws MonitorParameterException, MonitorExistenceException, EJBException
    {
        // Returns null for any monitor name.
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#updatePurposeMappingRulesByMonitor(java.lang.String, com.ibm.btb.cms.data.MappingData, boolean)
     */
    public void updatePurposeMappingRulesByMonitor(String monitorName, MappingData rules, boolean checkDate)
        throws MonitorParameterException,
            MonitorExistenceException,
            MonitorConcurrencyException,
            EJBException
    {}

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#deletePurposeMappingRules(java.lang.String, com.ibm.btb.pe.data.PolicyPK)
     */
    public boolean deletePurposeMappingRules(String monitorName, PolicyPK key)
        throws MonitorParameterException,
            MonitorExistenceException,
            MonitorConcurrencyException,
            PolicyPkParameterException,
            EJBException
    {
        // Reports false for any monitor and key, and removes nothing.
        return false;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getPolicyEnforcementFlags(com.ibm.btb.pe.facade.p3p.PolicyLiteVO)
     */
    public PolicyEnforcementFlagsVO getPolicyEnforcementFlags(PolicyLiteVO policyVO)
        throws PESParameterException, PESExistenceException, EJBException
    {
        // Returns null for any policy.
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#getPolicyEnforcementFlags(java.util.ArrayList)
     */
    public ArrayList getPolicyEnforcementFlags(ArrayList policyVOList) throws PESParameterException, PESExistenceException, EJBException
    {
        // Returns null for any list of policies.
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#setPolicyEnforcementFlags(com.ibm.btb.pe.facade.p3p.PolicyLiteVO, com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO)
     */
    public void setPolicyEnforcementFlags(PolicyLiteVO policyVO, PolicyEnforcementFlagsVO flags)
        throws PESParameterException,
            PESExistenceException,
            PolicyEnforcementFlagsConcurrencyException,
            EJBException
    {}

    /**
     * Returns null for any policy.
     */
    public ArrayList getPoliciesForCollectConsentDisable(PolicyLiteVO policy)
        throws PESParameterException, PESExistenceException, EJBException {
        return null;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.btb.deploy.server.session.PolicyDeploymentServer#isPolicyReadyToDeploy(com.ibm.btb.pe.facade.p3p.PolicyLiteVO)
     */
    public void isPolicyReadyToDeploy(PolicyLiteVO policyVO)
        throws PolicyPkParameterException,
            DeployPolicyException,
            EJBException
    {}

    /* (non-Javadoc)
     * @see javax.ejb.EJBObject#getEJBHome()
     */
    public EJBHome getEJBHome() throws RemoteException
    {
        Object obj = new Object();
        return (EJBHome) obj;
    }

    /* (non-Javadoc)
     * @see javax.ejb.EJBObject#getHandle()
     */
    public Handle getHandle() throws RemoteException
    {
        Object obj = new Object();
        return (Handle) obj;
    }

    /* (non-Javadoc)
     * @see javax.ejb.EJBObject#getPrimaryKey()
     */
    public Object getPrimaryKey() throws RemoteException
    {
        // A new Object on each call, so two calls never return keys that are equal under Object's
        // identity equality.
        return new Object();
    }

    /* (non-Javadoc)
     * @see javax.ejb.EJBObject#isIdentical(javax.ejb.EJBObject)
     */
    public boolean isIdentical(EJBObject ejbobject) throws RemoteException
    {
        // Returns true for any argument, including null.
        return true;
    }

    /* (non-Javadoc)
     * @see javax.ejb.EJBObject#remove()
     */
    public void remove() throws RemoteException, RemoveException
    {}

}
