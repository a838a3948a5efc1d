/*
 * Reports an application error as an integer code plus optional detail: a nested exception, the
 * principal named in a stale-date conflict, or the table, field and size of an oversized value.
 * Each public constructor sets the code and fills only the detail that code uses, leaving the rest
 * null or -1. getMessage uses the code as an index into the map table to get a key, then appends
 * detail for the nested and size codes.
 */
package com.ibm.btb.common;

import com.ibm.btb.global.Routines;

public class cmsException extends Exception
{
private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 (c) Copyright Example Corp.  2001, 2003 All Rights Reserved US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp. ";
private static final String BI = "$Revision: @(#)40 1.13 pm/code/common/src/com/ibm/btb/common/cmsException.java, TUG_CMS, pm_1.2.3, 051018d 02/12/30 10:14:04 $";

	private Exception nested = null;
	private String    lastModifiedPrincipal = null;
	private String    TABLEname = null;
	private String    FIELDname = null;
	/**
	 * -1 marks that no size was given; only the table, field and size constructor sets another
	 * value.
	 */
	private int       FIELDsize = -1;
	
	/**
	 * Each code is the index of its key in map, so a new code needs a new map entry at the same
	 * position.
	 */
	public final static int UNKNOWN_EXCEPTION                      = 0;
	public final static int NESTED_EXCEPTION                       = 1;
	public final static int STALE_DATE                             = 2;
	public final static int MONITOR_NOT_FOUND                      = 3;
	public final static int SLOC_NOT_FOUND                         = 4;
	public final static int MATCH_NOT_FOUND                        = 5;
	public final static int BAD_PARAMETER                          = 6;
	public final static int EJBCMP_SIZE_TOO_BIG                    = 7;
	public final static int HISTORICAL_MONITOR_ALREADY_EXISTS                = 8;
	public final static int HISTORICAL_STORAGE_LOCATION_ALREADY_EXISTS          = 9;
	public final static int HISTORICAL_MONITOR_NOT_FOUND                     = 10;
	public final static int HISTORICAL_STORAGE_LOCATION_NOT_FOUND               = 11;
	
	/**
	 * Holds message keys rather than readable text; getMessage returns the key as the start of its
	 * message.
	 */
	private static String map[] = {"cmsException.UNKNOW_EXCEPTION",
									"cmsException.NESTED_EXCEPTION",
									"cmsException.STALE_DATE",
									"cmsException.MONITOR_NOT_FOUND",
									"cmsException.SLOC_NOT_FOUND",
									"cmsException.MATCH_NOT_FOUND",
									"cmsException.BAD_PARAMETER",
									"cmsException.EJBCMP_SIZE_TOO_BIG",
									"cmsException.HISTORICAL_MONITOR_ALREADY_EXISTS",
									"cmsException.HISTORICAL_STORAGE_LOCATION_ALREADY_EXISTS",
									"cmsException.HISTORICAL_MONITOR_NOT_FOUND",
									"cmsException.HISTORICAL_STORAGE_LOCATION_NOT_FOUND"
									};
	private int errcode = UNKNOWN_EXCEPTION;
	
	static final long serialVersionUID = -1606974346990777828L;
	
	/**
	 * Blocks creation without a code; such an instance would keep errcode at UNKNOWN_EXCEPTION.
	 */
	private cmsException() {}

	/**
	 * cmsException 
	 * 
	 * @param errorCode
	 */
	public cmsException(int errorCode)
	{
		// The code is stored without a range check; a value with no map entry shows only when
		// getMessage falls back.
		this.errcode = errorCode;
		this.nested = null;
		this.lastModifiedPrincipal = null;
		this.TABLEname = null;
		this.FIELDname = null;
		this.FIELDsize = -1;
	}

	
	/**
	 * cmsException
	 * - stale date exception
	 *
	 * @param  lastPrincipal
	 */		
	public cmsException(String lastPrincipal)
	{
		// This constructor and the Exception one each take a single reference, so a literal null
		// argument needs a cast to compile.
		this.errcode = STALE_DATE;
		this.nested = null;
		this.lastModifiedPrincipal = (lastPrincipal == null) ? null : new String(lastPrincipal);
		this.TABLEname = null;
		this.FIELDname = null;
		this.FIELDsize = -1;
	}

	
	/**
	 * cmsException 
	 * 
	 * @param nestedException
	 */		
	public cmsException(Exception nestedException)
	{
		this.errcode = NESTED_EXCEPTION;
		this.nested  = nestedException;
		this.lastModifiedPrincipal = null;
		this.TABLEname = null;
		this.FIELDname = null;
		this.FIELDsize = -1;
	}
	

	/**
	 * cmsException
	 * - EJBCMP size exception
	 *
	 * @param  tablename
	 * @param  fieldname
	 * @param  fieldsize
	 */
	public cmsException(String tablename, String fieldname, int fieldsize)
	{
		// The three values are shown only in the message for this code.
		this.errcode = EJBCMP_SIZE_TOO_BIG;
		this.nested = null;
		this.lastModifiedPrincipal = null;
		this.TABLEname = Routines.NEWSTR(tablename);
		this.FIELDname = Routines.NEWSTR(fieldname);
		this.FIELDsize = fieldsize;
	}
	

	/**
	 * getErrorCode 
	 * 
     *
	 * @return int
	 */		
	public int getErrorCode()
	{
		return this.errcode;
	}


	/**
	 * getNestedException 
	 * 
     *
	 * @return Exception
	 */			
	public Exception getNestedException()
	{
		return this.nested;
	}


	public String getLastModifiedPrincipal()
	{
		return this.lastModifiedPrincipal;
	}
	
	
	public String getTABLEname()
	{
		return this.TABLEname;
	}


	public String getFIELDname()
	{
		return this.FIELDname;
	}


	public int getFIELDsize()
	{
		return this.FIELDsize;
	}

	
	/**
	 * getMessage 
	 * - return a message describing the error
	 *
	 * @return String
	 */	
	public String getMessage()
	{
		String outstr = new String("");
		Integer ecode = new Integer(this.errcode);

		try {
			// A code outside 0 to 11, such as 12, lands in the catch and gives the
			// UNKNOWN_EXCEPTION key followed by ": 12".
			outstr = map[this.errcode];
		} catch (Exception eee) {
			outstr = map[UNKNOWN_EXCEPTION]+": "+ecode.toString();
		}
		// For the nested code, a nested exception whose message is "disk full" turns the key into
		// key + ": disk full". A null nested exception adds nothing. A stale-date error never
		// includes its principal in the message.
		if (this.errcode == NESTED_EXCEPTION) {
			if (this.nested != null) {
				outstr += ": "+this.nested.getMessage();
			}
		} else if (this.errcode == EJBCMP_SIZE_TOO_BIG) {
			outstr += ": TABLE="+this.getTABLEname()+" FIELD="+this.getFIELDname()+
					" SIZE="+this.getFIELDsize();
		}
		
		return outstr;
	}
}
