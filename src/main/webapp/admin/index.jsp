<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>Administration and reports</title></head><body>
<h1>Administration and reports</h1>
<h2>Administration</h2>
<ul>
  <li><a href="configurePD.do">Directory service connection</a></li>
  <li><a href="configureServerProperties.do">Server properties</a></li>
  <li><a href="trimAuditTrailDialog.do?clearForm=true">Trim audit trail</a></li>
  <li><a href="manageTrimRequests.do">Manage trim requests</a></li>
</ul>
<h2>Reports</h2>
<ul>
  <li><a href="reporttool.criteria.list.do?resetForm=true">Report definitions</a></li>
  <li><a href="reporttool.generate.list.do">Generate a report</a></li>
  <li><a href="reporttool.report.list.do">Reports</a></li>
</ul>
<p><a href="index.jsp">Main page</a></p>
</body></html>
