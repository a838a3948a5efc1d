package com.ibm.btb.pe.facade.p3p;

import com.ibm.btb.pe.common.copy.CloneCopiable;

import java.io.Serializable;

/**
 * Instance of Image of image used in P3P policy.
 *
 */
public class Image extends CloneCopiable implements Serializable {

    /**
    * Source URI
    */
	private String srcURI = null;

    /**
    * Width of image
    */
    private int width = 0;

    /**
    * Height of image
    */
    private int height = 0;

    /**
    * Alt text string of image
    */
    private String altText = null;
    
    /**
     * constant for unset.
     */
    public static final int UNSET = 0;
    
    /**
     * Copyright string
     */
    static private final String CR =
        "Licensed Materials - Property of Acme Systems " + "5724-C07 " + "(c) Copyright Acme Systems  2001, " + "2002 All Rights Reserved " + "US Government Users " + "Restricted Rights - Use, duplication " + "or disclosure restricted by GSA ADP " + "Schedule Contract with Acme Systems. ";

	/**
	 * BuildInfo string
	 */
	private static final String BI = "$Revision: @(#)41 1.7 pm/code/pes_api/src/com/ibm/btb/pe/facade/p3p/Image.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:14:18 $";
    
    /**
     * Constructor
     * 
     * @param srcURIIn   src URI
     * @param widthIn   width of image
     * @param heightIn   height of image
     * @param altTextIn  alt text of image
     * 
     */
    public Image(String srcURIIn, int widthIn, int heightIn, String altTextIn) {
        // No range check is made on the inputs; width and height may be negative or zero, and zero
        // is the same value as UNSET.
        srcURI = srcURIIn;
        width = widthIn;
        height = heightIn;
        altText = altTextIn;
    }
    
    /**
     * Returns srcURI.
     * 
     * @return srcURI
     *  
     */
    public String getSrcURI() {return srcURI;}

    /**
     * Sets srcURI.
     * 
     * @param srcURIIn src URI
     *  
     */
    public void setSrcURI(String srcURIIn) {srcURI = srcURIIn;}

    /**
     * Returns widht of image.
     * 
     * @return widht 
     *  
     */
    public int getWidth() {return width;}

    /**
     * Sets width of image
     * 
     * @param widthIn   width of image
     *  
     */
    public void setWidth(int widthIn) {width = widthIn;}

    /**
     * Returns height of image.
     * 
     * @return height
     *  
     */
    public int getHeight() {return height;}

    /**
     * Sets height
     * 
     * @param heightIn   height of image
     */
    public void setHeight(int heightIn) {height = heightIn;}

    /**
     * Returns alt text of image
     * 
     * @return  alt text
     *  
     */
    public String getAltText() {return altText;}

    /**
     * Sets alt text of image
     * 
     * @param altTextIn   alt text of image
     *  
     */
    public void setAltText(String altTextIn) {altText = altTextIn;}

    
    /**
     * Used for comparison
     * 
     * @param  obj   object to compare
     * 
     * @return true if equal, false other wise
     * 
     */
    public boolean equals(Object obj) {
        // The null test is redundant, because instanceof is already false for null. Two Images are
        // equal only when width, height, srcURI and altText all match, and two null strings count
        // as equal.
        if (obj instanceof Image && obj != null) {
            Image compImage = (Image)obj;
            if (
                this.width == compImage.width &&
                this.height == compImage.height &&
                (
                    (this.srcURI != null && compImage.srcURI != null &&
                    this.srcURI.equals(compImage.srcURI)) ||
                    (this.srcURI == null && compImage.srcURI == null)
                ) &&
                (
                    (this.altText != null && compImage.altText != null &&
                    this.altText.equals(compImage.altText)) ||
                    (this.altText == null && compImage.altText == null)
                )
            )
                return true;
             else
                return false;
        } else {
            return false;
        }
    }
    
    /**
     * hashCode function to comply with equals function
     */
    public int hashCode() {
        // Sums the same four fields that equals compares, skipping nulls, so equal Images always
        // get equal hash codes. For example, width 10 and height 20 with both strings null give a
        // hash of 30.
        int hashCode = new Integer(width).hashCode();
        hashCode += new Integer(height).hashCode();
        if (srcURI != null) hashCode += srcURI.hashCode();
        if (altText != null) hashCode += altText.hashCode();
        return hashCode;
    }

    /**
     * A null srcURI or altText is printed as "null".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("[");
        sb.append("src=");
        sb.append(this.getSrcURI());
        sb.append(" altText=");
        sb.append(this.getAltText());
        sb.append(" width=");
        sb.append(new Integer(this.getWidth()));
        sb.append(" height=");
        sb.append(new Integer(this.getHeight()));
        sb.append("]");
        return sb.toString();
    }
}
