package com.ibm.btb.deploy.gui.forms;

import com.ibm.btb.deploy.server.valueobjs.PolicyEnforcementFlagsVO;
import com.ibm.btb.pe.facade.p3p.PolicyLiteVO;
import com.ibm.btb.utils.LogTraceWrapper;

import java.io.Serializable;

/**
 * <p>Class <code>PolicyDeploymentOptionsFormBean</code> represents a combination
 * of a specific <code>PolicyLiteVO</code> object and a specific 
 * <code>PolicyEnforcementFlagsVO</code> object. It provides the conversion
 * between the <code>defaultRuling</code> property defined within the deployment
 * flags and its <i>interpreted</i> representation of
 * <code>defaultRulingExplicit</code> and <code>defaultRulingImplicit</code>
 * properties of this form bean based on the value of
 * <code>consentRequirement</code> property of the deployment flags.</p>
 * 
 */
public class PolicyDeploymentOptionsFormBean extends DeployFormBean implements Serializable
{
    private static final LogTraceWrapper log = new LogTraceWrapper(
            "DEPLOY");

    private PolicyLiteVO policyVO = null;
    /**
     * Zero means the explicit ruling field applies; any other value means the implicit one
     * applies. See the constructor and getEnforcementFlags.
     */
    private int consentRequirement = 0;
    private short collectConsent = 0;
    private short defaultRulingExplicit = 0;
    private short defaultRulingImplicit = 0;
    private PolicyEnforcementFlagsVO flagsVO = null;
    
    private static final String CR = "Licensed Materials - Property of Example "
            + "5724-C07 (c) Copyright Example Corp.  2003 "
            + "All Rights Reserved US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by GSA ADP Schedule "
            + "Contract with Example Corp. ";

    private static final String BI = "$Revision: @(#)70 1.1 "
            + "pm/code/webapp/src/com/ibm/btb/deploy/gui/forms/"
            + "PolicyDeploymentOptionsFormBean.java, TUG_DEPLOY, pm_1.2.3, 051018d "
            + "03/03/18 20:25:22 $";
    
    /**
     * Class <code>PolicyDeploymentOptionsFormBean</code> constructor with the arguments.
     * @param PolicyLiteVO policy - reference to a <code>PolicyLiteVO</code> to be 
     * deployed.
     * @param PolicyEnforcementFlagsVO flags - reference to a 
     * <code>PolicyEnforcementFlagsVO</code> object representing the deployment flags 
     * for a given policy's deployment.
     */
    public PolicyDeploymentOptionsFormBean(PolicyLiteVO policy,
            PolicyEnforcementFlagsVO flags)
    {
        // The flags argument must not be null; the constructor dereferences it right away.
        if (log.isTracing())
        {
            Object[] argArray = new Object[]
            {policy,flags};
            log
                    .entry(
                            this,
                            "PolicyDeploymentOptionsFormBean(PolicyLiteVO, PolicyEnforcementFlagsVO)",
                            "Entering constructor", argArray);
        }
        policyVO = policy;
        flagsVO = flags;
        consentRequirement = flags.getConsentRequirement();
        collectConsent = flags.getCollectConsent();
        // consent requirement 0 keeps the ruling as explicit, anything else as implicit
        if(consentRequirement == 0)
        {
            // Only one of the two ruling fields gets the stored ruling; the other stays 0. For
            // example, requirement 0 with ruling 2 gives explicit=2 and implicit=0.
            defaultRulingExplicit = flags.getDefaultRuling();
        }    
        else
        {
            defaultRulingImplicit = flags.getDefaultRuling();   
        }
        if (log.isTracing())
        {
            Object[] argArray = new Object[]
            {policy,flags};
            log
                    .exit(
                            this,
                            "PolicyDeploymentOptionsFormBean(PolicyLiteVO, PolicyEnforcementFlagsVO)",
                            "Exiting constructor");
        }
    }

    /**
     * Method <code>getPolicy</code> returns reference to a <code>PolicyLiteVO</code>
     *  associated with this object.
     * @return PolicyLiteVO policyVO reference to a <code>PolicyLiteVO</code> associated
     * with this object.
     */
    public PolicyLiteVO getPolicy()
    {
        if (log.isTracing())
        {
            log.entry(this, "getPolicy", "Entering getPolicy()");
        }

        PolicyLiteVO retValue = policyVO;

        if (log.isTracing())
        {
            log.exit(this, "getPolicy", "Exiting getPolicy()");
        }

        return retValue;
    }

    /**
     * Method <code>setPolicy</code> sets the reference to a <code>PolicyLiteVO</code>
     *  object to this object.
     * @param PolicyLiteVO policyVO reference to a <code>PolicyLiteVO</code> to be 
     * set to this object.
     */
    public void setPolicy(PolicyLiteVO policyVO)
    {
        if (log.isTracing())
        {
            Object[] argArray = new Object[]
            {policyVO};
            log.entry(this, "setPolicy", "Entering setPolicy(PolicyLiteVO)",
                    argArray);
        }

        this.policyVO = policyVO;

        if (log.isTracing())
        {
            log.exit(this, "setPolicy", "Exiting setPolicy(PolicyLiteVO)");
        }
    }

    /**
     * Method <code>getConsentRequirement</code> returns the integer
     * <code>consentRequirement</code> property assigned to this object.
     * @return int - value of the <code>consentRequirement</code> property.
     */
    public int getConsentRequirement()
    {
        if (log.isTracing())
        {
            log.entry(this, "getConsentRequirement",
                    "Entering getConsentRequirement()");
        }

        int consent = consentRequirement;

        if (log.isTracing())
        {
            log.exit(this, "getConsentRequirement",
                    "Exiting getConsentRequirement()");
        }

        return consent;
    }

    /**
     * Method <code>setConsentRequirement</code> sets the integer
     * <code>consentRequirement</code> property for this object.
     * @param int consent - value of the <code>consentRequirement</code> property.
     */
    public void setConsentRequirement(int consent)
    {
        if (log.isTracing())
        {
            Object[] argArray = new Object[]
            {new Integer(consent)};
            log.entry(this, "setConsentRequirement",
                    "Entering setConsentRequirement()", argArray);
        }

        // Changing this does not move a value between the explicit and implicit fields; it only
        // decides which of them getEnforcementFlags writes back.
        consentRequirement = consent;

        if (log.isTracing())
        {
            log.exit(this, "setConsentRequirement",
                    "Exiting setConsentRequirement()");
        }
    }

    /**
     * Method <code>getCollectConsent</code> returns the
     * <code>collectConsent</code> property specified for this object.
     * @return <code>short</code> the value of the <code>collectConsent</code>
     * specified for this object.
     */
    public short getCollectConsent()
    {
        if (log.isTracing())
        {
            log.entry(this, "getCollectConsent", "Entering getCollectConsent()");
        }

        short collect = collectConsent;

        if (log.isTracing())
        {
            Object[] retArray = new Object[]
            {new Short(collect)};
            log.exit(this, "getCollectConsent", "Exiting getCollectConsent()",
                    retArray);
        }

        return collect;
    }

    /**
     * Method <code>setCollectConsent</code> sets the
     * <code>collectConsent</code> property to this object.
     * @param short collect the value of the 
     * <code>collectConsent</code> to be set to this object.
     */
    public void setCollectConsent(short collect)
    {
        if (log.isTracing())
        {
            Object[] argArray = new Object[]
            {new Short(collect)};
            log.entry(this, "setCollectConsent",
                    "Entering setCollectConsent(short)", argArray);
        }

        collectConsent = collect;

        if (log.isTracing())
        {
            log.exit(this, "setCollectConsent",
                    "Exiting setCollectConsent(short)");
        }
    }

    /**
     * Method <code>getDefaultRulingExplicit</code> returns a default ruling value 
     * associated with this object per the <i>explicit</i> definition consent.
     * @return <code>short</code> value representing a default ruling value
     * for this object.
     */
    public short getDefaultRulingExplicit()
    {
        if (log.isTracing())
        {
            log.entry(this, "getDefaultRulingExplicit", "Entering " +
            		"getDefaultRulingExplicit()");
        }

        short defaultRuling = defaultRulingExplicit;

        if (log.isTracing())
        {
            Object[] retArray = new Object[]
            {new Short(defaultRuling)};
            log.exit(this, "getDefaultRulingExplicit", "Exiting " +
            		"getDefaultRulingExplicit()", retArray);
        }

        return defaultRuling;
    }

    /**
     * Method <code>setDefaultRulingExplicit</code> sets the default ruling value
     * associated with this object per its <i>explicit</i> definition.
     * @param short defaultRuling value representing the default ruling to 
     * be set to this object.
     */
    public void setDefaultRulingExplicit(short defaultRuling)
    {
        if (log.isTracing())
        {
            Object[] argArray = new Object[]
            {new Short(defaultRuling)};
            log.entry(this, "setDefaultRulingExplicit", "Entering " +
            		"setDefaultRulingExplicit(short)", argArray);
        }

        // Ignored by getEnforcementFlags unless consentRequirement is 0.
        defaultRulingExplicit = defaultRuling;

        if (log.isTracing())
        {
            log.exit(this, "setDefaultRulingExplicit", "Entering " +
            		"setDefaultRulingExplicit(short)");
        }
    }

    /**
     * Method <code>getDefaultRulingImplicit</code> returns a default ruling value 
     * associated with this object per the <i>implicit</i> definition consent.
     * @return <code>short</code> value representing a default ruling value
     * for this object.
     */
    public short getDefaultRulingImplicit()
    {
        if (log.isTracing())
        {
            log.entry(this, "getDefaultRulingImplicit", "Entering " +
            		"getDefaultRulingImplicit()");
        }

        short defaultRuling = defaultRulingImplicit;

        if (log.isTracing())
        {
            Object[] retArray = new Object[]
            {new Short(defaultRuling)};
            log.exit(this, "getDefaultRulingImplicit", "Exiting " +
            		"getDefaultRulingImplicit()", retArray);
        }

        return defaultRuling;
    }

    /**
     * Method <code>setDefaultRulingImplicit</code> sets the default ruling value
     * associated with this object per its <i>implicit</i> definition.
     * @param short defaultRuling value representing the default ruling to 
     * be set to this object.
     */
    public void setDefaultRulingImplicit(short defaultRuling)
    {
        if (log.isTracing())
        {
            Object[] argArray = new Object[]
            {new Short(defaultRuling)};
            log.entry(this, "setDefaultRulingImplicit", "Entering " +
            		"setDefaultRulingImplicit(short)", argArray);
        }

        // Used by getEnforcementFlags only when consentRequirement is not 0.
        defaultRulingImplicit = defaultRuling;

        if (log.isTracing())
        {
            log.exit(this, "setDefaultRulingImplicit", "Entering " +
            		"setDefaultRulingImplicit(short)");
        }
    }

    /**
     * Method <code>getEnforcementFlags</code> returns reference to a 
     * <code>PolicyEnforcementFlagsVO</code> associated with this object,
     * updated with the deployment flags held by this object.
     * @return PolicyEnforcementFlagsVO flagsVO - reference to a 
     * <code>PolicyEnforcementFlagsVO</code> associated with this object.
     */
    public PolicyEnforcementFlagsVO getEnforcementFlags()
    {
        if (log.isTracing())
        {
            log.entry(this, "getEnforcementFlags", "Entering " +
            		"getEnforcementFlags()");
        }
        
        // Picks the ruling field that matches the current consentRequirement, the reverse of the
        // split done in the constructor. For example, requirement 1 with implicit 3 writes ruling
        // 3, whatever the explicit field holds.
        short defaultRuling = (short) 0.0;
        if(consentRequirement == 0)
        {
            defaultRuling = defaultRulingExplicit;
        }    
        else
        {
            defaultRuling = defaultRulingImplicit;   
        }
        
        // Changes the PolicyEnforcementFlagsVO passed to the constructor in place, so every holder
        // of that object sees the form's values. Each call writes the fields again.
        flagsVO.setDefaultRuling(defaultRuling);
        flagsVO.setCollectConsent(collectConsent);
        flagsVO.setConsentRequirement(consentRequirement);

        if (log.isTracing())
        {
            Object[] retArray = new Object[]
            {flagsVO};
            log.exit(this, "getEnforcementFlags", "Entering " +
            		"getEnforcementFlags()", retArray);
        }

        return flagsVO;
    }
}
