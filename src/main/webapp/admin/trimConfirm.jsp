<%@ page contentType="text/html; charset=UTF-8" import="com.ibm.btb.admin.gui.forms.TrimAuditTrailForm,com.ibm.btb.admin.gui.actions.AdminToolUtils,com.ibm.btb.webapp.struts.LocaleUtils,java.util.*" %>
<% TrimAuditTrailForm f = (TrimAuditTrailForm) session.getAttribute("trimAuditTrailForm");
   List rows = AdminToolUtils.getTrimAttributeList(f.getTrimCriteria(), LocaleUtils.retrieveLocale(request), LocaleUtils.retrieveLocale4ReportDates(request)); %>
<html><head><base href="${pageContext.request.contextPath}/"/><title>Trim the audit trail</title></head><body>
<h1>Delete these records?</h1>
<ul><% for (int i = 0; i < rows.size(); i++) { %><li><%= org.apache.struts.util.ResponseUtils.filter((String) rows.get(i)) %></li><% } %></ul>
<form method="post" action="trimAuditTrail.do"><input type="submit" value="Trim"/></form>
<p><a href="admin/trim.jsp">Back</a></p>
</body></html>
