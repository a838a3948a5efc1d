<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope.usageGroupsListForm}"/>
<html><head><title>Statement Groups</title></head><body>
<h1>Groups of statement <c:out value="${sessionScope.selectedStmtName}"/></h1>
<form method="post" action="peStatementGroupChoice.do">
<table border="1">
<tr><th></th><th>Name</th><th>Description</th></tr>
<c:forEach var="x" items="${f.groupsList}" varStatus="s">
<tr><td><input type="radio" name="groupsIndex" value="${s.index}" ${s.index == f.groupsIndex ? 'checked' : ''}/></td>
  <td class="name"><c:out value="${x.groupName}"/></td><td><c:out value="${x.groupDescription}"/></td></tr>
</c:forEach>
</table>
<p><button type="submit">Change</button>
<button type="submit" formaction="peStatementGroupRemoveChoice.do">Remove</button></p>
</form>
<p><a href="peStatementGroupAddDialog.do">Add</a> | <a href="peStatementDialog.do">Statement</a></p>
</body></html>
