package com.ibm.btb.tools.archive.common;

import java.util.StringTokenizer;

public class ArchiveCommon
{
	private static final String IGNORE_JAVA_VERSION =
			"com.ibm.btb.tools.ignoreversion";

	/**
	 * checkJavaVersion - check for minimum required jvm version
	 * @return - true if version is okay, otherwise throws an exception
	 *
	 */

	public static boolean checkJavaVersion(int reqMajVers, int reqMinVers, int reqEndVers) throws ArchiveException
	{
		int majorVers = -1;
		int minorVers = -1;
		int endVers = -1;

		// get the currently running java version
		String javaVersion = System.getProperty("java.version");

		// parse out the major and minor versions
		StringTokenizer t = new StringTokenizer(javaVersion, "._");

		// check if we should ignore version check
		String ignore = System.getProperty(IGNORE_JAVA_VERSION);
		// The override property is read and honoured before the version string is parsed, so a
		// version string that cannot be parsed cannot block it.
		if (ignore != null && ignore.equalsIgnoreCase("true"))
		{
			return true;
		}

		// Check if we have a valid version string
		if (javaVersion == null)
		{
			throwArchiveException(javaVersion);
		}

		// The version splits on both '.' and '_', so "1.4.2_05" gives 1, 4 and 2. Only the leading
		// digits of each token are used, so "17-ea" gives 17.
		if (t.hasMoreTokens())
		{
			majorVers = parseVersionPart(t.nextToken());
		}
		else
		{
			throwArchiveException(javaVersion);
		}

		if (t.hasMoreTokens())
		{
			minorVers = parseVersionPart(t.nextToken());
		}
		else
		{
			minorVers = 0;
		}

		// Missing parts count as zero, so a string such as "9.0" or "17" is compared as 9.0.0 or 17.0.0.
		if (t.hasMoreTokens())
		{
			endVers = parseVersionPart(t.nextToken());
		}
		else
		{
			endVers = 0;
		}

		// See if we have the correct java version running.
		// If version comparison fails, throw an exception
		if ((majorVers < reqMajVers)
				|| (majorVers == reqMajVers && minorVers < reqMinVers)
				|| (majorVers == reqMajVers && minorVers == reqMinVers && endVers < reqEndVers))
		{
			throwArchiveException(javaVersion);
		}
		return true;
	}

	private static int parseVersionPart(String part)
	{
		int i = 0;
		while (i < part.length() && Character.isDigit(part.charAt(i)))
		{
			i++;
		}
		return (i == 0) ? 0 : Integer.parseInt(part.substring(0, i));
	}

	/**
	 * This always throws, so callers never get past a failed check and the method returns true or
	 * throws.
	 */
	private static void throwArchiveException(String javaVersion) throws ArchiveException
	{

		// Fill the exception object.
		ArchiveException ae = new ArchiveException(
				ArchiveResources.ARCHIVE_INVALID_JAVA_VERSION,
				new Object[] { javaVersion });

		// Throw an exception
		throw ae;
	}

}
