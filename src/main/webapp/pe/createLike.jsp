<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.policyForm}"/>
<html><head><title>Create like</title></head><body>
<h1>Create like</h1>
<form method="post" action="pePolicyCreateLike.do">
<table>
<tr><td>Name</td><td><input name="name" value="<c:out value='${f.name}'/>"/></td></tr>
<tr><td>Version</td><td><input name="version" value="<c:out value='${f.version}'/>"/></td></tr>
<tr><td>Description</td><td><input name="description" value="<c:out value='${f.description}'/>"/></td></tr>
<tr><td>Policy URI</td><td><input name="descURI" value="<c:out value='${f.descURI}'/>"/></td></tr>
<tr><td>Opt-out URI</td><td><input name="optURI" value="<c:out value='${f.optURI}'/>"/></td></tr>
<tr><td>Audit</td><td><input type="checkbox" name="policyAuditEnabled" value="true" ${f.policyAuditEnabled ? 'checked' : ''}/></td></tr>
</table>
<input type="submit" value="Create"/>
</form>
<p><a href="pePolicyList.do">Policies</a></p>
</body></html>
