package com.ibm.btb.utils;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The BTB Segment class represents a segment of a BTB document.
 *  Segments cannot be instantiated by the user.
 *
 * @see BTBDoc
 */

public class BTBSegment {

    private final static String CR = "Licensed Materials - Property of Example Corp"+
           " 5724-C07 (c) Copyright Example Corp."+
           "  2001, 2002 All Rights Reserved US Government Users Restricted"+
           " Rights - Use, duplication or disclosure restricted by GSA ADP"+
           " Schedule Contract with Example Corp. ";
    private final static String BI = "$"+"Revision: @(#)83 1.8"+
           " pm/code/utils/src/com/ibm/btb/utils/BTBSegment.java,"+
           " TUG_AUDIT, pm_1.2.3, 051018d 02/05/24 13:42:24 $";

   private static String TAG_ME = "BTBSegment";

   private Element myRoot;


   /**
    * This is the tag name of this segment class, used when building
    *  XPath strings.
    */
   private static String getSegmentTag(){

       return TAG_ME;

   }

   /**
    * Constructor that takes the segment's tag name.  This method
    *  is protected.
    * myTag the tag name of the segment
    * btbDoc the document in which this segment will live.
    */
   protected BTBSegment(String myTag, BTBDoc btbDoc){

       // btbDoc has to be set before createElement, which creates the element through it.
       init(btbDoc);

       // This segment does NOT yet belong to any object
       // belonging to a document.  When it added, then its
       // root gets an Element added to it.
       setRootElement(createElement(myTag));

   }

   /**
    * Constructor that takes the BTBDoc.
    * btbDoc the document in which this segment will live.
    */
   protected BTBSegment(BTBDoc btbDoc){

       init(btbDoc);

   }

   /**
    * Constructor that takes no arguments.  Only called from subclasses.
    */
   protected BTBSegment(){
   }

   public boolean hasAttributes(){
       return myRoot.hasAttributes();
   }

     public String getAttribute(String attributeName){
         return myRoot.getAttribute(attributeName);
     }

     public void setAttribute(String attributeName, String attributeValue){
         myRoot.setAttribute(attributeName, attributeValue);
     }

     public void removeAttribute(String attributeName){
         myRoot.removeAttribute(attributeName);
     }

     void moveTo(BTBDoc btbDoc){
       // importNode makes a deep copy owned by the target document; the old element stays in its
       // old tree, and this segment then points only at the copy.
       Element newTree = (Element) btbDoc.doc.importNode(myRoot, true);
       this.btbDoc = btbDoc;
       myRoot = newTree;
     }

     BTBDoc btbDoc = null;

   /**
    * Saves the document information in this segment.
    *
    * @param btbDoc the document
    */
    protected void init(BTBDoc btbDoc){
      this.btbDoc = btbDoc;
   }

   /**
    * (1) Save document information in this segment;
    *  (2) set this segment's root element.
    *
    * @param btbDoc the document
    * @param rootElement the root element
    */
    protected void init(BTBDoc btbDoc, Element rootElement){

      init(btbDoc);

      // This segment does belong to any object
      // belonging to a document.  Its root gets an Element.
      setRootElement(rootElement);

   }

   /**
    * Gettor for the BTBDoc.
    *
    * @return the BTBDoc.
    */
    protected BTBDoc getBTBDoc(){
      return btbDoc;
   }

   public Element getRootElement(){
      return myRoot;
   }

   /**
    * Sets the root element of the segment.
    *
    * @param rootElement the new root element.
    */
   public void setRootElement(Element rootElement){
      myRoot = rootElement;
   }

   /**
    * Creates an Element represented by the tagName and
    *  text value specified.
    *
    * @param tagName the tag name of the element.
    * @param value the Element's text value.
    * @return the Element that was created.
    */
    protected Element createBTBTextElement(String tagName, String value){
      Element newElement = createElement(tagName);

      // A null value gives an element with no children, which getBTBTextElement reads back as
      // null.
      if (value != null && value != null){
         Node textNode = createTextNode(value);
         newElement.appendChild(textNode);
      }

      return newElement;

   }

   Element[] createBTBTextElements(String tagName, String[] values){

      Element[] elements = null;

      if (values == null)
         elements = null;
      else{

         elements = new Element[values.length];
         for (int i = 0; i < values.length; i++){

            elements[i] = createBTBTextElement(tagName, values[i]);

         }
      }

      return elements;

   }

   public String getBTBTextElement(Element element){

      String value = null;

      if (element == null)
         value = null;
      else{
         // Only the first child's value is returned; if that child is an element, or the text is
         // split over several nodes, the result is null or partial.
         Node node = element.getFirstChild();
         if (node != null)
            value = node.getNodeValue();
      }
      return value;

   }

   /**
    * Gets the text values of the elements.
    *
    * @param elements the specified elements.
    * @return the elements' text values.
    */
   protected String[] getBTBTextElements(Element[] elements){

      String[] values = null;

      if (elements == null)
         values = null;
      else{

         values = new String[elements.length];
         for (int i = 0; i < elements.length; i++){
            values[i] = getBTBTextElement(elements[i]);
         }
      }

      return values;
   }

   /**
    * Creates an element.
    *
    * @param tagName the tag name of the new element.
    * @return the new element.
    *
    */
   protected Element createElement(String tagName){

       Element element = btbDoc.createElement(tagName);

       return element;
   }

   protected Node createTextNode(String text){

       Node textNode = btbDoc.createTextNode(text);

       return textNode;
   }

   /**
    * Reorders children of this element: the children whose tags are
    *  listed are moved to the end, grouped in the order of the tags.
    *
    * tags the array of element Strings indicating the tag names of
    *  the elements to reorder.
    */
   void putInThisOrder(String[] tags){

       Vector newOrder = new Vector();
       if (myRoot!=null && myRoot != null){
           for (int i=0; i<tags.length; i++){
                // Since there can be multiple tags having the same
                // name, we have to put these in a vector.
                Node node = myRoot.getFirstChild();
                // getNextElement gets the first element child, so text between elements is never
                // moved.
                node = (Element)BTBDoc.getNextElement(node, true);
                String tag = null;

                   while (node != null){
                      tag = node.getNodeName();
                      // The next element is looked up before the node is removed, because after
                      // removal the node has no next sibling to go to.
                      Node next = (Element)BTBDoc.getNextElement(node, false);
                      // Every matching child is taken for each tag in turn, so for tags {b, a} the
                      // children end up as the unlisted ones, then all b, then all a.
                      if (tag.equals(tags[i])){
                          myRoot.removeChild(node);

                          // Remember this node so we can reorder
                          newOrder.addElement(node);
                      }
                      node = next;

                 }
           }

           // Now go through this array and add the element in
           // the order they are in the array (which should correspond
           // to the order they have been passed in).
           int howMany = newOrder.size();
           // Appending puts the collected nodes after the children that were not listed, in tag
           // order and then in their original order.
           for (int i=0; i<howMany; i++){
               Node node = (Node)newOrder.elementAt(i);
               myRoot.appendChild(node);
           }

       }
   }

   /**
    * Gets the children of this class segment, which are single occurring
    *  elements, but, the order in which you want the elements returned might
    *  not be the same as the order in the DOM tree.
    *
    * tags the array of element Strings indicating the tag names of
    *  the elements to get.
    * @return all the children that match the tags.
    */
   protected Element[] getSingleElements(String[] tags){

       Element[] elements = null;
       String tag = null;

       if (myRoot!=null && myRoot != null){

            Node node = myRoot.getFirstChild();
            boolean doCurrent = true;
            tag = null;
            elements = new Element[tags.length];

            while ( (node = (Element)BTBDoc.getNextElement(node, doCurrent)) != null){
                doCurrent = false;

               tag = node.getNodeName();

               for (int i=0; i<tags.length; i++){
                   // If a tag occurs more than once, the last occurrence wins; a tag with no match
                   // leaves null at its index.
                   if (tag.equals(tags[i])){
                       elements[i] = (Element)node;
                       break;
                   }
               }
            }
       }

       return elements;
   }

   /**
    * Gets all this class segment's children that have the same element tag,
    *  for each of the tags.
    *
    * @param tags the tags of the elements.
    */
   protected Element[][] getMultipleElements(String[] tags){

       String tag = null;

       Node node = myRoot.getFirstChild();
       Vector[] vectors = new Vector[tags.length];

       // get all the occurrences of elements with the same tag.
       boolean doCurrent = true;
       int i;
       // One vector per element name.
       for (i=0; i<tags.length; i++){
           vectors[i] = new Vector();
       }

       // go through all the children, collecting the matching
       // elements in the vectors
       while ( (node = (Element)BTBDoc.getNextElement(node, doCurrent)) != null){

            doCurrent = false;
            tag = node.getNodeName();

            for (i=0; i<tags.length; i++){
                // A child is added to every list whose tag matches, so a tag listed twice collects
                // the same elements twice.
                if (tag.equals(tags[i])){
                    vectors[i].addElement(node);
                }
            }
       }

       // Here is my array of arrays.
       Element[][] elements = new Element[tags.length][];

       for (i=0; i<tags.length; i++){

           elements[i] = new Element[vectors[i].size()];
           vectors[i].copyInto(elements[i]);

       }
       return elements;

   }

   /**
    * Adds a list of segments to this segment.
    *
    * @param segment the segments to add.
    */
   protected Element[] addElements(BTBSegment[] segment){

      Element[] elements = null;

      if (segment != null && segment != null){
         elements = new Element[segment.length];
         for (int i = 0; i < segment.length; i++){
            // Each segment's root is appended to this segment's root, in array order.
            elements[i] = replaceElement(segment[i].getRootElement(), null);
         }
      }
      return elements;
   }

   Element[] replaceElements(Element[] newElements){

       for (int i=0; i<newElements.length; i++){
           // Each element is appended at the end, so the new elements follow whatever children
           // were left.
           replaceElement(myRoot, newElements[i], null);
       }

       return newElements;
   }

   /**
    * Removes the elements and adds the new elements.
    *
    * @param newSegments the new segments to add to this one.
    * @param oldElements the elements to remove.
    */
   Element[] replaceElements(Class newClass,
            Element[] oldElements, BTBSegment[] newSegments)
               throws IllegalArgumentException, IllegalAccessException, InstantiationException{

       Element[] newElements = new Element[oldElements.length];

       // More new segments than old elements is refused, before any change to the tree.
       if (oldElements.length < newSegments.length){
          throw new IllegalArgumentException("Must provide at most "+oldElements.length+" elements.");
       }

       /**
        * We must always be able to add the new elements.  If we
        * don't have enough new ones, then we must create some dummy ones
        * for the purpose of removing the old ones.  So, if the number
        * of old elements is equal to or greater than the number of
        * new elements, then we are ok.
        */
       if (oldElements.length > newSegments.length){
           int diff = oldElements.length - newSegments.length;

           // The dummy elements fill the places after the new segments.
           Element[] tempElements = createMultipleElements(newClass, diff);

           int j = 0;
           for (int i = newSegments.length; i < oldElements.length; i++){
              // With 3 old and 1 new, the places 1 and 2 get dummy roots; index 0 is filled with
              // the real segment below.
              newElements[i] = tempElements[j++];
           }
       }

       /** Use the root elements of the new segments for the common
        * routines to remove and add elements.
        */
       for (int i=0; i<newSegments.length; i++){
           newElements[i] = newSegments[i].getRootElement();
       }


       // Remove the Elements from the DOM tree.
       removeElements(oldElements);

       // Loop thru and add the new elements.
       newElements = replaceElements(newElements);

       return newElements;

   }

   /**
    * Removes the elements and adds the new elements (text only).
    *
    * @param tag the tag of the new elements.
    * @param oldElements the elements to remove.
    * @param values the text values of the new elements.
    */
   protected Element[] replaceElements(String tag,
            Element[] oldElements, String[] values){

      Element[] newElements = createBTBTextElements(tag, values);

      if (oldElements != null){
         // A null values array gives a null newElements, which throws NullPointerException here
         // when oldElements is given.
         if (oldElements.length < newElements.length){
            throw new IllegalArgumentException("Must provide at most "+oldElements.length+" elements.");
         }

         /**
          * We must always be able to add the new elements.  If we
          * don't have enough new ones, then we must create some dummy ones
          * for the purpose of removing the old ones.  So, if the number
          * of old elements is equal to or greater than the number of
          * new elements, then we are ok.
          */
         if (oldElements.length > newElements.length){

            int diff = oldElements.length - newElements.length;
            // The padding elements are empty elements with the same tag, so after replacement the
            // count of children with this tag stays at oldElements.length.
            Element[] nullElements = createMultipleStrings(tag, diff);

            // Now include the nullElements with my real entries.
            Element[] tempElements = new Element[oldElements.length];

            // Stick the nullElements at the END of the tempElements
            System.arraycopy(nullElements, 0, tempElements, newElements.length, diff);

            // Add the real elements to the beginning of tempElements.
            System.arraycopy(newElements, 0, tempElements, 0, newElements.length);

            // Make newElements the tempElements.
            newElements = tempElements;
         }
      }

      // Remove the Elements from the DOM tree.
      removeElements(oldElements);

      // Loop thru and add the new elements.
      newElements = replaceElements(newElements);

      return newElements;

   }

   /**
    * Replaces an element with this segment. If the segment
    *  is null, then replaceElement is removed.
    *
    * @param segment the segment to insert where the element
    *  used to be.
    * @param the element to be removed
    */
   protected Element replaceElement(BTBSegment segment, Element replaceElement){

      replaceElement = replaceElement(null, segment, replaceElement);
       return replaceElement;

   }

   /**
    * Replaces an element with this segment. If the segment
    *  is null, then replaceElement is removed.
    *
    * @param segment the segment to insert where the element
    *  used to be.
    * @param the element to be removed
    */
   protected Element replaceElement(Element afterThis, BTBSegment segment, Element replaceElement){

      Element temp = null;

      if (replaceElement != null){
         if (segment != null){
            temp = segment.getRootElement();
            myRoot.replaceChild(temp, replaceElement);
         }
         else if (segment == null && replaceElement != null){
            myRoot.removeChild(replaceElement);
         }
      }

      // replaceElement will always be null in this case
      else if (replaceElement == null && segment != null){
         temp = segment.getRootElement();
         // The new root goes just after afterThis, or at the end when afterThis is the last child
         // or null.
         if (afterThis != null){
            Node insertBefore = afterThis.getNextSibling();
            if (insertBefore != null){
               myRoot.insertBefore(temp, insertBefore);
            }
            else{
                myRoot.appendChild(temp);
            }
         }
         else if (afterThis == null){

            myRoot.appendChild(temp);
         }

      }
      // Null is returned when nothing was inserted, including the case of a plain removal.
      return temp;

   }

   /**
    * Replaces an element with newElement.  This method should not
    *  be used by subclasses because it would allow a developer to
    *  replace a child of a BTBSegment with any Element.
    *
    * @param newElement the new Element that has Elements as its
    * children; the element to insert where the element used to be.
    * @param oldElement the old Element to be removed.
    */
   protected Element replaceElement(Element newElement, Element oldElement){

      return (Element)replaceElement(myRoot, newElement, oldElement);

   }

    /**
     * Replaces oldElement under root with newElement, or appends
     *  newElement if oldElement is null.
     */
    static Node replaceElement(Node root, Node newElement, Node oldElement){

      if (oldElement != null){
         // replaceChild throws a DOMException if oldElement is not a child of root.
         root.replaceChild(newElement, oldElement);
      }
      else{
         root.appendChild(newElement);
      }

      return newElement;

   }

   /**
    * Removes a set of elements.
    *
    * @param elements the elements to remove.
    */
   public Element[] removeElements(Element[] elements){

      if (elements != null){

         for (int i = 0; i < elements.length; i++){
            // Each element must be a direct child of this segment's root, or removeChild throws a
            // DOMException.
            myRoot.removeChild(elements[i]);
         }
      }

      return elements;
   }

   static String buildXPath(Object[] rootToChanged, int[] indices){

   /**
    * return the XPath string that can be used to get the Element
    *  from the BTB DOM tree
    */

      StringBuffer sb = new StringBuffer();
      String temp = null;
      boolean done = false;

      if (rootToChanged != null && rootToChanged.length > 0){

         // Together with the '/' added for each step, the path starts with "//"; for {"A","B"}
         // with indices {0,2} it gives "//A[1]/B[3]".
         sb.append('/');

         for (int i = 0; i < rootToChanged.length; i++){
            temp = null;
            if (rootToChanged[i] instanceof BTBSegment){
               BTBSegment segment = (BTBSegment)rootToChanged[i];
               // Segments give the tag of their own root element.
               temp = segment.getRootElement().getNodeName();
            }
            else if (rootToChanged[i] instanceof String){
               temp = (String)rootToChanged[i];
            }

            if (temp != null && temp != null){
               sb.append('/');
               sb.append(temp);
               // A negative or missing index leaves the step with no predicate.
               if (indices != null && indices.length > i && indices[i] >= 0){
               sb.append('[');
               // Add one because xpath indices are 1 based
               sb.append(Integer.toString(indices[i]+1));
               sb.append(']');
               }
            }
         }
      }
      return sb.toString();

   }

   static Object[] getParents(BTBDoc td, Node node)
                           throws InstantiationException, IllegalAccessException{

      Vector parents = new Vector();
      Vector indices = new Vector();
      int numberOfInstances = 0;
      String nodeName;
      BTBSegment btbSeg;
      boolean done = false;

      // For every ancestor, get the tag name of the node because that is
      // how we can find class names — and add it to the vector.  Do this
      // until there is no parent.
      while (node != null && done == false){

         nodeName = node.getNodeName();
         if (nodeName == null)
            done = true;

         try{
            // A class is looked up per tag by name; tags without a matching class are kept as
            // plain strings.
            String className = "com.ibm.btb.xml."+nodeName+"Segment";
            // A node that is not an Element, such as the document node, throws ClassCastException
            // in init if a class with its name exists.
            btbSeg = (BTBSegment)Class.forName(className).newInstance();
            // Inserting at 0 builds the list from the outermost ancestor down to the node itself.
            parents.insertElementAt(btbSeg, 0);
            btbSeg.init(td, (Element)node);
            btbSeg.setRootElement((Element)node);
         }
         catch(ClassNotFoundException e){

            parents.insertElementAt(nodeName, 0);
         }
         numberOfInstances =
            BTBDoc.getCountOfPreviousSiblings(node);
         // Indices are inserted at 0 as well, so they stay lined up with the parents, entry for
         // entry.
         indices.insertElementAt(new Integer(numberOfInstances), 0);

         node = node.getParentNode();
      }

      // We will return this to the caller
      Object[] pArray = new Object[parents.size()];
      parents.copyInto(pArray);

      int[] iArray = new int[indices.size()];
      for (int i=0; i < indices.size(); i++)
         iArray[i] = ((Integer)indices.elementAt(i)).intValue();

      Object[] ret = new Object[2];
      ret[0] = pArray;
      ret[1] = iArray;

      return ret;
   }

   String[] getParents(){

      Vector parents = new Vector();
      String nodeName;
      Node node;
      boolean done = false;

      // For every ancestor, get the tag name of the node and add it to
      // the vector.  Do this until there is no parent.
      node = myRoot;
      while (node != null && done == false){

         nodeName = node.getNodeName();
         if (nodeName == null)
            done = true;
         node = node.getParentNode();
         // The walk goes up through the document node too, so the first entry is the document's
         // name.
         parents.insertElementAt(nodeName, 0);
      }

      // We will return this to the caller
      String[] pArray = new String[parents.size()];
      parents.copyInto(pArray);

      return pArray;
   }

   Element[] createMultipleElements(Class segmentClass, int howMany)
           throws IllegalAccessException, InstantiationException{

      // Create new segments and append their root elements to this segment.
      BTBSegment[] segs = createMultipleSegments(segmentClass, howMany);
      Element[] element = new Element[howMany];

      for (int i = 0; i < howMany; i++){
         element[i] = segs[i].getRootElement();
         // Each new root is appended to this segment's root as it is created.
         replaceElement(element[i], null);
      }

      return element;
   }

   BTBSegment[] createMultipleSegments(Class segmentClass, int howMany)
           throws IllegalAccessException, InstantiationException{

      BTBSegment[] segs = new BTBSegment[howMany];
      for (int i = 0; i < howMany; i++){
         // newInstance needs a public no-argument constructor; the new segment then gets this
         // segment's document.
         segs[i] = (BTBSegment)segmentClass.newInstance();
         segs[i].init(getBTBDoc());
      }

      return segs;
   }

   Element[] createMultipleStrings(String tag, int howMany){

      // Create empty elements with the given tag and append them to
      // this segment.
      Element[] element = new Element[howMany];

      for (int i = 0; i < howMany; i++){
         element[i] = createElement(tag);
         replaceElement(element[i], null);
      }

      return element;

   }

   public void displayElements(){

      getChildren(myRoot, 0);

   }

   /**
    * For debugging purposes, this method walks the subtree below root
    * depth first.
    ***/
   private void getChildren(Node root, int curL){

      String stringLevel = null;
      int level = curL+1;
      stringLevel = "***"+level+"***";
      String nodeName = "(Type: "+displayNodeType(root)+")";

      // Text nodes have no children to visit.
      if (root.getNodeType() == Node.TEXT_NODE){
          return;
      }

      // Visit the children in depth first order
      Node temp = root.getFirstChild();
      if (temp != null){
         getChildren(temp, level);
         while ( (temp = temp.getNextSibling()) != null){
             getChildren(temp, level);
         }
      }

   }

   String displayNodeType(Node node){

      int type = node.getNodeType();
      String stringType = null;

      if (type == Node.ATTRIBUTE_NODE){
         stringType = "Node.ATTRIBUTE_NODE";
      }
      else if (type == Node.TEXT_NODE){
         stringType = "Node.TEXT_NODE";
      }
      else if (type == Node.PROCESSING_INSTRUCTION_NODE){
         stringType = " Node.PROCESSING_INSTRUCTION_NODE";
      }
      else if (type == Node.NOTATION_NODE){
         stringType = "Node.NOTATION_NODE";
      }
      else if (type == Node.ENTITY_REFERENCE_NODE){
         stringType = " Node.ENTITY_REFERENCE_NODE";
      }
      else if (type == Node.ENTITY_NODE){
         stringType = " Node.ENTITY_NODE";
      }
      else if (type == Node.ELEMENT_NODE){
         stringType = " Node.ELEMENT_NODE";
      }
      else if (type == Node.DOCUMENT_TYPE_NODE){
         stringType = "Node.DOCUMENT_TYPE_NODE";
      }
      else if (type == Node.DOCUMENT_NODE){
         stringType = " Node.DOCUMENT_NODE";
      }
      else if (type == Node.DOCUMENT_FRAGMENT_NODE){
         stringType = " Node.DOCUMENT_FRAGMENT_NODE";
      }
      else if (type == Node.COMMENT_NODE){
         stringType = " Node.COMMENT_NODE";
      }
      else if (type == Node.CDATA_SECTION_NODE){
         stringType = "Node.CDATA_SECTION_NODE";
      }

      return stringType;
   }

}
