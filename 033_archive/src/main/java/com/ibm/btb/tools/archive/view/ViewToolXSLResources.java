/*
 * Supplies the view tool's English page texts as a ListResourceBundle: a fixed table of key and
 * text pairs that the inherited getString and getObject look up by key. Standard ResourceBundle
 * lookup would prefer a bundle of the same base name for a more specific locale over this one. A
 * key that is not in the table makes those lookups throw MissingResourceException.
 */
package com.ibm.btb.tools.archive.view;

import java.util.ListResourceBundle;

/**
 * Texts of the HTML pages the view tool writes. The stylesheets name this bundle when they
 * initialize their XSLTLocalizer, and read the texts through its getString methods; the texts
 * are message patterns, {0} and {1} being filled in by the caller.
 */
public class ViewToolXSLResources extends ListResourceBundle
{
    /**
     * Each row is {key, text}, and every key should appear only once, since the lookup keeps one
     * text per key. KEY_TITLE_TOC and KEY_TITLE_SUMMARY take {0} and {1}, and KEY_ACCESS_RECORD
     * takes {0}. For example, KEY_TITLE_SUMMARY with two times A and B gives "Access records from
     * A to B".
     */
    private static final Object[][] contents_ = new Object[][]
    {
        { "KEY_TITLE_FILTER_DEFAULT", "Archived access records" },
        { "KEY_TITLE_TOC", "{0} (filtered {1})" },
        { "KEY_TITLE_SUMMARY", "Access records from {0} to {1}" },

        { "KEY_CONTENTS", "Contents" },
        { "KEY_SUMMARY", "Summary" },
        { "KEY_DETAILS", "Details" },
        { "KEY_SEGMENTS", "Segments" },
        { "KEY_SEGMENT", "Segment" },
        { "KEY_START", "Start" },
        { "KEY_END", "End" },
        { "KEY_ARCHIVES", "Archives read" },
        { "KEY_CRITERIA", "Selection criteria" },
        { "KEY_FIELD", "Field" },
        { "KEY_VALUES", "Allowed values" },

        { "KEY_REQUEST", "Request" },
        { "KEY_SERVER_TIME", "Server time" },
        { "KEY_MONITOR_TIME", "Monitor time" },
        { "KEY_MONITOR", "Monitor" },
        { "KEY_MONITOR_UID", "Monitor ID" },
        { "KEY_MONITOR_REGISTERED", "Monitor registered" },
        { "KEY_MASTER_KEY", "Master key" },
        { "KEY_MASTER_KEY_VALUE", "Master key value" },
        { "KEY_MONITOR_NOTES", "Monitor notes" },
        { "KEY_AUTHID", "Authorization ID" },
        { "KEY_AUTHID_KEY", "Authorization key" },
        { "KEY_PURPOSE", "Purpose" },
        { "KEY_POLICY_PURPOSES", "Policy purposes" },
        { "KEY_RECORDS", "Records" },
        { "KEY_ACCESSOR_INFO", "Accessor information" },
        { "KEY_KEY", "Key" },
        { "KEY_VALUE", "Value" },

        { "KEY_ACCESS_RECORD", "Access record {0}" },
        { "KEY_STORAGE_LOCATION", "Storage location" },
        { "KEY_RESULT", "Result" },
        { "KEY_CONSENT_ID", "Submission ID" },
        { "KEY_CONSENT_TIME", "Submission time" },
        { "KEY_DEPLOYMENT", "Monitor deployment" },
        { "KEY_PII_TYPE", "PII type" },
        { "KEY_POLICY", "Policy" },
        { "KEY_VERSION", "Version" },
        { "KEY_CONSENT_TYPE", "Consent" },
        { "KEY_RULING", "Multiple policy ruling" },
        { "KEY_EVAL_RESULTS", "Condition evaluations" },
        { "KEY_STATEMENT", "Statement" },
        { "KEY_CONDITION", "Condition" },
        { "KEY_GROUP_PURPOSE", "Group or purpose" }
    };

    /**
     * ListResourceBundle calls this when it builds its key map; every call returns the same static
     * array.
     */
    public Object[][] getContents()
    {
        return contents_;
    }
}
