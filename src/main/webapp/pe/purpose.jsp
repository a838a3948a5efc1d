<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.purposeForm}"/>
<c:set var="task" value="${requestScope.purposeTask == 'properties' ? 'Update' : 'Create'}"/>
<html><head><title>Purpose</title></head><body>
<h1>Purpose</h1>
<form method="post" action="pePurpose${task}.do">
<table>
<tr><td>Name</td><td><input name="name" value="<c:out value='${f.name}'/>"/></td></tr>
<tr><td>Description</td><td><input name="description" value="<c:out value='${f.description}'/>"/></td></tr>
</table>
<c:if test="${requestScope.isBase != 'true'}"><input type="submit" value="${task}"/></c:if>
</form>
<p><a href="pePurposesList.do">Purposes</a></p>
</body></html>
