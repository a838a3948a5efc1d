package com.ibm.btb.tools.archive.common;

/**
 * This class can be subclassed to define oft-used metadata operations.
 * Essentially, all functionality is delegated to the instance of ArchiveMetaData
 * that is passed in the constructor.
 * 
 * This class is based on the Decorator design pattern which allows
 * developers to "dynamically" add operations to existing objects. Instances
 * of this object delegate all calls to calls on ArchiveMetaData instances.
 */
public abstract class ArchiveMetaDataDecorator extends ArchiveMetaData
{
	// ArchiveMetaData instance held by this decorator
	private ArchiveMetaData metadata;

	public ArchiveMetaDataDecorator(ArchiveMetaData metadata)
	{
		// The superclass state is never used. Every accessor goes to the wrapped instance, so the
		// inherited criteria stays null.
		super(null);
		this.metadata = metadata;
	}

	// Delegated calls
	public boolean equals(Object o)
	{
		if (o instanceof ArchiveMetaDataDecorator)
			o = ((ArchiveMetaDataDecorator) o).metadata;
		return metadata.equals(o);
	}

	public int getArchiveCount()
	{
		return metadata.getArchiveCount();
	}

	public String getArchivePath(int archiveIndex)
			throws IndexOutOfBoundsException
	{
		return metadata.getArchivePath(archiveIndex);
	}

	public String[] getArchivePaths()
	{
		return metadata.getArchivePaths();
	}

	public FilterCriteria getFilterCriteria()
	{
		return metadata.getFilterCriteria();
	}

	public long getFilterFinish()
	{
		return metadata.getFilterFinish();
	}

	public long getFilterStart()
	{
		return metadata.getFilterStart();
	}

	public String getFilterTitle()
	{
		return metadata.getFilterTitle();
	}

	public int getSegmentCount()
	{
		return metadata.getSegmentCount();
	}

	public long getSegmentEndTime(int segmentIndex)
			throws IndexOutOfBoundsException
	{
		return metadata.getSegmentEndTime(segmentIndex);
	}

	public long[] getSegmentEndTimes()
	{
		return metadata.getSegmentEndTimes();
	}

	public int getSegmentMaxSize()
	{
		return metadata.getSegmentMaxSize();
	}

	public long getSegmentStartTime(int segmentIndex)
			throws IndexOutOfBoundsException
	{
		return metadata.getSegmentStartTime(segmentIndex);
	}

	public long[] getSegmentStartTimes()
	{
		return metadata.getSegmentStartTimes();
	}

	public int getVersion()
	{
		return metadata.getVersion();
	}

	public void setArchiveCount(int ac)
	{
		metadata.setArchiveCount(ac);
	}

	public void setArchivePath(int archiveIndex, String value)
	{
		metadata.setArchivePath(archiveIndex, value);
	}

	public void setFilterCriteria(FilterCriteria fc)
	{
		metadata.setFilterCriteria(fc);
	}

	public void setFilterFinish(long ff)
	{
		metadata.setFilterFinish(ff);
	}

	public void setFilterStart(long fs)
	{
		metadata.setFilterStart(fs);
	}

	public void setFilterTitle(String ft)
	{
		metadata.setFilterTitle(ft);
	}

	public void setSegmentCount(int sc)
	{
		metadata.setSegmentCount(sc);
	}

	public void setSegmentEndTime(int segmentIndex, long value)
	{
		metadata.setSegmentEndTime(segmentIndex, value);
	}

	public void setSegmentMaxSize(int sms)
	{
		metadata.setSegmentMaxSize(sms);
	}

	public void setSegmentStartTime(int segmentIndex, long value)
	{
		metadata.setSegmentStartTime(segmentIndex, value);
	}

	public void setVersion(int v)
	{
		metadata.setVersion(v);
	}

	public String toString()
	{
		return metadata.toString();
	}
}
