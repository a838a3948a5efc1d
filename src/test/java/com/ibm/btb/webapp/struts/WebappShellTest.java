/*
 * Checks the web application end to end by sending requests through a WebClient and looking for
 * markers in the returned page. It covers three flows: the info bar and help redirect, the error
 * page for an empty required filter field and its close action, and the calendar's load and save.
 * Each test makes its own WebClient, and the first test also checks web.status.
 */
package com.ibm.btb.webapp.struts;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WebappShellTest {
    @Test
    public void servletStartsAndPagesShowTheUserAndHelp() throws Exception {
        WebClient web = new WebClient();
        String page = web.get("loadInfobar.do");
        assertEquals(200, web.status);
        assertTrue(page, page.contains("<span id=\"username\">admin</span>"));
        String help = web.get("openHelp.do?pageKey=deploy");
        // The help page key is passed through and a locale is appended, but the test does not fix
        // the locale's value.
        assertTrue(help, help.startsWith("help.jsp?pageKey=deploy&locale="));
    }

    @Test
    public void anEmptyRequiredFieldShowsTheErrorPageAndClosingItReturns() throws Exception {
        WebClient web = new WebClient();
        web.get("listMonitor.do");
        String page = web.post("loadFilteredSLocList.do?action=CLASSIFY_SLOC",
            "selectedChoice", "FILTER", "filter.SLocNamePatternExpression", "");
        assertTrue(page, page.contains("Specify a storage location name pattern."));
        assertTrue(page, page.contains("E</a>"));
        String back = web.post("closeError.do");
        assertTrue(back, back.contains("form=slocFilterFormBean") || back.contains("Filter"));
    }

    @Test
    public void theCalendarSavesTheChosenDate() throws Exception {
        WebClient web = new WebClient();
        web.get("calendarTest.jsp");
        // 1000000000000 ms after the epoch falls on 9 September 2001 (UTC). That explains the
        // month checked here and the 9/9/2001 saved below.
        String page = web.get("loadCalendar.do?context=TEST&millisecondDateAsString=1000000000000");
        assertTrue(page, page.contains("September"));
        page = web.post("saveCalendar.do?context=TEST", "dateString", "9/9/2001",
            "millisecondDateAsString", "1000000000000");
        assertTrue(page, page.contains("<span id=\"date\">9/9/2001</span>"));
    }
}
