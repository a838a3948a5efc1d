/*
 * Stand-in for DB2's dialect over Apache Derby, the DB2 stand-in: a JDBC driver for the URLs
 * "jdbc:db2dialect:" + a Derby URL (jdbc:derby://host:port/db or jdbc:derby:db). It hands every
 * statement on to Derby and reports a DB2 product name; the two DB2 forms Derby lacks are sent in
 * Derby's form:
 *   CREATE TABLE x LIKE y ...                           -> CREATE TABLE x AS SELECT * FROM y WITH NO DATA
 *   SELECT indname FROM syscat.indexes WHERE tabname=?  -> the same question on Derby's catalog
 */
package com.ibm.btb.stubs.db2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Db2DialectDriver implements Driver {

    private static final String PREFIX = "jdbc:db2dialect:";

    private static final Pattern CREATE_LIKE = Pattern.compile(
        "\\s*CREATE\\s+TABLE\\s+(\\S+)\\s+LIKE\\s+(\\S+).*", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern SYSCAT_INDEXES = Pattern.compile(
        "\\s*SELECT\\s+indname\\s+FROM\\s+syscat\\.indexes\\s+WHERE\\s+tabname\\s*=\\s*\\?\\s*", Pattern.CASE_INSENSITIVE);
    private static final String DERBY_INDEXES = "SELECT c.CONGLOMERATENAME FROM SYS.SYSCONGLOMERATES c, "
        + "SYS.SYSTABLES t WHERE c.TABLEID = t.TABLEID AND c.ISINDEX AND t.TABLENAME = ?";

    static {
        try {
            DriverManager.registerDriver(new Db2DialectDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        String derbyUrl = url.substring(PREFIX.length());
        try {
            Class.forName(derbyUrl.startsWith("jdbc:derby://")
                ? "org.apache.derby.jdbc.ClientDriver" : "org.apache.derby.jdbc.EmbeddedDriver");
        } catch (ClassNotFoundException e) {
            throw new SQLException(e.toString());
        }
        return (Connection) wrap(DriverManager.getConnection(derbyUrl, info), Connection.class);
    }

    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    /**
     * Returns the statement in the form Derby takes.
     */
    static String toDerby(String sql) {
        Matcher m = CREATE_LIKE.matcher(sql);
        if (m.matches()) {
            return "CREATE TABLE " + m.group(1) + " AS SELECT * FROM " + m.group(2) + " WITH NO DATA";
        }
        if (SYSCAT_INDEXES.matcher(sql).matches()) {
            return DERBY_INDEXES;
        }
        return sql;
    }

    /**
     * Wraps a Connection, Statement or DatabaseMetaData: SQL handed in is put in Derby's form, and
     * the statements and metadata handed out are wrapped in turn.
     */
    private static Object wrap(final Object target, Class type) {
        return Proxy.newProxyInstance(Db2DialectDriver.class.getClassLoader(), new Class[] { type },
            new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    String name = method.getName();
                    if (name.equals("getDatabaseProductName")) {
                        return "DB2 dialect (Apache Derby)";
                    }
                    if (args != null && args[0] instanceof String && !(target instanceof DatabaseMetaData)
                            && (name.startsWith("prepare") || name.startsWith("execute") || name.equals("addBatch"))) {
                        args[0] = toDerby((String) args[0]);
                    }
                    Object result;
                    try {
                        result = method.invoke(target, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (name.equals("createStatement")) {
                        return wrap(result, Statement.class);
                    }
                    if (name.equals("getMetaData") && result instanceof DatabaseMetaData) {
                        return wrap(result, DatabaseMetaData.class);
                    }
                    return result;
                }
            });
    }
}
