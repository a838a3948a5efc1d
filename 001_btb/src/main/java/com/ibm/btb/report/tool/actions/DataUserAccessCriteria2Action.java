/*
 * Drives the second panel of a data user access report criteria wizard as a Struts action, routing
 * on the "action" request parameter. "init" calls populateCriteriaForm to build one identifier per
 * selected monitor and pair it with an accessor key and value, either from saved criteria or from
 * entries the form already holds. "next" runs validateInput against the submitted selections,
 * while "back" and "cancel" forward directly. Every WebappDisplayException thrown on the way
 * becomes a WebappErrorForm with the data warning flag set. State is shared through the
 * CriteriaEntryForm, whose DataUserAccessEntryForm keeps the identifier list index-aligned with
 * its key and value lists.
 */
package com.ibm.btb.report.tool.actions;

import com.ibm.btb.report.api.constants.IReportType;
import com.ibm.btb.report.api.criteria.DataUserAccessCriteria;
import com.ibm.btb.report.api.valueobjs.AccessorIdentifierVo;
import com.ibm.btb.report.api.valueobjs.CriteriaVo;
import com.ibm.btb.report.api.valueobjs.DataUserIdentifierVo;
import com.ibm.btb.report.api.valueobjs.MonitorVo;
import com.ibm.btb.report.tool.forms.CriteriaEntryForm;
import com.ibm.btb.report.tool.forms.DataUserAccessEntryForm;
import com.ibm.btb.report.tool.utils.IReportConstants;
import com.ibm.btb.report.tool.utils.IReportMessageConstants;
import com.ibm.btb.utils.LogTraceWrapper;
import com.ibm.btb.webapp.struts.WebappDisplayException;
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

/**
 * DataUserAccessCriteria2Action
 * This action handles the second data user access criteria panel.
 * 
 */
public class DataUserAccessCriteria2Action extends ReportToolAction
	implements IReportConstants, IReportMessageConstants
{
   private final static String CR = "Licensed Materials - Property of Example Corp " +
       " 5724-C07 (c) Copyright Example Corp.  2001, 2004 All Rights Reserved" +
       " US Government Users Restricted Rights - Use, duplication or disclosure" +
       " restricted by GSA ADP Schedule Contract with Example Corp. ";
   private final static String BI =
   "$Revision: @(#)26 " +
   "1.6 " +
   "pm/code/webapp/src/com/ibm/btb/report/tool/actions/DataUserAccessCriteria2Action.java, TUG_AUDIT, pm_1.2.3, 051018d " +
   "04/02/10 19:58:17 $";

   /**
    * Shared logger whose isTracing checks gate the constructor, entry and exit trace messages in
    * this class.
    */
   private static final LogTraceWrapper log = new LogTraceWrapper("RPTTOOL"); 
	/**
	 * Constructor
	 */
	public DataUserAccessCriteria2Action() {
		// The constructor does nothing beyond logging, and only when that trace level is enabled.
		if(this.log.isTracing(512L)) {
			this.log.debug(this, "DataUserAccessCriteria2Action", "Called DataUserAccessCriteria2Action() constructor");
		}
	}
	
   /**
	 * Routes the request to the appropriate method based
	 *   on the action/event passed from the struts framework
	 *
	 * @param mapping the action mapping to be used by this perform method
	 * @param form the form passed to this action
	 * @param request the HTTP request object
	 * @param response the HTTP response object 
	 * @return ActionForward the return forward for this action
	 * @exception java.io.IOException
	 * @exception javax.servlet.ServletException
	 */
 
   public ActionForward perform(ActionMapping mapping,
                                ActionForm form,
                                HttpServletRequest request,
                                HttpServletResponse response)
      throws IOException, ServletException
   {
      ActionForward retValue = null;
      ActionError error = null;
		ActionForward errorForward = null;
		WebappErrorForm errorForm = null;
      WebappDisplayException e = null;
   	
      CriteriaEntryForm entryForm = null;
   	
   	String action = null;
   	
   	// Paired with recordPerformExit, which logs whichever forward is finally returned, including
   	// one produced by setupError.
   	recordPerformEntry(log, mapping, form, request, response);
   	
   	try {
   		// Only WebappDisplayException is caught below, so a form of another type ends the request
   		// with a ClassCastException.
   		entryForm = (CriteriaEntryForm)form;
   		
   		// The constant-first equals calls let a missing parameter fall through safely to the
   		// invalid wizard action error instead of failing with a NullPointerException.
   		action = request.getParameter("action");
   		
   		if("init".equals(action)) {
   			log.debug(this,"DataUserAccessCriteria2Action","Wizard action: init");
   			
   			int numIdentifiers = populateCriteriaForm(entryForm);
   			
   			// Zero identifiers means the monitor selection list was empty, so the error carries
   			// the "back" forward and returns the user to the previous panel.
   			if(numIdentifiers<=0) {
   				log.debug(this,"DataUserAccessCriteria2Action","Identifier could not be selected");
					errorForward = mapping.findForward("back");
					error = new ActionError("rpt_individual_no_identifiers_available");
					e = new WebappDisplayException(error, errorForward);
					throw e;
   			} else {
   				log.debug(this,"DataUserAccessCriteria2Action","numIdentifiers: " + numIdentifiers);
   				retValue = mapping.findForward("reload");
   			}
   			
   		} else if("next".equals(action)) {
   			log.debug(this,"DataUserAccessCriteria2Action","Wizard action: next");
   			
   			// validateInput throws on the first failed check, so the "next" forward is reached
   			// only when all checks pass.
   			validateInput(entryForm);
   			retValue = mapping.findForward("next");
   		} else if("back".equals(action)) {
   			log.debug(this,"DataUserAccessCriteria2Action","Wizard action: back");
   			
   			retValue = mapping.findForward("back");
   		} else if("cancel".equals(action)) {
   			log.debug(this,"DataUserAccessCriteria2Action","Wizard action: cancel");
   			
   			retValue = mapping.findForward("cancel");
   		} else {
   		
   			// This error carries no forward, so the catch block falls back to "reload".
   			error = new ActionError("rpt_criteria_invalid_wizard_action");
   			e = new WebappDisplayException(error);
				throw e;
			}   		
   		
   	} catch(WebappDisplayException wde) {
			// For example, an init with no monitors returns to "back", while a validation failure
			// from next, which carries no forward, redraws this panel through "reload".
			if(wde.getActionForward() != null) {
				errorForward = wde.getActionForward();
			} else {
				errorForward = mapping.findForward("reload");
			}
			
			
			errorForm = new WebappErrorForm(wde.getActionError(), errorForward);
			errorForm.setDataWarningFlag(true);
			retValue = setupError(errorForm, request);
		}
		
		recordPerformExit(log, retValue);
		
		return retValue;
  }
  
  /**
  	* Common method populates the data user access criteria panel.
  	*
  	* @param entryForm the CriteriaEntryForm
  	* @return int -  the number of DataUserIdentifierVos found
  	* @throws WebappDisplayException
  	*/ 
  private int populateCriteriaForm(CriteriaEntryForm entryForm)
  	throws WebappDisplayException
  {
		DataUserAccessEntryForm dataUserAccessForm = null;
		ArrayList monitorList = null;
   	ArrayList identifierList = null;
   	boolean loaded = false;
   	CriteriaVo criteria = null;
   	
   	int numIdentifiers = 0;
   	
   	if(log.isTracing(1024L)) {
   		Object[] argArray = new Object[1];
			argArray[0] = entryForm;
			
   		log.entry( this, "populateCriteriaForm",
   			"Entering populateCriteriaForm(CriteriaEntryForm)", argArray);
   	}
   	
   	dataUserAccessForm = entryForm.getDataUserAccessForm();
   	monitorList = dataUserAccessForm.getMonitorSelections();
   	
   	// Built fresh on each call, so identifiers follow the current monitor selection and entries
   	// for monitors deselected since the last draw are dropped.
   	identifierList = new ArrayList();
   	
      MonitorVo monVo = null;
      
      
      //populate the identifier list with data user identifiers
      
      int numMonitors = monitorList.size();
   	log.debug(this,"DataUserAccessCriteria2Action", numMonitors + "monitors in monitorList");
      for(int i=0; i<numMonitors; i++) {
      	monVo = (MonitorVo)monitorList.get(i);
      	log.debug(this,"DataUserAccessCriteria2Action", "add monitor " + monVo.getName() + " to the list");
      	// Each identifier starts with an empty accessor, because the chosen key and value are kept
      	// in the form's parallel lists rather than inside the identifier.
      	AccessorIdentifierVo accessor =  new AccessorIdentifierVo("","");
      	DataUserIdentifierVo dataUser =new DataUserIdentifierVo(monVo, accessor);
		identifierList.add(dataUser);
	  }
	  numIdentifiers = identifierList.size();
	  log.debug(this,"DataUserAccessCriteria2Action", numIdentifiers + "monitors in identifierList");
   	 loaded=  entryForm.getLoadedPanelFlag("dataUserAccess2");
   	 criteria = entryForm.getOpenCriteria();
   	  // The saved criteria are read back only on the first draw of this panel for an open data user
   	  // access report; once the panel flag is set, later draws keep the user's edits held in the form
   	  // instead of reloading the stored ones.
   	  if (!loaded && criteria!=null && criteria.getReportType()==IReportType.DATAUSER_ACCESS_RPT ) {
			
  			//need to determine which monitors were previously selected, but only on the initial draw of the panel		
  			
  			DataUserAccessCriteria duac = (DataUserAccessCriteria)criteria.getCriteriaDetails();
  			
  			// The cast relies on the report type check above, which limits this branch to data
  			// user access criteria.
  			ArrayList storedIdentifierList = duac.getUserIdentifierList();
  			
  			//populate the accessor key/value lists with the saved selections
  			
  			ArrayList accessorIdentifierKeyList  = new ArrayList(numIdentifiers);
  			
  			ArrayList accessorIdentifierValueList  = new ArrayList(numIdentifiers);
  			// For each current identifier, the stored list is searched linearly for a monitor that
  			// is equal by equals(), and the first match wins.
  			for(int i=0;i<numIdentifiers;i++) {
  				DataUserIdentifierVo duVoi = (DataUserIdentifierVo)identifierList.get(i);
  				
  				boolean matched=false;
  				String matchedKey=null;
  				String matchedValue=null;
  				for(int j=0; j<storedIdentifierList.size(); j++) {  					
  					DataUserIdentifierVo duVoj = (DataUserIdentifierVo)storedIdentifierList.get(j);
  					if(duVoi.getMonitorVo().equals(duVoj.getMonitorVo())) {
  						AccessorIdentifierVo accVo = duVoj.getAccessorIdentifierVo();
  						// A stored identifier without an accessor still counts as matched, but its
  						// null key and value send it to the empty-string branch below.
  						if (accVo!=null) {
	  						matchedKey = accVo.getKey();
	  						matchedValue = accVo.getValue();
  						}
  						matched=true;
  						break;
  					}
  				}
  				
  				// Example: current monitors A and B, with A stored under key "uid" and value "x",
  				// give key list ["uid", ""] and value list ["x", ""], both aligned with
  				// identifierList.
  				if(matched && matchedKey!=null && matchedValue!=null) {
  					// Because each list already holds exactly i elements here, add at index i is
  					// an append that keeps the positions aligned.
  					accessorIdentifierKeyList.add(i, matchedKey);
  					accessorIdentifierValueList.add(i,matchedValue);
  				} else {
  					accessorIdentifierKeyList.add(i,"");
  					accessorIdentifierValueList.add(i,"");  					
  				}  					
  			}
  			dataUserAccessForm.setIdentifierList(identifierList);
  			dataUserAccessForm.setAccessorAttributeKeyList(accessorIdentifierKeyList);
  			dataUserAccessForm.setAccessorAttributeValueList(accessorIdentifierValueList);
  			// The flag is set only in this branch, so saved criteria are read once per panel and
  			// later draws take the else path.
  			entryForm.setLoadedPanelFlag("dataUserAccess2", true);
  			
		} else {
			//carry over the key/value selections already held by the form

			ArrayList oldIdList = dataUserAccessForm.getIdentifierList();
			ArrayList oldKeyList  = dataUserAccessForm.getAccessorAttributeKeyList();			
			ArrayList oldValueList  = dataUserAccessForm.getAccessorAttributeValueList();
			
			ArrayList accessorIdentifierKeyList  = new ArrayList(numIdentifiers);
  			
  			ArrayList accessorIdentifierValueList  = new ArrayList(numIdentifiers);
  			for(int i=0;i<numIdentifiers;i++) {
  				DataUserIdentifierVo duVoi = (DataUserIdentifierVo)identifierList.get(i);
  				boolean matched=false;
  				String matchedKey=null;
  				String matchedValue=null;
  				// The old key and value lists are read at index j, relying on both branches having
  				// stored them aligned with the old identifier list.
  				for(int j=0; j<oldIdList.size(); j++) {
  					DataUserIdentifierVo duVoj = (DataUserIdentifierVo)oldIdList.get(j);
  					if(duVoi.getMonitorVo().equals(duVoj.getMonitorVo())) {
  						matchedKey = (String)oldKeyList.get(j);
  						matchedValue = (String)oldValueList.get(j);
  						matched=true;
  						break;
  					}
  				}
  				if (matched && matchedKey!=null && matchedValue!=null) {
  					accessorIdentifierKeyList.add(i, matchedKey);
  					accessorIdentifierValueList.add(i,matchedValue);
  				} else {
  					accessorIdentifierKeyList.add(i,"");
  					accessorIdentifierValueList.add(i,"");
  				}
  			}
  			// Writing all three lists back keeps them aligned with the current monitor selection
  			// for the next draw and for validateInput.
  			dataUserAccessForm.setIdentifierList(identifierList);
  			dataUserAccessForm.setAccessorAttributeKeyList(accessorIdentifierKeyList);
  			dataUserAccessForm.setAccessorAttributeValueList(accessorIdentifierValueList);
		}
   	
		if(log.isTracing(2048L)) {
   		Object[] retArray = new Object[1];
			retArray[0] = new Integer(numIdentifiers);
			
			log.exit( this, "populateCriteriaForm",
   			"Exiting populateCriteriaForm(CriteriaEntryForm)", retArray);
   	}
   	
   	log.debug(this,"DataUserAccessCriteria2Action", "numIdentifiers " + numIdentifiers);
   	
   	// Equals the number of selected monitors, since exactly one identifier is created per monitor.
   	return numIdentifiers;
  }  
    
  /**
  	* Validates input from the data user access panel 2.
  	*
  	* @param entryForm the CriteriaEntryForm
  	* @throws WebappDisplayException
  	*/ 
  private void validateInput(CriteriaEntryForm entryForm)
  	throws WebappDisplayException
  {
   	if(log.isTracing(1024L)) {
   		Object[] argArray = new Object[1];
			argArray[0] = entryForm;
			
   		log.entry( this, "validateInput",
   			"Entering validateInput(CriteriaEntryForm)", argArray);
   	}
   	
   	// Validation reads the selections submitted from the page, not the key and value lists
   	// prepared during init.
   	DataUserAccessEntryForm dataUserAccessForm = entryForm.getDataUserAccessForm();
   	ArrayList identifierList = dataUserAccessForm.getIdentifierList();
   	ArrayList accessorAttributeSelections = dataUserAccessForm.getAccessorAttributeSelections();
   	ArrayList accessorAttributeValueSelections = dataUserAccessForm.getAccessorAttributeValueSelections();

	// This null checking only chooses what to log; the checks that actually reject input follow
	// below.
	if(accessorAttributeSelections==null) {
		log.debug(this,"DataUserAccessCriteria2Action","AccessorAttributeSelections is null");
	} else if(accessorAttributeValueSelections==null) {
		log.debug(this,"DataUserAccessCriteria2Action","AccessorAttributeValueSelections is null");		
	} else {
		log.debug(this,"DataUserAccessCriteria2Action","accessorAttributeSelections.size() is: " + accessorAttributeSelections.size());
		log.debug(this,"DataUserAccessCriteria2Action","accessorAttributeValueSelections.size() is: " + accessorAttributeValueSelections.size());
		log.debug(this,"DataUserAccessCriteria2Action","dataUserAccessForm.getIdentifierList().size(): " + identifierList.size());
	}
   	
   	//make sure that all identifiers have been selected
   	if(accessorAttributeSelections==null || accessorAttributeSelections.size() != identifierList.size()) {
   		// One attribute selection is required per identifier; for example, three identifiers with
   		// two selections fail here.
   		ActionError ae = new ActionError("rpt_datauser_not_all_attributes_selected");
			throw new WebappDisplayException(ae);
   	}
	
	// Value selections are only counted; their contents are not checked further in this method.
	if(accessorAttributeValueSelections==null || accessorAttributeValueSelections.size() != identifierList.size()) {	
   		ActionError ae = new ActionError("rpt_datauser_not_all_associated_values_selected");
		throw new WebappDisplayException(ae);
   	}
   	
   	String accessorKey = null;
   	DataUserIdentifierVo du = null;
   	ArrayList accessorAttrs = null;
   	String monitorName = null;
   	int deploymentStatus = -1;
   	
   	// Position i ties selection i to identifier i, the same order populateCriteriaForm gave the
   	// identifier list.
   	for(int i=0; i<identifierList.size(); i++) {
   		accessorKey = (String)accessorAttributeSelections.get(i);
   		du = (DataUserIdentifierVo)identifierList.get(i);

		deploymentStatus = du.getMonitorVo().getDeploymentStatus();
		
		// monitors with deployment status 3 are not checked against their accessor attributes
		if(deploymentStatus!=3) {
			// contains compares with equals, so the selected key must match one of the monitor's
			// accessor attributes exactly; the first mismatch stops the loop and reports both the
			// key and the monitor name.
			accessorAttrs = du.getMonitorVo().getAccessorAttrs();
   		
   			if(!accessorAttrs.contains(accessorKey)) {
   				monitorName = du.getMonitorVo().getName();
   			
   				ActionError ae = new ActionError("rpt_datauser_accessor_attribute_identifier_not_valid", accessorKey, monitorName);
					throw new WebappDisplayException(ae);
   			}
		}
   	}
   	
   	if(log.isTracing(2048L)) {
   		log.exit( this, "validateInput",
   			"Exiting validateInput(CriteriaEntryForm)");
   	}
   	
   	return;
  }      
}
