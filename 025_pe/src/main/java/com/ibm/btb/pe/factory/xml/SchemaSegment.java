package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base of the DATA-DEF and DATA-STRUCT segments: the name, structref and short-description
 * attributes and the CATEGORIES and LONG-DESCRIPTION children they share.
 */
public class SchemaSegment extends BTBSegment {
  /**
   * Tag List
   */
  private static final String TAG_CATEGORIES = "CATEGORIES";
  private static final String TAG_LONG_DESCRIPTION = "LONG-DESCRIPTION";
  private static final String[] tags = {
    TAG_CATEGORIES,
    TAG_LONG_DESCRIPTION
  };

  private Element categories = null;
  private Element[] categoriesChildren = null;
  private Element longDescription = null;

  private static final String ATT_name = "name";
  private static final String ATT_structref = "structref";
  private static final String ATT_short_description = "short-description";

  private String attNameValue = null;
  private String attStructrefValue = null;
  private String attShortDescriptionValue = null;

  /**
   * Add constructor; the subclass creates its own element.
   *
   * @param temmDoc requires a P3PDoc be begin and end point of the instance
   */
  public SchemaSegment(final BTBDoc temmDoc) {
    super(temmDoc);
  }

  /**
   * Get constructor
   * @param temmDoc requires a P3PDoc be begin and end point of the instance
   * @param rootElement the elment that represents this segment
   */
  SchemaSegment(final BTBDoc temmDoc, final Element rootElement) {
    super(temmDoc);
    setRootElement(rootElement);

    // elements[0] is CATEGORIES and elements[1] is LONG-DESCRIPTION, in the order of tags.
    Element[] elements = getSingleElements(tags);
    categories = elements[0];
    longDescription = elements[1];

    if (categories != null) {
      // This takes two passes over the CATEGORIES children. The first counts element nodes to size
      // the array and the second fills it. Text, comment and other non-element nodes are skipped,
      // so <CATEGORIES> <a/> <b/> </CATEGORIES>, whitespace included, gives an array of two.
      int i = 0;
      Node temp = categories.getFirstChild();
      while (temp != null) {
        if (temp.getNodeType() == Node.ELEMENT_NODE) i++;
        temp = temp.getNextSibling();
      }
      categoriesChildren = new Element[i];
      i = 0;
      temp = categories.getFirstChild();
      while (temp != null) {
        if (temp.getNodeType() == Node.ELEMENT_NODE)
          categoriesChildren[i++] = (Element)temp;
        temp = temp.getNextSibling();
      }
    }

    // The attributes are cached once here. Each setter below writes both the DOM attribute and the
    // cached copy, so the two must change together.
    attNameValue = getAttribute(ATT_name);
    attStructrefValue = getAttribute(ATT_structref);
    attShortDescriptionValue = getAttribute(ATT_short_description);
  }

  /**
   * Get the category tags (Optional)
   *
   * @return the tag names of the CATEGORIES children, null if there is no CATEGORIES
   */
  public String[] getDataCategories() {
    if (categories == null) return null;
    // Only the tag names are returned. Any text inside a category element is not included.
    String[] sts = new String[categoriesChildren.length];
    for (int i = 0; i < categoriesChildren.length; i++)
      sts[i] = categoriesChildren[i].getTagName();
    return sts;
  }

  /**
   * Appends a category element, with text when value is not null, creating CATEGORIES on first
   * use.
   */
  public void setDataCategories(final String tagName, final String value) {
    // On first use CATEGORIES is appended after the root's existing children.
    if (categories == null) {
      categories = createElement(TAG_CATEGORIES);
      getRootElement().appendChild(categories);
    }
    Element newElement = createElement(tagName);
    if (value != null) {
      newElement.appendChild(createTextNode(value));
    }
    categories.appendChild(newElement);
    addCategoryTag(newElement);	// Save an Element for the Array we shadow
  }

  /**
   * This grows the shadow array by one and copies the old entries. That keeps categoriesChildren
   * in the same order as the elements under CATEGORIES.
   */
  private void addCategoryTag(Element newE) {
    if (categoriesChildren == null) {
      categoriesChildren = new Element[1];
      categoriesChildren[0] = newE;
    } else {
      Element[] newEs = new Element[categoriesChildren.length + 1];
      for (int i = 0; i < categoriesChildren.length; i++)
        newEs[i] = categoriesChildren[i];
      newEs[categoriesChildren.length] = newE;
      categoriesChildren = newEs;
    }
  }

  /**
   * Get LONG-DESCRIPTION text (Optional)
   *
   * @return LONG-DESCRIPTION text
   */
  public String getLongDescription() {
    return (P3PPolicy.getP3PTextValue(longDescription));
  }

  /**
   * Set LONG-DESCRIPTION
   *
   * @param value the LONG-DESCRIPTION.
   */
  public void setLongDescription(final String value) {
    Element newElement = createBTBTextElement(TAG_LONG_DESCRIPTION, value);
    longDescription = replaceElement(newElement, longDescription);
  }

  public String getAttName() {
    return attNameValue;
  }

  /**
   * The DOM attribute is set first, then the cached value that getAttName returns.
   */
  public void setAttName(final String nameValue) {
    setAttribute(ATT_name, nameValue);
    attNameValue = nameValue;
  }

  public String getAttStructref() {
    return attStructrefValue;
  }

  public void setAttStructref(final String structrefValue) {
    setAttribute(ATT_structref, structrefValue);
    attStructrefValue = structrefValue;
  }

  public String getAttShortDescription() {
    return attShortDescriptionValue;
  }

  public void setAttShortDescription(final String shortDescriptionValue) {
    setAttribute(ATT_short_description, shortDescriptionValue);
    attShortDescriptionValue = shortDescriptionValue;
  }

}
