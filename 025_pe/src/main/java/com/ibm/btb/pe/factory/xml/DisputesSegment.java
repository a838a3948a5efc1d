/*
 * Models a DISPUTES element with optional IMG, REMEDIES and LONG-DESCRIPTION children, four
 * attributes of its own and four on IMG. Parsing an existing element caches those children, the
 * element children of REMEDIES and all attribute values. After that, getters read only the cache,
 * and each setter updates the DOM and the matching cached field together, so DOM edits made
 * elsewhere are not seen. setImg must run before the IMG attribute setters, which do nothing while
 * no IMG element exists.
 */
package com.ibm.btb.pe.factory.xml;

import com.ibm.btb.utils.BTBDoc;
import com.ibm.btb.utils.BTBOutputStringBuffer;
import com.ibm.btb.utils.BTBSegment;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DisputesSegment extends BTBSegment {
	
	private static final String TAG_ME = "DISPUTES";
	private static final String TAG_IMG = "IMG";
	private static final String TAG_REMEDIES = "REMEDIES";
	private static final String TAG_LONG_DESCRIPTION = "LONG-DESCRIPTION";
	/**
	 * The constructor reads the lookup result by position as IMG, REMEDIES, LONG-DESCRIPTION, so
	 * this order must match.
	 */
	private static final String[] tags = new String[] { TAG_IMG, TAG_REMEDIES, TAG_LONG_DESCRIPTION };
	
	private Element remedies = null;
	/**
	 * Shadows REMEDIES' direct element children in document order; getRemedies turns them into tag
	 * names.
	 */
	private Element[] remediesChildren = null;
	private Element img = null;
	private Element longDescription = null;
	
	private static final String ATT_resolution_type = "resolution-type";
	private static final String ATT_service = "service";
	private static final String ATT_verification = "verification";
	private static final String ATT_short_description = "short-description";
	private static final String ATT_IMG_src = "src";
	private static final String ATT_IMG_width = "width";
	private static final String ATT_IMG_height = "height";
	private static final String ATT_IMG_alt = "alt";
	
	/**
	 * Cached attribute values; for a segment built with the public constructor they stay null
	 * until a setter runs.
	 */
	private String attResolutionTypeValue = null;
	private String attServiceValue = null;
	private String attVerificationValue = null;
	private String attShortDescriptionValue = null;
	/**
	 * IMG attribute cache; it stays null while there is no IMG, and the getters turn null into "".
	 */
	private String attImgWidthValue = null;
	private String attImgSrcValue = null;
	private String attImgHeightValue = null;
	private String attImgAltValue = null;
	
	
	private static final String CR = "Licensed Materials - Property of Sample Vendor 5724-C07 (c) Copyright Sample Vendor Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Corp. ";
	private static final String BI = "$Revision: @(#)02 1.6 pm/code/pes_impl/src/com/ibm/btb/pe/factory/xml/DisputesSegment.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:45:42 $";
	
	static String getSegmentTag() { return TAG_ME; }
	public DisputesSegment(BTBDoc temmDoc) {
		super(temmDoc);
		Element myRoot = createElement(TAG_ME);
		setRootElement(myRoot);
	}
	DisputesSegment(BTBDoc temmDoc, Element rootElement) {
		super(temmDoc);
		setRootElement(rootElement);
		Element[] elements = getSingleElements(tags);
		img = elements[0];
		remedies = elements[1];
		if (remedies != null) {
			// Two passes over the direct children: the first counts element nodes so the array
			// fits exactly, the second fills it. For REMEDIES holding whitespace, an element,
			// whitespace and another element, the count is 2 and both elements are stored in
			// order.
			int i = 0;
			// An empty REMEDIES element gives an empty array.
			Node temp = remedies.getFirstChild(); 	// SubContext /[TAG]/* - on parent (MUST be immediately under parent)
			// The first child is tested on its own because the loop condition moves to the next
			// sibling before testing.
			if (temp != null && temp.getNodeType() == Node.ELEMENT_NODE) i++;
			while (temp != null && (temp = temp.getNextSibling()) != null)
				if (temp.getNodeType() == Node.ELEMENT_NODE)
					i++;
			remediesChildren = new Element[i];
			i = 0;
			temp = remedies.getFirstChild(); 	// SubContext /[TAG]/* - on parent (MUST be immediately under parent)
			if (temp != null && temp.getNodeType() == Node.ELEMENT_NODE) 
				remediesChildren[i++] = (Element)temp;
			while (temp != null && (temp = temp.getNextSibling()) != null)
				if (temp.getNodeType() == Node.ELEMENT_NODE)
					remediesChildren[i++] = (Element)temp;
		}		
		longDescription = elements[2];
		// Attribute values are read once here; the setters change the DOM and these cached fields
		// alike.
		attResolutionTypeValue = getAttribute(ATT_resolution_type);
		attServiceValue = getAttribute(ATT_service);
		attVerificationValue = getAttribute(ATT_verification);
		attShortDescriptionValue = getAttribute(ATT_short_description);
		// DOM getAttribute gives an empty string, not null, for an attribute missing on a present
		// IMG.
		if (img != null) {
			attImgWidthValue = img.getAttribute(ATT_IMG_width);
			attImgSrcValue = img.getAttribute(ATT_IMG_src);
			attImgHeightValue = img.getAttribute(ATT_IMG_height);
			attImgAltValue = img.getAttribute(ATT_IMG_alt);
		}
	}
	/**
	 * Returns tag names only, not contents. The result is null when REMEDIES is absent;
	 * remediesChildren is set whenever remedies is, either in the constructor or in setRemedies.
	 */
	public String[] getRemedies() {
		if (remedies == null) return null;
		String[] sts = new String[remediesChildren.length];
		for (int i = 0; i < remediesChildren.length; i++)
			sts[i] = remediesChildren[i].getTagName();
		return sts;
	}
	/**
	 * Text extraction is delegated to P3PPolicy.getP3PTextValue.
	 */
	public String getLongDescription() {
		if (longDescription == null) return null;
		return P3PPolicy.getP3PTextValue(longDescription);
	}
	public boolean hasImg() {
		return (img != null);
	}
	/**
	 * Each call appends one more empty child, and REMEDIES is created under the root on first use;
	 * calling twice with the same name gives two children of that name.
	 */
	public void setRemedies(String tagName) {
		if (remedies == null) {
			remedies = createElement(TAG_REMEDIES);
			getRootElement().appendChild(remedies);
		}
		Element newElement = createElement(tagName);
		remedies.appendChild(newElement);
		addRemediesTag(newElement);	// Save an Element for the Array we shadow
	}
	/**
	 * Grows the shadow array by one and copies the old entries, so its order matches append order
	 * in the DOM.
	 */
	private void addRemediesTag(Element newE) {
		if (remediesChildren == null) {
			remediesChildren = new Element[1];
			remediesChildren[0] = newE;
		} else {
			Element[] newEs = new Element[remediesChildren.length + 1];
			for (int i = 0; i < remediesChildren.length; i++)
				newEs[i] = remediesChildren[i];
			newEs[remediesChildren.length] = newE;
			remediesChildren = newEs;
		}
	}
	/**
	 * Builds a new LONG-DESCRIPTION text element and hands it to replaceElement together with the
	 * current one; the field keeps what that call returns.
	 */
	public void setLongDescription(String value) {
		Element newElement = createBTBTextElement(TAG_LONG_DESCRIPTION, value);
		longDescription = replaceElement(newElement, longDescription);
	}
	/**
	 * Puts a new empty IMG in place of any existing one and clears the four cached IMG values, so
	 * the getters then return "".
	 */
	public void setImg() {
		Element newElement = createElement(TAG_IMG);
		img = replaceElement(newElement, img);
		attImgWidthValue = attImgSrcValue = attImgHeightValue = attImgAltValue = null;
	}
	
	
	public String getAttResolutionType() {
		return attResolutionTypeValue;
	}
	/**
	 * Chooses by first letter only, case-sensitively: "s", "i", "c" or "l" stores service,
	 * independent, court or law, so "court-order" stores court. Any other start, such as
	 * "Service", changes nothing. The argument must not be null.
	 */
	public void setAttResolutionType(String resolutionTypeValue) {
		if (resolutionTypeValue.startsWith("s")) {
			setAttribute(ATT_resolution_type, "service");
			attResolutionTypeValue = "service";
		} else if (resolutionTypeValue.startsWith("i")) {
			setAttribute(ATT_resolution_type, "independent");
			attResolutionTypeValue = "independent";
		} else if (resolutionTypeValue.startsWith("c")) {
			setAttribute(ATT_resolution_type, "court");
			attResolutionTypeValue = "court";
		} else if (resolutionTypeValue.startsWith("l")) {
			setAttribute(ATT_resolution_type, "law");
			attResolutionTypeValue = "law";
		}
	}
	public String getAttService() {
		return attServiceValue;
}
	/**
	 * Stores the value as given, with no normalising.
	 */
	public void setAttService(String serviceValue) {
			setAttribute(ATT_service, serviceValue);
			attServiceValue = serviceValue;
	}
	public String getAttVerification() {
		return attVerificationValue;
	}
	public void setAttVerification(String verificationValue) {
		setAttribute(ATT_verification, verificationValue);
		attVerificationValue = verificationValue;
	}
	public String getAttShortDescription() {
		return attShortDescriptionValue;
	}
	public void setAttShortDescription(String shortDescriptionValue) {
		setAttribute(ATT_short_description, shortDescriptionValue);
		attShortDescriptionValue = shortDescriptionValue;
	}
	
	/**
	 * Returns "" rather than null when no value is cached.
	 */
	public String getAttImgSrc(){
		if (attImgSrcValue == null)
			return "";
		return attImgSrcValue;
	}
	/**
	 * Does nothing when no IMG exists, so setImg has to be called first; the same holds for the
	 * other IMG setters.
	 */
	public void setAttImgSrc(String srcValue) {
		if (img != null) {
			img.setAttribute(ATT_IMG_src, srcValue);
			attImgSrcValue = srcValue;
		}
	}
	
	public String getAttImgWidth(){
		if (attImgWidthValue == null)
			return "";
		return attImgWidthValue;
}
	public void setAttImgWidth(String widthValue) {
	if (img != null) {
		img.setAttribute(ATT_IMG_width, widthValue);
		attImgWidthValue = widthValue;
	}
	}
	
	public String getAttImgHeight(){
		if (attImgHeightValue == null)
			return "";
		return attImgHeightValue;
	}
	public void setAttImgHeight(String heightValue) {
		if (img != null) {
			img.setAttribute(ATT_IMG_height, heightValue);
			attImgHeightValue = heightValue;
		}
	}
	
	public String getAttImgAlt(){
		if (attImgAltValue == null)
			return "";
		return attImgAltValue;
	}
	public void setAttImgAlt(String altValue) {
		if (img != null) {
			img.setAttribute(ATT_IMG_alt, altValue);
			attImgAltValue = altValue;
		}
	}

		
	/**
	 * Lists the tag and the remedy tag names; the long description and the attributes are not
	 * printed.
	 */
	public String toString() {
		BTBOutputStringBuffer sb = new BTBOutputStringBuffer();
		sb.append(TAG_ME);
		sb.addIndentedLine(getRemedies());
		return sb.toString();
	}
}
