/*
 * Starts the embedded container at most once and hands out remote naming contexts against it.
 * start wipes target/derby first and sets the Derby system properties before it builds the
 * container, so Derby sees them when it boots. remoteContext calls start itself, so callers need
 * no set-up order.
 */
package com.ibm.btb.host;

import java.io.File;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.tomee.embedded.Configuration;
import org.apache.tomee.embedded.Container;

/**
 * The server the tests run against: the web app (src/main/webapp with the compiled classes) in TomEE
 * embedded, started once per test JVM, with the realm of conf/tomee.properties and Derby under target/.
 */
public final class TestServer {
    /**
     * Each port can be overridden by a system property of that name, e.g. -Dtest.http.port=28080;
     * otherwise 18080 and 1528 are used.
     */
    public static final int HTTP_PORT = Integer.getInteger("test.http.port", 18080).intValue();
    public static final int DERBY_PORT = Integer.getInteger("test.derby.port", 1528).intValue();
    public static final String DERBY_URL = "jdbc:derby://127.0.0.1:" + DERBY_PORT + "/privacydb";

    /**
     * Null until the first start; the check and the assignment both run under the class lock.
     */
    private static Container container;

    private TestServer() {
    }

    public static synchronized void start() throws Exception {
        if (container != null) {
            return;
        }
        deleteTree(new File("target/derby"));
        System.setProperty("derby.system.home", "target/derby");
        System.setProperty("derby.drda.startNetworkServer", "true");
        System.setProperty("derby.drda.host", "127.0.0.1");
        System.setProperty("derby.drda.portNumber", String.valueOf(DERBY_PORT));
        Configuration conf = new Configuration();
        conf.loadFrom("conf/tomee.properties");
        conf.http(HTTP_PORT);
        conf.setStopPort(-1);
        conf.setDir("target/tomee-test");
        container = new Container(conf);
        container.deploy("privacy", new File("src/main/webapp"), true);
        // Nothing else closes the container, so it serves every test of this JVM until the JVM
        // exits.
        Runtime.getRuntime().addShutdownHook(new Thread() {
            public void run() {
                container.close();
            }
        });
    }

    /** A naming context as a remote client sees it, logged in as the given realm user. */
    public static Context remoteContext(String user, String password) throws Exception {
        start();
        Properties props = new Properties();
        props.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.client.RemoteInitialContextFactory");
        props.put(Context.PROVIDER_URL, "http://127.0.0.1:" + HTTP_PORT + "/tomee/ejb");
        props.put(Context.SECURITY_PRINCIPAL, user);
        props.put(Context.SECURITY_CREDENTIALS, password);
        return new InitialContext(props);
    }

    /**
     * Deletes depth first; listFiles gives null for a missing path or a plain file, so a missing
     * tree is no error, and failed deletes are ignored.
     */
    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            deleteTree(children[i]);
        }
        file.delete();
    }
}
