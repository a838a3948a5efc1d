/*
 * Declares the BeanCounter business operations, which fall into two kinds: count methods that
 * return an int, and chunk methods that return a Hashtable for one chunkIndex. Every method
 * declares SQLException, EJBException and RemoteException.
 */
package com.ibm.btb.beancounter;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.ejb.EJBException;

public interface BeanCounterBiz {

    int     countAllSLocByMonitor(String monId)

    throws SQLException, EJBException, RemoteException;

    int countSLocListByFilter(

    String filterName,

    String filterValue,

    int urlLength)

    throws SQLException, EJBException, RemoteException;

    int countAllMonitors()

    throws SQLException, EJBException, RemoteException;

    /**
     * This takes the same monId as countAllSLocByMonitor, plus a chunkIndex that picks which chunk
     * comes back.
     */
    Hashtable chunkAllSLocByMonitor(

    String     monId,

    int         chunkIndex)

    throws SQLException, EJBException, RemoteException;

    Hashtable chunkFindSubListByDateRangeOnly(

        long time1, long time2, int chunkIndex)

        throws SQLException, EJBException, RemoteException;

    Hashtable chunkFindAccessListByDateRangeOnly(

        long time1, long time2, int chunkIndex)

        throws SQLException, EJBException, RemoteException;

    /**
     * Adds two ArrayList filters, subActionIds and accessGroupIds, to the time1 and time2 pair
     * that chunkFindSubListByDateRangeOnly takes.
     */
    Hashtable chunkFindSubListForReports(

        long time1, long time2, int chunkIndex, ArrayList subActionIds, ArrayList accessGroupIds)

        throws SQLException, EJBException, RemoteException;

    /**
     * Its parameters match chunkFindSubListForReports apart from the extra boolean calledForCount.
     */
    Hashtable chunkFindAccessListForReports(

        long time1, long time2, int chunkIndex, ArrayList subActionIds, ArrayList accessGroupIds, boolean calledForCount)

        throws SQLException, EJBException, RemoteException;

    Hashtable chunkAllSLocByFilter(

        String filterName, String filterValue, int urlLen, int chunkIndex)

        throws SQLException, EJBException, RemoteException;

    /**
     * The date is a long, the same type as the time1 and time2 bounds in the date-range methods.
     */
    Hashtable chunkSLocByUpdates(

        String monId, long date, int chunkIndex)

        throws SQLException, EJBException, RemoteException;

}
