<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,com.ibm.btb.admin.gui.actions.AdminToolUtils,com.ibm.btb.admin.gui.forms.TrimAuditTrailForm,com.ibm.btb.webapp.struts.LocaleUtils" %>
<%
  TrimAuditTrailForm f = (TrimAuditTrailForm) session.getAttribute("trimAuditTrailForm");
  List lines = AdminToolUtils.getTrimAttributeList(f.getTrimCriteria(), LocaleUtils.retrieveLocale(request), LocaleUtils.retrieveLocale4ReportDates(request));
%>
<html><head><title>Confirm the trim</title></head><body>
<h1>Confirm the trim</h1>
<ul class="criteria">
<% for (int i = 0; i < lines.size(); i++) { %><li><%= org.apache.struts.util.ResponseUtils.filter((String) lines.get(i)) %></li>
<% } %></ul>
<form method="post" action="trimAuditTrail.do"><input type="submit" value="Trim"/>
<button type="submit" formaction="trimAuditTrailDialog.do">Back</button></form>
</body></html>
