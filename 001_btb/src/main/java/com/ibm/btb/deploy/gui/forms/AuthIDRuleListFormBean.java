package com.ibm.btb.deploy.gui.forms;

import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.common.MonitorInfo4Server;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;
import java.util.ArrayList;

/** This class defines state for an AuthenticationID Rules tab bean
 *
 */
public class AuthIDRuleListFormBean extends DeployFormBean implements Serializable {
    private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");

    /** Debug Support
     *
     */
    private static final String CR    = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private static final String BI    = "$Revision: @(#)80 1.6 pm/code/webapp/src/com/ibm/btb/deploy/gui/forms/AuthIDRuleListFormBean.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:28:11 $";

    /**
     * The list may be shared with the MappingData passed to setMappingData, so edits made through
     * this bean change that mapping list too.
     */
    private ArrayList ruleList = null;
    private MonitorInfo4Server mi4s = null;
    /**
     * Zero-based position into ruleList; the methods below read it without checking it against the
     * list size.
     */
    private int ruleIndex = 0;
	MappingData mappingData = null;
    /** Constructor
     *
     */
    public AuthIDRuleListFormBean() {
        if (log.isTracing())
            log.entry(this,"AuthIDRuleListFormBean()","Constructor");
    }

	 /** Get the index of the selected rule in the rule list (javabean required method)
	  *
	  */
	 public int getSelectedRuleIndex() {
	     if (log.isTracing())
	         log.entry(this,"getSelectedRuleIndex()","index ="
			      +String.valueOf(ruleIndex));
        return ruleIndex;
    }

	 /** Set the index of the selected rule in the rule list (javabean required method)
	  *
	  */
	 public void setSelectedRuleIndex(int newIndex) {
	     if (log.isTracing())
	         log.entry(this,"setSelectedRuleIndex()","index ="
			      +String.valueOf(newIndex));
        ruleIndex = newIndex;
    }

	 /**
    * Get the list of rules, creating an empty one if none is set (javabean required method)
	  *
	  */
	 public ArrayList getRuleList() {
	     if (log.isTracing())
	         log.entry(this,"getRuleList()","");
		 // Created lazily so a fresh bean hands callers an empty list instead of null; the other
		 // methods read ruleList directly and need it set first.
		 if (ruleList == null) {
			 ruleList = new ArrayList();
		 }
       return ruleList;
    }

	 /**  Get the server monitor that owns this rules list (javabean required method)
	  *
	  */
	 public MonitorInfo4Server getMonitor() {
	     // The trace message calls getName, so with tracing on this throws when no monitor has
	     // been set.
	     if (log.isTracing())
	         log.entry(this,"getMonitor()","monitor = "
			      +mi4s.getName());
        return mi4s;
    }

	 /**
	  *  Set the server monitor that owns this rules list (javabean required method)
	  *
	  */
	 public void setMonitor(MonitorInfo4Server _monitor) {
	     if (log.isTracing())
	         log.entry(this,"setMonitor()","monitor = "
			      +_monitor.getName());
        mi4s = _monitor;
    }

	 /**
	  *   Get the currently selected rule based on rule list index (javabean required method)
	  *
	  */
	 public Object getSelectedRule() {
	     if (log.isTracing())
	         log.entry(this,"getSelectedRule()","");
		 Object rule = null;
		 // An empty list returns null; a non-empty list with ruleIndex out of range throws
		 // instead.
		 if (ruleList.size() > 0) {
		     rule = ruleList.get(ruleIndex);
                if (log.isTracing())
		         log.exit(this,"getSelectedRule()","Selected Rule = "+rule.toString());
		 } else {
		     if (log.isTracing())
		         log.exit(this,"getSelectedRule()","No rules in the list");
		 }
	     if (log.isTracing())
            log.exit(this,"getSelectedRule()","");
        return rule;
    }

	 /**
	  *  Set the currently selected rule based on rule list index (javabean required method)
	  *
	  */
	 public void setSelectedRule(Object rule) {
	     if (log.isTracing())
	         log.entry(this,"setSelectedRule()","rule = "
			      +rule + ";index =" +
				  String.valueOf(ruleIndex));
		 // Replaces the entry in place, so the list size stays the same.
		 ruleList.set(ruleIndex,rule);
	     if (log.isTracing())
	         log.exit(this,"setSelectedRule()","");
    }

	 /**
	  *
	  *    Delete the selected rule based on rule index (javabean action)
	  *
	  */
	 public void deleteSelectedRule() {
	     if (log.isTracing())
	         log.entry(this,"deleteSelectedRule()","");
		 int count = ruleList.size();
		 int decrementBy = 0;
		 // Only when the last entry is removed and others remain does the index step back, so it
		 // still points at an entry. Example: with 3 rules and index 2, the index becomes 1.
		 // Deleting the only rule leaves the index at 0 on an empty list.
		 if (ruleIndex+1 == count && count > 1) {
              decrementBy = 1;
		 }
		 ruleList.remove(ruleIndex);
		 ruleIndex -= decrementBy;
	     if (log.isTracing())
	         log.exit(this,"deleteSelectedRule()","");
    }

	 /**
	  *
	  *  Move the selected rule up in the rule list (javabean action)
	  *
	  */
	 public void moveSelectedRuleUp() {
	     if (log.isTracing())
	         log.entry(this,"moveSelectedRuleUp()","Index = "
			      +String.valueOf(ruleIndex));
		 Object rule;
		 // The first rule cannot move up; the index is left unchanged.
		 if(ruleIndex>=1) {
              // Removing and then re-adding one slot lower swaps the rule with the one above it,
              // and the selection moves with the rule.
              rule = ruleList.remove(ruleIndex);
              ruleIndex--;
              ruleList.add(ruleIndex,rule);
		 }
	     if (log.isTracing())
	         log.exit(this,"moveSelectedRuleUp()","new Index = "
			      +String.valueOf(ruleIndex));
    }

	 /**
	  *
	  *  Move the selected rule down in the rule list (javabean action)
	  *
	  */
	 public void moveSelectedRuleDown() {
	     if (log.isTracing())
	         log.entry(this,"moveSelectedRuleDown()","Index = "
			      +String.valueOf(ruleIndex));
		 Object rule;
		 // Example: with 5 rules, indices 0 to 2 insert at index+1; index 3 moves to the end;
		 // index 4, the last, stays put.
		 if(ruleIndex<ruleList.size()-2) {
              rule = ruleList.remove(ruleIndex);
              ruleIndex++;
              ruleList.add(ruleIndex,rule);
		 } else if (ruleIndex==ruleList.size()-2) {
              rule = ruleList.remove(ruleIndex);
              ruleIndex++;
			  // After removal the target slot equals the list size, so an append puts the rule
			  // last.
			  ruleList.add(rule);
		 }
	     if (log.isTracing())
	         log.exit(this,"moveSelectedRuleDown()","new Index = "
			      +String.valueOf(ruleIndex));
    }

	 /**
	  *
	  *  Insert a rule into the list in the currently selected index position (javabean action)
     *
     *
	  */
	 public void insertRule(Object rule,boolean insertAfter) {
	     if (log.isTracing())
	         log.entry(this,"insertRule()","rule = "
			      +rule + "insertAfter = " +String.valueOf(insertAfter));
         int size = ruleList.size();
         if (insertAfter) { // Insert(add) after selected rule
            // On an empty list, or when the last rule is selected, the new rule is appended. The
            // new rule does not become the selection.
            if (size == 0 || ruleIndex == size-1) { // add entry
                ruleList.add(rule);
            } else { //insert between first and last
            ruleList.add(ruleIndex+1,rule);
            }
         } else {  // Insert before the selected rule
            // On an empty list this works only while ruleIndex is 0.
            ruleList.add(ruleIndex,rule);
		 }
	     if (log.isTracing())
	         log.exit(this,"insertRule()","");
    }
	
	 /** Returns mapping data
     * @return mapping data
     */
    public MappingData getMappingData() {
	     if (log.isTracing())
	         log.entry(this,"getMappingData()","");
        return mappingData;
    }
    /** Sets mapping data
     * @param rules mapping data
     */
    public void setMappingData(MappingData rules) {
	     if (log.isTracing())
	         log.entry(this,"setMappingData()","");
		 mappingData = rules;
		 // A null argument clears mappingData but keeps the previous ruleList.
		 if (mappingData != null) {
	         ruleList = mappingData.mappingList;
		 }
	     if (log.isTracing())
	         log.exit(this,"setMappingData()","");
    }
}
