package com.ibm.btb.monitor.reference.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A collection of routines used within the Reference Monitor's utilities
 * 
 */
public class RefMonRoutines
{
	private static final String CR = "Licensed Materials - Property of Examplesoft "
								+ "5724-C07 (c) Copyright Examplesoft  2003 All Rights Reserved US "
								+ "Government Users Restricted Rights - Use, duplication or disclosure "
								+ "restricted by GSA ADP Schedule Contract with Examplesoft.";
	// ---------------------
	// Class Name String
	// ---------------------
	private static final Object className = RefMonRoutines.class.getName();
	// ---------------------
	// default application locale
	// ---------------------
	private static Locale defaultApplicationLocale = null;
	// ---------------------
	// The bundle name
	// ---------------------
	private static final String DEFAULT_BUNDLE_NAME = "com.ibm.btb.monitor.reference.utils.RefMonConfig";
	// ---------------------------------------------
	// A field for the default language code
	// ---------------------------------------------
	private static final String DEFAULT_LANGUAGE = "en";
	// ---------------------------------------------
	// A field for the default country code
	// ---------------------------------------------
	private static final String DEFAULT_COUNTRY = "";

	private RefMonRoutines()
	{
		// Never called
	} // method RefMonRoutines()

	// =======================================================
	// Get a String Value from the Reference Monitor
	// Config Properties
	// =======================================================
	public static String getConfig(String key, String defaultvalue)
	{
		// ---------------------------
		// Null key, return the default
		// ---------------------------
		if (key == null)
		{
			return (defaultvalue);
		} // if key == null

		// The bundle is looked up again on every call; nothing here caches it.
		ResourceBundle rb = getResourceBundle(DEFAULT_BUNDLE_NAME);

		// --------------------------------
		// no bundle, return the default
		// --------------------------------
		if (rb == null)
		{
			return (defaultvalue);
		} // if rb == null

		// --------------------------------
		// get from the resource Bundle
		// --------------------------------
		String value = getMSG(rb, key);
		// A missing key and a failed lookup both give null here, so both fall back to
		// defaultvalue.
		if (value == null)
		{
			return (defaultvalue);
		} // if value == null

		return (value);
	} // method getConfig( String key, String defaultvalue )

	// =======================================================
	// Get an Integer Value from the Reference Monitor
	// Config Properties
	// =======================================================
	public static int getConfig(String key, int defaultvalue)
	{
		// -------------------------
		// We must get a String
		// -------------------------
		String str = getConfig(key, null);
		if (str == null)
		{
			return (defaultvalue);
		} //if str == null

		int value = defaultvalue;
		// ---------------------------
		// Convert to an Integer
		// ---------------------------
		try
		{
			// Text that is not a valid int, or is out of range such as "2147483648", falls back to
			// defaultvalue instead of throwing.
			value = Integer.valueOf(str).intValue();
		} //try
		catch (Throwable t)
		{
			value = defaultvalue;
		} //catch
		return (value);
	} // method getConfig( String key, int defaultvalue )

	// =======================================================
	// Get a Long Value from the Reference Monitor
	// Config Properties
	// =======================================================
	public static long getConfig(String key, long defaultvalue)
	{
		// -------------------------
		// We must get a String
		// -------------------------
		String str = getConfig(key, null);
		if (str == null)
		{
			return (defaultvalue);
		}

		long value = defaultvalue;
		// ---------------------------
		// Convert to an Long
		// ---------------------------
		try
		{
			// The same fallback applies as for int: bad or overflowing text returns defaultvalue.
			value = Long.valueOf(str).longValue();
		} // try
		catch (Throwable t)
		{
			value = defaultvalue;
		} // catch
		return (value);
	} // method getConfig( String key, long defaultvalue )

	// ===========================================================
	// Get the Resource Bundle associated with the
	// given bundle name using Class Loaders appropriately
	// ===========================================================
	public static ResourceBundle getResourceBundle(String resourceBundleName)
	{
		ResourceBundle rb = null;
		try
		{
			// Each later attempt runs only if the previous one threw. The order is the default
			// lookup, then this class's loader, then the thread context loader, then the system
			// loader. Null is returned only if all four fail.
			rb = ResourceBundle.getBundle(resourceBundleName);
		} // try the default class loader
		catch (Throwable t1)
		{
			try
			{
				// --------------------------------------------------------
				// Try using the getClassLoader method of this Class (RefMonRoutines)
				// --------------------------------------------------------
				if (refMonRoutinesClass == null) {
					refMonRoutinesClass = classForName("com.ibm.btb.monitor.reference.utils.RefMonRoutines");
				}
				// The class object is cached in a static field on first use. It is not
				// synchronized, but every thread resolves the same class anyway.
				rb = ResourceBundle.getBundle( resourceBundleName, Locale.getDefault(), refMonRoutinesClass.getClassLoader() );
			} // try the class loader of this class
			catch (Throwable t2)
			{
				try
				{
					// --------------------------------------------------------
					// Try using the getContextClassLoader method of the Current Thread
					// --------------------------------------------------------
					rb = ResourceBundle.getBundle(resourceBundleName, Locale.getDefault(), Thread.currentThread().getContextClassLoader());
				} // try the context class loader
				catch (Throwable t3)
				{
					try
					{
						// --------------------------------------------------------
						// Try using the getSystemClassLoader method of the ClassLoader
						// --------------------------------------------------------
						rb = ResourceBundle.getBundle(resourceBundleName, Locale.getDefault(), ClassLoader.getSystemClassLoader());
					} // try the system class loader
					catch (Throwable t4)
					{
						// ---------------------------------------------------------------------
						// The resource bundle can not be found...Just use the default keys
						// ---------------------------------------------------------------------
						rb = null;
					} // catch
				} // catch
			} // catch
		} // catch
		return (rb);
	} // method getResourceBundle( String resourceBundleName )

	// ===============================================================
	// This is used to internationalize a message ( like a reject )
	// Returns null if the key can not be found
	// ===============================================================
	public static String getMSG(ResourceBundle rb, String key)
	{
		String value = null;
		try
		{
			// ---------------------------------
			// get from the resourceBundle
			// ---------------------------------
			value = rb.getString(key);
		} // try
		catch (Throwable t)
		{
			value = null;
		} //catch
		return (value);
	} // method getMSG( ResourceBundle rb, String key )
	
	// ==========================================================================
	// Returns the application Locale. Returns Locale.getDefault() if the
	// config bundle can be resolved for it
	// ----------------------------------------------------------------
	// NOTE: static variable defaultApplicationLocale must be set to null
	// when the application changes the Default Locale on-the-fly
	// ==========================================================================
	public static Locale getApplicationLocale()
	{
		// U  Check the static instance. if NULL then
		// U  use Locale.getDefault() if the resource bundle resolves for it,
		// U  otherwise the default language and country.
		if (defaultApplicationLocale == null)
		{
			try
			{
				// U Find the default, or jvm loaded Locale
				defaultApplicationLocale = Locale.getDefault();
				// U Determine from the resource bundle, if we can detect the required bundle
				// U this will throw a runtime exception UNLESS we actually resolve a
				// U bundle that is compatible with the Locale.getDefault()
				ResourceBundle.getBundle(DEFAULT_BUNDLE_NAME, defaultApplicationLocale);
			} // try statement for creating the defaultApplicationLocale from the application jvm loaded value
			// ***
			catch (Exception ex)
			{
				// U If there is any error, then just assume the Default Locale
				// is "EN"
				defaultApplicationLocale = new Locale(DEFAULT_LANGUAGE, DEFAULT_COUNTRY);
			} // catch an exception trying to resolve the LOCALE
			// ***
		} // if defaultApplicationLocale is not yet defined

		// U Return the static instance of the CURRENT application default or loaded Locale
		return (defaultApplicationLocale);
	} // method getApplicationLocale()

	//----------------------------------
	// deepClone
	// 		Makes a complete copy of  referenced object, NOT the reference
	// 		Use with object that might have references  
	//	Limitations:	Object to be copied must implement serializable
	//					Returns null if the copy fails
	//----------------------------------
	public static Object deepClone(Object obj)
	{
		// Serializing to memory and reading back gives an independent object graph. A
		// non-serializable part anywhere, or a null result, makes this return null.
		try
		{
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(b);
			out.writeObject(obj);
			ByteArrayInputStream bIn = new ByteArrayInputStream(b.toByteArray());
			ObjectInputStream oi = new ObjectInputStream(bIn);
			return (oi.readObject());
		} //try
		catch (Exception e)
		{
			return (null);
		} //catch
	} // method deepClone( Object obj )
	
	// ==========================================================================
	// Looks to see if this String is "true".(Ignoring case)
	// true = 'On', 'true', 'Yes', 'T', 't', and '1'.
	// Anything else is false.
	// ==========================================================================
	public static boolean isStringTrue(String value)
	{
		// ----------------------------------
		// Initialize the return value
		// ----------------------------------
		boolean result = false;

		if (value == null)
		{
			result = false;
		}//if value == null
		else if (value.equalsIgnoreCase("1"))
		{
			result = true;
		}//	else if value.equalsIgnoreCase
		else if (value.equalsIgnoreCase("on"))
		{
			result = true;
		}//else if value.equalsIgnoreCase
		else if (value.equalsIgnoreCase("true"))
		{
			result = true;
		}//else if value.equalsIgnoreCase
		else if (value.equalsIgnoreCase("yes"))
		{
			result = true;
		}//else if value.equalsIgnoreCase
		else if (value.equalsIgnoreCase("t"))
		{
			result = true;
		}//else if value.equalsIgnoreCase

		return (result);

	} //method isStringTrue( String value )

	// ==================================================================
	// Compares two strings for equality allowing one or both to be NULL
	// ==================================================================
	public static boolean EqualStrings(String str1, String str2)
	{
		// Two nulls count as equal; one null against a non-null is unequal. Only when both are
		// non-null is equals called.
		if (str1 == null && str2 == null)
		{
			return true;
		}
		if (str1 == null && str2 != null)
		{
			return false;
		}
		if (str1 != null && str2 == null)
		{
			return false;
		}
		//at this point neither parameter is null
		return str1.equals(str2);
	} //method EqualStrings( String str1, String str2 )

	// ==================================================================
	// Compares two Objects for equality allowing one or both to be NULL
	// ==================================================================
	public static boolean EqualObjects(Object obj1, Object obj2)
	{
		if (obj1 == null && obj2 == null)
		{
			return true;
		}
		if (obj1 == null && obj2 != null)
		{
			return false;
		}
		if (obj1 != null && obj2 == null)
		{
			return false;
		}

		//at this point neither parameter is null
		return obj1.equals(obj2);
	} //method EqualObjects( Object obj1, Object obj2 )

	// ==========================================================================
	// This is used to make a totally independent copy of the String
	// ==========================================================================
	public static String NEWSTR(String value)
	{
		if (value == null)
		{
			return (null);
		}
		// new String forces a distinct object, so callers can rely on an identity comparison with
		// the argument being false.
		return (new String(value));
	} //public static String NEWSTR( String value ) 

	// =============================================
	// Obtain the Stack Trace as a String
	// =============================================
	public static String getStackTrace(Throwable throwable)
	{
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);

		if (throwable != null)
		{
			throwable.printStackTrace(pw);
		}
		else
		{
			// With a null argument, this records the current call stack instead, which starts with
			// this method.
			new Throwable().printStackTrace(pw);
		}

		return sw.toString();

	} // method getStackTrace( Throwable throwable )

	static Class classForName(String name)
	   {
	      try
	      {
	         return java.lang.Class.forName( name );
	      }
	      catch ( java.lang.ClassNotFoundException e )
	      {

	         // A missing class is rethrown as an Error. Callers that catch only Exception will not
	         // catch it, but getResourceBundle catches Throwable.
	         throw new NoClassDefFoundError( e.getMessage() );
	      } // catch
	   } // method classForName( String )
	
	static Class refMonRoutinesClass;
} // class RefMonRoutines
