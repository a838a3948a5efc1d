package com.ibm.btb.tools.utils.regex;

import com.ibm.btb.tools.utils.log.IToolsLTWrapper;
import com.ibm.btb.tools.utils.log.ToolsLTFactory;
import com.ibm.regex.Match;
import com.ibm.regex.ParseException;
import com.ibm.regex.RegularExpression;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;

public class RegexHelper {

	private static final String BI = "$Revision: @(#)70 1.1 pm/code/cmdline_utils/src/com/ibm/btb/tools/utils/regex/RegexHelper.java, CMDLINE_UTILS, pm_1.2.3, 051018d 03/10/13 16:16:12 $";
	/**
	 * Resolved once when the class loads; a missing class surfaces as NoClassDefFoundError from
	 * loadClass.
	 */
	private static final Object className = loadClass("com.ibm.btb.tools.utils.regex.RegexHelper").getName();
	
	static private final IToolsLTWrapper log = ToolsLTFactory.getInstance ( "UTILS", null );

	public static final String MATCHFOUND = "MATCHFOUND";
	public static final String MATCHES = "MATCHES";
	public static final String SUBRESULT = "SUBRESULT";
	
	// Inhibit instances of this class
	private RegexHelper() {
	}
	
	// valid flags are:
	//	     1. regularExpression != null
	//	     2. sourceText != null
	//	     3. regularExpression is a valid regular expression
	//
	// false if:
	//              1. There is no match
	//
	public final static boolean matches(String regularExpression, boolean caseInsensitive, String sourceText)
		throws RegexHelperException
	{
		final String methodName="matches";
		if (log.isTracing()) {
			log.entry(className, methodName, null, 
					new Object[] {regularExpression, new Boolean(caseInsensitive), sourceText} );
		}
		
		// Null input yields false instead of an exception, unlike test, which throws
		// NULL_PARAMETERS.
		if (regularExpression == null || sourceText == null) {
			if (log.isTracing()) {
				log.exit(
					className,
					methodName,
					"bad parameters: null parms are not valid, returning false");
			}
			return false;
		}
		// compile the regular expression
		RegularExpression re = null;
		try {
			if (log.isTracing()) {
				log.debug(className, methodName, "REGEXP='" + regularExpression + "'");
			}
			// The "i" option makes the match case-insensitive.
			re =
				(caseInsensitive)
					? new RegularExpression(regularExpression, "i")
					: new RegularExpression(regularExpression);
		} catch (ParseException e) {
			RegexHelperException back =
				new RegexHelperException(RegexHelperException.REGULAR_EXPRESSION_NOT_VALID);
			back.setNestedException(e);
			if (log.isTracing()) {
				log.trap(
					className,
					methodName,
					"wrapped exception:",
					back);
			}
			// Only a ParseException from compiling is wrapped; other runtime errors pass through
			// unwrapped.
			throw back;
		}

		if (log.isTracing()) {
			log.debug(className, methodName, "SOURCE='" + sourceText + "'");
		}
		
		// matches checks the whole source text against the pattern.
		boolean match = re.matches(sourceText);
			
		if (log.isTracing()) {
			log.debug(className, methodName, "MATCH='" + match + "'");
		}
		
		if (log.isTracing()) {
			log.exit(className, methodName, "returning: " + match);
		}
		return match;
	}

	// valid flags are:
	//	     1. regularExpression != null
	//	     2. sourceText != null
	//	     3. subTemplate != null
	//	     4. regularExpression is a valid regular expression
	//	     5. subTemplate is valid
	//
	// null is returned if:
	//              1. There is no match
	//              2. One of the parameters is null
	//
	// NOTE: substitutionTemplate should only use positional arguments from the groups!
	public final static String formatMatch(String regularExpression, boolean caseInsensitive, String sourceText, 
										   String subTemplate)
			throws RegexHelperException
	{
		final String methodName="formatMatch";
		if (log.isTracing()) {
			log.entry(className, methodName, null, 
				new Object[] {regularExpression, new Boolean(caseInsensitive), sourceText, subTemplate} );
		}

		Hashtable ht = null;
		try {
			ht = test(regularExpression, caseInsensitive, sourceText, subTemplate);
		} catch (RegexHelperException e) {
			// Null parameters become a null result, matching the no-match case; any other failure
			// is rethrown to the caller.
			if (e.getMessageKey().equals(RegexHelperException.NULL_PARAMETERS))
				return null;
			else
				throw e;
		}
			
		String result = null;

		Boolean b = (Boolean)ht.get(MATCHFOUND);
		// SUBRESULT exists only when MATCHFOUND is true, so it is read only then.
		if ((b != null) && (b.booleanValue()) ) {
			result = (String)ht.get(SUBRESULT);
		}
		
		if (log.isTracing()) {
			log.exit(className, methodName, "returning: '" + result + "'");
		}
		
		return result;
	}
	
	// valid flags are:
	//	     1. regularExpression != null
	//	     2. sourceText != null
	//	     3. subTemplate != null
	//	     4. regularExpression is a valid regular expression
	//	     5. subTemplate is valid
	//
	// A Hashtable is returned with these parts:
	//		1. MATCHFOUND: a Boolean containing true if the regular expression matched the source text
	//		2. MATCHES: a list of the captured group texts, iff the sourceText matched the regular expression
	//		3. SUBRESULT: a String contaning the results of applying the substitution template to the matches, iff
	//			the sourceText matched the regular expression
	//
	// NOTE: substitutionTemplate should only use positional arguments from the groups!
	//
	public final static Hashtable test(String regularExpression, boolean caseInsensitive, String sourceText,
										String subTemplate)
			throws RegexHelperException
	{
		final String methodName="test";
		if (log.isTracing()) {
			log.entry(className, methodName, null, 
				new Object[] {regularExpression, new Boolean(caseInsensitive), sourceText, subTemplate} );
		}
		
		Hashtable returnHash = new Hashtable();
		ArrayList matches = new ArrayList();
		// Starts as the raw template but is replaced by the formatted text before being stored.
		String subResult = subTemplate;

		// Validate parms
		if (regularExpression == null || sourceText == null || subTemplate == null) {
			RegexHelperException back = new RegexHelperException(RegexHelperException.NULL_PARAMETERS);
			if (log.isTracing()) {
				log.trap(
					className,
					methodName,
					"bad parameters: null parms are not valid",
					back
					);
			}
			throw back;
		}

		// compile the regular expression
		RegularExpression re = null;
		try {
			if (log.isTracing()) {
				log.debug(className, methodName, "REGEXP='" + regularExpression + "'");
			}
			re = (caseInsensitive)
					? new RegularExpression(regularExpression, "i")
					: new RegularExpression(regularExpression);
		} catch (ParseException e) {
			RegexHelperException back = new RegexHelperException(RegexHelperException.REGULAR_EXPRESSION_NOT_VALID);
			back.setNestedException(e);
			if (log.isTracing()) {
				log.trap(
					className,
					methodName,
					"wrapped exception:",
					back);
			}
			throw back;
		}

		if (log.isTracing()) {
			log.debug(className, methodName, "SOURCE='" + sourceText + "'");
		}
		Match matchPatterns = new Match();
		boolean match = re.matches(sourceText, matchPatterns);
			
		if (log.isTracing()) {
			log.debug(className, methodName, "MATCH='" + match + "'");
		}
		
		if (!match) {
			if (log.isTracing()) {
				log.exit(className, methodName, "match not found, returning MATCHFOUND false in Hashtable");
			}
			// On no match only MATCHFOUND is present; MATCHES and SUBRESULT are absent.
			returnHash.put(MATCHFOUND, new Boolean(false));
			return returnHash;
		} else {
			returnHash.put(MATCHFOUND, new Boolean(true));
		}
		
		// NOTE: Group 0 matches the full string and becomes argument {0}; the groups follow from {1}.
		Object[] parms = new Object[matchPatterns.getNumberOfGroups()];
		for (int i = 0; i < matchPatterns.getNumberOfGroups(); i++) {
			// Index 0 is the whole match, so for pattern "(a)(b)" on "ab" the arguments are
			// {0}="ab", {1}="a", {2}="b".
			parms[i] = matchPatterns.getCapturedText(i);
			if (log.isTracing()) {
				log.debug(className, methodName, "MATCH[" + i + "]='" + parms[i] + "'");
			}
			// A group that did not take part in the match may be captured as null and added as
			// null.
			matches.add((String)parms[i]);
		}
		returnHash.put(MATCHES, matches);
		
		try {
			// Arguments beyond the number of groups, such as {5} with three groups, are left as
			// literal "{5}" by MessageFormat rather than failing.
			subResult = MessageFormat.format(subTemplate, parms);
		} catch (Exception e) {
			RegexHelperException back = new RegexHelperException(RegexHelperException.SUBSTITUTION_TEMPLATE_NOT_VALID);
			back.setNestedException(e);
			if (log.isTracing()) {
				log.trap(
					className,
					methodName,
					"wrapped exception:",
					back);
			}
			throw back;
		}
		returnHash.put(SUBRESULT, subResult);
		
		if (log.isTracing()) {
			log.exit(className, methodName, "returning: " + returnHash);
		}

		return returnHash;
	}
		
	// throws RegexHelperException with the cause as a nested exception
	public final static void validateRegularExpression(String regexp) throws RegexHelperException {
		final String methodName="validateRegularExpression";
		if (log.isTracing()) {
			log.entry(className, methodName, null, 
				new Object[] {regexp} );
		}

		try {
			// The result is discarded; only whether construction throws matters, and a null regexp
			// also ends up wrapped as REGULAR_EXPRESSION_NOT_VALID.
			new RegularExpression(regexp);
		} catch (Exception e) {
			RegexHelperException back = new RegexHelperException(RegexHelperException.REGULAR_EXPRESSION_NOT_VALID);
			back.setNestedException(e);
			if (log.isTracing()) {
				log.trap(
					className,
					methodName,
					"wrapped exception:",
					back);
			}
			throw back;
		}
		
		if (log.isTracing()) {
			log.exit(className, methodName, "valid");
		}
	}
	
	// throws RegexHelperException iff the template has syntactical problems.
	// Cannot find any way to validate the exact format/structure that the developer wants!
	public final static void validateSubstitutionTemplate(String template) throws RegexHelperException {
		final String methodName="validateSubstitutionTemplate";
		if (log.isTracing()) {
			log.entry(className, methodName, null, 
				new Object[] {template} );
		}

		// Ten sample arguments cover {0} to {9}; the check is purely syntactic, so an index above
		// 9 is still accepted.
		final int size = 10;
		Object[] parms = new Object[size];
		for (int i=0; i<size; i++)
			parms[i] = new String("Parm " + i);

		try {
			// Only syntax errors surface here; the formatted text is discarded.
			MessageFormat.format(template, parms);
		} catch (Exception e) {
			RegexHelperException back = new RegexHelperException(RegexHelperException.SUBSTITUTION_TEMPLATE_NOT_VALID);
			back.setNestedException(e);
			if (log.isTracing()) {
				log.trap(
					className,
					methodName,
					"wrapped exception:",
					back);
				}
			throw back;
			}			
		
		if (log.isTracing()) {
			log.exit(className, methodName, "valid");
		}
	}

	// Loads a class by name, turning a missing class into a NoClassDefFoundError.
	static Class loadClass(String param) {
		try {
			// Class.forName also initializes the class, so static initializers run here.
			return Class.forName(param);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
