package com.ibm.btb.global;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Description.
 * RESOURCE BUNDLES DEFAULT PARMS are set here for Local, Charset, etc.
 * Utilities belong here!
 * This is to help in centralizing locations and reduce repeated coding...
 * Will this be too much like a class library that we never get around to... sure! :)
 */
public class Routines {
    private static final String CR = Defines.COPYRIGHT_2001_2003;
    private static final String BI = "$Revision: @(#)77 1.16 pm/code/global/src/com/ibm/btb/global/Routines.java, TUG_CMS, pm_1.2.3, 051018d 03/05/19 09:45:58 $";

    // RESOURCE BUNDLES DEFAULT PARMS are set here for Local, Charset, etc.
    private static Locale defaultServerLocale = null;
    private static Hashtable resourceBundleCache = new Hashtable();

    private static final String DEFAULT_BUNDLE_NAME = "com.ibm.btb.webapp.struts.WebappResources";
    private static final String DEFAULT_LANGUAGE = "en";
    private static final String DEFAULT_COUNTRY = "";

    /**
     * The cache is keyed by name only; the locale is fixed once by getServerLocale. A failed
     * lookup is not cached, so it is tried again on every call.
     */
    public static ResourceBundle getResourceBundle(String resourceBundleName) {
        if (resourceBundleName == null)
            return null;
        ResourceBundle rb = (ResourceBundle) (resourceBundleCache.get(resourceBundleName));
        if (rb != null)
            return rb;

        try {

            // Uses the context class loader so that bundles visible to the calling thread can be
            // found.
            rb = ResourceBundle.getBundle(resourceBundleName, getServerLocale(), Thread.currentThread()
                    .getContextClassLoader());
            resourceBundleCache.put(resourceBundleName, rb);
        } catch (Throwable t) {
            rb = null; // DRAT, returning null...
        }

        return rb;
    } // end getResourceBundle(String resourceBundleName)

    /**
     * Returns null both for a missing key and for a null bundle, because the NullPointerException
     * is caught too.
     */
    public static String getMSG(ResourceBundle R, String key) {
        String msg = null;

        try {
            msg = R.getString(key);
        } catch (Throwable t) {
            msg = null; // DRAT, returning null...
        }

        return msg;
    } // getMSG(ResourceBundle R, String key)

    /**
     * Falls back to the key itself when the bundle is null or the key is missing, so callers
     * always get text back.
     */
    public static String getMSGorKEY(ResourceBundle R, String key) {
        String msg = null;
        try {
            msg = R.getString(key);
        } catch (Throwable t) {
            msg = key; // DRAT, returning key...
        }
        return msg;
    } // end getMSGorKEY(ResourceBundle R, String key)

    // GET Server Locale
    public static Locale getServerLocale() {
        // Checks that the default bundle loads for the JVM locale; if the bundle cannot be found
        // at all, the locale falls back to "en" with no country.
        if (defaultServerLocale == null) {
            try {
                defaultServerLocale = Locale.getDefault(); // always OK. but
                // may be en_US
                ResourceBundle.getBundle(DEFAULT_BUNDLE_NAME, defaultServerLocale);
            } catch (Exception e) {
                defaultServerLocale = new Locale(DEFAULT_LANGUAGE, DEFAULT_COUNTRY);
            }
        }
        return defaultServerLocale;
    } // end getServerLocale()

    /**
     * Always returns a distinct String object, or null for null input.
     */
    public static String NEWSTR(String src) {
        if (src == null)
            return null;

        return new String(src);
    } // end NEWSTR(String src)

    public static String getConfig(String key, String defalt) {
        if (key == null)
            return defalt;
        ResourceBundle R = Routines.getResourceBundle(Defines.GLOBALCONFIG);
        if (R == null)
            return defalt;
        String val = Routines.getMSG(R, key);
        if (val == null)
            return defalt;
        return val;
    } // end getConfig(String key, String defalt)

    // implicit 'int' to 'Integer' casting
    public static int getConfig(String key, int defalt) {
        String defaltStr = null;

        // A null result means the key is absent. Text that cannot be parsed also gives the
        // default, so "abc" returns defalt.
        defaltStr = getConfig(key, Defines.UNMAPPED);
        if (defaltStr == null)
            return defalt;

        Integer I = null;
        try {
            I = new Integer(defaltStr);
        } catch (Throwable t) {
            I = new Integer(defalt);
        }
        return I.intValue();
    } // end getConfig(String key, int defalt)

    // implicit 'long' to 'Long' casting
    public static long getConfig(String key, long defalt) {
        String defaltStr = null;

        defaltStr = getConfig(key, Defines.UNMAPPED);
        if (defaltStr == null)
            return defalt;

        Long longValue = null;
        try {
            longValue = new Long(defaltStr);
        } catch (Throwable t) {
            longValue = new Long(defalt);
        }
        return longValue.longValue();
    } // end getConfig(String key, long defalt)

    // implicit 'int' to 'Integer' casting
    public static int getEJBsize(String key, int defalt) {
        if (key == null)
            return defalt;
        ResourceBundle R = Routines.getResourceBundle(Defines.EJBCMPSIZES);
        if (R == null)
            return defalt;
        String val = Routines.getMSG(R, key);
        if (val == null)
            return defalt;

        Integer I = null;
        try {
            // A non-numeric size in the bundle gives the default rather than an exception.
            I = new Integer(val);
        } catch (Throwable t) {
            I = new Integer(defalt);
        }
        return I.intValue();
    } // end getEJBsize(String key, int defalt)

    // implicit 'int' to 'Integer' casting
    public static String getEJBsizeAsString(String key, int defalt) {
        int intvalue = getEJBsize(key, defalt);
        Integer Ivalue = new Integer(intvalue);
        return new String(Ivalue.toString());
    } // end getEJBsizeAsString(String key, int defalt)

    /**
     * Copies the object through serialization, so the whole object graph must be Serializable. Any
     * failure returns null, which cannot be told apart from cloning a null object.
     */
    public static Object deepClone(Object object) {
        try {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(b);
            out.writeObject(object);
            ByteArrayInputStream bIn = new ByteArrayInputStream(b.toByteArray());
            ObjectInputStream oi = new ObjectInputStream(bIn);
            return oi.readObject();
        } catch (Exception e) {
            return null;
        }
    } // end deepClone(Object object)

    /**
     * Null safe compare. If either is null, return true only if both are null. If both are not null, then use "equals" and return true or false.
     * 
     * @param me
     *            Object the first object
     * @param you
     *            Object the second object
     * @return boolean: true if both are null, or both are not-null and equal. Else false.
     */
    public static boolean nullSafeCompare(Object me, Object you) {
        boolean result = false;
        // When either side is null, reference comparison gives true only if both are null;
        // otherwise me.equals decides.
        if (me == null || you == null)
            result = me == you;
        else
            result = me.equals(you);
        return result;
    } // end nullSafeCompare(Object me, Object you)

    /**
     * Returns a string including the stack trace for the throwable.
     * 
     * @param throwable
     *            Throwable to trace, or null for the current stack
     * @return String stackTrace
     */
    public static String getStackTrace(Throwable throwable) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        if (throwable == null) {
            // If the caller didn't pass an exception, then
            // generate an exception. This is a cheap way to
            // get a stack trace.
            (new Throwable()).printStackTrace(pw);
        } else
            throwable.printStackTrace(pw);
        return sw.toString();
    } // end getStackTrace(Throwable throwable)

} // end Routines
