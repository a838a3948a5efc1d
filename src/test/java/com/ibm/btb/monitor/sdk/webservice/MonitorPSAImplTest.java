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
import com.ibm.btb.monitor.sdk.MonitorSupport;
import com.ibm.btb.monitor.sdk.SdkTestSetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** The monitor SDK's SOAP transport against the MonitorSupport service of the web app. */
public class MonitorPSAImplTest {
    private static final String PROPS = "com.ibm.btb.monitor.sdk.props";

    @Test
    public void registersAndChecksConformanceOverSoap() throws Exception {
        SdkTestSetup.useIiop();   // the service in the server reaches the beans through the iiop transport
        String iiopProps = System.getProperty(PROPS);
        System.setProperty(PROPS, SdkTestSetup.write("webservice.sdk.properties", "Port", TestServer.HTTP_PORT + "/privacy"));
        MonitorPSA soap = new MonitorPSAImpl();
        System.setProperty(PROPS, iiopProps);

        ArrayList accessorAttrs = new ArrayList();
        accessorAttrs.add("user");
        MonitorInfo monitor = soap.registerMonitor("sdkSoapMonitor", true, new Hashtable(), accessorAttrs);
        SLocInfo custid = MonitorSupport.createSLocForRegistration(monitor, "custid");
        custid.setMonitorAttrList(new Hashtable());
        ArrayList slocs = new ArrayList();
        slocs.add(custid);
        soap.registerSLocList(monitor, slocs);
        SdkTestSetup.deploy("sdkSoapMonitor", "custid");

        monitor = soap.getRegisteredMonitor("sdkSoapMonitor");
        slocs = soap.getSLocList(monitor);
        assertEquals(1, slocs.size());
        Hashtable accessor = new Hashtable();
        accessor.put("user", "bob");
        ConfCheckInfo results = soap.realTimeConfCheck(System.currentTimeMillis(), monitor, slocs, "sdk-soap-1",
                accessor, MonitorSupport.ACCESS_FOR_READ);
        assertEquals(1, results.getResults().size());

        try {
            soap.getRegisteredMonitor(null);
            fail("no MonitorParameterException");
        } catch (MonitorParameterException e) {
            assertEquals("Monitor name is null", e.getMessage());
        }
    }
}
