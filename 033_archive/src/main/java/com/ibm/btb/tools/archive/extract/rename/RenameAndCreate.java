package com.ibm.btb.tools.archive.extract.rename;

import com.ibm.btb.tools.archive.common.ArchiveException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * This class encapsulates the basic logic of renaming an existing ACCESSRECORD
 * TABLE to use for some other purpose, and also creating a new ACCESSRECORD
 * TABLE.
 * 
 * This class will be extended by various sub classes that will allow for
 * flexible implementation for handling rename operations for various different
 * databases and/or versions.
 * 
 */

public abstract class RenameAndCreate extends BaseRenameAndCreate implements
        IRenameAndCreate {

    private static final String CR = "Licensed Materials - Property of Northwind 5724-C07 "
            + "(c) Copyright Northwind Software  2003 All Rights Reserved US Government Users "
            + "Restricted Rights - Use, duplication or disclosure restricted by GSA "
            + "ADP Schedule Contract with Northwind Software. ";

    private static final String BI = "$Revision: @(#)39 1.13 pm/code/archive/src/com/ibm/btb/tools/archive/extract/rename/RenameAndCreate.java, ARCHIVE, pm_1.2.3, 051018d 04/03/24 19:00:57 $";

    protected String renamedTableName = null;

    protected String newIndexName = null;

    private static final String DROPTABLE = "drop table ";

    /**
     * @param conn
     *            A live JDBC connection
     * @param inpcmdFileName
     *            This refers to the input Java properties file that was passed
     *            in as a command line argument to the Unload Tool
     * @param newTableName
     *            Refers to the renamed table, which now holds the data unloaded
     *            in the latest unload operation, and for which meta data needs
     *            to be generated
     * @param indexNameFromDB
     *            The index name obtained from the database
     */
    public RenameAndCreate(Connection conn, String inpcmdFileName,
            String newTableName, String indexNameFromDB) {
        super(conn, inpcmdFileName);
        this.renamedTableName = newTableName;
        this.newIndexName = indexNameFromDB;
    }

    /**
     * This method will drop the renamed table. The rename table will have the
     * ACCESRECORD data previously unloaded for which meta data needs to be
     * generated.
     * 
     * @param conn
     * @throws SQLException
     */
    public void dropRenamedTable(Connection conn) throws SQLException {

        String methodName = "dropRenamedTable";

        if (log.isTracing()) {
            log.entry(this, methodName, null);
        }

        Statement stmt = conn.createStatement();

        String newStr = null;

        // The table name is appended to the SQL text as it stands, so it must already be a valid
        // identifier for the database in use.
        newStr = new StringBuffer().append(getDropTableString()).append(
                this.renamedTableName).toString();

        if (log.isTracing()) {
        	log.debug(this, methodName, new StringBuffer().append("Preparing to execute : ").append(newStr).toString());
        }
        stmt.executeUpdate(newStr);

        if (log.isTracing()) {
            log.exit(this, methodName, null);
        }
    }

    /**
     * Subclasses override this when their database needs a different drop statement prefix; the
     * returned text must end where the table name can follow directly.
     */
    protected String getDropTableString() {
        return DROPTABLE;
    }

    /**
     * Runs the switch and the constraint/index creation as two separate transactions, so a failure
     * in the second step leaves the committed rename in place.
     */
    public void renameAndCreate() throws ArchiveException, SQLException {
        if (log.isTracing()) {
            log.entry(this, "renameAndCreate", new Object[0]);
        }

        // Every Throwable, errors included, is rolled back and rethrown as an ArchiveException, so
        // callers see only that type or SQLException.
        try {
            // Disable auto commit mode first
            this.dataConnection.setAutoCommit(false);

            if (needToSwitchOutTable(this.renamedTableName)) {
                switchOutTable();
                // Commit all changes
                this.dataConnection.commit();
            }

            // Constraints and indexes are built on the renamed table only when they could not be
            // renamed across with it, since otherwise switchOutTable already moved them.
            if (! isRenameIndexCapable() 
            		&& needToCreateConstraintAndIndex(this.renamedTableName)) {
                createFixedConstraints(this.renamedTableName);
                createFixedIndexes(this.renamedTableName, false);
                // Commit all changes
                this.dataConnection.commit();
            }
            if (log.isTracing()) {
                log.exit(this, "renameAndCreate", "Success.");
            }
        } catch (Throwable e) {
            // Rollback all changes
            this.dataConnection.rollback();
            log.fatal(this, "renameAndCreate",
                    "UNEXPECTED_EXCEPTION_HAPPENED", null, e);
            throw new ArchiveException(e, null, null, null, 0);
        } finally {
            // Ensure autocommit is reset even on failure
            this.dataConnection.setAutoCommit(true);
        }
    }

    /**
     * The order matters: the live table is locked before the rename so no rows land between rename
     * and recreate, and the old constraint and index names must be renamed or dropped before the
     * new ACCESSRECORD reuses them.
     */
    private void switchOutTable() throws SQLException {
        if (log.isTracing()) {
            log.entry(this, "switchOutTable", new Object[0]);
        }

        lockAccessRecordTable();

        renameAccessRecordTable(this.renamedTableName);

        if (isRenameIndexCapable()) {
            renameFixedConstraints(this.renamedTableName);
            renameFixedIndexes(this.renamedTableName);
        } else {
            dropFixedConstraints(this.renamedTableName, true);
            dropConstraints(this.renamedTableName, this.toDeleteConstr);
            dropFixedIndexes(true);
            dropIndexes(this.toDeleteIndex);
        }

        // The new table is created like the renamed one, so it must run after the rename has freed
        // the ACCESSRECORD name.
        createLikeAccessRecordTable(this.renamedTableName);

        // Constraints and indexes for the new empty table use the fixed names that were released
        // above.
        createFixedConstraints("ACCESSRECORD");

        createFixedIndexes("ACCESSRECORD", true);

        if (log.isTracing()) {
            log.exit(this, "switchOutTable", "Success.");
        }
    }

    protected abstract boolean needToSwitchOutTable(String tableName)
            throws SQLException;

    protected abstract boolean needToCreateConstraintAndIndex(String tableName)
            throws SQLException;

    protected abstract void lockAccessRecordTable() throws SQLException;

    protected abstract void renameAccessRecordTable(String tableName)
            throws SQLException;

    protected abstract boolean isRenameIndexCapable();

    protected abstract void renameFixedConstraints(String tableName)
            throws SQLException;

    protected abstract void renameFixedIndexes(String tableName)
            throws SQLException;

    protected abstract void dropFixedConstraints(String tableName,
            boolean isAccessRecord) throws SQLException;

    protected abstract void dropFixedIndexes(boolean isAccessRecord)
            throws SQLException;

    protected abstract void dropConstraints(String tableName,
            Vector constraintNames) throws SQLException;

    protected abstract void dropIndexes(Vector indexNames) throws SQLException;

    protected abstract void createConstraints(String tableName,
            Vector constraintNames, Vector constraintDefs) throws SQLException;

    protected abstract void createIndexes(String tableName, Vector indexNames,
            Vector indexDefs) throws SQLException;

    protected abstract void createFixedConstraints(String tableName)
            throws SQLException;

    protected abstract void createFixedIndexes(String tableName,
            boolean accessRecord) throws SQLException;

    protected abstract void createLikeAccessRecordTable(String tableName)
            throws SQLException;

}
