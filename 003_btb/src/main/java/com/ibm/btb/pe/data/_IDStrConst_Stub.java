/*
 * RMI-IIOP client stub for IDStrConst, reporting to the ORB only the single repository type ID it
 * supports.
 */
package com.ibm.btb.pe.data;

public class _IDStrConst_Stub extends javax.rmi.CORBA.Stub implements IDStrConst, java.rmi.Remote
{
	private static final String[] _type_ids = {      "RMI:com.ibm.btb.pe.data.IDStrConst:0000000000000000"    };
	
	/**
	 * Returns the shared static array itself, so any caller's change affects every stub.
	 */
	public String[] _ids()
	{
		return _type_ids;
	}

}
