/*
 * Checks that the chunked storage-location look-ups return complete, ordered results when a
 * monitor has more storage locations than one chunk holds. The test registers a monitor through
 * the remote bean and writes 300 of its storage locations straight into the database. It assigns
 * one PII type to one of them. Then, with the deployed web application bound to the thread, it
 * runs three chunked queries and checks their counts and order. The binding must stay in place for
 * the whole query phase and is undone in a finally block.
 */
package com.ibm.btb.chunkwrapper;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.naming.Context;
import javax.rmi.PortableRemoteObject;

import org.apache.catalina.Container;
import org.apache.tomee.loader.TomcatHelper;
import org.junit.Test;

import com.ibm.btb.cms.session.MonitorConnectionHome;
import com.ibm.btb.common.SLocInfo4Server;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServer;
import com.ibm.btb.deploy.server.session.PolicyDeploymentServerHome;
import com.ibm.btb.deploy.server.valueobjs.SLocFilter;
import com.ibm.btb.deploy.server.valueobjs.SLocWithAssignedPIITypes;
import com.ibm.btb.host.TestServer;
import com.ibm.btb.pe.facade.PEServer;
import com.ibm.btb.pe.facade.PEServerHome;
import com.ibm.btb.pe.facade.p3p.Access;
import com.ibm.btb.pe.facade.p3p.Entity;
import com.ibm.btb.pe.facade.p3p.PIITypeVO;
import com.ibm.btb.pe.facade.p3p.PolicyVO;

import static org.junit.Assert.assertEquals;

/**
 * The deploy GUI's chunked storage-location look-ups, run as the GUI runs them: in the web application,
 * with its java:comp/env references.
 */
public class ChunkWrapperTest {

    /**
     * Builds a filter. The assertions below rely on a null pattern and a classification of -1
     * leaving the result unrestricted by name and by classification.
     */
    private static SLocFilter filter(String monitor, String pattern, int classification) {
        SLocFilter filter = new SLocFilter();
        filter.setMonitorName(monitor);
        filter.setSLocNamePatternExpression(pattern);
        filter.setPIIClassification(classification);
        return filter;
    }

    @Test
    public void lookUpsSpanSeveralChunks() throws Exception {
        Context ctx = TestServer.remoteContext("admin", "admin");
        String monitorUID = ((MonitorConnectionHome) PortableRemoteObject.narrow(ctx.lookup("MonitorConnectionRemoteHome"),
            MonitorConnectionHome.class)).create().registerMonitor("chunkMon", false, new Hashtable(), new ArrayList())
            .getMonitorUID();
        // more storage locations than one chunk (SLOCFILTER_CHUNKSIZE, 250) holds
        Connection conn = DriverManager.getConnection(TestServer.DERBY_URL, "privacy", "privacy");
        PreparedStatement insert = conn.prepareStatement(
            "INSERT INTO STORAGELOCATION (MONITORNAME, SLOCNAME, PIICLASSIFICATION, SLOCUID, MONITORUID) VALUES ('chunkMon', ?, ?, ?, ?)");
        // Names run from s1000 to s1299, so they sort in insertion order. Classification cycles 0,
        // 1, 2, giving each class 100 rows. The monitor UID ties every row to the registered
        // monitor.
        for (int i = 0; i < 300; i++) {
            insert.setString(1, "s" + (1000 + i));
            insert.setInt(2, i % 3);
            insert.setString(3, "chunkSloc" + i);
            insert.setString(4, monitorUID);
            insert.executeUpdate();
        }
        conn.close();
        PEServer pe = ((PEServerHome) PortableRemoteObject.narrow(ctx.lookup("PEServerRemoteHome"), PEServerHome.class)).create();
        PolicyVO policy = pe.createPolicy(new PolicyVO("chunkPolicy", "1", "chunk test", "http://chunk/d", "http://chunk/o",
            new Entity(), new Access(0), new ArrayList(), 0));
        PIITypeVO type = pe.createPIIType(new PIITypeVO("chunkType", "t", policy.getPK(), new ArrayList(), "t"));
        PolicyDeploymentServer pds = ((PolicyDeploymentServerHome) PortableRemoteObject.narrow(
            ctx.lookup("PolicyDeploymentServerRemoteHome"), PolicyDeploymentServerHome.class)).create();
        // Only s1002 (i = 2, classification 2) gets the type. It is the first row of
        // classification 2, which the PII-type checks below rely on.
        pds.createPIITypeAssignAndEvalRules("chunkMon", "s1002", type.getPK(), null);

        org.apache.catalina.Context web = webApp();
        // bind makes the web application's class loader and naming context current for this
        // thread, so its java:comp/env references resolve. It returns the loader it replaced,
        // which unbind restores.
        ClassLoader loader = web.bind(false, Thread.currentThread().getContextClassLoader());
        try {
            ArrayList all = ChunkWrapper.chunk_getSlocByFilter(filter("chunkMon", null, -1));
            assertEquals(300, all.size());
            for (int i = 0; i < all.size(); i++) {
                // The list must come back sorted by name across the chunk boundary, with element i
                // named s(1000 + i).
                assertEquals("s" + (1000 + i), ((SLocInfo4Server) all.get(i)).getSLocName());
            }
            // "s11*" matches s1100 to s1199, which is 100 names, wherever they fall across the
            // chunks.
            assertEquals(100, ChunkWrapper.chunk_getSlocByFilter(filter("chunkMon", "s11*", -1)).size());

            // Classification 2 holds i = 2, 5, ..., 299, which is 100 rows. The first is s1002
            // with its one assigned type; the second is s1005 with none.
            ArrayList pii = ChunkWrapper.chunk_getListOfSlocWithPIITypesByFilter(filter("chunkMon", null, 2));
            assertEquals(100, pii.size());
            assertEquals(1, ((SLocWithAssignedPIITypes) pii.get(0)).getAssignedPIITypeList().size());
            assertEquals(0, ((SLocWithAssignedPIITypes) pii.get(1)).getAssignedPIITypeList().size());

            // Every storage location except s1002, which already holds the type: 300 - 1 = 299.
            assertEquals(299, ChunkWrapper.chunk_getUnassignedFilteredSLoc(type.getPK(), filter("chunkMon", null, -1)).size());
        } finally {
            web.unbind(false, loader);
        }
    }

    /** The deployed web application /privacy. */
    private static org.apache.catalina.Context webApp() {
        // Looks through every host of the first service's engine for an application at context
        // path /privacy. It returns the first match and throws if there is none.
        Container[] hosts = TomcatHelper.getServer().findServices()[0].getContainer().findChildren();
        for (int i = 0; i < hosts.length; i++) {
            Container app = hosts[i].findChild("/privacy");
            if (app != null) {
                return (org.apache.catalina.Context) app;
            }
        }
        throw new IllegalStateException("no /privacy");
    }
}
