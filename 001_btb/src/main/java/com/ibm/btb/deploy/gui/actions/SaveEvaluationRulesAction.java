package com.ibm.btb.deploy.gui.actions;

import com.ibm.btb.deploy.gui.forms.EvalRuleListFormBean;
import com.ibm.btb.deploy.gui.utils.IDeployConstants;
import com.ibm.btb.deploy.gui.utils.JSPUtils;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.valueobjs.EvaluationRuleVO;
import com.ibm.btb.pe.data.p3p.PIITypePK;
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

/**
 * Saves the evaluation rules of a PII type assignment, creating or
 * updating them depending on the wizard context.
 */
public class SaveEvaluationRulesAction
		extends DeployAction
		implements IDeployConstants
	{
        private static final LogTraceWrapper log = new LogTraceWrapper("DEPLOY");
	    private static final String CR = "Licensed Materials - Property of Acme 5724-C07 (c) Copyright Acme Co.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Co. ";
	    private static final String BI = "$Revision: @(#)98 1.22 pm/code/webapp/src/com/ibm/btb/deploy/gui/actions/SaveEvaluationRulesAction.java, TUG_DEPLOY, pm_1.2.3, 051018d 03/05/15 21:50:52 $";


		//**********************************************************************
		// CONSTRUCTORS
		//**********************************************************************
		public SaveEvaluationRulesAction()
			{
	            if (log.isTracing())
	            {
	                log.entry(this, "SaveEvaluationRulesAction()", "Constructor");
	            }
			}//end constructor

		//**********************************************************************
		// PUBLIC MTHODS
		//**********************************************************************
		public ActionForward perform(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException
			{
	            if (log.isTracing())
	            {
	                log.entry(this, "perform()", "");
	            }
            
				//DEFAULT RETURN VALUES
				EvalRuleListFormBean	evalRuleListFB			= (EvalRuleListFormBean)actionForm;
				
				ArrayList				errors					= null;
				WebappErrorForm			errorForm				= null;
				ActionForward 			retValue = actionMapping.findForward("error");

				//Check EvalRuleListFormBean for validity
				errors = isFormBeanValid(evalRuleListFB);
				// A non-null list always holds at least one error, because isFormBeanValid turns
				// an empty list into null.
				if(errors!=null)
				{
					if (log.isTracing()) log.debug(this, "perform()", "EvalRuleListFB is not valid!");
					// Validation failures go to "error_reload" instead of the plain "error"
					// forward. Exceptions from the server keep the "error" forward.
					retValue = actionMapping.findForward("error_reload");
				}
				else
				{
					try
					{
		                // Blanks the right-hand fields that the selected radio option does not
		                // use, before the rules are sent to the server. Validation has already
		                // passed at this point, so it checked the values as the user entered them.
		                clearUnusedVariables(evalRuleListFB);
		                //get monitor name, sloc name and piiTypePK
		               
		                //initialise the string values
		                String slocName		=	null;
		                String monitorName	=	null;
		                PIITypePK	piiTypePK = null;		
		                
		                monitorName		=	evalRuleListFB.getMonitorName();
		                slocName 		= 	evalRuleListFB.getSLocName();
		                piiTypePK		=	evalRuleListFB.getPIITypePK();
		                
		             
	                ArrayList	evalRuleList = evalRuleListFB.getEvalRuleList();
	                if(log.isTracing()) log.debug( this, "perform()", "eval Rule List = " + evalRuleList.toString());
	                
	                //Do creating of evalrule based on the context.
	                PolicyDeploymentServer pds		=	null;
	                pds		= getPolicyDeploymentServerInterface();
	                String context = getContext(request);
	                
	                // Only the two NEW_WIZARD contexts create the assignment together with its
	                // rules, and the two EDIT_WIZARD contexts only update existing rules. Any
	                // other context saves nothing but is still forwarded to below.
	                if((context.equals("MONITOR.SLOC.ASSIGN_PII.NEW_WIZARD"))||(context.equals("POLICY.PIITYPE.ASSOC_SLOC.NEW_WIZARD")))
	                {
	                    
	                    pds.createPIITypeAssignAndEvalRules(monitorName,slocName, piiTypePK, evalRuleList );
	                    
	                }
	                else if((context.equals("MONITOR.SLOC.ASSIGN_PII.EDIT_WIZARD"))||(context.equals("POLICY.PIITYPE.ASSOC_SLOC.EDIT_WIZARD")))
	                {
                    	pds.updateEvalRules(evalRuleList, true);
                    }
                		                
					// The forward is named after the context string itself, so the mapping must
					// define a forward for every context that can reach this action. Otherwise
					// findForward returns null.
					retValue = actionMapping.findForward(context);
						
					}
			
					catch(Exception e)
					{
						if(log.isLogging())
						{
							log.trap(this, "perform()", e);
						}
						// Any failure during the save, including from clearUnusedVariables,
						// becomes a single mapped error. It replaces the null list, so the error
						// handling below runs.
						errors	=	new ArrayList();
						errors.add(JSPUtils.getMappedExceptionError(e, "deploy_exception_creating_new_eval_rules", null));
					}
				}

				if( errors != null ) 
				{ 
					if(log.isTracing())
					{
						log.debug(this, "perform()", 
							"WebappErrorForm: \n" +
							" original target = " + retValue.getName() + " -> " + retValue.getPath()); 
							
						// The list holds only ActionError objects, so this cast holds for both the
						// validation path and the exception path.
						for(int i = 0; i < errors.size(); i++) { 
							ActionError error = (ActionError)errors.get(i); 
							log.debug(this, "perform()", 
								"WebappErrorForm: \n" +
								" error = " + error.getKey());
							} 
					}
					// The original target is carried in the error form so that setupError can
					// build the error page around it.
					errorForm	= new WebappErrorForm(errors, retValue);
					retValue	= setupError( errorForm, request ); 
				} 

	            if (log.isTracing())
	            {
	                log.exit(this, "perform()", "Returning ActionForward = " + retValue.getName() + " -> " + retValue.getPath());
	            }

				return retValue;	
			}//end perform()


		//**********************************************************************
		// PRIVATE MTHODS
		//**********************************************************************


		/**
		* isFormBeanValid()
		* Purpose:	Determines if the EvalRuleListFormBean is valid.
		* Params:	EvalRuleListFormBean evalRuleListFB
		* Return:	the list of ActionErrors found, or null if the FormBean is valid
		* Throws:	n/a
		*/
		private ArrayList isFormBeanValid(EvalRuleListFormBean evalRuleListFB)
		{
            if (log.isTracing())
            {
                log.entry(this, "isFormBeanValid()", "");
            }
			
			// Rules are checked in order and errors accumulate, so one submit can report several
			// rules at once.
			ArrayList error = new ArrayList();
			if(evalRuleListFB==null)
			{
				error.add(new ActionError("deploy_internal_error_no_eval_rule_fb"));
                log.error(this, "isFormBeanValid()", "deploy_internal_error_no_eval_rule_fb");

			}
			else if(evalRuleListFB.getEvalRuleListSize()==0)
			{
				//just do nothing.  
	            if (log.isTracing())
	            {
	                log.debug(this, "isFormBeanValid()", "EvalRuleList Size = 0");
	            }
            
				
			}
			else
			{
				// A reload skips validation.
				if( evalRuleListFB.getAction().equals( "RELOAD" ) ) {
					// do nothing
				} else {
				
					//check validity of each evalRule
					for(int i=0; i<evalRuleListFB.getEvalRuleListSize();i++)
					{
						EvaluationRuleVO ruleVO			= evalRuleListFB.getRule(i);
						int				evalRuleOperator	= ruleVO.getOperator();
						
						// check if monitor name and sloc name exist
						if(!isStorageLocationValid(evalRuleListFB.getMonitorName(),ruleVO.getLeftSideSLocName()))
						{
							error.add(new ActionError("deploy_left_side_sloc_not_specified"));
						}
						else
						{
						
							/* 
							 * IF operator compares against a single right hand side value
							 * THEN it must be specified
							 */
							if((evalRuleOperator==1) ||
								   (evalRuleOperator==0))
							{
		
								/* 
							 	* IF rightHandSide = Rule Literal value
							 	* THEN Validate that literal 
							 	*/	
								if(evalRuleListFB.getIsRightHandSideLiteral(i))
								{
									if(log.isTracing())
									{
										log.debug(this, "isFormBeanValid()", "Use Literal Value selected");
									}
									//do validation that string was specified.
									if(ruleVO.getRightSideLiteral().length()==0)//allows for spaces
									{
										// A single rule gets a message without an index. With
										// several rules, the index i is passed so the message can
										// point to the failing rule, for example i = 2 for the
										// third rule.
										if(evalRuleListFB.getEvalRuleListSize()==1)
										{
											error.add(new ActionError("deploy_right_side_literal_not_specified"));
										}
										else
										{
											error.add(new ActionError("deploy_exception_right_side_must_be_specified", new Integer(i)));
										}							
									}//end if right side literal length < 1
								}//end 	if right hand side literal filled
								else // right side sloc selected
								{
									if(log.isTracing())//do validation that right side sloc was specified.
									{
										log.debug(this, "isFormBeanValid()", "Use another SLOC selected");
									}
									if(ruleVO.getRightSideSLocName().length()==0)//allows for spaces
									{
										if(evalRuleListFB.getEvalRuleListSize()==1)
										{
											error.add(new ActionError("deploy_right_side_sloc_not_specified"));
										}
										else
										{
											error.add(new ActionError("deploy_exception_right_side_must_be_specified", new Integer(i)));
                                        }							
									}//end if right side sloc length < 1
									else //rhs not empty
									{
										// The right-side location must exist under the same
										// monitor as the left side.
										if(!isStorageLocationValid(evalRuleListFB.getMonitorName(),ruleVO.getRightSideSLocName()))
										{
											if(evalRuleListFB.getEvalRuleListSize()==1)
											{
												error.add(new ActionError("deploy_right_side_sloc_not_specified"));
											}
											else
											{
												error.add(new ActionError("deploy_exception_right_side_sloc_not_found", new Integer(i)));
											}	
										}
										else if(ruleVO.getLeftSideSLocName().equals(ruleVO.getRightSideSLocName()))
										{
											if(evalRuleListFB.getEvalRuleListSize()==1)
											{
												error.add(new ActionError("deploy_error_eval_rule_rhs_equals_lhs"));
											}
											else
											{
												error.add(new ActionError("deploy_exception_mutually_exclusive_lhs_eq_rhs", new Integer(i)));
											}	                
										}
									
									}
								}//end if right side sloc selected
							}
							else
							{
								// all other operators need a list of literals
								ArrayList	literalList	=	ruleVO.getRightSideLiteralList();
								// A null literal list and an empty literal list are both rejected.
								if((literalList!=null) && (literalList.size()>0))
								{
										if(log.isTracing())
										{
											log.debug(this, "isFormBeanValid()", "Literal List is valid");
										}
								}
								else if(evalRuleListFB.getEvalRuleListSize()==1)
								{
									error.add(new ActionError("deploy_right_side_literal_list_not_specified"));
								}
								else
								{
									error.add(new ActionError("deploy_exception_right_side_must_be_specified", new Integer(i)));
								}
								
							}//end if operator needs a literal list
						
						}		// end if sloc was found
					}//end for each rule
				}
			}//end if evalruleListFB not null
			
			// Callers test for null rather than for emptiness, so an empty list must never be
			// returned.
			if(error.size()==0)
			{
				error	=	null;
			}
			if(log.isTracing())
			{
				log.exit(this, "isFormBeanValid()", "");
			}

			return error;

		}//end isFormBeanValid()

		
		
		/**
		* isStorageLocationValid()
		* Purpose:	retrieves a StorageLocation by monitor and name and determines if it is valid.
		* Params:	String monitorName - monitor name
		* Params:	String slocName - storage location name
		* Return:	true if the storage location exists, false otherwise
		* Throws:	n/a
		*/
		private boolean isStorageLocationValid(String monitorName, String slocName)
		{
            if (log.isTracing())
            {
                log.entry(this, "isStorageLocationValid()", "monitor=" + monitorName + "; sloc=" + slocName);
            }
			// Any exception from the lookup, including a missing location, gives false instead of
			// being passed to the caller.
			boolean rc = false;
	        try
	        {
	            // An empty name gives false without calling the server. A null name throws here,
	            // is caught, and also gives false.
	            if (slocName.length() > 0)
	            {
			        PolicyDeploymentServer	pds			= null;
			        pds		= getPolicyDeploymentServerInterface();
		            // Only whether this call throws is used. The returned location is ignored.
		            pds.getSlocByName(monitorName,slocName);
					if (log.isTracing())
					{
						log.debug(this, "isStorageLocationValid()", "sloc is valid");
					}
				    rc	=	(true);
	            }
	        }
	        catch (Exception e)
	        {
	            if (log.isTracing())
	            {
					log.debug(this, "isStorageLocationValid()", "sloc is not valid");
	            }
	        }

			if(log.isTracing())
			{
				log.exit(this, "isStorageLocationValid()", "result = " + String.valueOf(rc));
			}

			return rc;	
		} //end isStorageLocationValid()
		
		
		/**
		* clearUnusedVariables()
		* Purpose:	Resets properties in which the unselected radiobutton options were populated
		* Params:	EvalRuleListFormBean evalRuleListFB
		* Return:	n/a
		* Throws:	n/a
		*/
		private void clearUnusedVariables(EvalRuleListFormBean evalRuleListFB)
		{
            if (log.isTracing())
            {
                log.entry(this, "clearUnusedVariables()", "");
            }
	
			int	ruleListSize=0;
			// An empty list leaves the form unchanged.
			ruleListSize=evalRuleListFB.getEvalRuleList().size();
            if (log.isTracing())
            {
                log.debug(this, "clearUnusedVariables()", "ruleListSize = " + ruleListSize);
            }
			if(ruleListSize>0)
			{
				ArrayList 				ruleList	=	evalRuleListFB.getEvalRuleList();
				for(int i=0;i<ruleListSize;i++)
				{
					EvaluationRuleVO ruleVO =	(EvaluationRuleVO)ruleList.get(i);
					int				evalRuleOperator	= ruleVO.getOperator();
					//ONE OR THE OTHER
					if((evalRuleOperator==1) ||
						   (evalRuleOperator==0))
					{
						if(evalRuleListFB.getIsRightHandSideLiteral(i))
						{
							if(log.isTracing())
							{
								log.debug(this, "clearUnusedVariables()", "Use Literal Value selected");
							}
							ruleVO.setRightSideSLocName("");
						}//end if right side literal
						else
						{
							if(log.isTracing())
							{
								log.debug(this, "clearUnusedVariables()", "Use another SLOC selected");
							}
							ruleVO.setRightSideLiteral("");
						}//end if right side sloc selected
						//single value operators use no literal list
						ruleVO.setRightSideLiteralList(new ArrayList());
					}//end if operator requires value
					else
					{
						//only the literal list is used
						ruleVO.setRightSideLiteral("");
						ruleVO.setRightSideSLocName("");
					}//end else literal list operator
				}//end for each ruleVO
			}//end if size of list > 0
			
			if(log.isTracing())
			{
				log.exit(this, "clearUnusedVariables()", "");
			}
		}//end clearUnusedVariables()


	}//end class  SaveEvaluationRulesAction
