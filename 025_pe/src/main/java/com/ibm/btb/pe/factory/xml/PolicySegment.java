package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;

/**
 * POLICY Segment.
 */
public class PolicySegment extends BTBSegment {
  /**
   * This is THIS class'es tag
   */
  private static final String TAG_ME = "POLICY";
  /**
   * Tag List
   */
  private static final String[] tags = {
  ExtensionSegment.getSegmentTag(), DataSchemaSegment.getSegmentTag(), 
 EntitySegment.getSegmentTag(), AccessSegment.getSegmentTag(), DisputesGroupSegment.getSegmentTag()
  };

  /**
   * Tag List
   */
  private static final String[] multipleTags = {
    StatementSegment.getSegmentTag()
  };
  private Element dataSchema = null;
  private Element peExtension = null;
  private Element entity = null;
  private Element access = null;
  private Element disputesGroup = null;
  private Element[] statements = null;


private static final String ATT_discuri = "discuri";
private static final String ATT_opturi = "opturi";
private static final String ATT_name = "name";

private String attDiscuriValue = null;
private String attOpturiValue = null;
private String attNameValue = null;

    private static final String CR =
        "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2002" +
        " All Rights Reserved US Government Users Restricted Rights - Use, " +
        "duplication or disclosure restricted by GSA ADP Schedule Contract " +
        "with Example Corp. ";
    private static final String BI =
        "$Revision: @(#)09 1.8 pm/code/pes_impl/src/com/ibm/btb/pe/factory/xml/PolicySegment.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:45:50 $";

  /**
   * @return segmentTag
   */
  static String getSegmentTag() {
    return TAG_ME;
  }

  /**
   * Add constructor
   *
   * @param P3PDoc requires a P3PDoc be begin and end point of the instance
   */
  public PolicySegment(final BTBDoc P3PDoc) {
    super(P3PDoc);
    Element myRoot = createElement(TAG_ME);
    setRootElement(myRoot);
  }

  /**
   * Get constructor
   * @param temmDoc requires a P3PDoc be begin and end point of the instance
   * @param rootElement the elment that represents this segment
   */
  PolicySegment(final BTBDoc temmDoc, final Element rootElement) {
    super(temmDoc);
    setRootElement(rootElement);

    // The array follows the order of tags: EXTENSION, DATA-SCHEMA, ENTITY, ACCESS, DISPUTES-GROUP.
    // The indexes below depend on that order.
    Element[] elements = getSingleElements(tags);
    peExtension = elements[0];
    dataSchema = elements[1];
    entity = elements[2];
    access = elements[3];
    disputesGroup = elements[4];
    // All STATEMENT children are kept in document order.
    Element[][] multipleElements = getMultipleElements(multipleTags);
    statements = multipleElements[0];

    // The attribute values are read once here. The set methods below write to the DOM and also
    // update these fields, so a get after a set returns the value just set.
    attDiscuriValue = getAttribute(ATT_discuri);

    attOpturiValue = getAttribute(ATT_opturi);

    attNameValue = getAttribute(ATT_name);

  }

  /**
   * Get EXTENSION Segment.
   *
   * @return EXTENSION Segment
   */
  public PeExtensionSegment getPeExtension() {
    // The EXTENSION element is always wrapped as a PeExtensionSegment. That wrapper hides a
    // POLICY-EXT child that has no xmlns.
    if (peExtension == null) {
      return null;
    } else {
      return new PeExtensionSegment(getBTBDoc(), peExtension);
    }
  }
    
  /**
   * Get BASE-DATA-SCHEMA Segment.
   *
   * @return BASE-DATA-SCHEMA Segment
   */
  public DataSchemaSegment getDataSchema() {
    if (dataSchema == null) {
      return null;
    } else {
	// A message is printed every time an existing data schema is read.
	System.out.println("From PM Editor XML parser: the old version P3P DTD is in SUPPORT!!!!");
      return new DataSchemaSegment(getBTBDoc(), dataSchema);
    }
  }


  /**
   * Get ENTITY Segment (Required)
   *
   * @return ENTITY Segment
   */
  public EntitySegment getEntity() {
    if (entity == null) {
      return null;
    } else {
      return new EntitySegment(getBTBDoc(), entity);
    }
  }

  /**
   * Get ACCESS Segment (Required)
   *
   * @return ACCESS Segment
   */
  public AccessSegment getAccess() {
    if (access == null) {
      return null;
    } else {
      return new AccessSegment(getBTBDoc(), access);
    }
  }

  /**
   * Get DISPUTES-GROUP Segment (Required)
   *
   * @return DISPUTES-GROUP Segment
   */
  public DisputesGroupSegment getDisputesGroup() {
    if (disputesGroup == null) {
      return null;
    } else {
      return new DisputesGroupSegment(getBTBDoc(), disputesGroup);
    }
  }

  /**
   * Get STATEMENT Segment (Optional, Multiple)
   *
   * @return STATEMENT Segment[] (Optional, Multiple)
   */
  public StatementSegment[] getStatements() {
    // Both no statements and zero statements give null.
    if (statements == null || statements.length == 0) {
      return null;
    } else {
      StatementSegment[] segs = new StatementSegment[statements.length];

      for (int i = 0; i < statements.length; i++) {
        segs[i] = new StatementSegment(getBTBDoc(), statements[i]);
      }

      return segs;
    }
  }

  /**
   * set EXTENSION Segment.
   *
   * @param segment the EXTENSION to set
   *
   */
  public void setPeExtension(final PeExtensionSegment segment) {
    // Passing null throws, because the segment's root element is read before any replacement.
    peExtension = replaceElement(segment.getRootElement(), peExtension);
  }

  /**
   *  set ENTITY Segment.
   */
  public void setEntity(final EntitySegment segment) {
    entity = replaceElement(segment.getRootElement(), entity);
  }

  /**
   *  set ACCESS Segment.
   */
  public void setAccess(final AccessSegment segment) {
    access = replaceElement(segment.getRootElement(), access);
  }

  /**
   * set DISPUTES-GROUP Segment.
   */
  public void setDisputesGroup(final DisputesGroupSegment segment) {
    disputesGroup = replaceElement(segment.getRootElement(), disputesGroup);
  }

  /**
   * set STATEMENT Segment (Optional, Multiple)
   */
  public void setStatements(final StatementSegment[] segments) {
    statements = addElements(segments);
  }

public String getAttDiscuri()
{
	return attDiscuriValue;
}

public void setAttDiscuri(String discuriValue)
{
	// The DOM attribute and attDiscuriValue are both updated.
	setAttribute(ATT_discuri, discuriValue);  
	attDiscuriValue = discuriValue;
}

public String getAttOpturi()
{
	return attOpturiValue;
}

public void setAttOpturi(String opturiValue)
{
	// The DOM attribute and attOpturiValue are both updated.
	setAttribute(ATT_opturi, opturiValue);
	attOpturiValue = opturiValue;
}

public String getAttName()
{
	return attNameValue;
}

public void setAttName(String nameValue)
{
	// The DOM attribute and attNameValue are both updated.
	setAttribute(ATT_name, nameValue);
	attNameValue = nameValue;
}

  /**
   * @return string representation of this segment and the
   * segments below it.
   */
  public String toString() {
    BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
    sb.append(TAG_ME);
    // Only the entity, access and disputes parts are printed.
    sb.addIndentedLine(getEntity());
    sb.addIndentedLine(getAccess());
    sb.addIndentedLine(getDisputesGroup());
    return sb.toString();
  }

}
