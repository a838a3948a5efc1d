/*
 * Supplies the auth service message texts as a ListResourceBundle. Each public constant is a
 * lookup key and is also the first element of one row in contents_, whose second element is the
 * message pattern. The patterns use java.text.MessageFormat placeholders, so a caller formats the
 * looked-up text with the matching number of arguments.
 */
package com.ibm.btb.auth.common;

import java.util.ListResourceBundle;

/**
 * Resource bundle for authentication service
 *
 */
public class AuthServiceResources extends ListResourceBundle {

    private static final String COPYRIGHT =
	"Licensed Materials - Property of Examplesoft " +
	"5724-C07 (c) Copyright Examplesoft Inc. " +
        "2001, 2002 All Rights Reserved US Government Users " + 
        "Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract " +
        "with Examplesoft Inc.";


    /**
     * Matches this class's fully qualified name, which is the base name ResourceBundle.getBundle
     * needs in order to find this bundle.
     */
    public final static String CLASS_NAME =
        "com.ibm.btb.auth.common.AuthServiceResources";

    public final static String AUTHSERVICE_CONFIGURATION_NOT_RETRIEVED =
        "AUTHSERVICE_CONFIGURATION_NOT_RETRIEVED";
    public final static String AUTHSERVICE_NOT_CONFIGURED =
        "AUTHSERVICE_NOT_CONFIGURED";
    public final static String INVALID_AUTHSVC_CFG_URL =
        "INVALID_AUTHSVC_CFG_URL";
    public final static String AUTHSERVICE_CONFIGURATION_OBJECT_IS_NULL =
        "AUTHSERVICE_CONFIGURATION_OBJECT_IS_NULL";
    public final static String AUTHSERVICE_NAME_IS_NULL =
        "AUTHSERVICE_NAME_IS_NULL";
    public final static String AUTHSVC_NOT_LOADED =
        "AUTHSVC_NOT_LOADED";
    public final static String AUTHSVC_NOT_INITIALIZED =
        "AUTHSVC_NOT_INITIALIZED";
    public final static String AUTHSVC_USER_NOT_FOUND =
        "AUTHSVC_USER_NOT_FOUND";

    /**
     * ListResourceBundle calls this to build its key lookup, so each row in contents_ becomes a
     * string that getString can return.
     */
    public Object[][] getContents() {
        return contents_;
    }
    /**
     * A key constant without a row here makes getString throw MissingResourceException. The first
     * five patterns take one argument {0}, AUTHSVC_NOT_LOADED and AUTHSVC_NOT_INITIALIZED take {0}
     * and {1}, and AUTHSVC_USER_NOT_FOUND takes three, with the user in {0}.
     */
    private static final Object[][] contents_ = {
        {AUTHSERVICE_CONFIGURATION_NOT_RETRIEVED, 
	 "BTBAS0100E The configuration for the authorization service for {0} could not be retrieved."},
        {AUTHSERVICE_NOT_CONFIGURED,
         "BTBAS0101E The authorization service for {0} is not configured."},
        {INVALID_AUTHSVC_CFG_URL, 
	 "BTBAS0102E The format of configuration file URL for the authorization service {0} is not valid."},
       {AUTHSERVICE_CONFIGURATION_OBJECT_IS_NULL,
         "BTBAS0103E The authorization service configuration object for {0} is null."},
        {AUTHSERVICE_NAME_IS_NULL,
         "BTBAS0104E The authorization service name for {0} is null."},
       {AUTHSVC_NOT_LOADED,
         "BTBAS0105E The authorization service plugin {0} could not be loaded.\n\tError: {1} "},
	{AUTHSVC_NOT_INITIALIZED,
	 "BTBAS0106E The authorization service for {0} is not initialized.\n\tError: {1} "},
	{AUTHSVC_USER_NOT_FOUND,
	 "BTBAS0107E User {0} cannot be found in the authorization server for {1}.\n\tError: {2} "}
    };

}
