<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.typeForm}"/>
<c:set var="task" value="${requestScope.typeTask == 'properties' ? 'Update' : 'Create'}"/>
<html><head><title>PII type</title></head><body>
<h1>PII type</h1>
<form method="post" action="peType${task}.do">
<table>
<tr><td>Name</td><td><input name="name" value="<c:out value='${f.name}'/>"/></td></tr>
<tr><td>Description</td><td><input name="description" value="<c:out value='${f.description}'/>"/></td></tr>
<tr><td>Long description</td><td><input name="longDescription" value="<c:out value='${f.longDescription}'/>"/></td></tr>
</table>
<c:if test="${requestScope.isBase != 'true'}"><input type="submit" value="${task}"/></c:if>
</form>
<p><a href="peTypesList.do">PII types</a></p>
</body></html>
