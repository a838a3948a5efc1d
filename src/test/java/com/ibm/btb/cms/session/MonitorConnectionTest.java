/*
 * Exercises the monitor and storage-location session beans through their remote interfaces, signed
 * in as admin. Both beans are created once and shared by every test. Each test works on its own
 * monitor name (cmsMonA, cmsMonB, cmsMonC), so the tests don't depend on each other's order. The
 * tests cover registration and re-registration, and mapping rules read back by name and by monitor
 * UID. They also cover storage-location look-ups by filter, range and modification time, removal,
 * the historical records, and the error codes of refused requests.
 */
package com.ibm.btb.cms.session;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.naming.Context;
import javax.rmi.PortableRemoteObject;

import org.junit.BeforeClass;
import org.junit.Test;

import com.ibm.btb.cms.data.HistoricalMonitorVO;
import com.ibm.btb.cms.data.HistoricalStorageLocationVO;
import com.ibm.btb.cms.data.MappingData;
import com.ibm.btb.common.MonitorInfo4Server;
import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.common.SLocInfoImpl;
import com.ibm.btb.common.cmsException;
import com.ibm.btb.host.TestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class MonitorConnectionTest {
    /**
     * Set in beans() before any test runs and shared by all tests of the class.
     */
    private static MonitorConnection monitors;
    private static StorageLocationManager slocs;

    @BeforeClass
    public static void beans() throws Exception {
        Context ctx = TestServer.remoteContext("admin", "admin");
        monitors = ((MonitorConnectionHome) PortableRemoteObject.narrow(ctx.lookup("MonitorConnectionRemoteHome"),
            MonitorConnectionHome.class)).create();
        slocs = ((StorageLocationManagerHome) PortableRemoteObject.narrow(ctx.lookup("StorageLocationManagerRemoteHome"),
            StorageLocationManagerHome.class)).create();
    }

    /**
     * Applies the administrator's settings to a storage location read from the bean. It returns
     * the same object, so the result can go straight into setSLocInfo. A user-key number is set
     * only for a non-master-key location, through the SLocInfoImpl cast, so s must be of that
     * class in that case.
     */
    private static SLocInfo4Server classify(SLocInfo4Server s, int piiClass, boolean masterKey, int userKey) {
        s.setPIIClassification(piiClass);
        s.setIsMasterKey(masterKey);
        if (!masterKey) ((SLocInfoImpl) s).setUserKeyInteger(new Integer(userKey));
        return s;
    }

    @Test
    public void aMonitorRegistersItselfAndItsMappingRules() throws Exception {
        Hashtable attrs = new Hashtable();
        attrs.put("host", "cmsHost");
        ArrayList accessor = new ArrayList();
        accessor.add("userid");
        // The monitor UID returned here is the key for the by-UID rule look-ups below.
        MonitorInfo4Server info = monitors.registerMonitor("cmsMonA", true, attrs, accessor);
        assertEquals("cmsMonA", info.getName());
        assertNotNull(info.getMonitorUID());
        assertEquals("cmsHost", monitors.getMonitorInfo("cmsMonA").getMonitorAttrList().get("host"));
        // registering again updates the one monitor
        monitors.registerMonitor("cmsMonA", false, attrs, accessor);
        // Counts list entries named cmsMonA. Any count other than one means the second
        // registration added a monitor instead of updating it.
        int seen = 0;
        ArrayList all = monitors.getMonitorInfoList();
        for (int i = 0; i < all.size(); i++) {
            if ("cmsMonA".equals(((MonitorInfo4Server) all.get(i)).getName())) seen++;
        }
        assertEquals(1, seen);

        MappingData rules = new MappingData();
        rules.mappingList.add("rule1");
        monitors.setAuthIDMappingRules("cmsMonA", rules, false);
        assertEquals("rule1", monitors.getAuthIDMappingRules("cmsMonA").mappingList.get(0));
        // The last-modified principal is the user of the remote context, admin.
        assertEquals("admin", monitors.getAuthIDMappingRulesByMonitorUID(info.getMonitorUID()).lastModifiedPrincipal);
        MappingData purposes = new MappingData();
        purposes.mappingList.add("purpose1");
        monitors.setPurposeMappingRules("cmsMonA", purposes, false);
        assertEquals("purpose1", monitors.getPurposeMappingRulesByMonitorUID(info.getMonitorUID()).mappingList.get(0));
        assertEquals(1, monitors.getPurposeMappingRules("cmsMonA").mappingList.size());
    }

    @Test
    public void storageLocationsAreRegisteredListedAndRemoved() throws Exception {
        MonitorInfo4Server info = monitors.registerMonitor("cmsMonB", false, new Hashtable(), new ArrayList());
        ArrayList list = new ArrayList();
        list.add(new SLocInfoImpl("cmsMonB", "accounts"));
        list.add(new SLocInfoImpl("cmsMonB", "billing"));
        list.add(new SLocInfoImpl("cmsMonB", "customers"));
        slocs.registerSLocList("cmsMonB", list);
        // A since time of 0 returns every registered location of the monitor, here all three.
        assertEquals(3, slocs.getSLocList("cmsMonB", 0).size());
        // the monitor registers names only; the classification and flags are the administrator's
        slocs.setSLocInfo(classify(slocs.getSLocInfo("cmsMonB", "accounts"), 2, true, 0), false);
        slocs.setSLocInfo(classify(slocs.getSLocInfo("cmsMonB", "billing"), 1, false, 2), false);

        SLocInfo4Server billing = slocs.getSLocInfo("cmsMonB", "billing");
        assertEquals(1, billing.getPIIClassification());
        assertEquals(info.getMonitorUID(), billing.getMonitorUID());
        // accounts is the only location flagged as master key.
        assertEquals("accounts", ((SLocInfo4Server) slocs.findMasterKey("cmsMonB").get(0)).getSLocName());
        // a master key is a user ID too
        assertEquals(2, slocs.findUserIDSLocList("cmsMonB").size());
        // "b%" matches billing only, and -1 leaves classification unrestricted.
        assertEquals(1, slocs.findSLocListByFilter("cmsMonB", "b%", -1).size());
        // customers is never classified, so it alone has classification 0.
        assertEquals(1, slocs.findSLocListByFilter("cmsMonB", null, 0).size());
        // Both range ends count: accounts to billing gives exactly those two.
        assertEquals(2, slocs.findSLocByRange("cmsMonB", "accounts", "billing").size());
        // billing to customers gives two, with the null pattern and -1 restricting nothing.
        assertEquals(2, slocs.findSLocByFilterAndRange("cmsMonB", null, -1, "billing", "customers").size());

        long since = billing.getLastModified();
        // The pause makes billing's next modification time strictly later than since. The two
        // update look-ups below therefore count billing alone.
        Thread.sleep(5);
        billing.setPIIClassification(2);
        slocs.setSLocInfo(billing, false);
        assertEquals(1, slocs.getSLocList("cmsMonB", since).size());
        assertEquals(1, slocs.findSLocByUpdatesAndRange("cmsMonB", since, "a", "z").size());

        ArrayList gone = new ArrayList();
        gone.add(new SLocInfoImpl("cmsMonB", "customers"));
        // Removal goes by monitor and name; only customers goes, leaving accounts and billing.
        slocs.removeFromSLocList("cmsMonB", gone);
        assertEquals(2, slocs.getSLocList("cmsMonB", 0).size());

        // the history keeps what was registered
        HistoricalMonitorVO hm = monitors.getHistoricalMonitorVO(info.getMonitorUID());
        assertEquals("cmsMonB", hm.getMonitorName());
        ArrayList hslocs = monitors.getAllHistoricalStorageLocationVOsForMonitorUID(info.getMonitorUID());
        // Still three: customers, removed above, is among the historical records.
        assertEquals(3, hslocs.size());
        HistoricalStorageLocationVO hs = (HistoricalStorageLocationVO) hslocs.get(0);
        // The UID of a historical record finds that same record again.
        assertEquals(hs.getSLocName(), monitors.getHistoricalStorageLocationVO(hs.getSLocUID()).getSLocName());
        // At least, not exactly, because other tests' monitors share the same history.
        assertTrue(monitors.getAllHistoricalMonitorVOs().size() >= 1);
        assertTrue(monitors.getAllHistoricalStorageLocationVOs().size() >= 3);
        // The historical record stays readable after the mark; only its deployment status changes.
        monitors.markMonitorAsDeletedInHistoricalStatus(info.getMonitorUID());
        assertEquals(3, monitors.getHistoricalMonitorVO(info.getMonitorUID()).getDeploymentStatus());
    }

    @Test
    public void unknownMonitorsAndForeignStorageLocationsAreRefused() throws Exception {
        try {
            slocs.getSLocList("cmsNoSuchMonitor", 0);
            fail("unknown monitor");
        } catch (cmsException e) {
            assertEquals(3, e.getErrorCode());
        }
        // cmsMonC is registered first. The refusal below then comes from the location naming
        // another monitor, not from an unknown target monitor.
        monitors.registerMonitor("cmsMonC", false, new Hashtable(), new ArrayList());
        ArrayList list = new ArrayList();
        list.add(new SLocInfoImpl("cmsOtherMonitor", "orders"));
        try {
            slocs.registerSLocList("cmsMonC", list);
            fail("storage location of another monitor");
        } catch (cmsException e) {
            assertEquals(6, e.getErrorCode());
        }
    }
}
