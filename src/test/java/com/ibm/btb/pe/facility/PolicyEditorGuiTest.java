/*
 * Drives the policy editor's Struts actions through WebClient and asserts on fragments of the
 * returned HTML. Each test creates its own policy with newPolicy, then walks list, dialog, create,
 * choice, update and delete pages in the order a user would. Rows on list pages are picked by the
 * radio-button value that index extracts from the row holding a given name. Positions are
 * hard-coded only where a new policy holds exactly one item. For the import test, upload posts a
 * hand-built multipart request with its own basic authentication and no WebClient session, and the
 * imported policy is then opened through the ordinary list.
 */
package com.ibm.btb.pe.facility;

import com.ibm.btb.webapp.struts.WebClient;
import com.ibm.btb.host.TestServer;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;
import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The policy editor's pages over HTTP, logged in as admin, on policies named pegui*. */
public class PolicyEditorGuiTest {

    /** The index of the radio button in the row holding the given text (list pages). */
    static String index(String page, String rowText) {
        // Splitting on "<tr>" makes each element one table row with its cells; element 0 is the
        // markup before the first row, and it is searched too.
        String[] rows = page.split("<tr>");
        for (int i = 0; i < rows.length; i++) {
            // The first row containing rowText wins, so callers pass text with surrounding tags,
            // such as ">peguiPolicy</td><td>1.0<", to pin both name and version and not match the
            // 2.0 copy.
            if (rows[i].contains(rowText)) {
                // Skips the 7 characters of value=" so v starts at the value itself; for a row
                // holding value="3" the method returns "3". The first value attribute in the row
                // is taken, which on list pages is the radio button.
                String v = rows[i].substring(rows[i].indexOf("value=\"") + 7);
                return v.substring(0, v.indexOf('"'));
            }
        }
        // Failing with the whole page in the message shows what the list actually held.
        throw new AssertionError(rowText + " not in " + page);
    }

    /** Creates a policy and returns the client showing it. */
    static WebClient newPolicy(String name) throws Exception {
        WebClient web = new WebClient();
        // The list and new-policy pages are fetched in the order a user reaches the create form,
        // and only then is the form posted.
        web.get("pePolicyList.do");
        web.get("peNewPolicy.do");
        // Version is fixed at "1.0" and the optional URI is left empty; the first test expects
        // this descURI back on the info form.
        String page = web.post("pePolicyCreate.do", "name", name, "version", "1.0",
            "description", "made by the test", "descURI", "http://example.com/p.html", "optURI", "");
        // The header span showing "name 1.0" confirms the new policy is the one being edited,
        // which the later section requests of the same client act on.
        assertTrue(page, page.contains("<span id=\"policy\">" + name + " 1.0</span>"));
        return web;
    }

    @Test
    public void policiesAreCreatedEditedCopiedAndDeleted() throws Exception {
        WebClient web = newPolicy("peguiPolicy");
        // Section 0 is the info form, and its descURI field must show the value posted at
        // creation.
        String page = web.get("pePolicySection.do?sectionIndex=0");
        assertTrue(page, page.contains("value=\"http://example.com/p.html\""));
        // Reposts the info form with a new description and an opt-out URI; the policy must stay in
        // DRAFT state.
        page = web.post("peInfo.do?reqFrom=uri", "name", "peguiPolicy", "version", "1.0",
            "description", "changed", "descURI", "http://example.com/p.html", "optURI", "http://example.com/o.html");
        assertTrue(page, page.contains("<span id=\"state\">DRAFT</span>"));
        // The list page has a description column, so "changed" there proves the update was stored.
        page = web.get("pePolicyList.do");
        assertTrue(page, page.contains("<td>changed</td>"));

        // Marks version 1.0 as the source of a create-like copy; choice 0 on the intro page then
        // opens a form prefilled with the source's name and changed description.
        web.post("pePolicyLikeChoice.do", "policyIndex", index(page, ">peguiPolicy</td><td>1.0<"));
        page = web.post("pePolicyIntro.do", "createLikeChoice", "0");
        assertTrue(page, page.contains("value=\"peguiPolicy\"") && page.contains("value=\"changed\""));
        // The same name with version 2.0 makes a second policy, as the header check shows.
        page = web.post("pePolicyCreateLike.do", "name", "peguiPolicy", "version", "2.0",
            "description", "copy", "descURI", "http://example.com/p.html", "optURI", "");
        assertTrue(page, page.contains("<span id=\"policy\">peguiPolicy 2.0</span>"));

        page = web.get("pePolicyList.do");
        // Deletion goes through a confirmation page that names the policy and version; answering
        // yes returns the list.
        page = web.post("pePolicyConfirmDelete.do", "policyIndex", index(page, ">peguiPolicy</td><td>2.0<"));
        assertTrue(page, page.contains("Delete policy peguiPolicy version 2.0?"));
        page = web.post("closeConfirmation.do", "choice", "yes");
        // Only the 2.0 row disappears; the source 1.0 must survive deleting its copy.
        assertFalse(page, page.contains(">peguiPolicy</td><td>2.0<"));
        assertTrue(page, page.contains(">peguiPolicy</td><td>1.0<"));
    }

    @Test
    public void entityAccessAndDisputesAreSaved() throws Exception {
        WebClient web = newPolicy("peguiEntity");
        // Sections 1 and 2 hold the entity and access forms; each is posted and then fetched
        // again, so the assertions read what was stored rather than the echoed form.
        web.get("pePolicySection.do?sectionIndex=1");
        web.post("peEntity.do", "entityName", "Pegui Corp", "postalCity", "Springfield", "onlineEmail", "p@example.com");
        String page = web.get("pePolicySection.do?sectionIndex=1");
        assertTrue(page, page.contains("value=\"Pegui Corp\"") && page.contains("value=\"Springfield\""));
        web.get("pePolicySection.do?sectionIndex=2");
        web.post("peAccess.do", "accessValue", "4");
        page = web.get("pePolicySection.do?sectionIndex=2");
        // value="4" selected proves the access dropdown reloads with the posted choice.
        assertTrue(page, page.contains("value=\"4\" selected"));

        web.get("pePolicySection.do?sectionIndex=3");
        // The new policy has no disputes, so the one created here sits at index 0 for the choice,
        // update and delete posts below.
        web.get("peNewDispute.do");
        page = web.post("peDisputeCreate.do", "resolutionType", "1", "shortDescription", "peguiDispute",
            "serviceURI", "http://example.com/d", "imageWidthString", "0", "imageHeightString", "0");
        assertTrue(page, page.contains(">peguiDispute</td>"));
        page = web.post("peDisputeChoice.do", "disputesIndex", "0");
        assertTrue(page, page.contains("value=\"peguiDispute\"") && page.contains("value=\"1\" selected"));
        // The update applies to the dispute chosen just before; both resolution type and short
        // description change.
        page = web.post("peDisputeUpdate.do", "resolutionType", "2", "shortDescription", "peguiDispute2",
            "serviceURI", "http://example.com/d", "imageWidthString", "0", "imageHeightString", "0");
        assertTrue(page, page.contains(">peguiDispute2</td>"));
        page = web.post("peDisputeDeleteChoice.do", "disputesIndex", "0");
        // Checking for "peguiDispute" without a suffix also covers "peguiDispute2", so the list
        // must hold neither name.
        assertFalse(page, page.contains("peguiDispute"));
    }

    @Test
    public void groupsPurposesAndTypesAreListedCreatedChangedAndDeleted() throws Exception {
        WebClient web = newPolicy("peguiTypes");
        // Each row gives the section index, the stem used in action names and the stem of the
        // index parameter; for k = 0 the loop drives peGroupDialog.do, peGroupCreate.do,
        // peGroupChoice.do with groupsIndex, peGroupUpdate.do and peGroupConfirmDelete.do.
        String[][] kinds = {{"4", "Group", "groups"}, {"5", "Purpose", "purposes"}, {"6", "Type", "types"}};
        for (int k = 0; k < kinds.length; k++) {
            String u = kinds[k][1];
            String page = web.get("pePolicySection.do?sectionIndex=" + kinds[k][0]);
            page = web.get("pe" + u + "Dialog.do");
            // Before an item is chosen the dialog's form targets the create action; after a choice
            // the same form targets Update, as checked below.
            assertTrue(page, page.contains("action=\"pe" + u + "Create.do\""));
            page = web.post("pe" + u + "Create.do", "name", "pegui" + u, "description", "first");
            assertTrue(page, page.contains(">pegui" + u + "</td>"));
            page = web.post("pe" + u + "Choice.do", kinds[k][2] + "Index", index(page, ">pegui" + u + "</td>"));
            assertTrue(page, page.contains("value=\"first\"") && page.contains("action=\"pe" + u + "Update.do\""));
            page = web.post("pe" + u + "Update.do", "name", "pegui" + u + "2", "description", "second");
            // Name and description cells together prove both fields changed in one update.
            assertTrue(page, page.contains(">pegui" + u + "2</td><td>second<"));
            page = web.post("pe" + u + "ConfirmDelete.do", kinds[k][2] + "Index", index(page, ">pegui" + u + "2</td>"));
            // The confirmation text names the item together with its policy's name and version.
            assertTrue(page, page.contains("pegui" + u + "2 of policy peguiTypes version 1.0?"));
            page = web.post("closeConfirmation.do", "choice", "yes");
            assertFalse(page, page.contains(">pegui" + u + "2</td>"));
        }
    }

    @Test
    public void anEmptyRequiredFieldShowsTheProgramsError() throws Exception {
        WebClient web = newPolicy("peguiEmpty");
        web.get("pePolicySection.do?sectionIndex=4");
        web.get("peGroupDialog.do");
        // A blank name is posted so that the error page comes back instead of the list.
        String page = web.post("peGroupCreate.do", "name", "", "description", "x");
        // The error page is recognised by this fragment of its markup.
        assertTrue(page, page.contains("E</a>"));
        // Closing the error returns to the unsaved create form, not to the list.
        page = web.post("closeError.do");
        assertTrue(page, page.contains("action=\"peGroupCreate.do\""));
    }

    @Test
    public void statementsGetGroupsWithConditionsAndPurposes() throws Exception {
        WebClient web = newPolicy("peguiStatement");
        // A recipient group and a purpose are created first so the statement's add dialogs have
        // something to offer.
        web.get("pePolicySection.do?sectionIndex=4");
        web.get("peGroupDialog.do");
        web.post("peGroupCreate.do", "name", "peguiRecipient", "description", "d", "recipientType", "1");
        web.get("pePolicySection.do?sectionIndex=5");
        web.get("pePurposeDialog.do");
        web.post("pePurposeCreate.do", "name", "peguiPurpose", "description", "d");

        // Section 7 holds statements; creating one switches the form to its update action and
        // keeps retention value 1 selected.
        web.get("pePolicySection.do?sectionIndex=7");
        String page = web.get("peNewStatement.do");
        page = web.post("peStatementCreate.do", "description", "peguiStmt", "consequence", "c", "retentionValue", "1");
        assertTrue(page, page.contains("action=\"peStatementUpdate.do\"") && page.contains("value=\"1\" selected"));

        web.get("peStatementGroupsList.do");
        page = web.get("peStatementGroupAddDialog.do");
        // The add dialog lists the policy's groups; choosing one shows its name and a required
        // field before the group is added to the statement.
        page = web.post("peAvailableGroupChoice.do", "groupIndex", index(page, ">peguiRecipient</td>"));
        assertTrue(page, page.contains("<span id=\"name\">peguiRecipient</span>") && page.contains("name=\"required\""));
        // Conditions are collected on the chosen group before the group itself is added with
        // required 1.
        web.post("peStatementGroupConditionAddDialog.do");
        page = web.post("peStatementGroupConditionAdd.do", "description", "peguiRule", "leftSide", "age", "operation", "1", "rightSide", "18");
        assertTrue(page, page.contains(">peguiRule</td>"));
        page = web.post("peStatementGroupAdd.do", "required", "1");
        assertTrue(page, page.contains(">peguiRecipient</td>"));
        // The statement has one group, so index 0 reopens it with its condition and its required
        // choice.
        page = web.post("peStatementGroupChoice.do", "groupsIndex", "0");
        assertTrue(page, page.contains(">peguiRule</td>") && page.contains("value=\"1\" selected"));
        // Choosing condition 0 makes the next post change that condition instead of adding a new
        // one.
        web.post("peStatementGroupConditionChoice.do", "conditionsIndex", "0");
        page = web.post("peStatementGroupConditionChange.do", "description", "peguiRule2", "leftSide", "age", "operation", "0", "rightSide", "21");
        assertTrue(page, page.contains(">peguiRule2</td>"));
        // The group update with required 2 is posted, but its result is not checked.
        page = web.post("peStatementGroupUpdate.do", "required", "2");

        web.get("peStatementPurposesList.do");
        page = web.get("peStatementPurposeAddDialog.do");
        // The purpose is chosen by its row on the dialog page, added with required 0, then removed
        // again by list index 0.
        web.post("peAvailablePurposeChoice.do", "purposeIndex", index(page, ">peguiPurpose</td>"));
        page = web.post("peStatementPurposeAdd.do", "required", "0");
        assertTrue(page, page.contains(">peguiPurpose</td>"));
        page = web.post("peStatementPurposeRemoveChoice.do", "purposesIndex", "0");
        assertFalse(page, page.contains(">peguiPurpose</td>"));

        page = web.get("peStatementsList.do");
        // Statements are deleted through the shared confirmation page, like policies and items.
        page = web.post("peStatementConfirmDelete.do", "statementsIndex", index(page, ">peguiStmt</td>"));
        page = web.post("closeConfirmation.do", "choice", "yes");
        assertFalse(page, page.contains(">peguiStmt</td>"));
    }

    @Test
    public void statementsGetPIITypesWithCategories() throws Exception {
        WebClient web = newPolicy("peguiStmtType");
        // A PII type is created in section 6 and a statement in section 7 so the type can be
        // attached to that statement.
        web.get("pePolicySection.do?sectionIndex=6");
        web.get("peTypeDialog.do");
        web.post("peTypeCreate.do", "name", "peguiType", "description", "d", "longDescription", "l");
        web.get("pePolicySection.do?sectionIndex=7");
        web.get("peNewStatement.do");
        web.post("peStatementCreate.do", "description", "peguiTypeStmt", "consequence", "c", "retentionValue", "0");

        web.get("peStatementTypesList.do");
        String page = web.get("peStatementTypeAddDialog.do");
        page = web.post("peAvailableTypeChoice.do", "typeIndex", index(page, ">peguiType</td>"));
        assertTrue(page, page.contains("<span id=\"name\">peguiType</span>"));
        // A category is added to the chosen type before peStatementTypeAdd.do attaches the type to
        // the statement.
        web.post("peCategoryDialog.do");
        page = web.post("peStatementTypeCategory.do", "type", "online", "description", "");
        assertTrue(page, page.contains(">online</td>"));
        page = web.post("peStatementTypeAdd.do");
        assertTrue(page, page.contains(">peguiType</td>"));

        // Reopening the attached type at index 0 must show its stored category; a second one is
        // then added beside it.
        page = web.post("peStatementTypeChoice.do", "typesIndex", "0");
        assertTrue(page, page.contains(">online</td>"));
        web.post("peCategoryDialog.do");
        page = web.post("peStatementTypeCategory.do", "type", "health", "description", "");
        assertTrue(page, page.contains(">online</td>") && page.contains(">health</td>"));
        // Removing by the row index of "online" must leave "health" in place.
        page = web.post("peStatementTypeRemoveCategory.do", "categoriesIndex", index(page, ">online</td>"));
        assertTrue(page, !page.contains(">online</td>") && page.contains(">health</td>"));
        web.get("peStatementTypesList.do");
        page = web.post("peStatementTypeRemoveChoice.do", "typesIndex", "0");
        assertFalse(page, page.contains(">peguiType</td>"));
    }

    @Test
    public void statusTellsWhatIsMissingAndAnUnreadyPolicyIsNotPublished() throws Exception {
        WebClient web = newPolicy("peguiUnready");
        // A fresh policy has no statements, so the status for publishStatements reports a message
        // with this id.
        String page = web.get("peStatus.do?section=publishStatements");
        assertTrue(page, page.contains("BTBWB0353E"));
        web.get("pePolicySection.do?sectionIndex=0");
        // Asking for PUBLISHED on an unready policy is refused: the error page carries both
        // message ids and, once it is closed, the state is still DRAFT.
        page = web.post("peInfo.do", "name", "peguiUnready", "version", "1.0", "description", "d",
            "descURI", "http://example.com/p.html", "optURI", "", "state", "PUBLISHED");
        assertTrue(page, page.contains("BTBPE0211E") && page.contains("BTBWB0353E"));
        page = web.post("closeError.do");
        assertTrue(page, page.contains("<span id=\"state\">DRAFT</span>"));
    }

    /** Uploads a P3P file as the import page does (multipart), in a session of its own. */
    static String upload(String name, byte[] file) throws Exception {
        String b = "----pegui";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Each part opens with "--" plus the boundary and a CRLF, then its headers, a blank line
        // and the content; the file part is left open so the raw bytes can follow.
        String head = "--" + b + "\r\nContent-Disposition: form-data; name=\"name\"\r\n\r\n" + name + "\r\n"
            + "--" + b + "\r\nContent-Disposition: form-data; name=\"version\"\r\n\r\n1.0\r\n"
            + "--" + b + "\r\nContent-Disposition: form-data; name=\"p3PFile\"; filename=\"p.xml\"\r\n"
            + "Content-Type: text/xml\r\n\r\n";
        body.write(head.getBytes("UTF-8"));
        body.write(file);
        // The closing delimiter is the boundary with a trailing "--", after the CRLF that ends the
        // file content.
        body.write(("\r\n--" + b + "--\r\n").getBytes("UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + TestServer.HTTP_PORT
            + "/privacy/peUploadP3P.do").openConnection();
        // With no WebClient session, the request carries its own basic authorization header for
        // the admin user.
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("admin:admin".getBytes("UTF-8")));
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + b);
        c.setDoOutput(true);
        // Redirects are not followed, so a failed import can be recognised by its Location header.
        c.setInstanceFollowRedirects(false);
        OutputStream out = c.getOutputStream();
        body.writeTo(out);
        out.close();
        // A 302 returns the redirect target instead of a page; the broken-upload check expects it
        // to contain /displayError.do.
        if (c.getResponseCode() == 302) {
            return c.getHeaderField("Location");
        }
        InputStream in = c.getInputStream();
        // The "\A" delimiter makes next() return the whole stream as a single token.
        return new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }

    @Test
    public void aP3PFileIsImportedPublishedSummarisedAndExported() throws Exception {
        WebClient web = new WebClient();
        InputStream in = getClass().getResourceAsStream("/com/ibm/btb/pe/facade/import-policy.xml");
        byte[] p3p = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next().getBytes("UTF-8");
        String page = web.get("peImportDialog.do");
        // The import dialog must offer a multipart form with the same p3PFile field that upload
        // sends.
        assertTrue(page, page.contains("enctype=\"multipart/form-data\"") && page.contains("name=\"p3PFile\""));
        page = upload("peguiImported", p3p);
        // A successful import answers with the policy list, which must include the new policy at
        // version 1.0.
        assertTrue(page, page.contains(">peguiImported</td><td>1.0<"));
        // A lone unclosed POLICIES element is posted as a file that cannot be imported.
        page = upload("peguiBroken", "<POLICIES>".getBytes("UTF-8"));
        assertTrue(page, page.contains("/displayError.do"));

        page = web.get("pePolicyList.do");
        String i = index(page, ">peguiImported</td><td>1.0<");
        page = web.post("pePolicyChoice.do", "policyIndex", i);
        assertTrue(page, page.contains("<span id=\"policy\">peguiImported 1.0</span>"));
        page = web.get("peStatus.do?section=entity");
        assertTrue(page, page.contains("<td class=\"msgtext\">The entity section is ready for export.</td>"));
        web.get("pePolicySection.do?sectionIndex=7");
        // Selects the first statement with openWindow=true before its summary page is fetched.
        page = web.post("peStatementsList.do?openWindow=true", "statementsIndex", "0");
        page = web.get("peStatementSummary.do");
        assertTrue(page, page.contains("class=\"purpose\">Fitting"));

        web.get("pePolicySection.do?sectionIndex=0");
        // This time publishing succeeds, and the state span shows PUBLISHED.
        page = web.post("peInfo.do", "name", "peguiImported", "version", "1.0", "description", "imported",
            "descURI", "http://club.example/privacy.html", "optURI", "http://club.example/optout.html", "state", "PUBLISHED");
        assertTrue(page, page.contains("<span id=\"state\">PUBLISHED</span>"));
        page = web.get("peExportDialog.do");
        assertTrue(page, page.contains("href=\"peExport.do\""));
        page = web.get("peExport.do");
        // The export is checked for an ENTITY element and for a data reference taken from the
        // imported file.
        assertTrue(page, page.contains("<ENTITY>") && page.contains("member.shoe-size"));

        page = web.get("pePolicyList.do");
        // The same openWindow post selects the policy whose summary is then fetched; it must show
        // text from the imported file.
        web.post("pePolicyList.do?openWindow=true", "policyIndex", index(page, ">peguiImported</td><td>1.0<"));
        page = web.get("pePolicySummary.do");
        assertTrue(page, page.contains("Walking Club"));
    }
}
