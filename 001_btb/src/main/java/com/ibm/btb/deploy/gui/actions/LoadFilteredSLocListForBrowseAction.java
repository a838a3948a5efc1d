/*
 * Loads the storage locations that match the user's filter, either for browsing or for PII
 * assignment. perform validates the SLocFilterFormBean through isFormBeanValid, which may reset
 * the filter via resetFilter. It then asks the PolicyDeploymentServer how many locations match,
 * rejects empty or oversized results and fetches the list through ChunkWrapper. For actions
 * starting with assignPII, the list comes from the unassigned-location query keyed by the PII type
 * selected in the session's PIITypeListFormBean. The list goes into the session's
 * FilteredSLocListFormBean with the selected monitor's info, and the action name picks the
 * forward; any ActionError sends the user to a reloadFilter forward through setupError.
 */
package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.chunkwrapper.ChunkWrapper;
import com.ibm.btb.deploy.gui.forms.FilteredSLocListFormBean;
import com.ibm.btb.deploy.gui.forms.MonitorListFormBean;
import com.ibm.btb.deploy.gui.forms.PIITypeListFormBean;
import com.ibm.btb.deploy.gui.forms.SLocFilterFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.valueobjs.SLocFilter;
import com.ibm.btb.global.Routines;
import com.ibm.btb.pe.data.p3p.PIITypePK;
import com.ibm.btb.pe.facade.p3p.PIITypeLiteVO;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LoadFilteredSLocListForBrowseAction extends DeployAction
implements IDeployConstants
{

    // ------------------------------------
    // Class Variables
    // ------------------------------------

    private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");

    private static final String CR =
	"Licensed Materials - Property of Example Corp "
	+ "5724-C07 (c) Copyright Example Corp.  2001, 2003 All Rights Reserved "
	+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
	private static final String BI =
	"$Revision: @(#)63 1.20 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/LoadFilteredSLocListForBrowseAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/11/13 17:48:16 $";


    // ------------------------------------
    // Instance Variables
    // ------------------------------------
    public int filterPIIClassification = -1;


    // ------------------------------------
    // Constructor
    // ------------------------------------

    /**
     * Constructor for LoadFilteredSLocListForBrowseAction.
     */
    public LoadFilteredSLocListForBrowseAction()
    {
	super();

	if (log.isTracing())
	{
	    log.entry(this, "LoadFilteredSLocListForBrowseAction()", "Constructor");
	}
    }

    /** 
     * Process the specified HTTP request, and create the corresponding HTTP
     * response (or forward to another web component that will create it).
     *
     * @param actionMapping The ActionMapping used to select this instance
     * @param actionForm The ActionForm bean for this request (if any)
     * @param request The HTTP request we are processing
     * @param response The HTTP response we are creating
     *
     * @return action forward
     * @throws java.io.IOException if an input/output error occurs
     * @throws javax.servlet.ServletException if a servlet error occurs
     */
    public ActionForward perform(ActionMapping actionMapping, 
    ActionForm actionForm,
    HttpServletRequest request, 
    HttpServletResponse response)
    throws IOException, ServletException
    {
	if (log.isTracing())
	{
	    log.entry(this, "perform()", "");
	}

	// The form may be null; isFormBeanValid turns that into an internal error before any later
	// call uses the form.
	SLocFilterFormBean slocFilterFormBean = 
	   (SLocFilterFormBean)actionForm;

	SLocFilter filter = null;
	boolean displayAll = false;

	// getAction's result replaces the new String at once. Both the success forward and the error
	// forward are built from this name.
	String action = new String();
	action = getAction(request);
	
	// assignPII actions filter by PII classification 2
	if (action.startsWith("assignPII"))
	{
	    // Stored in an instance field that resetFilter later sets back to -1. The value 2 is
	    // written into the filter again further down, before the unassigned-location query.
	    filterPIIClassification = 2;
	}
	ActionForward retValue = actionMapping.findForward("error");
	// Validation runs before the new-session check, so it may already have reset the filter even
	// when the request goes to newSession.
	ActionError error = isFormBeanValid(slocFilterFormBean);
	
	// If validation also failed, the error path below still runs and replaces this newSession
	// forward.
	if (isNewSession(request))
	{
	    retValue = actionMapping.findForward("newSession");
	}

	else if ( error == null )
	{
	    filter = slocFilterFormBean.getFilter();

	    ArrayList slocList = null;

	    try
	    {
		PolicyDeploymentServer pds =
		getPolicyDeploymentServerInterface();

		// Only the count is fetched first, so an empty or oversized match is reported without
		// loading the list itself.
		int numSlocs = pds.getSLocListSize(filter);

		if (numSlocs == 0)
		{
		    if (log.isTracing())
		    {
			log.debug(this, "perform()", "*** Empty Result set.");
		    }

		    error = new ActionError("deploy_error_empty_sloc_result_set");
		}

		else if (numSlocs > Routines.getConfig("SLOCFILTERUPPERTHRESHOLD", 2000))
		{
                    if (log.isTracing())
                    {
                        log.debug(this, "perform()", "too large a result set...please refine your filter to narrow your search.");
                    }
        		
                    // Example: 2500 matches against a returned threshold of 2000 give this error
                    // and ask the user to narrow the filter. 2000 is the second argument passed to
                    // getConfig.
                    error = new ActionError("deploy_error_too_large_sloc_result_set");
		}
		else
		{
		    if (action.startsWith("assignPII"))
		    {
			// Sets classification 2 on the filter before the unassigned-location query below uses
			// it.
			filter.setPIIClassification(2);
			PIITypeListFormBean piiTypeListFB = (PIITypeListFormBean)super.getBeanFromSessionObject(request, "piiTypeListFormBean");
			
			if (piiTypeListFB != null)
			{
			    // The key of the PII type selected in the session bean is passed with the filter
			    // to the unassigned-location query.
			    PIITypeLiteVO piiTypeVO = piiTypeListFB.getSelectedPiiTypeVO();
			    PIITypePK piiTypeKey = piiTypeVO.getPK();
									
			    if (log.isTracing())
			    {
				log.debug(this, "perform()", "piiType = " + piiTypeVO.getName());
			    }
			   
			    slocList = ChunkWrapper.chunk_getUnassignedFilteredSLoc(piiTypeKey, filter);
											    
			    if (slocList.isEmpty())
			    {
				if (log.isTracing())
				{
				    log.debug(this, "perform()", "No unassigned storage locations to show");
				}

				// Setting error does not stop the steps below. The empty list is still stored in
				// the session bean and a forward is chosen, then the error path replaces that
				// forward.
				error = new ActionError("deploy_error_no_unassigned_slocs_to_assign");
			    }
			}
			else
			{
			    if (log.isTracing())
			    {
				log.debug(this, "perform()", "*** Too Large of Result set. Size = " + numSlocs);
			    }
			    error = new ActionError("deploy_error_too_large_sloc_result_set");
			}
		    }
		    else
		    {
			// Browse actions fetch every location matching the filter, with no PII-type key.
			slocList = ChunkWrapper.chunk_getSlocByFilter(filter);
		    }

		    if (log.isTracing())
		    {
			log.debug(this, "perform()", filter.toString());
		    }
									
		    // Both beans come from the session. The monitor list bean must hold a selected
		    // monitor, because its info is copied onto the SLoc list bean; a missing one raises an
		    // exception that the catch below turns into an error.
		    FilteredSLocListFormBean slocListFB =
		    (FilteredSLocListFormBean)super.getBeanFromSessionObject(
		    request,"filteredSLocListFormBean");
					
		    MonitorListFormBean mlistFB = 
		    (MonitorListFormBean)super.getBeanFromSessionObject(
    		    request,"monitorListFormBean");

		    if (slocListFB != null)
		    {
			if (log.isTracing())
			{
			    log.debug(this, "perform()", "FilteredSLocListFormBean already exist...");
			}

			// An existing bean keeps its selected index unless the action is BROWSE_MASTERKEY,
			// which moves the selection back to the first location.
			slocListFB.setSlocList(slocList);
                        slocListFB.setMonitorInfoObject(mlistFB.getSelectedMonitor().getMonitorInfo4Server());

			if (action.equals("BROWSE_MASTERKEY")) 
			{	
			    slocListFB.setSelectedSLocIndex(0);	
			}					
		    }
		    else
		    {
			// A new bean starts at index 0 and is added to the session under
			// filteredSLocListFormBean for later requests.
			slocListFB = createFilteredSLocListFormBean(slocList);
                        slocListFB.setMonitorInfoObject(mlistFB.getSelectedMonitor().getMonitorInfo4Server());
			super.addToSessionObject(request, "filteredSLocListFormBean", slocListFB);

			if (log.isTracing())
			{
			    log.debug(this, "perform()", "Added filteredSLocListFormBean to session");
			}
		    }

		    // Set the action
		    if (action == null)
		    {
			    if (log.isTracing())
			    {
				log.debug(this, "perform()", "action = null");
			    }
		    } 
		    else 
		    {
			    // The action name doubles as the forward name; for example, action
			    // BROWSE_MASTERKEY selects the BROWSE_MASTERKEY forward.
			    retValue = actionMapping.findForward(action);

			    if (log.isTracing())
			    {
				log.debug(this, "perform()", "action = " + action);
			    }
		    }	
		}
	    } 
	    catch (Exception e)
	    {
		if (log.isTracing())
		{
		    log.exception(this, "Getting Filtered Storage Locations", "", e);
		}

		// Any exception from the server, ChunkWrapper or the session beans is mapped to an
		// ActionError, with deploy_exception_getting_filtered_slocs passed along.
		error =
		JSPUtils.getMappedExceptionError(e, "deploy_exception_getting_filtered_slocs", null);
	    }
	} 

	// Check if need return to error path 
	if (error != null)
	{
	    if (log.isTracing())
	    {
		log.debug(
		this,
		"perform()",
		"WebappErrorForm: \n original target = "
		+ retValue.getName()
		+ " -> "
		+ retValue.getPath()
		+ "\n error = "
		+ error.getKey());
	    }

	    // Errors send the user back to the filter page for the same action, replacing whatever
	    // target was chosen above. For example, action BROWSE_MASTERKEY gives the forward
	    // reloadFilterBROWSE_MASTERKEY.
	    retValue = actionMapping.findForward("reloadFilter" + getAction(request));

	    if (log.isTracing())
	    {
		log.debug(this, "perform()", "WebappErrorForm: \n new error target = " + retValue.getName() + " -> " + retValue.getPath());
	    }

	    WebappErrorForm errorForm = new WebappErrorForm(error, retValue);
	    retValue = setupError(errorForm, request);
	}

	if (log.isTracing())
	{
	    log.exit(this, "perform()", "Returning ActionForward = " + retValue.getName() + " -> " + retValue.getPath());
	}
	return retValue;
    }

    /**
     * Called only from isFormBeanValid when the form's choice is not FILTER. Sets the instance
     * field back to -1 and writes that value and the pattern * into the given filter; a later
     * assignPII request sets 2 again.
     */
    private void resetFilter(SLocFilter filter)
    {
	if (log.isTracing())
	{
	    log.entry(this, "resetFilter()", "");
	}

	// Reset the classification and name pattern to their defaults
	filterPIIClassification = -1;	    

	filter.setPIIClassification(filterPIIClassification);
	filter.setSLocNamePatternExpression("*");

	if (log.isTracing())
	{
	    log.exit(this, "resetFilter()", "");
	}
    }

    /**
     * Used only when the session has no FilteredSLocListFormBean yet; the new bean starts with the
     * first location selected.
     */
    private FilteredSLocListFormBean createFilteredSLocListFormBean(ArrayList _slocList)
    {
	if (log.isTracing())
	{
	    log.entry(this, "createFilteredSLocListFormBean()", "");
	}

	FilteredSLocListFormBean slocListFB = new FilteredSLocListFormBean();

	slocListFB.setSlocList(_slocList);
	slocListFB.setSelectedSLocIndex(0);

	if (log.isTracing())
	{
	    log.exit(this, "createFilteredSLocListFormBean()", "");
	}

	return slocListFB ;
    }



    /**
     * Returns null when the form can be used. A null form yields an internal-error key, and a
     * FILTER choice with an empty name pattern yields deploy_sloc_pattern_exp_not_specified. Any
     * other choice is accepted after resetFilter puts the filter's classification and pattern back
     * to their defaults.
     */
    private ActionError isFormBeanValid(SLocFilterFormBean slocFilterFormBean)
    {
	if (log.isTracing())
	{
	    log.entry(this, "isFormBeanValid()", "");
	}

	ActionError error = null;

	if (slocFilterFormBean == null)
	{
	    error = new ActionError("deploy_internal_error_no_sloc_filter_fb");
	    log.error( this, "perform()", "deploy_internal_error_no_sloc_filter_fb" );
	}
	else
	{
	    if (slocFilterFormBean.getSelectedChoice().equals("FILTER"))
	    {
		if ( slocFilterFormBean.getFilter().getSLocNamePatternExpression().length() == 0 )
		{
		    if (log.isTracing())
		    {
			log.entry(this, "isFormBeanValid()", "ERROR: slocNamePatternExpression not specified");
		    }

		    error = new ActionError("deploy_sloc_pattern_exp_not_specified");
		}
	    }
	    else
	    {
		resetFilter(slocFilterFormBean.getFilter());
	    }
	}
	if (log.isTracing())
	{
	    log.exit(this, "isFormBeanValid()", "");
	}

	return error;
    }
}
