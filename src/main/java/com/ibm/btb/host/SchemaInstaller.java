/*
 * Runs once as the web application starts. It looks up the JNDI data source and checks whether the
 * database already holds its tables; if not, it reads the SQL script from the classpath, splits it
 * into statements and executes each one on a single Statement. readSchema supplies the script text
 * with its comment lines removed. Any failure, from the lookup to the last statement, is rethrown
 * as an IllegalStateException, so the problem shows up at startup.
 */
package com.ibm.btb.host;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import javax.naming.InitialContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.sql.DataSource;

/**
 * Host glue: applies the schema (privacy-schema.sql) when the database is new, that is when its
 * table ACCESSRECORD is not there yet. Statements are separated by lines that hold only ";".
 */
public class SchemaInstaller implements ServletContextListener {

    public void contextInitialized(ServletContextEvent event) {
        try {
            DataSource ds = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/PrivacyDatabase");
            Connection conn = ds.getConnection();
            try {
                // A row for ACCESSRECORD means the schema is in place, so a restart against an
                // existing database runs nothing.
                if (!conn.getMetaData().getTables(null, null, "ACCESSRECORD", null).next()) {
                    Statement stmt = conn.createStatement();
                    // readSchema ends each kept line with '\n', so a line holding only ';' becomes
                    // the separator "\n;\n". A ';' at the end of a statement line does not split.
                    // For example, "CREATE A\n;\nCREATE B\n" gives the two pieces "CREATE A" and
                    // "CREATE B\n".
                    String[] ddl = readSchema().split("\n;\n");
                    for (int i = 0; i < ddl.length; i++) {
                        // Pieces holding only whitespace are skipped, but ddl.length in the log
                        // message below still counts them.
                        if (ddl[i].trim().length() > 0) {
                            stmt.executeUpdate(ddl[i]);
                        }
                    }
                    stmt.close();
                    event.getServletContext().log("Privacy schema applied: " + ddl.length + " statements");
                }
            } finally {
                // Closed in finally, so the connection is released even when a statement fails.
                conn.close();
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot apply the privacy schema: " + e, e);
        }
    }

    public void contextDestroyed(ServletContextEvent event) {
    }

    private String readSchema() throws java.io.IOException {
        // The script is read from the classpath root. If it is absent, in is null and the
        // InputStreamReader constructor throws, which contextInitialized turns into an
        // IllegalStateException.
        InputStream in = SchemaInstaller.class.getResourceAsStream("/privacy-schema.sql");
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        StringBuffer text = new StringBuffer();
        String line;
        while ((line = reader.readLine()) != null) {
            // Only lines that start with "--" are dropped; a "--" later in a line is kept as part
            // of the statement.
            if (!line.startsWith("--")) {
                text.append(line).append('\n');
            }
        }
        reader.close();
        return text.toString();
    }
}
