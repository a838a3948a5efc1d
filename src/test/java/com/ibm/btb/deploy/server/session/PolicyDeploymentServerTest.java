package com.ibm.btb.deploy.server.session;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.naming.Context;
import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.btb.cms.data.AuthIDMappingRule;
import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.cms.session.MonitorConnection;
import com.ibm.btb.cms.session.MonitorConnectionHome;
import com.ibm.btb.cms.session.StorageLocationManager;
import com.ibm.btb.cms.session.StorageLocationManagerHome;
import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.common.SLocInfoImpl;
import com.ibm.btb.deploy.server.valueobjs.MonitorVO;
import com.ibm.btb.deploy.server.valueobjs.SLocFilter;
import com.ibm.btb.host.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PolicyDeploymentServerTest {
    private static PolicyDeploymentServer pds;
    private static MonitorConnection monitors;
    private static StorageLocationManager slocs;

    @BeforeClass
    public static void beans() throws Exception {
        Context ctx = TestServer.remoteContext("admin", "admin");
        pds = ((PolicyDeploymentServerHome) PortableRemoteObject.narrow(ctx.lookup("PolicyDeploymentServerRemoteHome"),
            PolicyDeploymentServerHome.class)).create();
        monitors = ((MonitorConnectionHome) PortableRemoteObject.narrow(ctx.lookup("MonitorConnectionRemoteHome"),
            MonitorConnectionHome.class)).create();
        slocs = ((StorageLocationManagerHome) PortableRemoteObject.narrow(ctx.lookup("StorageLocationManagerRemoteHome"),
            StorageLocationManagerHome.class)).create();
    }

    /** A monitor as it registers itself, with the named storage locations. */
    static void register(String monitor, String[] names) throws Exception {
        monitors.registerMonitor(monitor, false, new Hashtable(), new ArrayList());
        ArrayList list = new ArrayList();
        for (int i = 0; i < names.length; i++) {
            list.add(new SLocInfoImpl(monitor, names[i]));
        }
        slocs.registerSLocList(monitor, list);
    }

    @Test
    public void monitorsAndStorageLocationsAreReadUpdatedAndTrimmed() throws Exception {
        register("pdsMonA", new String[] {"email", "name", "phone"});
        MonitorVO monitor = pds.getMonitorByName("pdsMonA");
        assertEquals("pdsMonA", monitor.getMonitorInfo4Server().getName());
        boolean listed = false;
        ArrayList all = pds.getAllMonitors();
        for (int i = 0; i < all.size(); i++) {
            listed |= "pdsMonA".equals(((MonitorVO) all.get(i)).getMonitorInfo4Server().getName());
        }
        assertTrue(listed);

        // the administrator describes the monitor and names its master key
        monitor.getMonitorInfo4Server().setDescription("the pds test monitor");
        monitor.setMasterKey("email");
        pds.updateMonitor(monitor, true);
        MonitorVO read = pds.getMonitorByName("pdsMonA");
        assertEquals("the pds test monitor", read.getMonitorInfo4Server().getDescription());
        assertEquals("email", read.getMasterKey());

        SLocInfo4Server phone = pds.getSlocByName("pdsMonA", "phone");
        phone.setPIIClassification(1);
        pds.updateStorageLocation(phone, true);
        assertEquals(1, pds.getSlocByName("pdsMonA", "phone").getPIIClassification());
        SLocFilter filter = new SLocFilter();
        filter.setMonitorName("pdsMonA");
        filter.setPIIClassification(-1);
        assertEquals(3, pds.getSLocListSize(filter));
        filter.setSLocNamePatternExpression("p*");
        assertEquals(1, pds.getSLocListSize(filter));

        AuthIDMappingRule rule = new AuthIDMappingRule();
        rule.setAccessIdentityAttr("userid");
        rule.setOperator(0);
        rule.setRightHandSideOperand("*");
        rule.setAuthID("pdsUser");
        MappingData rules = new MappingData();
        rules.mappingList.add(rule);
        pds.updateAuthIDMappingRulesByMonitor("pdsMonA", rules, false);
        assertEquals("pdsUser",
            ((AuthIDMappingRule) pds.getAuthIDMappingRulesByMonitor("pdsMonA").mappingList.get(0)).getAuthID());

        // a trim removes the storage locations the monitor no longer has
        register("pdsMonB", new String[] {"gone"});
        slocs.removeFromSLocList("pdsMonB", (ArrayList) slocs.getSLocList("pdsMonB", 0));
        assertEquals(0, pds.trimMonitor(pds.getMonitorByName("pdsMonB")));
    }
}
