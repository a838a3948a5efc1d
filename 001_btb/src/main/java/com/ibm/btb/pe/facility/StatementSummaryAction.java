package com.ibm.btb.pe.facility;

import com.ibm.btb.pe.data.p3p.UsageGroupPK;
import com.ibm.btb.pe.data.p3p.UsagePIITypePK;
import com.ibm.btb.pe.data.p3p.UsagePurposePK;
import com.ibm.btb.pe.data.p3p.UsageStatementPK;
import com.ibm.btb.pe.facade.PEServerBiz;
import com.ibm.btb.pe.facade.p3p.Category;
import com.ibm.btb.pe.facade.p3p.ConditionRuleLiteVO;
import com.ibm.btb.pe.facade.p3p.Retention;
import com.ibm.btb.pe.facade.p3p.UsageGroupLiteVO;
import com.ibm.btb.pe.facade.p3p.UsagePIITypeLiteVO;
import com.ibm.btb.pe.facade.p3p.UsagePIITypeVO;
import com.ibm.btb.pe.facade.p3p.UsagePurposeLiteVO;
import com.ibm.btb.pe.facade.p3p.UsageStatementVO;
import com.ibm.btb.webapp.struts.LocaleUtils;
import com.ibm.btb.webapp.struts.WebappDisplayException;
import com.ibm.btb.webapp.struts.WebappErrorForm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action that builds the read-only summary of one usage statement: its flags, retention,
 * groups, purposes and data types, each with formatted conditions.
 */
public class StatementSummaryAction extends PolicyEditorAction
{
	// Control information for source file
	private static final String CR = "Licensed Materials - Property of Northwind Labs 5724-C07 (c)"
			+ " Copyright Northwind Labs.  2001, 2003 All Rights Reserved US Government "
			+ "Users Restricted Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Northwind Labs. ";
	private static final String BI = "$Revision: @(#)92 1.6.1.1 pm/code/webapp/src/com/ibm/btb/pe/facility/StatementSummaryAction.java, TUG_PE, pm_1.2.3, 051018d 03/11/11 10:35:28 $";

	public ActionForward perform(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws IOException, ServletException
	{
		String method = "perform";
		super.entry(request, method, this);

		// Set up object references
		ActionError error = null;
		ActionForward fwd = null;

		try
		{
			// Get the locale from the request and load the resource bundle for it
			Locale userLocale = LocaleUtils.retrieveLocale( request );
			// The bundle only translates the OPT-IN and OPT-OUT condition descriptions. Every
			// other displayed value is set as a resource key.
			ResourceBundle bundle = PolicyEditorResources.getBundle( "com.ibm.btb.pe.facility.PolicyEditorResources", userLocale );			

			StatementSummaryForm summaryForm = (StatementSummaryForm) form;

			HttpSession session = request.getSession();
			PEServerBiz peserver = super.serverBiz;

			// Get required data from session
			String policy =(String)session.getAttribute( "selectedPolicyName" );
			String version = (String)session.getAttribute( "selectedPolicyVersion" );
			UsageStatementPK statementPk = (UsageStatementPK)session.getAttribute( "statementSummaryChoice" );
			// use the statement summary choice if set, otherwise revert to the
			// statement choice
			if ( statementPk == null )
				statementPk = (UsageStatementPK)session.getAttribute( "statementChoice" );
	
			// Go get statement details from the server
			UsageStatementVO statementVo = serverBiz.getUsageStatement( statementPk );

			String description = statementVo.getDescription();
			String nonIdentifiable = getNonIdentifiableString( statementVo );
			String retention = getRetentionString( statementVo );
			String consequence = statementVo.getConsequence();
			String auditEnabled = getAuditEnabledString( statementVo );
			ArrayList statementGroups = getStatementGroups( statementPk, bundle );
			ArrayList statementPurposes = getStatementPurposes( statementPk, bundle );
			ArrayList statementTypes = getStatementTypes( statementPk );

			// Load data into form
			summaryForm.setPolicyName( policy );
			summaryForm.setPolicyVersion( version );
			summaryForm.setStatementName( description );
			summaryForm.setNonIdentifiable( nonIdentifiable );
			summaryForm.setRetention( retention );
			summaryForm.setConsequence( consequence );
			summaryForm.setStatementGroups( statementGroups );
			summaryForm.setStatementPurposes( statementPurposes );
			summaryForm.setStatementTypes( statementTypes );
			summaryForm.setAuditEnabled( auditEnabled );

			// Make one last clean up.
			session.removeAttribute( "statementSummaryChoice" );

			//look up the next step in the dialog using the forwards/paths list
			fwd = mapping.findForward( "continue" );
		}	

		// Exception handling block
		catch ( Exception e )
		{
			super.debug( this, method, "Exception caught: " + e );
			e.printStackTrace();
			WebappDisplayException wde = null;
			if( e instanceof WebappDisplayException )
			{
				wde = (WebappDisplayException) e;
			}
			else
			{
				String msgID = super.exceptionMap.getMessageKey( e );
				super.log( this, method, msgID, 2 );
				super.trap( this, method, e );
				error = new ActionError( msgID );
				wde = new WebappDisplayException( error );
			}

			// Set up the error display form, forward and loading variables
			ActionForward errorForward = mapping.findForward( "error" );
			WebappErrorForm errorForm = new WebappErrorForm( wde.getActionError(), errorForward );
			// The summary opens in its own window, so the error page is set to close that window
			// instead of loading a title.
			errorForm.setCloseWindowFlag( true );
			errorForm.setLoadTitleFlag( false );

			// log the error and display it
			fwd = setupError( errorForm, request );

		} //end of exception handling block

		// return action forward
		super.debug( this, method, "exit - " + fwd );
		return fwd;
	} //end of perform
	
	/**
	 * This method will return the resource key for an audit-enabled value. 
	 * returns the key for either enabled or disabled
	 * @param statementVo UsageStatementVO
	 * @return String the key of the text to display
	 */
	private String getAuditEnabledString( UsageStatementVO statementVo )
	{		
		//local variables
		String auditEnabledString = null;
		int auditEnabled = 0;
		
		// Only 0 means disabled. 1 and any other value, negative values included, show as enabled.
		auditEnabled = statementVo.getAuditEnabled();
		switch ( auditEnabled )
		{
			case 0:
				auditEnabledString = PolicyEditorResources.KEY_AUDIT_DISABLED;	
					
				break;

			case 1:
				auditEnabledString = PolicyEditorResources.KEY_AUDIT_ENABLED;				
				break;

			default:
				auditEnabledString = PolicyEditorResources.KEY_AUDIT_ENABLED;
								
				break;
		}
		return( auditEnabledString );
	}


	/**
	 * This method will return the string representation of a statement non-identifiable value. 
	 * returns a string of either "KEY_TRUE" or "KEY_FALSE".
	 * @param usageStatementVo UsageStatementVO
	 * @return String the string representation to display
	 */
	private String getNonIdentifiableString( UsageStatementVO usageStatementVo )
		throws Exception
	{		
		//local variables
		String nonIdString = null;
		boolean nonId = false;
		nonId = usageStatementVo.getNotIdentifiable();
		
		if ( nonId )
			nonIdString = "KEY_TRUE";
		else
			nonIdString = "KEY_FALSE";
				
		return ( nonIdString );
	}

	/**
	 * This method will return the string representation of a statement retention value.
	 * @param usageStatementVo UsageStatementVO
	 * @return String the string representation to display
	 */
	private String getRetentionString( UsageStatementVO usageStatementVo )
		throws Exception
	{		
		//local variables
		String retentionString = null;
		Retention retObj = null;
		int retention = 0;
		retObj = usageStatementVo.getRetention();
		// getRetention() must not return null, or the summary fails with a NullPointerException.
		retention = retObj.getRetentionValue();
		
		// switch on the retention value grab key
		switch ( retention )
		{
			case 2 :
				retentionString = "KEY_MANAGE_DIALOG_STATEMENTS_AS_REQUIRED_BY_LAW";
		
				break;

			case 4 :
				retentionString = "KEY_MANAGE_DIALOG_STATEMENTS_DETERMINED_BY_BUSINESS_PRACTICES";		  	
		
				break;

			case 0 :
				retentionString = "KEY_MANAGE_DIALOG_STATEMENTS_INFORMATION_IS_NOT_RETAINED";
		
				break;

			case 1 :
				retentionString = "KEY_MANAGE_DIALOG_STATEMENTS_FOR_THE_STATED_PURPOSE";
				
				break;

			default:
				retentionString = "KEY_MANAGE_DIALOG_STATEMENTS_INVALID";
		
				break;
		}
		return ( retentionString );
	}

	/**
	 * Method to grab the statement groups and create a UI-friendly list of them.
	 * 
	 * throws Exception
	 */
	private ArrayList getStatementGroups( UsageStatementPK statementPk, ResourceBundle bundle )
		throws Exception
	{	
		ArrayList groups = new ArrayList();
		StatementGroupBean groupBean = null;
		StatementConditionBean conditionBean = null;
		UsageGroupLiteVO liteGroupVo = null;
		UsageGroupPK usageGroupPk = null;
		ArrayList conditionRules = null;
		ArrayList conditions = null;
		ConditionRuleLiteVO conditionRuleVo = null;

		// Get list of lite usage groups
		ArrayList liteGroupVos = super.serverBiz.getLiteUsageGroups( statementPk );

		// Loop thru each group
		Iterator iterator = liteGroupVos.iterator(); 
		while( iterator.hasNext() )
		{
			liteGroupVo = ( UsageGroupLiteVO )( iterator.next() );
			
			groupBean = new StatementGroupBean();
			groupBean.setGroupName( liteGroupVo.getGroupName() );
			groupBean.setGroupDescription( liteGroupVo.getGroupDescription() );

			// Get list of condition rules for the group
			usageGroupPk = liteGroupVo.getPK();
			// The true flag is passed on every summary lookup, while the dialog action passes
			// false. Its meaning is defined by the server.
			conditionRules = super.serverBiz.getLiteConditionRules( usageGroupPk, true );

			conditions = new ArrayList();

			// Loop thru each condition rule and format
			Iterator crIterator = conditionRules.iterator();
			while( crIterator.hasNext() )
			{
	   			conditionRuleVo = ( ConditionRuleLiteVO )( crIterator.next() );
	  			conditionBean = createConditionBean( conditionRuleVo, bundle );
				conditions.add( conditionBean );
			}

			groupBean.setConditions( conditions );
			groups.add( groupBean );
		}
		return( groups );
	}

	/**
	 * Method to grab the statement purposes and create a UI-friendly
	 * list of them
	 * @param statementPk UsageStatementPK
	 * @return ArrayList the array list of purpose beans for display
	 * @throws Exception
	 */
	private ArrayList getStatementPurposes( UsageStatementPK statementPk, ResourceBundle bundle )
		throws Exception
	{	
		ArrayList purposes = new ArrayList(); 
		StatementPurposeBean purposeBean = null;
		StatementConditionBean conditionBean = null;
		UsagePurposeLiteVO litePurposeVo = null;
		UsagePurposePK usagePurposePk = null; 
		ArrayList conditionRules = null;
		ArrayList conditions = null;
		ConditionRuleLiteVO conditionRuleVo = null;

		// Get list of lite usage purposes
		ArrayList litePurposeVos = serverBiz.getLiteUsagePurposes( statementPk );

		// Look thru each purpose
		Iterator iterator = litePurposeVos.iterator(); 
		while ( iterator.hasNext() )
		{
			litePurposeVo = ( UsagePurposeLiteVO )( iterator.next() );
			purposeBean = new StatementPurposeBean();
		
			purposeBean.setPurposeName( litePurposeVo.getPurposeName() );
			purposeBean.setPurposeDescription( litePurposeVo.getPurposeDescription() );

			// Get list of condition rules for the purposes
			usagePurposePk = litePurposeVo.getPK();
			conditionRules = super.serverBiz.getLiteConditionRules( usagePurposePk, true );

			conditions = new ArrayList();

			// Loop thru each condition rule and format
			Iterator crIterator = conditionRules.iterator();
			while ( crIterator.hasNext() )
			{
				conditionRuleVo = ( ConditionRuleLiteVO )( crIterator.next() );
				conditionBean = createConditionBean( conditionRuleVo, bundle );
				conditions.add( conditionBean );
			}

			purposeBean.setConditions( conditions );
			purposes.add( purposeBean );
		}
		return( purposes );
	}

	/**
	 * Method to grab the statement types and create a UI-friendly arraylist of them.
	 * @param statementPk UsageStatementPK
	 * @return ArrayList the list of statement types
	 * @throws Exception
	 */
	private ArrayList getStatementTypes( UsageStatementPK statementPk )
		throws Exception
	{	
		ArrayList types = new ArrayList(); 
		StatementTypeBean typeBean = null;
		UsagePIITypeLiteVO liteUsagePIITypeVo = null;
		UsagePIITypePK usagePIITypePk = null;
		UsagePIITypeVO usagePIITypeVo = null;
		ArrayList categories = null;
		Category category = null;

		// Get the lite statement types for the given statement
		ArrayList liteTypeVos = serverBiz.getLiteUsagePIITypes( statementPk );

		// Loop thru each type
		Iterator typeIterator = liteTypeVos.iterator();
		while ( typeIterator.hasNext() )
		{
			liteUsagePIITypeVo = ( UsagePIITypeLiteVO )( typeIterator.next() );
			usagePIITypePk = liteUsagePIITypeVo.getPK();

			typeBean = new StatementTypeBean();
			typeBean.setTypeName( liteUsagePIITypeVo.getPIITypeName() );
			typeBean.setTypeDescription( liteUsagePIITypeVo.getPIITypeDescription() );

			usagePIITypeVo = serverBiz.getUsagePIIType( usagePIITypePk );
			categories = usagePIITypeVo.getCategories();
			
			if( categories == null )
				categories = new ArrayList();
				
			typeBean.setCategories( categories );
			types.add( typeBean );
		}
		return( types );
	}

	/**
	 * This method will translate the condition description
	 * and the operator condition into friendlier ones.
	 * @param conditionRuleVo ConditionRuleLiteVO
	 * @param bundle ResourceBundle
	 * @return StatementConditionBean 
	 */
	private StatementConditionBean createConditionBean( ConditionRuleLiteVO conditionRuleVo, ResourceBundle bundle )
		throws Exception
	{
	  	// local method variables
	  	StatementConditionBean conditionBean = null;
	  	 
	  	conditionBean = new StatementConditionBean();
	  	String conditionDescription = conditionRuleVo.getDescription();
	  	String translatedDescription = null;
	
	  	// Translate the OPT-IN and OPT-OUT description
	  	if( conditionDescription.equals( "OPT-IN" ) )
	  	{
		  	translatedDescription = bundle.getString( "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_OPT_IN" );
		  	conditionBean.setConditionDescription( translatedDescription );	
			conditionBean.setOperation( "NO_OP" );
	  	}
	  	else if( conditionDescription.equals( "OPT-OUT" ) )
	  	{
		  	translatedDescription = bundle.getString( "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_OPT_OUT" );
		  	conditionBean.setConditionDescription( translatedDescription );
			conditionBean.setOperation( "NO_OP" );	
	  	}
	  	else
	  	{
		  	// Any other description is shown as is, and its operator code is turned into a
		  	// resource key.
		  	conditionBean.setConditionDescription( conditionRuleVo.getDescription() );
		  	conditionBean.setOperation( getOperationString( conditionRuleVo.getOperation() ) );
	  	}

	  	// Set left and right hand values
		conditionBean.setLeftHand( conditionRuleVo.getLeftSide() );
		conditionBean.setRightHand( conditionRuleVo.getRightSide() );
		
		return ( conditionBean );
	}


	/**
	 * Method that returns the string value of the operator condition. 
	 * @param operation int the int key that represents an condition operator
	 * @return String the string value of the operator
	 */
	private String getOperationString( int operation )
	{
		// Local variables
		String operationStr = null;

		// Operator codes map as: 0 not equal, 1 equal, 2 not in, 3 in. Unknown codes show the
		// invalid key.
		switch ( operation )
		{
			case 3 :
		  		operationStr = "KEY_IN";

		  		break;

			case 1 :
		  		operationStr = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_EQUAL";

		  		break;

			case 0 :
		  		operationStr = "KEY_MANAGE_DIALOG_STATEMENTS_NOTEBOOK_GROUPS_NOT_EQUAL";

		  		break;

			case 2 :
		  		operationStr = "KEY_NOT_IN";

		  		break;

			default:
		  		operationStr = "KEY_MANAGE_DIALOG_STATEMENTS_INVALID";

		  		break;
		}
		return( operationStr );
	}

}
