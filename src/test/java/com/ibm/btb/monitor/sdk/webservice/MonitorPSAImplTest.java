package com.ibm.btb.monitor.sdk.webservice;

import java.util.ArrayList;
import java.util.Hashtable;

import org.junit.Test;

import com.ibm.btb.common.ConfCheckInfo;
import com.ibm.btb.common.MonitorInfo;
import com.ibm.btb.common.SLocInfo;
import com.ibm.btb.host.TestServer;
import com.ibm.btb.monitor.sdk.MonitorPSA;
import com.ibm.btb.monitor.sdk.MonitorParameterException;
import com.ibm.btb.monitor.sdk.MonitorRemoteException;
import com.ibm.btb.monitor.sdk.MonitorSupport;
import com.ibm.btb.monitor.sdk.SdkTestSetup;
import com.ibm.btb.server.conformance.DeployedPolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** The monitor SDK's SOAP transport against the MonitorSupport service of the web app. */
public class MonitorPSAImplTest {
    private static final String PROPS = "com.ibm.btb.monitor.sdk.props";

    @Test
    public void aMonitorRegistersAndReportsOverSoap() throws Exception {
        SdkTestSetup.useIiop();   // the service in the server reaches the beans through the iiop transport
        String iiopProps = System.getProperty(PROPS);
        System.setProperty(PROPS, SdkTestSetup.write("webservice.sdk.properties", "Port", TestServer.HTTP_PORT + "/privacy"));
        MonitorPSA soap = new MonitorPSAImpl();
        System.setProperty(PROPS, iiopProps);

        // the monitor of a deployed policy (its "email" governed), registered over SOAP
        new DeployedPolicy("sdkSoap");
        ArrayList accessorAttrs = new ArrayList();
        accessorAttrs.add("user");
        accessorAttrs.add("app");
        MonitorInfo monitor = soap.registerMonitor("sdkSoapMon", true, new Hashtable(), accessorAttrs);
        SLocInfo email = MonitorSupport.createSLocForRegistration(monitor, "email");
        email.setMonitorAttrList(new Hashtable());
        ArrayList slocs = new ArrayList();
        slocs.add(email);
        soap.registerSLocList(monitor, slocs);
        SdkTestSetup.deploy("sdkSoapMon");

        monitor = soap.getRegisteredMonitor("sdkSoapMon");
        slocs = soap.getSLocList(monitor);
        assertEquals(2, slocs.size());
        slocs.remove(((SLocInfo) slocs.get(0)).getIsPII() ? 1 : 0);
        long now = System.currentTimeMillis();
        Hashtable accessor = DeployedPolicy.accessor("admin", "billing");
        ConfCheckInfo results = soap.realTimeConfCheck(now, monitor, slocs, "sdk-soap-1", accessor,
                MonitorSupport.ACCESS_FOR_READ);
        assertEquals(Boolean.FALSE, results.getResults().get(0));   // the policy asks for consent first
        // the denied access is audited
        soap.accessPII(now, monitor, slocs, "sdk-soap-1", accessor, MonitorSupport.ACCESS_FOR_READ, results, "read");
        assertEquals(1, SdkTestSetup.records("ACCESSRECORD", "sdk-soap-1"));

        // a value that only Java serialization carries is read only if its class is one the service exchanges
        accessor.put("app", new java.io.File("billing"));
        try {
            soap.realTimeConfCheck(now, monitor, slocs, "sdk-soap-2", accessor, MonitorSupport.ACCESS_FOR_READ);
            fail("a java.io.File was read");
        } catch (MonitorRemoteException e) {
        }

        try {
            soap.getRegisteredMonitor(null);
            fail("no MonitorParameterException");
        } catch (MonitorParameterException e) {
            assertEquals("Monitor name is null", e.getMessage());
        }
    }
}
