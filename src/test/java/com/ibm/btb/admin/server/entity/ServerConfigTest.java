package com.ibm.btb.admin.server.entity;

import javax.ejb.ObjectNotFoundException;
import javax.rmi.PortableRemoteObject;

import org.junit.Test;

import com.ibm.btb.host.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class ServerConfigTest {

    @Test
    public void storesAndReadsBackServerProperties() throws Exception {
        Object obj = TestServer.remoteContext("admin", "admin").lookup("ServerConfigRemoteHome");
        ServerConfigHome home = (ServerConfigHome) PortableRemoteObject.narrow(obj, ServerConfigHome.class);
        home.create("adminTest.MAX_REPORT_THREADS", "3");
        ServerConfig property = home.findByPrimaryKey("adminTest.MAX_REPORT_THREADS");
        assertEquals("3", property.getValue());
        property.setValue("5");
        assertEquals("5", home.findByPrimaryKey("adminTest.MAX_REPORT_THREADS").getValue());
        try {
            home.findByPrimaryKey("adminTest.NO_SUCH_KEY");
            fail("found a key never stored");
        } catch (ObjectNotFoundException e) {
            // ServerConfigDB answers this with the default value
        }
    }
}
