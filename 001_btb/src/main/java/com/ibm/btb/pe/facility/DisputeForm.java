package com.ibm.btb.pe.facility;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Struts form bean for the dispute dialog. Image width and height are kept as the entered strings
 * so invalid text can be reported instead of failing during population.
 */
public class DisputeForm extends ActionForm {

	private static final String CR =
		"@copyright";

	private final static String BI =
		"$Revision: @(#)35 1.7 pm/code/webapp/src/com/ibm/btb/pe/facility/DisputeForm.java, TUG_PE, pm_1.2.3, 051018d 03/04/24 12:37:36 $";

	/**
	 * Holds value of property resolutionType.
	 * The type of automated or manual mechanism used to resolve the dispute.
	 */
	private int resolutionType = 0;

	/**
	 * Holds value of property serviceURI.
	 * Where the full resolution service can be obtained
	 */
	private String serviceURI = null;

	/**
	 * Holds value of property verificationURI.
	 * A URI that provides a test or method by which a user can determine
	 * that the Dispute was processed in accordance with an automated dispute
	 * resolution policy.
	 */
	private String verificationURI = null;

	/**
	 * Holds value of property shortDescription.
	 * A label summarizing the dispute type
	 */
	private String shortDescription = null;

	/**
	 * Holds value of property longDescription.
	 * An extended summary of the dispute.
	 */
	private String longDescription = null;

	/**
	 * Holds value of remedyType
	 */
	private int remedyType = 0;

	/**
	 * Holds value of the src URI for the image.
	 */
	private String imageSrcURI = null;

	/**
	 * Holds value of the width of the image, as entered.
	 */
	private String imageWidthString = "0";

	/**
	 * Holds value of the height of the image, as entered.
	 */
	private String imageHeightString = "0";
	
	/**
	 * Neither this nor imageHeight is read or written by any method here; the string fields carry
	 * the size.
	 */
	private int imageWidth = 0;

	private int imageHeight = 0;

	/**
	 * Holds value of the alt text of the image.
	 */
	private String imageAltText = null;

	/**
	* Holds value of correct.
	* A correction Remedy
	*
	* Default value:
	* false
	*/
	private boolean correct = false;

	/**
	* Holds value of money.
	* A Money Remedy
	*
	* Default value:
	* false
	*/
	private boolean money = false;

	/**
	* Holds value of law.
	* A Law Remedy
	*
	* Default value:
	* false
	*/
	private boolean law = false;

	/**
	 * Has a getter but no setter; clear() is the only place that writes it.
	 */
	private ActionError formError = null;

	/**
	 *  Getter for property resolutionType.
	 */
	public int getResolutionType() {
		return resolutionType;
	}

	/**
	 *  Setter for property resolutionType.
	 */
	public void setResolutionType(int resolutionType) {
		this.resolutionType = resolutionType;
	}

	/**
	 *  Getter for property serviceURI.
	 */
	public String getServiceURI() {
		return serviceURI;
	}

	/**
	 *  Setter for property serviceURI.
	 */
	public void setServiceURI(String resolutionServiceURI) {
		this.serviceURI = resolutionServiceURI;
	}

	/**
	 *  Getter for property verificationURI.
	 */
	public String getVerificationURI() {
		return verificationURI;
	}

	/**
	 *  Setter for property verificationURI.
	 */
	public void setVerificationURI(String verificationURI) {
		this.verificationURI = verificationURI;
	}

	/**
	 *  Getter for property shortDescription.
	 */
	public String getShortDescription() {
		return shortDescription;
	}

	/**
	 *  Setter for property shortDescription.
	 */
	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}

	/**
	 *  Getter for property longDescription.
	 */
	public String getLongDescription() {
		return longDescription;
	}

	/**
	 *  Setter for property longDescription.
	 */
	public void setLongDescription(String longDescription) {
		this.longDescription = longDescription;
	}

	/**
	 *  Getter for property remedyType.
	 */
	public int getRemedyType() {
		return remedyType;
	}

	/**
	 *  Setter for property remedyType.
	 */
	public void setRemedyType(int remedyType) {
		this.remedyType = remedyType;
	}

	/**
	 *  Getter for property imageSrcURI.
	 */
	public String getImageSrcURI() {
		return imageSrcURI;
	}

	/**
	 *  Setter for property imageSrcURI.
	 */
	public void setImageSrcURI(String imageSrcURI) {
		this.imageSrcURI = imageSrcURI;
	}

	/**
	 *  Getter for property imageWidthString.
	 */
	public String getImageWidthString() {
		return imageWidthString;
	}

	/**
	 *  Setter for property imageWidthString.
	 */
	public void setImageWidthString(String imageWidth) {
		this.imageWidthString = imageWidth;
	}

	/**
	 *  Getter for property imageHeightString.
	 */
	public String getImageHeightString() {
		return imageHeightString;
	}

	/**
	 *  Setter for property imageHeightString.
	 */
	public void setImageHeightString(String imageHeight) {
		this.imageHeightString = imageHeight;
	}

	/**
	 *  Getter for property imageAltText.
	 */
	public String getImageAltText() {
		return imageAltText;
	}

	/**
	 *  Setter for property imageAltText.
	 */
	public void setImageAltText(String imageAltText) {
		this.imageAltText = imageAltText;
	}
	
	/**
	 *  Getter for property correct.
	 */
	public boolean getCorrect() {
		return correct;
	}

	/**
	 *  Setter for property correct.
	 */
	public void setCorrect(boolean correct) {
		this.correct = correct;
	}

	/**
	 *  Getter for property money.
	 */
	public boolean getMoney() {
		return money;
	}

	/**
	 *  Setter for property money.
	 */
	public void setMoney(boolean money) {
		this.money = money;
	}

	/**
	 *  Getter for property law.
	 */
	public boolean getLaw() {
		return law;
	}

	/**
	 *  Setter for property law.
	 */
	public void setLaw(boolean law) {
		this.law = law;
	}

	/**
	 *  Getter for property formError.
	 */
	public ActionError getFormError() {
		return formError;
	}

	/**
	 *  Clear the data for a new dispute action.
	 */
	public void clear() {

		resolutionType = 0;
		serviceURI = null;
		verificationURI = null;
		shortDescription = null;
		longDescription = null;
		remedyType = 0;
		imageSrcURI = null;
		imageWidthString = "0";
		imageHeightString = "0";
		imageAltText = null;
		correct = false;
		money = false;
		law = false;
		formError = null;
	}

	/**
	 * Only the three remedy flags are reset before each population, because an unchecked HTML
	 * checkbox sends no value and a true left from an earlier request would otherwise stay set.
	 * Other fields keep their values between requests.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {

		correct = false;
		money = false;
		law = false;
	}
}
