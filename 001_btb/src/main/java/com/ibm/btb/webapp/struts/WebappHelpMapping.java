package com.ibm.btb.webapp.struts;

import java.util.Locale;

/**
 * Maps a help request to the URL of its help page, for {@link OpenHelpAction OpenHelpAction} to
 * redirect to. The help page is the web application's help.jsp; it is given the page key or
 * message key, under the same request parameter names the help request used, and the user's
 * locale.
 */
public class WebappHelpMapping implements IWebappConstants
{
  /**
   * The help page, relative to the action that redirects to it.
   */
  private static final String HELP_PAGE = "help.jsp";

  /**
   * Returns the URL of the help page for a GUI page.
   *
   * @param pageKey The key of the page that help is asked for.
   * @param locale The user's locale.
   * @return the URL of the help page.
   */
  public static String lookupPage(String pageKey, Locale locale)
  {
	// For example, page key abc and Locale.US give help.jsp?, then HELP_REQUEST_KEY, then
	// =abc&locale=en_US, since Locale.toString joins language and country with an underscore.
	return HELP_PAGE + "?" + HELP_REQUEST_KEY + "=" + pageKey + "&locale=" + locale;
  }

  /**
   * Returns the URL of the help page for a message.
   *
   * @param messageKey The resource key of the message that help is asked for.
   * @param locale The user's locale.
   * @return the URL of the help page.
   */
  public static String lookupMessagePage(String messageKey, Locale locale)
  {
	// Same form as lookupPage, but the message key goes under its own parameter name,
	// MESSAGE_HELP_REQUEST_KEY.
	return HELP_PAGE + "?" + MESSAGE_HELP_REQUEST_KEY + "=" + messageKey + "&locale=" + locale;
  }
}
