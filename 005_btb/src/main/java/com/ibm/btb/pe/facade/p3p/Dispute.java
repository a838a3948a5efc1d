package com.ibm.btb.pe.facade.p3p;

import com.ibm.btb.pe.common.copy.ICopiable;
import com.ibm.btb.pe.data.PolicyPK;
import com.ibm.btb.pe.data.p3p.DisputePK;
import com.ibm.btb.pe.facade.AbstractVO;

/**
 * This class corresponds to the sections used to describe Dispute elements in
 * the P3P specification.
 */
public class Dispute extends AbstractVO implements ICopiable {
    /**
     * Constant representing the Resolution type
     */
    public final static short RESOLUTION_TYPE = 0;

    /**
     * Constant representing the service URI
     */
    public final static short SERVICE_URI = 1;

    /**
     * Constant representing the verification URI
     */
    public final static short VERIFICATION_URI = 2;

    /**
     * Constant representing the short description of this disputes.
     */
    public final static short SHORT_DESCRIPTION = 3;

    /**
     * Constant representing the long description of this disputes.
     */
    public final static short LONG_DESCRIPTION = 4;

    /**
     * Constant representing the image associated with the particular dispute
     * element being represented.
     */
    public final static short IMAGE = 5;

    /**
     * Constant representing the remedies
     */
    public final static short REMEDIES = 6;

    /***********************************************************************
     * Handling of "reference" fields
     *   The Dispute class holds the unique id of its parent policy and its
     *   own unique ID.  They are exposed through getPolicyUID() and getPK():
     *   
     *   + POLICY_UID
     *   + DISPUTE_UID
     *
     **********************************************************************/

    /**
     * Constant representing the unique id of the parent policy
     */
    public final static short POLICY_UID = 7;

    /**
     * Constant representing the unique id of this disputes
     */
    public final static short DISPUTE_UID = 8;


    /**
     * Total number of constants
     */
    public static final short NUM_FIELDS = 9;

    /**
     * Copyright string
     */
    static private final String CR =
        "Licensed Materials - Property of Acme Systems " + "5724-C07 " + "(c) Copyright Acme Systems  2001, " + "2002 All Rights Reserved " + "US Government Users " + "Restricted Rights - Use, duplication " + "or disclosure restricted by GSA ADP " + "Schedule Contract with Acme Systems. ";

    /**
     * BuildInfo string
     */
    private static final String BI = "$Revision: @(#)33 1.8 pm/code/pes_api/src/com/ibm/btb/pe/facade/p3p/Dispute.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:14:08 $";


    /**
     * Constructor for bootstrapping
     * 
     * @param serviceURI   String representing the serviceURI
     * @param verificationURI   String representing the URI of the document that describes
     * @param   shortDescription   String representing a brief description of this dispute to be displayed to the human user
     * @param  image the image image used by the human user agent to identify this dispute 
     * @param remedies the Remedies associated with this dispute.
     */
    public Dispute(int resolutionType, String serviceURI, String verificationURI, String shortDescription, String longDescription, Image image, Remedies remedies, String policyUid) {
        // Leaves the dispute UID null, so getPK() on the result carries only the policy UID until
        // the key is assigned.
        this(resolutionType, serviceURI, verificationURI, shortDescription, longDescription,  image, remedies, policyUid, null);
    }

    /**
     * Constructor for bootstrapping
     * 
     * @param serviceURI   String representing the serviceURI
     * @param verificationURI   String representing the URI of the document that describes
     * @param   shortDescription   String representing a brief description of this dispute to be displayed to the human user
     * @param  image the image image used by the human user agent to identify this dispute 
     * @param remedies the Remedies associated with this dispute.
     */
    public Dispute(int resolutionType, String serviceURI, String verificationURI, String shortDescription, String longDescription, Image image, Remedies remedies, PolicyPK policyPk) {
        // policyPk must not be null, since getUID() is called on it before the main constructor
        // runs; the dispute UID is left null.
        this(resolutionType, serviceURI, verificationURI, shortDescription, longDescription,  image, remedies, policyPk.getUID(), null);
    }

    /**
     * Constructor for bootstrapping
     * 
     * @param serviceURI   String representing the serviceURI
     * @param verificationURI   String representing the URI of the document that describes
     * @param   shortDescription   String representing a brief description of this dispute to be displayed to the human user
     * @param  image the image image used by the human user agent to identify this dispute 
     * @param remedies the Remedies associated with this dispute.
     */
    public Dispute(int resolutionType, String serviceURI, String verificationURI, String shortDescription, String longDescription, Image image, Remedies remedies, DisputePK disputePk) {
        // Both UIDs come from the one key, so disputePk must not be null; copy() relies on this
        // overload to carry the full key across.
        this(resolutionType, serviceURI, verificationURI, shortDescription, longDescription,  image, remedies, disputePk.getPolicyUID(), disputePk.getUID());
    }

    /**
     * Constructor
     * 
     * @param serviceURI   String representing the serviceURI
     * @param verificationURI   String representing the URI of the document that describes
     * @param   shortDescription   String representing a brief description of this dispute to be displayed to the human user
     * @param  image the image image used by the human user agent to identify this dispute 
     * @param remedies the Remedies associated with this dispute.
     * @param policyUid the unique id of the parent policy
     * @param disputeUid the unique id of this disputes
     */
    public Dispute(int resolutionType, String serviceURI, String verificationURI, String shortDescription, String longDescription, Image image, Remedies remedies, String policyUid, String disputeUid) {
        // Sizes the field store to NUM_FIELDS (9), which must match the length of the array passed
        // to init.
        super(NUM_FIELDS);

        // Array order must follow the index constants RESOLUTION_TYPE (0) through DISPUTE_UID (8);
        // swapping two entries silently swaps the values returned by the getters. The int is boxed
        // because the store holds objects, and getResolutionType() casts it back to Integer.
        init( new Object[] {new Integer(resolutionType), serviceURI, verificationURI, shortDescription, longDescription,  image, remedies, policyUid, disputeUid} );
    }

    /**
     * Returns resolution type.
     * 
     * @return int representing the resolution type   
     */ 
    public int getResolutionType() {return ((Integer) getValue(RESOLUTION_TYPE)).intValue();}

    /**
     * Sets the resolution type
     * 
     * @param resolutionType resolution type
     */
    public void setResolutionType(int resolutionType) {setValue(RESOLUTION_TYPE, new Integer(resolutionType));}

    /**
     * Returns serviceURI
     * 
     * @return  String representing the serviceURI
     */
    public String getServiceURI() { return (String) getValue(SERVICE_URI); }

    /**
     * Sets the service URI
     * 
     * @param uri the service URI
     */
    public void setServiceURI(String uri) {setValue(SERVICE_URI, uri);}

    /**
     * Returns verification URI
     * 
     * @return verification URI
     */ 
    public String getVerificationURI() {return (String) getValue(VERIFICATION_URI);}

    /**
     * Sets verification URI
     * 
     * @param verificationUri the verification URI.
     */
    public void setVerificationURI(String verificationUri) {setValue(VERIFICATION_URI, verificationUri);}

    /**
     * Returns short description
     * 
     * @return short textual description 
     */ 
    public String getShortDescription() {return (String) getValue(SHORT_DESCRIPTION);}

    /**
     * Sets short description
     * 
     * @param shortDescription   short textual description 
     */
    public void setShortDescription(String shortDescription) {setValue(SHORT_DESCRIPTION, shortDescription);}

    /**
     * Returns textual long description 
     * 
     * @return long text
     */ 
    public String getLongDescription() {return (String) getValue(LONG_DESCRIPTION);}

    /**
     * Sets the long description 
     * 
     * @param longDescription   text
     */
    public void setLongDescription(String longDescription) {setValue(LONG_DESCRIPTION, longDescription);}


    /**
     * Returns Image
     * 
     * @return image
     */ 
    public Image getImage() {return (Image) getValue(IMAGE);}

    /**
     * Sets Image
     * 
     * @param image   the Image
     */
    public void setImage(Image image) {setValue(IMAGE,  image);}

    /**
     * Returns Remedies
     * 
     * @return the Remedies 
     */ 
    public Remedies getRemedies() {return (Remedies) getValue(REMEDIES);}

    /**
     * Sets Remedies
     * 
     * @param   remedies
     */
    public void setRemedies(Remedies remedies) {setValue(REMEDIES, remedies);}


    /**
     * Returns the unique id of its parent policy
     * 
     * @return the policy unique ID
     */ 
    public String getPolicyUID() {return (String) getValue(POLICY_UID);}


    /**
     * Retuns a DisputePK which uniquely identifies this Dispute.
     *
     * @return the dispute's primary key
     */
    public DisputePK getPK() { return new DisputePK((String) getValue(DISPUTE_UID), (String) getValue(POLICY_UID));}


    /**
     * Creates a new Dispute whose field values are copies of the field values of this 
     * Dispute object..
     * 
     * @return a  Dispute
     */
    public Object copy() {
        // Image and Remedies are passed as the same references, not duplicated, so the copy shares
        // them with this Dispute. Both UIDs travel through getPK(), which builds a new DisputePK
        // on each call.
        return new Dispute(getResolutionType(), getServiceURI(), getVerificationURI(), getShortDescription(), getLongDescription(), getImage(), getRemedies(), getPK());
    }

}
