<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.policyForm}"/>
<html><head><title>Policy</title></head><body>
<h1>Policy <span id="policy"><c:out value="${f.name}"/> <c:out value="${f.version}"/></span></h1>
<p>State: <span id="state"><c:out value="${f.state}"/></span></p>
<table border="1">
<tr><th>Section</th><th>Status</th><th></th></tr>
<tr><td><a href="pePolicySection.do?sectionIndex=0">General and URIs</a></td><td>${f.uriStatus}</td><td><a href="peStatus.do?section=uri">details</a></td></tr>
<tr><td><a href="pePolicySection.do?sectionIndex=1">Entity</a></td><td>${f.entityStatus}</td><td><a href="peStatus.do?section=entity">details</a></td></tr>
<tr><td><a href="pePolicySection.do?sectionIndex=2">Access</a></td><td>${f.accessStatus}</td><td><a href="peStatus.do?section=access">details</a></td></tr>
<tr><td><a href="pePolicySection.do?sectionIndex=3">Disputes</a></td><td>${f.disputesStatus}</td><td><a href="peStatus.do?section=disputes">details</a></td></tr>
<tr><td><a href="pePolicySection.do?sectionIndex=4">Groups</a></td><td>${f.groupsStatus}</td><td><a href="peStatus.do?section=groups">details</a></td></tr>
<tr><td><a href="pePolicySection.do?sectionIndex=5">Purposes</a></td><td>${f.purposesStatus}</td><td><a href="peStatus.do?section=purposes">details</a></td></tr>
<tr><td><a href="pePolicySection.do?sectionIndex=6">PII types</a></td><td>${f.typesStatus}</td><td><a href="peStatus.do?section=types">details</a></td></tr>
<tr><td><a href="pePolicySection.do?sectionIndex=7">Statements</a></td><td>${f.statementsStatus}</td><td><a href="peStatus.do?section=statements">details</a></td></tr>
</table>
<p>Statements ready to publish: ${f.publishStatementStatus} (<a href="peStatus.do?section=publishStatements">details</a>)</p>
<p><a href="peExportDialog.do">Export</a> | <a href="pePolicyList.do">Policies</a></p>
</body></html>
