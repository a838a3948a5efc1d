<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<html><head><title>Conditions</title></head><body>
<h1>Conditions</h1>
<table border="1">
<c:forEach var="x" items="${sessionScope.conditionsListForm.conditionsList}">
<tr><td><c:out value="${x.description}"/></td><td><c:out value="${x.leftSide}"/></td><td><c:out value="${x.rightSide}"/></td></tr>
</c:forEach>
</table>
<p><a href="peStatementsList.do">Statements</a></p>
</body></html>
