/*
 * Holds the header values that describe an archive: a format version, a filter title and time
 * range, per-segment start and end times, a list of archive paths, and the FilterCriteria that
 * chose the data. Indexed setters grow their Vector on demand, padding skipped slots with null.
 * The count fields are stored on their own and are never checked against the list sizes.
 * ArchiveMetaDataDecorator extends this class and forwards each call to a wrapped instance, so
 * equals here hands any decorator back to the decorator's own comparison.
 */
package com.ibm.btb.tools.archive.common;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class ArchiveMetaData implements Serializable
{
	// Default version
	private int version = 1;

	// Filter title
	private String filterTitle = "";

	// Time range
	private long filterStart = 0L;
	private long filterFinish = 0L;

	// Segmenting
	private int segmentCount = 0;
	private int segmentMaxSize = 0;
	/**
	 * Slot i holds segment i's start time as a Long; slots skipped over by setSegmentStartTime
	 * stay null until set.
	 */
	private Vector segmentStartList = new Vector();
	private Vector segmentEndList = new Vector();
	/**
	 * Kept apart from archiveList, so this count can differ from the number of paths actually
	 * stored.
	 */
	private int archiveCount = 0;
	private Vector archiveList = new Vector();

	// Filter criteria
	private FilterCriteria criteria = null;

	private static final String CR = "Licensed Materials - Property of IBM "
			+ "5724-C07 (c) Copyright IBM Corp.  2003 All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM "
			+ "Corp. ";

	private static final String BI =
			"$Revision: @(#)89 1.5 pm/code/archive/src/com/ibm/btb/tools/archive/common/ArchiveMetaData.java, ARCHIVE, pm_1.2.3, 051018d 03/12/15 11:42:33 $";

	// Private no-arg constructor with empty criteria
	private ArchiveMetaData()
	{
		// Unlike the public constructor, this one never leaves criteria null.
		criteria = new FilterCriteria();
	}

	/**
	 * The argument is stored as given and may be null; the decorator passes null because it reads
	 * criteria from its wrapped instance.
	 */
	public ArchiveMetaData(FilterCriteria fc)
	{
		criteria = fc;
	}

	/*
	 * Get/Set accessors for (header) fields
	 */
	public int getVersion()
	{
		return version;
	}

	public void setVersion(int v)
	{
		version = v;
	}

	public String getFilterTitle()
	{
		return filterTitle;
	}

	public void setFilterTitle(String ft)
	{
		filterTitle = ft;
	}

	public long getFilterStart()
	{
		return filterStart;
	}

	public void setFilterStart(long fs)
	{
		filterStart = fs;
	}

	public long getFilterFinish()
	{
		return filterFinish;
	}

	public void setFilterFinish(long ff)
	{
		filterFinish = ff;
	}

	public int getSegmentCount()
	{
		return segmentCount;
	}

	public void setSegmentCount(int sc)
	{
		segmentCount = sc;
	}

	public int getSegmentMaxSize()
	{
		return segmentMaxSize;
	}

	public void setSegmentMaxSize(int sms)
	{
		segmentMaxSize = sms;
	}

	// Safe access to indexed start times
	public long[] getSegmentStartTimes()
	{
		return convertToLongArray(segmentStartList);
	}

	public long getSegmentStartTime(int segmentIndex)
			throws IndexOutOfBoundsException
	{
		// A slot left null by padding throws NullPointerException on unboxing, and an index at or
		// past the size throws ArrayIndexOutOfBoundsException from Vector.get.
		return ((Long) segmentStartList.get(segmentIndex)).longValue();
	}

	public void setSegmentStartTime(int segmentIndex, long value)
	{
		// Growing with setSize pads with nulls: on an empty list, index 2 gives size 3 as [null,
		// null, value]. A negative index skips the growth and Vector.set throws.
		if (segmentStartList.size() <= segmentIndex)
		{
			segmentStartList.setSize(segmentIndex + 1);
		}
		segmentStartList.set(segmentIndex, new Long(value));
	}

	// Safe access to indexed end times
	public long[] getSegmentEndTimes()
	{
		// Null slots come back as 0 here, unlike getSegmentEndTime, which throws on them.
		return convertToLongArray(segmentEndList);
	}

	public long getSegmentEndTime(int segmentIndex) throws IndexOutOfBoundsException
	{
		return ((Long) segmentEndList.get(segmentIndex)).longValue();
	}

	public void setSegmentEndTime(int segmentIndex, long value)
	{
		if (segmentEndList.size() <= segmentIndex)
		{
			segmentEndList.setSize(segmentIndex + 1);
		}
		segmentEndList.set(segmentIndex, new Long(value));
	}

	// Archive set accessors -- based on arrays and generalized access
	public void setArchiveCount(int ac)
	{
		archiveCount = ac;
	}

	public int getArchiveCount()
	{
		return archiveCount;
	}

	public String[] getArchivePaths()
	{
		// Padded slots that were never set appear as null entries in the returned array.
		String[] returnValues = new String[archiveList.size()];
		archiveList.toArray(returnValues);
		return returnValues;
	}

	public String getArchivePath(int archiveIndex)
			throws IndexOutOfBoundsException
	{
		return (String) archiveList.get(archiveIndex);
	}

	public void setArchivePath(int archiveIndex, String value)
	{
		// Same on-demand growth as the segment lists, so paths can be set out of order.
		if (archiveList.size() <= archiveIndex)
		{
			archiveList.setSize(archiveIndex + 1);
		}
		archiveList.set(archiveIndex, value);
	}

	/*
	 * Filter criteria accessor methods
	 */
	// Get methods
	public FilterCriteria getFilterCriteria()
	{
		return criteria;
	}

	// Set method
	public void setFilterCriteria(FilterCriteria fc)
	{
		criteria = fc;
	}

	// Convenience method for converting vectors of Longs to a
	// long array; null entries become 0
	private static final long[] convertToLongArray(Collection list)
	{
		// Sized from the list, so every slot is filled: a list of [5, null, 7] gives {5, 0, 7}.
		long[] returnValues = new long[list.size()];
		Iterator it = list.iterator();
		int i = 0;
		while (it.hasNext())
		{
			Long longObj = (Long) it.next();
			if (longObj != null)
			{
				returnValues[i] = longObj.longValue();
			}
			else
			{
				returnValues[i] = 0L;
			}
			i++;
		}

		return returnValues;
	}

	// For comparison
	public boolean equals(Object o)
	{
		boolean sameValues = false;
		// A decorator's own fields are empty, so it is compared through the metadata it wraps.
		if (o instanceof ArchiveMetaDataDecorator)
			return o.equals(this);
		if (o instanceof ArchiveMetaData)
		{
			ArchiveMetaData amd = (ArchiveMetaData) o;
			// All six scalar fields must match exactly.
			boolean primitivesOk = (version == amd.version)
					&& (filterStart == amd.filterStart)
					&& (filterFinish == amd.filterFinish)
					&& (segmentCount == amd.segmentCount)
					&& (segmentMaxSize == amd.segmentMaxSize)
					&& (archiveCount == amd.archiveCount);
			// Two null titles count as equal; a null and a non-null title do not.
			boolean titleOk = (filterTitle == null && amd.filterTitle == null)
					|| (filterTitle != null && amd.filterTitle != null && filterTitle
							.equals(amd.filterTitle));
			// Vector.equals compares element by element, null slots included, so lists padded to
			// different sizes are unequal even when their set values agree.
			boolean startListOk = (segmentStartList == null && amd.segmentStartList == null)
					|| (segmentStartList != null
							&& amd.segmentStartList != null && segmentStartList
							.equals(amd.segmentStartList));
			boolean endListOk = (segmentEndList == null && amd.segmentEndList == null)
					|| (segmentEndList != null && amd.segmentEndList != null && segmentEndList
							.equals(amd.segmentEndList));
			boolean archiveListOk = (archiveList == null && amd.archiveList == null)
					|| (archiveList != null && amd.archiveList != null && archiveList
							.equals(amd.archiveList));
			// Delegates to FilterCriteria.equals when both sides hold criteria.
			boolean criteriaOk = (criteria == null && amd.criteria == null)
					|| (criteria != null && amd.criteria != null && criteria
							.equals(amd.criteria));

			sameValues = primitivesOk && titleOk && startListOk && endListOk
					&& archiveListOk && criteriaOk;
		}

		return sameValues;
	}

	// Output method
	public String toString()
	{
		// Starts from Object.toString, so the text opens with the class name and hash code.
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append(": [");
		sb.append("version: ");
		sb.append(version);
		sb.append(", ");
		sb.append("filterTitle: ");
		sb.append(filterTitle);
		sb.append(", ");
		sb.append("filterStart: ");
		sb.append(filterStart);
		sb.append(", ");
		sb.append("filterFinish: ");
		sb.append(filterFinish);
		sb.append(", ");
		sb.append("segmentCount: ");
		sb.append(segmentCount);
		sb.append(", ");
		sb.append("segmentMaxSize: ");
		sb.append(segmentMaxSize);
		sb.append(", ");
		sb.append("segmentStartList: ");
		sb.append(segmentStartList);
		sb.append(", ");
		sb.append("segmentEndList: ");
		sb.append(segmentEndList);
		sb.append(", ");
		sb.append("archiveCount: ");
		sb.append(archiveCount);
		sb.append(", ");
		sb.append("archiveList: ");
		sb.append(archiveList);
		sb.append(", ");
		sb.append("criteria: ");
		sb.append(criteria);
		sb.append("]");

		return sb.toString();
	}
}
