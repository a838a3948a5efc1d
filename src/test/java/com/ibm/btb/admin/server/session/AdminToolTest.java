/*
 * Calls the adminTool session bean over RMI to store directory settings, reads them back, and then
 * stores the same value object a second time, which must be refused.
 */
package com.ibm.btb.admin.server.session;

import javax.rmi.PortableRemoteObject;

import org.junit.Test;

import com.ibm.btb.admin.server.exceptions.StaleDataException;
import com.ibm.btb.admin.server.valueobjs.PDConfigVO;
import com.ibm.btb.host.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class AdminToolTest {

    @Test
    public void storesAndReadsBackTheDirectorySettingsAndRefusesStaleOnes() throws Exception {
        Object home = TestServer.remoteContext("admin", "admin").lookup("adminToolRemoteHome");
        adminTool tool = ((adminToolHome) PortableRemoteObject.narrow(home, adminToolHome.class)).create();
        PDConfigVO vo = tool.getPDConfigVO();
        vo.setPDMgmtSrvHost("mgmt.example.org");
        vo.setPDAuthSrvPort("7236");
        vo.setuser("adminToolUser");
        // The stored copy is expected to carry the calling principal "admin" and to report an
        // existing configuration, on top of the three values set here.
        tool.setPDConfigVO(vo, true);

        PDConfigVO stored = tool.getPDConfigVO();
        assertEquals("mgmt.example.org", stored.getPDMgmtSrvHost());
        assertEquals("7236", stored.getPDAuthSrvPort());
        assertEquals("adminToolUser", stored.getuser());
        assertEquals("admin", stored.getLastPrincipal());
        assertEquals(true, stored.getExistingConfiguration());

        // the first VO was read before the store: its lastModified is out of date
        try {
            tool.setPDConfigVO(vo, true);
            fail("stale settings stored");
        } catch (StaleDataException e) {
            // The refused store must leave the values of the first store in place.
            assertEquals("adminToolUser", tool.getPDConfigVO().getuser());
        }
    }
}
