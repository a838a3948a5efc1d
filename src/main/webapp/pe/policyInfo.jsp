<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.policyForm}"/>
<html><head><title>General</title></head><body>
<h1>General and URIs</h1>
<form method="post" action="peInfo.do">
<table>
<tr><td>Name</td><td><input name="name" value="<c:out value='${f.name}'/>"/></td></tr>
<tr><td>Version</td><td><input name="version" value="<c:out value='${f.version}'/>"/></td></tr>
<tr><td>Description</td><td><input name="description" value="<c:out value='${f.description}'/>"/></td></tr>
<tr><td>Policy URI</td><td><input name="descURI" value="<c:out value='${f.descURI}'/>"/></td></tr>
<tr><td>Opt-out URI</td><td><input name="optURI" value="<c:out value='${f.optURI}'/>"/></td></tr>
<tr><td>Audit</td><td><input type="checkbox" name="auditEnabled" value="true" ${f.auditEnabled ? 'checked' : ''}/></td></tr>
</table>
<input type="submit" value="Save"/>
<c:if test="${f.state == 'DRAFT'}"><button type="submit" name="state" value="PUBLISHED">Save and publish</button></c:if>
</form>
<p><a href="pePolicyDialog.do">Policy</a></p>
</body></html>
