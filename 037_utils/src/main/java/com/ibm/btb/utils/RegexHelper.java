/*
 * Wraps the com.ibm.regex engine in static helpers that compile a pattern, optionally
 * case-insensitive, and run it against text. In test, the captured groups are also fed into a
 * MessageFormat template. formatMatch calls test and pulls the formatted string out of the
 * Hashtable that test returns, while matches only reports a boolean. Pattern parse failures and
 * template format failures are rethrown as RegexHelperException, with a key naming the cause and
 * the underlying exception nested inside. The two validate methods run the same compile or format
 * step without real input, so a caller can reject a pattern or template before using it.
 */
package com.ibm.btb.utils;

import com.ibm.btb.global.Routines;
import com.ibm.regex.Match;
import com.ibm.regex.ParseException;
import com.ibm.regex.RegularExpression;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;

public class RegexHelper {
	private final static String CR="Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";

	private		static	final	String	BI="$Revision: @(#)71 1.6 pm/code/utils/src/com/ibm/btb/utils/RegexHelper.java, TUG_UTILS, pm_1.2.3, 051018d 03/06/24 14:51:46 $";
	private		static	final	Object	className=com.ibm.btb.utils.RegexHelper.class.getName();
	private		static  final	LogTraceWrapper log = new LogTraceWrapper("UTILS");


	/**
	 * Keys of the Hashtable built by test: MATCHFOUND maps to a Boolean, MATCHES to an ArrayList
	 * of captured strings, and SUBRESULT to the formatted template.
	 */
	public		static		final	String			MATCHFOUND="MATCHFOUND";
	public		static		final	String			MATCHES="MATCHES";
	public		static		final	String			SUBRESULT="SUBRESULT";


	/**
	 * Every member is static, so the constructor is private to stop instances being made.
	 */
	private RegexHelper() {
		super();
	}


	/**
	 * Unlike test, a null pattern or null text does not throw here; it is traced and the method
	 * returns false. Only a pattern that fails to parse raises an exception.
	 */
	public static final boolean matches(String regularExpression, boolean caseInsensitive, 
		String sourceText) throws RegexHelperException 
	{
		String		methodName="matches";

		if (log.isTracing())
			log.entry(className,methodName,null,new Object[] {regularExpression, 
				new Boolean(caseInsensitive), sourceText});

		if (regularExpression==null || sourceText==null) {
			if (log.isTracing()) log.exit(className,methodName,"bad parameters: null parms are not valid, returning false");
			return(false);
		}

		RegularExpression	re=null;
		try {
			if (log.isTracing()) log.debug(className,methodName,"REGEXP='"+regularExpression+"'");

			// The "i" option string is passed only when caseInsensitive is true; otherwise the
			// pattern compiles with no options.
			if (caseInsensitive)	re = new RegularExpression(regularExpression,"i");
			else							re = new RegularExpression(regularExpression);
		}
		catch (ParseException e) {
			RegexHelperException	back = new RegexHelperException (
				RegexHelperException.REGULAR_EXPRESSION_NOT_VALID);
	
			back.setNestedException (e);
	
			if (log.isTracing()) log.exception(className,methodName,"wrapped exception:", back);
	
			throw back;
		}	 // catch


		if (log.isTracing()) log.debug(className,methodName,"SOURCE='"+sourceText+"'");

		boolean match=re.matches(sourceText);
		if (log.isTracing()) log.debug(className,methodName,"MATCH='"+match+"'");

		if (log.isTracing()) log.exit(className,methodName,"returning: "+match);

		return(match);
	}


	/**
	 * Returns the formatted template when the pattern matches, and null when it does not match or
	 * when any argument is null. A bad pattern or a bad template still throws.
	 */
	public static final String formatMatch(String regularExpression, boolean caseInsensitive, 
		String sourceText, String subTemplate) throws RegexHelperException 
		{
		String			methodName="formatMatch";

		if (log.isTracing()) 
			log.entry(className,methodName,null,new Object[] {regularExpression, new Boolean(caseInsensitive), 
				sourceText, subTemplate});
			
		Hashtable	ht=null;
		try {
			ht = test(regularExpression, caseInsensitive, sourceText, subTemplate);
		}
		catch (RegexHelperException e) {
			// test signals null input with the NULL_PARAMETERS key, which is turned into a null
			// result here; any other key is rethrown unchanged.
			if (e.getMessageKey().equals("NULL_PARAMETERS"))	return(null);
			else																throw e;
		}
			
		String	result=null;	
		Boolean	b=(Boolean)ht.get(MATCHFOUND);	
		// When there is no match, the MATCHFOUND value is false and SUBRESULT is absent, so result
		// stays null.
		if (b!=null && b.booleanValue())		result=(String)ht.get(SUBRESULT);	
	
		if (log.isTracing()) log.exit(className,methodName,"returning: '"+result+"'");
			
		return result;
	}

	public static final Hashtable test(String regularExpression, boolean caseInsensitive, 
		String sourceText, String subTemplate) throws RegexHelperException 
	{
		String			methodName="test";

		if (log.isTracing()) 
			log.entry(className,methodName,null,new Object[] {regularExpression, new Boolean(caseInsensitive), 
				sourceText, subTemplate});

		Hashtable returnHash = new Hashtable();
		ArrayList matches = new ArrayList();
		String subResult = subTemplate;
		
		// All three arguments are required, including the template, even if the caller only wants
		// MATCHES.
		if (regularExpression==null || sourceText==null || subTemplate==null) 
		{
			RegexHelperException	back = new RegexHelperException 
				(RegexHelperException.NULL_PARAMETERS);
			if (log.isTracing()) 
				log.exception(className,methodName,"bad parameters: null parms are not valid", back);
			throw back;
		}

		RegularExpression	re=null;
		try {
			if (log.isTracing()) 
				log.debug(className,methodName,"REGEXP='"+regularExpression+"'");
	
			if (caseInsensitive)	re = new RegularExpression(regularExpression,"i");
			else							re = new RegularExpression(regularExpression);
		}
		catch (ParseException e) {
			RegexHelperException	back = new RegexHelperException 
				(RegexHelperException.REGULAR_EXPRESSION_NOT_VALID);	

			back.setNestedException (e);
	
			if (log.isTracing()) 
				log.exception(className,methodName,"wrapped exception:", back);
	
			throw back;
		}	 // catch


		if (log.isTracing()) 
			log.debug(className,methodName,"SOURCE='"+sourceText+"'");

		Match		matchPatterns = new Match();
		boolean match=re.matches(sourceText, matchPatterns);
		if (log.isTracing()) 
			log.debug(className,methodName,"MATCH='"+match+"'");

		// On a miss, only MATCHFOUND is stored. Callers must check it before reading MATCHES or
		// SUBRESULT, because those keys are absent.
		if (!match) {
			if (log.isTracing()) 
				log.exit(className,methodName,"match not found, returning MATCHFOUND false in Hashtable");
			returnHash.put(MATCHFOUND, new Boolean(false));
			return(returnHash);
		}
		else
			returnHash.put(MATCHFOUND, new Boolean(true));

		// Group i of the match fills slot i, so it replaces placeholder {i} in the template. For
		// example, if parms holds "a" and "b", the template "{1}/{0}" becomes "b/a".
		Object[] parms=new Object[matchPatterns.getNumberOfGroups()];
		for (int i=0;i<matchPatterns.getNumberOfGroups();++i) {
			parms[i]=matchPatterns.getCapturedText(i);
			if (log.isTracing()) 
				log.debug(className,methodName,"MATCH["+i+"]='"+parms[i]+"'");
			matches.add(((String) parms[i]));
		}
		returnHash.put(MATCHES, matches);
		
		try {
			subResult = MessageFormat.format(subTemplate, parms);
		}
		catch (Exception e) {
			RegexHelperException	back = new RegexHelperException 
				(RegexHelperException.SUBSTITUTION_TEMPLATE_NOT_VALID);	
			// The nested exception is a new Exception carrying the message and the stack-trace
			// text, not the exception MessageFormat threw.
			back.setNestedException 
				(new Exception(e.getMessage() + " : " + Routines.getStackTrace(e)));
	
			if (log.isTracing()) 
				log.exception(className,methodName,"wrapped exception:", back);
	
			throw back;
		}	 // catch
		returnHash.put(SUBRESULT,subResult);
		
		if (log.isTracing()) log.exit(className,methodName,"returning: "+returnHash);

		return returnHash;
	}

	/**
	 * Compiles with no options and discards the result; any Exception from the constructor is
	 * reported as REGULAR_EXPRESSION_NOT_VALID.
	 */
	public static final void validateRegularExpression(String regexp) throws RegexHelperException 
	{
		String methodName="validateRegularExpression";

		if (log.isTracing()) log.entry(className,methodName,null,new Object[] {regexp});

		try {
			RegularExpression	re = new RegularExpression(regexp);
		}
		catch (Exception e) {
			RegexHelperException	back = new RegexHelperException 
				(RegexHelperException.REGULAR_EXPRESSION_NOT_VALID);	

			back.setNestedException(e);

			if (log.isTracing()) 
				log.exception(className,methodName,"wrapped exception:", back);

			throw back;
		}

		if (log.isTracing()) log.exit(className,methodName,"valid");

		return;
	}

	public static final void validateSubstitutionTemplate(String template) throws RegexHelperException 
	{
		String methodName="validateSubstitutionTemplate";

		if (log.isTracing()) log.entry(className,methodName,null,new Object[]{template});

		// Ten dummy string arguments stand in for groups {0} to {9}, so the template is parsed and
		// formatted exactly as test would format it.
		Object[] parms=new Object[10];
		for (int i = 0; i < 10; ++i)
			parms[i] = new String("Parm " + i);

		try {
			MessageFormat.format (template, parms);
		}
		catch (Exception e) {
			RegexHelperException	back = new RegexHelperException 
				(RegexHelperException.SUBSTITUTION_TEMPLATE_NOT_VALID);	
			back.setNestedException (new Exception(e.getMessage() + " : " + Routines.getStackTrace(e)));

			if (log.isTracing()) 
				log.exception(className,methodName,"wrapped exception:", back);

			throw back;
		}

		if (log.isTracing()) log.exit(className,methodName,"valid");

		return;
	}	
}
