package com.ibm.btb.admin.gui;

import org.junit.Test;

import com.ibm.btb.webapp.struts.WebClient;

import static org.junit.Assert.assertTrue;

/** The admin GUI's jobs over HTTP: directory service setup, server properties, trim wizard and requests. */
public class AdminGuiTest {
    @Test
    public void theDirectoryServicePanelNeedsEveryField() throws Exception {
        WebClient web = new WebClient();
        String page = web.get("admin/pdPanel.jsp");
        assertTrue(page, page.contains("Directory and authorization service"));
        page = web.post("savePDPanel.do", "user", "", "secMasterPW", "secret", "PDMgmtSrvHost", "mgmt",
            "PDMgmtSrvPort", "7135", "PDAuthSrvHost", "authz", "PDAuthSrvPort", "7136");
        assertTrue(page, page.contains("Specify the administrator of the directory service."));
    }

    @Test
    public void saveServerProperties() throws Exception {
        WebClient web = new WebClient();
        String page = web.post("saveServerProperties.do", "maxThreads", "4", "accessManagerCacheTimeout", "600",
            "privacyManagerCacheTimeout", "300", "action", "apply");
        assertTrue(page, page.contains("The properties are saved."));
        assertTrue(page, page.contains("name=\"maxThreads\" value=\"4\""));
    }

    @Test
    public void trimWizardUpToTheConfirmationAndTheRequestList() throws Exception {
        WebClient web = new WebClient();
        String page = web.get("trimAuditTrailDialog.do?clearForm=true");
        assertTrue(page, page.contains("Trim the audit trail"));
        page = web.post("trimDeleteConfirmation.do", "year", "1990", "month", "1", "day", "30", "chooseMonitors", "2",
            "deploymentStatus", "3", "submissionAccessStatus", "0");
        assertTrue(page, page.contains("The date is not valid."));
        page = web.post("trimDeleteConfirmation.do", "year", "1990", "month", "0", "day", "1", "chooseMonitors", "2",
            "deploymentStatus", "3", "submissionAccessStatus", "0");
        assertTrue(page, page.contains("Records up to and including Jan 1, 1990"));
        assertTrue(page, page.contains("All monitors"));
        // the trim itself would delete other tests' records of the shared database: the list of requests
        page = web.get("admin/manageTrim.jsp");
        assertTrue(page, page.contains("<h1>Trim requests</h1>"));
    }
}
