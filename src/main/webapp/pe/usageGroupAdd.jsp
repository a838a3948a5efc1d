<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.usageGroupForm}"/>
<html><head><title>Add</title></head><body>
<h1>Add a group to statement <c:out value="${sessionScope.selectedStmtName}"/></h1>
<form method="post" action="peAvailableGroupChoice.do">
<table border="1">
<c:forEach var="x" items="${f.groupsList}" varStatus="s">
<tr><td><input type="radio" name="groupIndex" value="${s.index}" ${s.index == f.groupIndex ? 'checked' : ''}/></td>
  <td class="name"><c:out value="${x.name}"/></td><td><c:out value="${x.description}"/></td></tr>
</c:forEach>
</table>
<input type="submit" value="Next"/>
</form>
<p><a href="peStatementGroupsList.do">Groups</a></p>
</body></html>
