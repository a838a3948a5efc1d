/*
 * Form bean holding a list of EvalRuleCreateLikeEntry objects addressed by position from the page
 * layer. Entries go in through setEvalRuleCreateLikeEntry, and getEvalRuleCreateLikeEntry,
 * isEmptyCreateLikeObj and isCreateLikeSelected read them back, each casting the stored object to
 * EvalRuleCreateLikeEntry.
 */
package com.ibm.btb.deploy.gui.forms;

import com.ibm.btb.utils.LogTraceWrapper;

import java.util.ArrayList;

public class EvalRuleCreateLikeListFormBean extends DeployFormBean {
    private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");

    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
    private static final String BI = "$Revision: @(#)42 1.2 pm/code/webapp/src/com/ibm/btb/deploy/gui/forms/EvalRuleCreateLikeListFormBean.java, TUG_DEPLOY, pm_1.2.3, 051018d 02/03/28 15:28:15 $";

    /**
     * Created eagerly, so the list is never null here and size() works before any entry is added.
     */
    private ArrayList evalRuleCreateLikeList = new ArrayList();

    public EvalRuleCreateLikeListFormBean() {
        if (log.isTracing()) log.entry(this,"EvalRuleCreateLikeListFormBean()","Constructor");
    }

    public EvalRuleCreateLikeEntry getEvalRuleCreateLikeEntry(int index) {
        if (log.isTracing()) log.entry(this,"getEvalRuleCreateLikeEntry()","index ="
                +String.valueOf(index));
        return (EvalRuleCreateLikeEntry)evalRuleCreateLikeList.get(index);
    }
    public void setEvalRuleCreateLikeEntry(int index, Object entry) {
        if (log.isTracing()) log.entry(this,"setEvalRuleCreateLikeEntry()","index ="
                +String.valueOf(index));
        // Inserts rather than replaces: add shifts the entry at index and later ones up by one, so
        // setting index 0 twice leaves two entries with the newer first; index may equal size to
        // append, and a larger one throws IndexOutOfBoundsException.
        evalRuleCreateLikeList.add(index,entry);
    }
    public boolean isEmptyCreateLikeObj(int index) {
        if (log.isTracing()) log.entry(this,"isEmptyCreateLikeObj()","index ="
        +String.valueOf(index));
        boolean isEmpty = true;
        EvalRuleCreateLikeEntry entry = null;
        // Only a wholly empty list yields true without a lookup; with at least one entry, an
        // out-of-range index still throws from get.
        if (evalRuleCreateLikeList.size() > 0) {
            entry = (EvalRuleCreateLikeEntry)evalRuleCreateLikeList.get(index);
            isEmpty = entry.isEmpty();
        }
        if (log.isTracing()) log.exit(this,"isEmptyCreateLikeObj()","isEmpty = "
        +String.valueOf(isEmpty));
        return isEmpty;
    }
    public boolean isCreateLikeSelected(int index) {
        if (log.isTracing()) log.entry(this,"isCreateLikeSelected()","index ="
        +String.valueOf(index));
        EvalRuleCreateLikeEntry entry = (EvalRuleCreateLikeEntry)evalRuleCreateLikeList.get(index);
        if (log.isTracing()) log.exit(this,"isCreateLikeSelected()","isEmpty = "
        +String.valueOf(entry.getIsCreateLikeSelected()));
        return entry.getIsCreateLikeSelected();
    }
}
