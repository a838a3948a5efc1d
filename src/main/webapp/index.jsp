<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>Privacy management</title></head><body>
<h1>Privacy management</h1>
<p>Signed in as <%= request.getUserPrincipal() == null ? "" : request.getUserPrincipal().getName() %>.</p>
<h2>Deployment</h2>
<ul>
  <li><a href="listPolicy.do">Policies</a>: deploy, archive, enforcement and consent options, group mapping, PII types and storage locations</li>
  <li><a href="listMonitor.do">Monitors</a>: properties and master key, delete, storage locations, PII types, auth-ID and purpose mapping rules</li>
</ul>
<h2>Policy editor</h2>
<ul>
  <li><a href="pePolicyList.do">Policies</a>: create, edit, statements, status, publish, P3P export and import</li>
</ul>
<h2>Administration and reports</h2>
<ul>
  <li><a href="adminMenu.do">Administration</a>: directory service, server properties, trim; the report tool</li>
</ul>
<h2>Other</h2>
<ul>
  <li><a href="loadInfobar.do">Session information</a></li>
  <li><a href="openHelp.do?pageKey=index">Help</a></li>
</ul>
</body></html>
