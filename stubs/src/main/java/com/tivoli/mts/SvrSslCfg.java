/*
 * Stand-in for the directory/authorization service SvrSslCfg command: writes the configuration
 * file that PDContext reads, naming the user and the servers given.
 */
package com.tivoli.mts;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Properties;

public class SvrSslCfg {

    /**
     * args: user password management-server-host authorization-server-host
     * management-server-port authorization-server-port config-file-URL key-store-URL.
     * The password is not written.
     */
    public static void main(String[] args) throws Exception {
        if (args.length != 8)
            throw new IllegalArgumentException("SvrSslCfg user password mgmt-host authz-host "
                + "mgmt-port authz-port config-url keystore-url");
        // Unlike the real command, this contacts no server and builds no key store.
        Properties config = new Properties();
        config.setProperty("user", args[0]);
        config.setProperty("mgmt-server-host", args[2]);
        config.setProperty("authz-server-host", args[3]);
        config.setProperty("mgmt-server-port", args[4]);
        config.setProperty("authz-server-port", args[5]);
        config.setProperty("keystore-url", args[7]);
        File file = new File(new URL(args[6]).toURI());
        file.getParentFile().mkdirs();
        OutputStream out = new FileOutputStream(file);
        try {
            config.store(out, "SvrSslCfg");
        } finally {
            out.close();
        }
    }
}
