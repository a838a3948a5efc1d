/*
 * Stand-in for the directory/authorization service PDContext: a connection made from the
 * configuration file that SvrSslCfg wrote. The users and groups it serves come from the registry
 * pdregistry.properties beside this class:
 *   users=name,...            groups=name,...            group.<name>=member,...
 */
package com.tivoli.pd.jutil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

public class PDContext {

    /** Codes of pdmessage: configuration file or registry cannot be read. */
    private static final int CONFIG_NOT_READ = 1001;
    private static final int REGISTRY_NOT_READ = 1002;

    private static final String REGISTRY = "pdregistry.properties";

    private Properties registry = new Properties();

    public PDContext(URL configFile) throws PDException {
        PDMessages messages = new PDMessages();
        if (configFile == null)
            throw new PDException(CONFIG_NOT_READ, messages, null);
        // Only checks that the file opens; the real PDContext reads it to reach the servers.
        try {
            configFile.openStream().close();
        } catch (IOException e) {
            throw new PDException(CONFIG_NOT_READ, messages, e);
        }
        try {
            load(registry, PDContext.class.getResourceAsStream(REGISTRY));
        } catch (IOException e) {
            throw new PDException(REGISTRY_NOT_READ, messages, e);
        }
    }

    private static void load(Properties props, InputStream in) throws IOException {
        if (in == null)
            throw new IOException(REGISTRY + " not found");
        try {
            props.load(in);
        } finally {
            in.close();
        }
    }

    /** The registry of users and groups. */
    public Properties getRegistry() {
        return registry;
    }
}
