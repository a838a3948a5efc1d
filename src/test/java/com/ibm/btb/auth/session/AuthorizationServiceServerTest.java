/*
 * Tests the AuthorizationServiceServer bean against a directory set up in @BeforeClass. There a
 * configuration file is written under target/auth-test, its URL is stored through adminTool, and
 * the bean and the plug-in info are kept in static fields for both tests. The tests check user and
 * group listing with wildcard patterns, the error codes for an unknown user and for a
 * configuration without a file, and the restart after a shutdown.
 */
package com.ibm.btb.auth.session;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.naming.Context;
import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.btb.admin.server.session.adminTool;
import com.ibm.btb.admin.server.session.adminToolHome;
import com.ibm.btb.admin.server.valueobjs.PDConfigVO;
import com.ibm.btb.auth.exceptions.AuthServiceConfigurationException;
import com.ibm.btb.auth.exceptions.AuthServiceException;
import com.ibm.btb.auth.pd.PDAuthServiceConfig;
import com.ibm.btb.cms.data.AuthPluginInfo;
import com.ibm.btb.host.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class AuthorizationServiceServerTest {
    private static AuthorizationServiceServer auth;
    private static AuthPluginInfo info;
    private static String configURL;

    @BeforeClass
    public static void configureTheDirectory() throws Exception {
        // what the admin GUI does: SvrSslCfg writes the configuration file, adminTool stores its URL
        File config = new File("target/auth-test/PdPerm.properties");
        config.getParentFile().mkdirs();
        configURL = config.toURI().toURL().toString();
        com.tivoli.mts.SvrSslCfg.main(new String[] {"sec_master", "secret", "mgmt", "authz", "7135", "7136",
            configURL, new File("target/auth-test/pd.kdb").toURI().toURL().toString()});
        Context ctx = TestServer.remoteContext("admin", "admin");
        adminTool tool = ((adminToolHome) PortableRemoteObject.narrow(ctx.lookup("adminToolRemoteHome"),
            adminToolHome.class)).create();
        PDConfigVO vo = tool.getPDConfigVO();
        vo.setconfigURL(configURL);
        // The value object is read just before this call, so the store is not refused as stale;
        // only configURL is changed.
        tool.setPDConfigVO(vo, false);
        auth = ((AuthorizationServiceServerHome) PortableRemoteObject.narrow(
            ctx.lookup("AuthorizationServiceServerRemoteHome"), AuthorizationServiceServerHome.class)).create();
        info = auth.getAuthSvcByName("Access Manager");
    }

    @Test
    public void servesTheUsersAndGroupsOfTheRegistry() throws Exception {
        ArrayList services = auth.getAllAuthSvcs();
        assertEquals(1, services.size());
        assertEquals("com.ibm.btb.auth.pd.PDAuthServiceForPM", info.getClassName());
        assertFalse(info.getIsCaseSensitive());

        // members of the system groups (sec_master) and the system groups themselves are left out
        assertEquals(Arrays.asList("admin", "monitor", "cpo", "clerk"), auth.listUsers(info, "*", 0));
        // "c*" matches by prefix: cpo and clerk, but not admin or monitor.
        assertEquals(Arrays.asList("cpo", "clerk"), auth.listUsers(info, "c*", 0));
        assertEquals(Arrays.asList("staff", "managers"), auth.listGroups(info, "*", 0));
        assertTrue(auth.isAuthServiceUser(info, "clerk"));
        assertFalse(auth.isAuthServiceUser(info, "nobody"));
        assertEquals(Arrays.asList("staff", "managers"), auth.getGroupMembership(info, "admin"));
        assertEquals(Arrays.asList("staff"), auth.getGroupMembershipForEnforcement(info, "clerk"));
        try {
            auth.getGroupMembership(info, "nobody");
            fail("groups of an unknown user");
        } catch (AuthServiceException e) {
            // An unknown user is reported through the message code, not through an empty list.
            assertEquals(1003, e.getMessageCode());
        }
    }

    @Test
    public void takesANewConfigurationAndStartsAgainAfterShutdown() throws Exception {
        // Reloading from the same file keeps the same registry, so a prefix listing still returns
        // clerk.
        auth.updateConfig(info, new PDAuthServiceConfig(new java.net.URL(configURL), "Access Manager"));
        assertEquals(Arrays.asList("clerk"), auth.listUsers(info, "cl*", 0));
        try {
            auth.updateConfig(info, new PDAuthServiceConfig(null, "Access Manager"));
            fail("configuration without a file taken");
        } catch (AuthServiceConfigurationException e) {
            assertEquals(2, e.getErrorCode());
        }

        auth.shutdownAuthService(info);
        // the next call starts the service again from the stored settings
        assertEquals(Arrays.asList("staff", "managers"), auth.listGroups(info, "*", 0));
    }
}
