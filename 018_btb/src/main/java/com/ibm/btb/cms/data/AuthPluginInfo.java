package com.ibm.btb.cms.data;

import com.ibm.btb.global.Routines;

import java.io.Serializable;

/**
 *  This class is a serializable value object describing an AuthenticationMechanism (AuthPlugin) configuration.
 *<ul>
 *<li> name:             unique configuration name
 *<li> description:      supplied by the plugin
 *<li> className:        actual class name
 *<li> isCaseSensitive:  flag, does plugin support case-sensitive mapping rules
 *<li> version:          internal version of object, default 2
 *<ul>
 *
 */
public class AuthPluginInfo implements Serializable {

    // Copyright notice added to binaries
    private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

    // Revision info stored on binaries
    private static final String BI = "$Revision: @(#)89 1.10 pm/code/common/src/com/ibm/btb/cms/data/AuthPluginInfo.java, TUG_DEPLOY, pm_1.2.3, 051018d 04/01/29 18:51:02 $";

    // version levels and supported versions
    public int version = 2;

    // ordered public members
    public String name = null;
    public String description = null;
    public String classNameForAuthPlugin = null;
    public boolean isCaseSensitive = false;

    // static Strings for XML Serialization via Callback interface
    public static final String CLASSNAME = "className";
    public static final String DESCRIPTION = "description";
    public static final String ISCASESENSITIVE = "isCaseSensitive";
    public static final String NAME = "name";
    public static final String VERSION = "version";          // current supported version, init=2

    // Type semantics
    public static final String AUTHPLUGIN_TAG = "authPlugin";
    /* name of Data Object */
    public static final String AUTHPLUGIN_TYPE = "authPluginInfo";
    /* 'simple type' registered for this object */
    public static final String AUTHPLUGIN_NS = "urn://ibm.com/btb/authPluginInfo";

    /**
    *  Constructor
    */
    public AuthPluginInfo(String _name, String _description, String _className, boolean _isCaseSensitive ) {

        name = _name;
        description = _description;
        classNameForAuthPlugin = _className;
        isCaseSensitive = _isCaseSensitive;
    }
    // getters

    public String getName() {

        return this.name;
    }

    public String getDescription() {

        return this.description;
    }

    public String getClassName() {

        return this.classNameForAuthPlugin;
    }

    public boolean getIsCaseSensitive() {

        return this.isCaseSensitive;
    }

    public int getVersion() {

        return this.version;
    }
    /**
    *   Test if objects are equal (same values)
    */
    public boolean isEqual(AuthPluginInfo other)
    {
        // Each check is skipped once result is false. A null other throws NullPointerException at
        // the version check.
        boolean result = true;

        // version and isCaseSensitive are primitives and are compared with ==; the three strings
        // go through the null-safe compare.
        result = result && ( this.version == other.getVersion() );
        result = result && ( this.isCaseSensitive == other.getIsCaseSensitive() );
        result = result && Routines.nullSafeCompare(this.name, other.getName());
        result = result && Routines.nullSafeCompare(this.description, other.getDescription());
        result = result && Routines.nullSafeCompare(this.classNameForAuthPlugin, other.getClassName());

        return result;
    } //end isEqual()

    /**
     *  Used to display simple string representation of an AuthPluginInfo object
     */
    public String toString()
    {
        // Null fields are printed as the text null. version is not included in this output.
        StringBuffer buf = new StringBuffer(256);

        buf.append(NAME + "='" + this.name + "' ");
        buf.append(DESCRIPTION + "='" + this.description + "' ");
        buf.append(CLASSNAME + "='" + this.classNameForAuthPlugin + "' ");
        buf.append(ISCASESENSITIVE + "='" + this.isCaseSensitive + "'");

        return buf.toString();
    }

} // end AuthPluginInfo class
