package com.ibm.btb.cms.data;

import java.math.BigInteger;

import org.apache.axis.encoding.Callback;

/**
 *  Derived class for implementing Axis Callback.  Only the setValue() method is implemented.
 */
public class AuthPluginInfoCallback extends AuthPluginInfo implements Callback {

    // Copyright notice added to binaries
    private static final String CR = "Licensed Materials - Property of IBM 5724-C07 (c) Copyright IBM Corp.  2001, 2002 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp. ";

    // Revision info stored on binaries
    private static final String BI = "$Revision: @(#)90 1.1 pm/code/common/src/com/ibm/btb/cms/data/AuthPluginInfoCallback.java, TUG_CMS, pm_1.2.3, 051018d 03/02/14 14:13:55 $";


    public AuthPluginInfoCallback(String _name, String _description, String _className, boolean _isCaseInsensitive )
    {
        // use parent constructor
        super(_name, _description, _className, _isCaseInsensitive );

    }
    public void setValue(Object value, Object hint)
    {
        // Every hint must be a String, or this cast throws ClassCastException. An unknown hint
        // falls through every branch and changes nothing.
        String sHint = (String)hint;            // all strings right now...

        if(sHint.equals(CLASSNAME)) {
            classNameForAuthPlugin = (String)value;
        }

        if(sHint.equals(DESCRIPTION)) {
            description = (String)value;
        }
        if(sHint.equals(NAME)) {
            name = (String)value;
        }

        if(sHint.equals(VERSION)) {
            // A supplied version arrives as a BigInteger because the deserializer declares the
            // version element as XSD integer. Values too large for an int are truncated by
            // intValue().
            if(value != null) version = ( (BigInteger)value).intValue();
            else version = 2;           // default if not supplied
        }

                if(sHint.equals(ISCASESENSITIVE)) {
            // A missing value sets the flag to true, which differs from the false passed in by the
            // deserializer's placeholder constructor.
            if(value != null)isCaseSensitive = (Boolean)value;
            else isCaseSensitive = true;
        }

    } //end setValue()

} //end AuthPlugininfoCallback
