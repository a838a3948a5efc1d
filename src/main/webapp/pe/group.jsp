<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.groupForm}"/>
<c:set var="task" value="${requestScope.groupTask == 'properties' ? 'Update' : 'Create'}"/>
<html><head><title>Group</title></head><body>
<h1>Group</h1>
<form method="post" action="peGroup${task}.do">
<table>
<tr><td>Name</td><td><input name="name" value="<c:out value='${f.name}'/>"/></td></tr>
<tr><td>Description</td><td><input name="description" value="<c:out value='${f.description}'/>"/></td></tr>
<tr><td>Recipient</td><td><select name="recipientType">
<c:forEach var="r" items="OURS,DELIVERY,SAME,OTHER_RECIPIENT,UNRELATED,PUBLIC" varStatus="s">
<option value="${s.index}" ${s.index == f.recipientType ? 'selected' : ''}>${r}</option>
</c:forEach></select></td></tr>
</table>
<c:if test="${requestScope.isBase != 'true'}"><input type="submit" value="${task}"/></c:if>
</form>
<p><a href="peGroupsList.do">Groups</a></p>
</body></html>
