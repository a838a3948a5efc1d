/*
 * Data access contract for persisting access records; its parameters run in the same order as
 * DAOBase.persistRecords, and its logger is an interface constant.
 */
package com.ibm.btb.server.dao;

import com.ibm.btb.common.ConfCheckInfo4Server;
import com.ibm.btb.utils.LogTraceWrapper;

import java.util.ArrayList;
import java.util.Hashtable;

public interface AccessDAO {

	public static LogTraceWrapper log = new LogTraceWrapper("AccessServ");

	public void persistAccessRecords(ArrayList slocList, String skeyValue, long timestamp,
			ConfCheckInfo4Server confCheckInfo, int operation4CC, String str1,
			Hashtable htable, boolean needToPersistEvalInfo);

}
