package com.ibm.btb.report.server.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * This class represents the <code>&lt;assignment-list-entry&gt;</code> XML tag.
 *
 *   
 */
public class AssignmentListEntrySegment extends BTBSegment {
    private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

    private static final String BI = "$Revision: @(#)78 1.5 pm/code/rpt_impl/src/com/ibm/btb/report/server/xml/AssignmentListEntrySegment.java, TUG_AUDIT, pm_1.2.3, 051018d 02/03/27 18:53:00 $";

    // constants to hold XML tag names and attributes for this segment.
    private static final String TAG_ME = "assignment-list-entry";

	public static final String TAG_MONITOR_NAME = "monitor-name";


    // XML Tags
    static String getSegmentTag() {
        return TAG_ME;
    }



    /**
     * Positions matter: elements[0] must be the monitor-name text and elements[1] the storage
     * location.
     */
    private static final String[] tags =
    {	TAG_MONITOR_NAME,
    	StorageLocationSegment.getSegmentTag()
	};

    /**
     * Use this constructor to create a new instance for the document.
     * 
     * @param btbDoc
     *            Must be specified. The BTBDoc that contains the XML document
     *            for which this is a segment.
     */
    public AssignmentListEntrySegment(BTBDoc btbDoc) {
        super(TAG_ME, btbDoc);
    }


    // Create an instance of the segment and assign it to a BTBDoc
    AssignmentListEntrySegment(BTBDoc btbDoc, Element rootElement) {
        super(btbDoc);
        setRootElement(rootElement);
        // Each slot holds a single child element for its tag; what a missing child gives back is
        // decided by getSingleElements.
        Element[] elements = getSingleElements(tags); 
        monitorName = elements[0];
    	storageLocation = elements[1];
    }
    


	private Element monitorName = null;
  
    public String getMonitorName() {
		return getBTBTextElement(monitorName);
	}
  

    private Element storageLocation = null;
  
    public StorageLocationSegment getStorageLocation() {
		// A new wrapper is built on every call, even when storageLocation is null, so it is never
		// null itself.
		return new StorageLocationSegment(getBTBDoc(), storageLocation);
	}
  

    public void setMonitorName( String value) 
    {
	    // A new text element is built and then swapped in where the old one was through
	    // replaceElement.
	    Element newElement = createBTBTextElement(TAG_MONITOR_NAME, value);
		// The field must take the returned element so later reads and replacements work on the
		// node now in the document.
		monitorName = replaceElement(newElement, monitorName);
	}

    public void setStorageLocation( StorageLocationSegment segment) 
    {
		// The returned element is kept in the field, so the next replacement removes the right
		// node.
		storageLocation = replaceElement(segment, storageLocation);
	}


    /**
     * Constructs a string representation of this segment.
     * 
     * @return The printable string version of this segment.
     */
    public String toString() {
        BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
        sb.append(TAG_ME);
        sb.addIndentedLine(TAG_MONITOR_NAME, getMonitorName());
        sb.addIndentedLine(getStorageLocation());
        return sb.toString();
    }
};
