/*
 * Holds one create-like choice for an evaluation rule: a flag saying whether create-like is
 * chosen, the list of already defined rules to copy from, and the index of the chosen one. The
 * list comes from the constructor or setEvalRuleChoiceList, the index from setSelectedIndex, and
 * getSelectedRule then casts the element at that index to EvalRuleInfoVO. isEmpty lets callers
 * test for a null or empty list first, since getSelectedRule checks neither the list nor the
 * index.
 */
package com.ibm.btb.deploy.gui.forms;

import com.ibm.btb.deploy.server.valueobjs.EvalRuleInfoVO;
import com.ibm.btb.utils.LogTraceWrapper;

import java.util.ArrayList;

public class EvalRuleCreateLikeEntry {
    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private static final String BI = "$Revision: @(#)41 1.2 pm/code/webapp/src/com/ibm/btb/deploy/gui/forms/EvalRuleCreateLikeEntry.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:28:14 $";

    /**
     * Starts true, so a new entry reports create-like as chosen until
     * setIsCreateLikeSelected(false) is called.
     */
    private boolean createLike = true;
    private ArrayList definedEvalRuleVOs = null;
    private int selectedIndex = 0;
    private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");

    public EvalRuleCreateLikeEntry() {
        if (log.isTracing()) log.entry(this,"EvalRuleCreateLikeEntry()","Constructor");
    }

    public EvalRuleCreateLikeEntry(ArrayList definedEvalRules) {
        if (log.isTracing()) log.entry(this,"EvalRuleCreateLikeEntry(definedEvalRules)","Constructor");
        definedEvalRuleVOs = definedEvalRules;
    }

    public boolean getIsCreateLikeSelected() {
        if (log.isTracing()) log.entry(this,"getIsCreateLikeSelected()","createLike = "
        +String.valueOf(createLike));
        return createLike;
    }
    public void setIsCreateLikeSelected(boolean flag) {
        if (log.isTracing()) log.entry(this,"setIsCreateLikeSelected()","flag = "
        +String.valueOf(flag));
        createLike = flag;
    }
    public ArrayList getEvalRuleChoiceList() {
        if (log.isTracing()) log.entry(this,"getEvalRuleChoiceList()","list = "
        +definedEvalRuleVOs.toString());
        return definedEvalRuleVOs;
    }
    public void setEvalRuleChoiceList(ArrayList list) {
        if (log.isTracing()) log.entry(this,"setEvalRuleChoiceList()","list = "
        +list);
        definedEvalRuleVOs = list;
    }
    public int getSelectedIndex() {
        if (log.isTracing()) log.entry(this,"getSelectedIndex()","index = "
        +String.valueOf(selectedIndex));
        return selectedIndex;
    }
    public void setSelectedIndex(int index) {
        if (log.isTracing()) log.entry(this,"setSelectedIndex()","index = "
        +String.valueOf(index));
        selectedIndex = index;
    }
    public boolean isEmpty() {
        if (log.isTracing()) log.entry(this,"isEmpty()","");
        boolean rc = false;
        // Null and an empty list both count as empty; for example, the no-argument constructor
        // with no later setEvalRuleChoiceList call gives true.
        if (definedEvalRuleVOs == null || definedEvalRuleVOs.size() == 0) {
            rc = true;
        }
        if (log.isTracing()) log.exit(this,"isEmpty()","rc = "
        +String.valueOf(rc));
        return rc;
    }

    public EvalRuleInfoVO getSelectedRule() {
        if (log.isTracing()) log.entry(this,"getSelectedRule()","");
        // Index 0 is used unless setSelectedIndex changed it; an index outside 0 to size-1 makes
        // get throw IndexOutOfBoundsException, and an element that is not an EvalRuleInfoVO throws
        // ClassCastException.
        EvalRuleInfoVO selectedRule = (EvalRuleInfoVO)definedEvalRuleVOs.get(selectedIndex);
        if (log.isTracing()) log.exit(this,"getSelectedRule()","selectedRule = "
        +selectedRule.toString());
        return selectedRule;
    }
}
